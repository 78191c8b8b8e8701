/*
 * Goes from the splash to MainActivity and checks what happens next, depending on whether a user
 * is stored. splashToMain accepts the first run's privacy dialog and follows the activity the
 * splash starts. With no user stored, main carries the action "login" and goes on to
 * LoginActivity; with one stored, main has no action and its overlay stays hidden until the scene
 * reports ready.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evlenia.shunjingapp.ui.login.LoginActivity;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, privacy consent, MainActivity and its Unity overlay, and login when no user is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends FreshApp {
    /** Shows the splash, accepts the first run's privacy dialog and returns the activity the splash opens. */
    private MainActivity splashToMain() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The privacy fragment is added after setup() returns, so the test waits for its tag
        // before clicking.
        AppHarness.waitFor(() -> welcome.getSupportFragmentManager().findFragmentByTag("privacy") != null);
        DialogFragment privacy = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("privacy");
        privacy.getDialog().findViewById(R.id.btn_ok).performClick();
        return AppHarness.follow(welcome);
    }

    @Test
    public void withNoUserTheSplashLeadsToMainWithLoginAndOnToLogin() throws Exception {
        MainActivity main = splashToMain();
        assertEquals("login", main.getIntent().getStringExtra("action"));
        assertEquals(LoginActivity.class, AppHarness.follow(main).getClass());
    }

    @Test
    public void withAStoredUserTheOverlayShowsWhenTheSceneIsReady() throws Exception {
        AppHarness.storeUser(server);
        MainActivity main = splashToMain();
        // A stored user gives no action extra, so main does not go on to login.
        assertNull(main.getIntent().getStringExtra("action"));
        View overlay = main.binding.getRoot();
        // Hidden before the scene reports ready, whether as invisible or gone.
        assertNotEquals(View.VISIBLE, overlay.getVisibility());
        // The overlay becomes visible only after this ready report from the scene.
        AppHarness.scene(main, 6666);
        AppHarness.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
    }
}
