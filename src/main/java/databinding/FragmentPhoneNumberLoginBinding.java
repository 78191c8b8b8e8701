/*
 * Holds the code-login form's views as passed to its constructor. etNumber is stored twice, as its
 * own field and as the inherited etPhone, so code reading either field gets the same EditText.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.PhoneLoginBinding;

/**
 * The views of fragment_phone_number_login, looked up by PhoneNumberLoginFragment2.onCreateView.
 */
public final class FragmentPhoneNumberLoginBinding extends PhoneLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The widgets are stored as plain View, so callers cast to Button or EditText to use widget
     * methods.
     */
    public final View btnLogin;
    public final View btnSendCode;
    public final View etCode;
    public final View etNumber;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;

    public FragmentPhoneNumberLoginBinding(ConstraintLayout root, Button btnLogin, Button btnSendCode, EditText etCode,
                                           EditText etNumber, int kind) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.etNumber = etNumber;
        this.etPhone = etNumber; // etNumber under the name the dispatchers read (PhoneLoginBinding)
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
