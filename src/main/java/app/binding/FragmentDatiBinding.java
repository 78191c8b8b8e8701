/*
 * Holds the quiz screen's views as fields set once by the constructor. The title bar is typed as
 * app.layout.TitleBarBinding, a different class from the titlebar.TitleBarBinding the other
 * bindings in this package take. A binding of one kind therefore cannot be passed where the other
 * is expected.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.anthonycr.progress.AnimatedProgressBar;

import app.layout.TitleBarBinding;

/**
 * The views of fragment_dati (the quiz screen), looked up by DatiFragment.onCreateView.
 */
public final class FragmentDatiBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnNext;
    public final ImageView ivDatiCard;
    public final ImageView ivTitle;
    public final FrameLayout layoutContainerQA;
    public final TitleBarBinding layoutTitleBar;
    public final AnimatedProgressBar progressBar;
    public final TextView tvQuestionNumber;

    /**
     * Parameter order matches the field order; ivDatiCard and ivTitle share a type, so swapping
     * them would compile and bind the wrong images.
     */
    public FragmentDatiBinding(ConstraintLayout root, Button btnNext, ImageView ivDatiCard, ImageView ivTitle,
                               FrameLayout layoutContainerQA, TitleBarBinding layoutTitleBar,
                               AnimatedProgressBar progressBar, TextView tvQuestionNumber) {
        this.root = root;
        this.btnNext = btnNext;
        this.ivDatiCard = ivDatiCard;
        this.ivTitle = ivTitle;
        this.layoutContainerQA = layoutContainerQA;
        this.layoutTitleBar = layoutTitleBar;
        this.progressBar = progressBar;
        this.tvQuestionNumber = tvQuestionNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
