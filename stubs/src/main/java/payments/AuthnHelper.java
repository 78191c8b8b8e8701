/*
 * Stand-in for the carrier one-key login SDK's AuthnHelper (a sign-in service's SDK, not served), under
 * the name the app uses. No carrier can be asked here: every request answers a failure code (never the
 * success code "103000"), on the main thread, so the app goes on to code login.
 */
package payments;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import requests.RequestParams;

public class AuthnHelper {
    /** "Request timed out": the answer when no carrier network can be reached. */
    public static final String RESULT_TIMEOUT = "200023";

    public final Context context;

    private AuthnHelper(Context context) {
        this.context = context;
    }

    public static AuthnHelper getInstance(Context context) {
        return new AuthnHelper(context.getApplicationContext());
    }

    /** Pre-fetches the phone number's carrier data. */
    public void getPhoneInfo(AuthListener listener) {
        fail(listener);
    }

    /** The parameters of an authorisation request (the token request) answered to listener. */
    public RequestParams createParams(AuthListener listener) {
        return new RequestParams();
    }

    /** Closes the authorisation page; none is ever open here. */
    public void quit() {
    }

    void fail(AuthListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_TIMEOUT);
            result.put("desc", "请求超时");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }
}
