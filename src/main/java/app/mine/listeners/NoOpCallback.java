package app.mine.listeners;

import app.picker.PickerAction;

public final class NoOpCallback implements PickerAction {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
