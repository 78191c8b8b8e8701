/*
 * Holds a login layout's root and phone-number login button, plus an int kind, all fixed in the
 * constructor; getRoot returns that same root.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_one_key_login, looked up by OneKeyLoginFragment2.onCreateView.
 */
public final class BundleAction implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Stored as a View even though the constructor requires a Button.
     */
    public final View btnPhoneNumberLogin;
    public final int kind;

    public BundleAction(ConstraintLayout root, Button btnPhoneNumberLogin, int kind) {
        this.root = root;
        this.btnPhoneNumberLogin = btnPhoneNumberLogin;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
