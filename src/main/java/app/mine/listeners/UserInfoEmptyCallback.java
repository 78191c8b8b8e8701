package app.mine.listeners;

import com.vansuita.pickimage.listeners.IPickCancel;

/**
 * Stateless no-op used as the photo picker's cancel callback, so one shared instance is enough.
 */
public final class UserInfoEmptyCallback implements IPickCancel {
    public static final UserInfoEmptyCallback INSTANCE = new UserInfoEmptyCallback();

    @Override
    public final void onCancelClick() {
        // Nothing to do: the current avatar stays.
    }
}
