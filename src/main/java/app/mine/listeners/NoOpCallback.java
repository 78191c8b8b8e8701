/*
 * Makes cancelling the image picker do nothing. instance and INSTANCE name one shared object, so
 * either can be passed.
 */
package app.mine.listeners;

import com.vansuita.pickimage.listeners.IPickCancel;

public final class NoOpCallback implements IPickCancel {
    public static final NoOpCallback instance = new NoOpCallback();
    public static final NoOpCallback INSTANCE = instance;

    @Override
    public final void onCancelClick() {
        // Intentionally does nothing.
    }
}
