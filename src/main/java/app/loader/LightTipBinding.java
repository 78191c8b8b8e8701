package app.loader;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The light-up tip dialog (fragment_light_tip_dialog.xml): level name, the pieces it needs, a tip and the two
 * buttons. LightTipDialog looks the views up itself.
 */
public final class LightTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnCancel;
    public final Button btnOk;
    public final LinearLayout layout;
    public final TextView tvName;
    public final TextView tvNeed;
    public final TextView tvTip;

    public LightTipBinding(ConstraintLayout root, Button btnCancel, Button btnOk, LinearLayout layout, TextView tvName,
            TextView tvNeed, TextView tvTip) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.layout = layout;
        this.tvName = tvName;
        this.tvNeed = tvNeed;
        this.tvTip = tvTip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
