/*
 * Animator listener that, unless the animation was cancelled, applies a pending menu on the
 * BottomAppBar and then positions its ActionMenuView through TranslateMenuRunnable. A cancel sets
 * a flag that makes the end callback skip all of this, so a cancelled swap leaves both the menu
 * and its translation as they were.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class MenuSwapListener extends AnimatorListenerAdapter {
        /**
         * Set only in onAnimationCancel and never cleared, so each instance serves a single
         * animation run.
         */
        public boolean cancelled;
        public final BottomAppBar bottomAppBar;
        public final int menuId;
        public final ActionMenuView menuView;
        public final boolean restoreMenu;

        public MenuSwapListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int menuId, boolean restoreMenu) {
            this.bottomAppBar = bottomAppBar;
            this.menuView = actionMenuView;
            this.menuId = menuId;
            this.restoreMenu = restoreMenu;
        }

        @Override
        public final void onAnimationCancel(Animator animator) {
            this.cancelled = true;
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            if (!this.cancelled) {
                BottomAppBar bottomAppBar = this.bottomAppBar;
                // A non-zero d0 is reset to 0 before the menu is cleared and n is called with it,
                // so the same value is not applied twice. A value of 0 skips this step and leaves
                // the existing menu untouched.
                int pendingMenu = bottomAppBar.d0;
                boolean menuReplaced = pendingMenu != 0;
                if (pendingMenu != 0) {
                    bottomAppBar.d0 = 0;
                    bottomAppBar.getMenu().clear();
                    this.bottomAppBar.n(pendingMenu);
                }
                BottomAppBar bottomAppBar2 = this.bottomAppBar;
                ActionMenuView actionMenuView = this.menuView;
                int menuId = this.menuId;
                boolean restoreMenu = this.restoreMenu;
                Objects.requireNonNull(bottomAppBar2);
                TranslateMenuRunnable runnable = new TranslateMenuRunnable(bottomAppBar2, actionMenuView, menuId, restoreMenu);
                // 菜单刚被替换时，等待布局完成后再平移
                if (menuReplaced) {
                    this.menuView.post(runnable);
                } else {
                    runnable.run();
                }
            }
        }
    }
