package app.welcome;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.welcome.WelcomeActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import privacy.dialog.PrivacyDialogFragment;
import util.LifecycleUtilsKt;

/**
 * The splash screen's observers. Kind 0 keeps the cached user on the activity; kind 1 takes the
 * privacy flag: true shows the consent dialog, false fetches the advertisement and moves on to
 * MainActivity after NAVIGATE_DELAY.
 */
public final class WelcomeObserver implements Observer<Object> {
    /** The banner type of the splash advertisement. */
    public static final int SPLASH_BANNER_TYPE = 1;
    /** How long the splash (and its advertisement) stays before MainActivity opens by itself. */
    public static final long NAVIGATE_DELAY = 3000L;
    public static final String PRIVACY_DIALOG_TAG = "privacy";

    public final WelcomeActivity activity;
    public final int kind;

    public WelcomeObserver(WelcomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            activity.user = (User) value;
            return;
        }
        if (Boolean.TRUE.equals(value)) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // A dialog restored with the activity is already there.
            if (fragmentManager.findFragmentByTag(PRIVACY_DIALOG_TAG) == null) {
                new PrivacyDialogFragment().show(fragmentManager, PRIVACY_DIALOG_TAG);
            }
            return;
        }
        WelcomeViewModel viewModel = activity.getViewModel();
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BannerFetchJob(viewModel, SPLASH_BANNER_TYPE));
        if (activity.handler == null) {
            activity.handler = new Handler(Looper.getMainLooper());
        }
        activity.handler.postDelayed(new WelcomeActivity.NavigateRunnable(activity), NAVIGATE_DELAY);
    }
}
