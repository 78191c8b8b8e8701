/*
 * Holds the welcome screen's views and serves as that layout's ViewBinding, returning the
 * ConstraintLayout root. The constructor fills this class's fields and the inherited image field,
 * so one object serves readers of either type.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welcome.WelcomeActivityBinding;

/**
 * The views of fragment_welcome, looked up by WelcomeActivity.onCreate (ivBgLauncher is declared in
 * WelcomeActivityBinding).
 */
public final class WelcomeBinding extends WelcomeActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View btnDetails;
    public final View tvJumpOver;
    public final View tvOwner;
    public final int kind;

    public WelcomeBinding(ConstraintLayout root, Button btnDetails, ImageView ivBgLauncher, Button tvJumpOver,
                          TextView tvOwner, int kind) {
        this.root = root;
        this.btnDetails = btnDetails;
        // Assigned here rather than by the parent, so code reading through WelcomeActivityBinding
        // sees the same image view.
        this.ivBgLauncher = ivBgLauncher;
        this.tvJumpOver = tvJumpOver;
        this.tvOwner = tvOwner;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
