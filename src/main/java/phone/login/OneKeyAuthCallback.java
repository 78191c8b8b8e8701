/*
 * First step of a two-step authentication. When the first request reports success, it sends a
 * second request through the fragment's authnHelper, with AuthTokenCallback as the listener. Any
 * other result is ignored here, with no quit call.
 */
package phone.login;

import com.evlenia.shunjingapp.ui.login.PhoneNumberLoginFragment;


import kotlin.jvm.internal.Intrinsics;
import payments.AuthRunnable;
import payments.AuthnHelper;
import payments.AuthListener;
import requests.RequestParams;
import threads.ThreadUtils;

import org.json.JSONObject;

public final class OneKeyAuthCallback implements AuthListener {
    public final PhoneNumberLoginFragment fragment;

    public OneKeyAuthCallback(PhoneNumberLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(JSONObject jsonObject) {
        PhoneNumberLoginFragment fragment = this.fragment;

        // Uses the same success test as AuthTokenCallback; a null object never matches.
        if (Intrinsics.areEqual("103000", jsonObject != null ? jsonObject.optString("resultCode") : null)) {
            AuthnHelper authnHelper = fragment.authnHelper;
            if (authnHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAuthnHelper");
                throw null;
            }
            // Creating the listener first lets createParams bind the new request to it.
            AuthTokenCallback tokenListener = new AuthTokenCallback(fragment);
            RequestParams params = authnHelper.createParams(tokenListener);
            params.put("SDKRequestCode", -1);
            // The request runs through ThreadUtils.execute, and its outcome reaches
            // AuthTokenCallback, not this callback.
            ThreadUtils.execute(new AuthRunnable(authnHelper, authnHelper.context, params, params, tokenListener));
        }
    }
}
