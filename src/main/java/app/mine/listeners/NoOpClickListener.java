package app.mine.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance can be set as the listener anywhere.
     */
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
