package captcha;

import com.tencent.captchasdk.TCaptchaVerifyListener;

/**
 * The captcha result listener under the name ClickDispatcher 11 imports it by; phone.login.CaptchaCallback
 * (the one the app creates) extends it.
 */
public abstract class CaptchaCallback implements TCaptchaVerifyListener {
}
