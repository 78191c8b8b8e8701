package com.anthonycr.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for com.anthonycr.progress.AnimatedProgressBar (the "animated-progress" library, which no registry
 * here serves): a horizontal progress bar (0..100) whose setProgress(int) moves to the new value with a short
 * animation. Only the members the app calls: the layout constructor and setProgress(int).
 */
public class AnimatedProgressBar extends ProgressBar {
    private ValueAnimator animator;

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    public void setProgress(int progress) {
        // A new value replaces a running animation; it starts from the progress shown now.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getProgress(), progress);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> super.setProgress((Integer) animation.getAnimatedValue()));
        animator.start();
    }
}
