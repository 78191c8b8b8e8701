/*
 * Stand-in for the Tencent captcha SDK's com.tencent.captchasdk.TCaptchaVerifyListener (an aar from
 * Tencent Cloud, not served): receives the captcha's answer, a JSON object with "ret" (0 = passed),
 * "ticket" and "randstr".
 */
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject result);
}
