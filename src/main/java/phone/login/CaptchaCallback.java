/*
 * Handles a captcha verification result and, when it passed, asks PhoneLoginViewModel to send a
 * code using the captcha's ticket and randstr. The mode given to the constructor decides two
 * things: the fragment type that the stored fragment is cast to, and where the phone number comes
 * from. Mode 0 reads the number the user typed, and any other mode reads the current user's phone.
 */
package phone.login;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.mine.listeners.UnregisterAccountDialogFragment;
import com.evlenia.shunjingapp.data.model.User;
import databinding.FragmentPhoneNumberLoginBinding;

import org.json.JSONObject;

public final class CaptchaCallback extends captcha.CaptchaCallback {
    public final int mode;
    public final Fragment fragment;

    @Override
    public final void onVerifyCallback(JSONObject result) {
        switch (mode) {
            case 0: {
                // Mode 0 must be paired with a PhoneNumberLoginFragment2, as the lazy
                // captchaCallback in that class does; any other fragment throws ClassCastException
                // here.
                PhoneNumberLoginFragment2 loginFragment = (PhoneNumberLoginFragment2) this.fragment;
                // A missing "ret" reads as -1, so only an explicit 0 sends a code; failed or
                // incomplete results are dropped without any feedback.
                if (result.optInt("ret", -1) == 0) {
                    String ticket = result.optString("ticket");
                    String randstr = result.optString("randstr");
                    PhoneLoginViewModel viewModel = loginFragment.getViewModel();
                    FragmentPhoneNumberLoginBinding binding = loginFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The number is read as it stands when verification finishes, not as it was
                    // when the captcha started.
                    String phone = ((EditText) binding.etNumber).getText().toString();
                    viewModel.sendCode(phone, ticket, randstr);
                }
                return;
            }
            default: {
                UnregisterAccountDialogFragment accountFragment = (UnregisterAccountDialogFragment) this.fragment;
                if (result.optInt("ret", -1) == 0) {
                    String ticket = result.optString("ticket");
                    String randstr = result.optString("randstr");
                    // In this mode the stored fragment must be an UnregisterAccountDialogFragment,
                    // and the code request goes through its login view model.
                    PhoneLoginViewModel viewModel = (PhoneLoginViewModel) accountFragment.loginViewModel.getValue();
                    User user = (User) accountFragment.getViewModel().user.getValue();
                    String phone;
                    // With no loaded user, or a user without a phone, an empty string is sent
                    // instead of null.
                    if (user == null || (phone = user.getPhone()) == null) {
                        phone = "";
                    }
                    viewModel.sendCode(phone, ticket, randstr);
                }
                return;
            }
        }
    }

    public CaptchaCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
