package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.login.LoginActivity;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.welcome.WelcomeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.coroutine.UserRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The start: splash, privacy consent, MainActivity and its Unity overlay, and login when no user is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends FreshApp {
    /** Shows the splash, accepts the first run's privacy dialog and returns the activity the splash opens. */
    private MainActivity splashToMain() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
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
        User user = new Gson().fromJson(server.currentUser(), User.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new UserRepository().cacheUser(user, done));
        MainActivity main = splashToMain();
        assertNull(main.getIntent().getStringExtra("action"));
        View overlay = main.binding.getRoot();
        assertNotEquals(View.VISIBLE, overlay.getVisibility());
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.ChangCheng.ChangCheng.action.AndroidPlay").putExtra("unityCommand", 6666));
        AppHarness.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
    }
}
