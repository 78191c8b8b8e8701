/*
 * Holds the feedback form's views as fields that the constructor fills once and that never change.
 * The title bar is kept as its own nested binding, not as a view. Two fields are aliases set to
 * the same objects as etContent and rgType, so reads through either name reach one view and its
 * state.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import titlebar.TitleBarBinding;

/**
 * Views of fragment_feedback.xml (the feedback form), in the order FeedbackFragment passes them.
 */
public class FeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnOk;
    public final View dividerType;
    public final EditText etContact;
    public final EditText etContent;
    public final ImageView ivUpload;
    public final ConstraintLayout layoutContact;
    public final ConstraintLayout layoutFeedback;
    public final ConstraintLayout layoutImage;
    /**
     * A nested binding of the shared title bar, not a View; its own views are reached through it.
     */
    public final TitleBarBinding titleBar;
    public final ConstraintLayout layoutType;
    public final RadioButton rbBug;
    public final RadioButton rbOther;
    public final RadioButton rbSugguestion;
    public final RadioGroup rgType;
    public final TextView tvTitleContact;
    public final TextView tvTitleContent;
    public final TextView tvTitleImage;
    public final TextView tvTitleType;
    /** The same view as {@link #etContent}, under the name another reader uses. */
    public final EditText contentInput;
    /** The same view as {@link #rgType}, under the name another reader uses. */
    public final RadioGroup typeGroup;

    /**
     * Parameters follow the order FeedbackFragment passes them. Swapping two of the same type,
     * such as the title TextViews or the RadioButtons, would compile and bind the wrong views.
     */
    public FeedbackBinding(ConstraintLayout root, Button btnOk, View dividerType, EditText etContact, EditText etContent, ImageView ivUpload, ConstraintLayout layoutContact, ConstraintLayout layoutFeedback, ConstraintLayout layoutImage, TitleBarBinding titleBar, ConstraintLayout layoutType, RadioButton rbBug, RadioButton rbOther, RadioButton rbSugguestion, RadioGroup rgType, TextView tvTitleContact, TextView tvTitleContent, TextView tvTitleImage, TextView tvTitleType) {
        this.root = root;
        this.btnOk = btnOk;
        this.dividerType = dividerType;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivUpload = ivUpload;
        this.layoutContact = layoutContact;
        this.layoutFeedback = layoutFeedback;
        this.layoutImage = layoutImage;
        this.titleBar = titleBar;
        this.layoutType = layoutType;
        this.rbBug = rbBug;
        this.rbOther = rbOther;
        this.rbSugguestion = rbSugguestion;
        this.rgType = rgType;
        this.tvTitleContact = tvTitleContact;
        this.tvTitleContent = tvTitleContent;
        this.tvTitleImage = tvTitleImage;
        this.tvTitleType = tvTitleType;
        // Assigned from the same parameters as the originals, so contentInput == etContent and
        // typeGroup == rgType hold for every instance.
        this.contentInput = etContent;
        this.typeGroup = rgType;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, the form's root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
