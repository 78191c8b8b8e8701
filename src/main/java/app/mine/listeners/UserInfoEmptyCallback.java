package app.mine.listeners;

import app.photo.callback.DialogCallback;
import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;

/**
 * Stateless no-op used as the photo picker's cancel callback, so one shared instance is enough.
 */
public final class UserInfoEmptyCallback implements DialogCallback {
    public static final UserInfoEmptyCallback INSTANCE = new UserInfoEmptyCallback();

    @Override
    public final void onCallback() {
        int state = UserInfoFragment.INITIAL_STATE;
    }
}
