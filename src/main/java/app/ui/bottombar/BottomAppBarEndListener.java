/*
 * Animator listener bound to one BottomAppBar. When the animation ends it sets the bar's W field
 * to null. At start it only checks that the bar is non-null.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarEndListener extends AnimatorListenerAdapter {
        public final BottomAppBar bottomAppBar;

        public BottomAppBarEndListener(BottomAppBar bottomAppBar) {
            this.bottomAppBar = bottomAppBar;
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            Objects.requireNonNull(bottomAppBar);
            Objects.requireNonNull(bottomAppBar);
            // Android calls onAnimationEnd after a cancel as well, so W is cleared whether the
            // animation finished or was stopped.
            bottomAppBar.W = null;
        }

        @Override
        public final void onAnimationStart(Animator animator) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            Objects.requireNonNull(bottomAppBar);

        }
    }
