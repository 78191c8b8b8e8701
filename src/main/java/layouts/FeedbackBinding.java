/*
 * Exposes the feedback form's views to the screen under this class's name. All construction is
 * handed to app.binding.FeedbackBinding, and this class adds no fields or behaviour of its own.
 */
package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import titlebar.TitleBarBinding;

/**
 * fragment_feedback's binding (app.binding.FeedbackBinding) under the name FeedbackFragment builds it by.
 */
public final class FeedbackBinding extends app.binding.FeedbackBinding {
    /**
     * The views arrive in the order the superclass constructor expects. titleBar is the included
     * title bar's own binding, so its back and title views are reached through it.
     */
    public FeedbackBinding(ConstraintLayout root, Button btnOk, View dividerType, EditText etContact, EditText etContent, ImageView ivUpload, ConstraintLayout layoutContact, ConstraintLayout layoutFeedback, ConstraintLayout layoutImage, TitleBarBinding titleBar, ConstraintLayout layoutType, RadioButton rbBug, RadioButton rbOther, RadioButton rbSugguestion, RadioGroup rgType, TextView tvTitleContact, TextView tvTitleContent, TextView tvTitleImage, TextView tvTitleType) {
        super(root, btnOk, dividerType, etContact, etContent, ivUpload, layoutContact, layoutFeedback, layoutImage, titleBar, layoutType, rbBug, rbOther, rbSugguestion, rgType, tvTitleContact, tvTitleContent, tvTitleImage, tvTitleType);
    }
}
