package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_dialog_unregister_account.xml (the unregister dialog), in the order UnregisterAccountDialogFragment passes them.
 */
public final class FragmentDialogUnregisterAccountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnCancel;
    public final Button btnSendCode;
    public final Button btnYes;
    public final View divider;
    public final EditText etCode;
    public final TextView tvMessage;
    public final TextView tvTitle;
    /** btn_cancel, btn_send_code, btn_yes and tv_message under the short names the dialog reads them by. */
    public final Button c;
    public final Button d;
    public final Button e;
    public final TextView h;

    public FragmentDialogUnregisterAccountBinding(ConstraintLayout root, Button btnCancel, Button btnSendCode, Button btnYes, View divider, EditText etCode, TextView tvMessage, TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSendCode = btnSendCode;
        this.btnYes = btnYes;
        this.divider = divider;
        this.etCode = etCode;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.c = btnCancel;
        this.d = btnSendCode;
        this.e = btnYes;
        this.h = tvMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The root, under the name the dialog reads it by. */
    public ConstraintLayout a() {
        return root;
    }
}
