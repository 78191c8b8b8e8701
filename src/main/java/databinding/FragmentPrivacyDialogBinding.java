/*
 * Holds the privacy dialog's views as passed to its constructor and returns the root for
 * ViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_privacy_dialog, looked up by PrivacyDialogFragment.onCreateView.
 */
public final class FragmentPrivacyDialogBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The buttons and the description are stored as View, so a caller needing Button or TextView
     * methods has to cast.
     */
    public final View btnNo;
    public final View btnOk;
    public final LinearLayout layout;
    public final View tvPrivacyDesc;
    /**
     * Kept as given; nothing in this class reads it.
     */
    public final int kind;

    public FragmentPrivacyDialogBinding(LinearLayout root, Button btnNo, Button btnOk, LinearLayout layout,
                                        TextView tvPrivacyDesc, int kind) {
        this.root = root;
        this.btnNo = btnNo;
        this.btnOk = btnOk;
        this.layout = layout;
        this.tvPrivacyDesc = tvPrivacyDesc;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
