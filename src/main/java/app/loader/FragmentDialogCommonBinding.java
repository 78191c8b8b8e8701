/*
 * Holds the five views of the common dialog layout. Its root is exposed twice, through the
 * ViewBinding getRoot and through getRootView, and both return the same ConstraintLayout.
 */
package app.loader;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_dialog_common (CommonDialogFragment). kind is stored as given.
 */
public final class FragmentDialogCommonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button cancelButton;
    public final Button yesButton;
    public final TextView messageView;
    public final TextView titleView;
    public final int kind;

    public FragmentDialogCommonBinding(ConstraintLayout root, Button cancelButton, Button yesButton, TextView messageView,
                                       TextView titleView, int kind) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.yesButton = yesButton;
        this.messageView = messageView;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Returns the same object as getRoot. It is a second name for callers that read getRootView,
     * not a View.getRootView lookup of the window's top view.
     */
    public ConstraintLayout getRootView() {
        return root;
    }
}
