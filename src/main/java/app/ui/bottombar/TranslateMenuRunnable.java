/*
 * Runnable that sets an ActionMenuView's horizontal translation to the value the BottomAppBar's z
 * method returns for that view, the stored offset and the animate flag.
 */
package app.ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class TranslateMenuRunnable implements Runnable {
        public final boolean animate;
        public final BottomAppBar bottomAppBar;
        public final ActionMenuView menuView;
        public final int offset;

        public TranslateMenuRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int offset, boolean animate) {
            this.bottomAppBar = bottomAppBar;
            this.menuView = actionMenuView;
            this.offset = offset;
            this.animate = animate;
        }

        @Override
        public final void run() {
            // z is called when run executes, not at construction, so a posted instance computes
            // its value from the bar as it is at that later moment.
            this.menuView.setTranslationX(this.bottomAppBar.z(this.menuView, this.offset, this.animate));
        }
    }
