/*
 * FloatingActionButton callback that, when invoked with a button, sets the button's horizontal
 * translation to the value the bar's A method returns for the stored position. It then passes a
 * second callback, with true, to the button's m method.
 */
package app.ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public final class FabTranslateListener extends FloatingActionButton.a_2 {
        public final BottomAppBar bottomAppBar;
        public final int position;

        public FabTranslateListener(BottomAppBar bottomAppBar, int position) {
            this.bottomAppBar = bottomAppBar;
            this.position = position;
        }

        @Override
        public final void a(FloatingActionButton floatingActionButton) {
            floatingActionButton.setTranslationX(this.bottomAppBar.A(this.position));
            // The inner anonymous callback reaches the outer instance through
            // FabTranslateListener.this, so it refers to the same bar as the outer callback.
            floatingActionButton.m(new FloatingActionButton.a_2() {
                @Override
                public final void b() {
                    BottomAppBar bottomAppBar = FabTranslateListener.this.bottomAppBar;
                    int i = BottomAppBar.g0;
                    Objects.requireNonNull(bottomAppBar);
                }
            }, true);
        }
    }
