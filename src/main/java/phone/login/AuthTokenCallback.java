/*
 * Receives the result of the second authentication request started by OneKeyAuthCallback, and
 * either turns the returned token into a login or ends the helper session. A result code of
 * "103000" starts OneKeyLoginCoroutine with the token. Any other result, including a null object,
 * calls quit on the fragment's authnHelper, which is shared with OneKeyAuthCallback.
 */
package phone.login;

import com.evlenia.shunjingapp.ui.login.PhoneNumberLoginFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import payments.AuthListener;
import payments.AuthnHelper;
import util.LifecycleUtilsKt;

import org.json.JSONObject;

public final class AuthTokenCallback implements AuthListener {
    public final PhoneNumberLoginFragment fragment;

    public AuthTokenCallback(PhoneNumberLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(JSONObject jsonObject) {
        PhoneNumberLoginFragment fragment = this.fragment;
        // The constant is the first argument, so a null jsonObject compares against null and falls
        // into the quit branch instead of failing.
        if (Intrinsics.areEqual("103000", jsonObject != null ? jsonObject.optString("resultCode") : null)) {
            PhoneLoginViewModel viewModel = fragment.getViewModel();
            String token = jsonObject.optString("token");

            Intrinsics.checkNotNullExpressionValue(token, "jsonObject.optString(\"token\")");
            Objects.requireNonNull(viewModel);
            // The token goes to OneKeyLoginCoroutine, and this method returns without waiting for
            // the login to finish.
            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OneKeyLoginCoroutine(viewModel, token));

        } else {
            AuthnHelper authnHelper = fragment.authnHelper;
            if (authnHelper == null) {
                // The helper must be set on the fragment before any result arrives; if it is not,
                // this throws instead of quitting.
                Intrinsics.throwUninitializedPropertyAccessException("mAuthnHelper");
                throw null;
            }

            authnHelper.quit();
        }

    }
}
