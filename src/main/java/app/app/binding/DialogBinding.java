/*
 * Holds the award dialog's views so the caller reaches them as fields instead of looking each one
 * up. getRoot returns the ConstraintLayout that is the dialog's content view.
 */
package app.app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_dialog_show_award (the "you won" dialog). kind is the layout number the caller
 * passes (2).
 */
public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivClose;
    public final ImageView ivCongratulation;
    public final ImageView ivPhoto;
    public final TextView tvLabelAward;
    public final TextView tvName;
    /**
     * Stored as given and never read in this class.
     */
    public final int kind;

    public DialogBinding(ConstraintLayout root, ImageView ivClose, ImageView ivCongratulation, ImageView ivPhoto,
                         TextView tvLabelAward, TextView tvName, int kind) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivCongratulation = ivCongratulation;
        this.ivPhoto = ivPhoto;
        this.tvLabelAward = tvLabelAward;
        this.tvName = tvName;
        this.kind = kind;
    }

    /**
     * Returns the narrower ConstraintLayout type, which Java allows as a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
