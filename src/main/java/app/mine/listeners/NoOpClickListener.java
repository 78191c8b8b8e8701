/*
 * A click listener that ignores every click. instance and INSTANCE are the same shared object.
 */
package app.mine.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();
    public static final NoOpClickListener INSTANCE = instance;

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
