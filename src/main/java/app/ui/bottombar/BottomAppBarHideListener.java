/*
 * Animator listener for one BottomAppBar that clears the bar's V field when the animation ends;
 * its start callback does nothing beyond a null check.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarHideListener extends AnimatorListenerAdapter {
        public final BottomAppBar bottomAppBar;

        public BottomAppBarHideListener(BottomAppBar bottomAppBar) {
            this.bottomAppBar = bottomAppBar;
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            Objects.requireNonNull(bottomAppBar);
            // onAnimationEnd also follows a cancel, so V is cleared whether the animation ran to
            // completion or was stopped early.
            bottomAppBar.V = null;
        }

        @Override
        public final void onAnimationStart(Animator animator) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            Objects.requireNonNull(bottomAppBar);
        }
    }
