/*
 * Holds a title bar and one content view under a ConstraintLayout root, with kind supplied by the
 * caller.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import titlebar.TitleBarBinding;

public final class TitleContentBinding {
    public final ConstraintLayout root;
    public final TitleBarBinding titleBar;
    public final View content;
    /** content, for the policy page that reads it as its text view. */
    public final TextView tvContent;
    public final int kind;

    public TitleContentBinding(ConstraintLayout root, TitleBarBinding titleBar, View content, int kind) {
        this.kind = kind;
        this.root = root;
        this.titleBar = titleBar;
        this.content = content;
        // The cast runs at construction, so content must be a TextView or null, or this
        // constructor throws ClassCastException.
        this.tvContent = (TextView) content;
    }
}
