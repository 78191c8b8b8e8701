/*
 * Stand-in for the Tencent captcha SDK's com.tencent.captchasdk.TCaptchaDialog (an aar from Tencent
 * Cloud, not served). No puzzle is shown: show() answers at once, on the main thread, that the captcha
 * passed (ret 0) with a fresh ticket and randstr.
 */
package com.tencent.captchasdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog {
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, TCaptchaVerifyListener listener) {
        this.listener = listener;
    }

    public void show() {
        JSONObject result = new JSONObject();
        try {
            result.put("ret", 0);
            result.put("ticket", "t" + UUID.randomUUID().toString().replace("-", ""));
            result.put("randstr", "@" + UUID.randomUUID().toString().substring(0, 8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onVerifyCallback(result));
    }
}
