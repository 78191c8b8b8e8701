/*
 * Exercises the settings page, opened from the mine page through MineTest: cache size and
 * clearing, the agreement and privacy pages, the about and contact dialogs, logout, and unregister
 * with a right and a wrong code. Each test opens settings afresh with openSettings, which keeps
 * the router for started-activity and navigation checks. The logout and unregister tests store a
 * user first. They then check the server's state, UserRepository's cached user and the visibility
 * of the signed-in controls. Waits cover every step where the app answers asynchronously.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evlenia.shunjingapp.ui.WebActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.data.coroutine.DistrictRepository;
import app.data.coroutine.SpDataStore;
import app.data.coroutine.UserRepository;
import app.dialog.CommonDialogFragment;
import app.dialog.ContactDialogFragment;
import app.mine.listeners.AboutUsDialogFragment;
import app.mine.listeners.UnregisterAccountDialogFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.datastore.preferences.core.PreferencesKt;

/** Settings, reached from the mine page: cache, documents, dialogs, version, logout and unregister. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends FreshApp {
    /**
     * Router that shows the mine page and settings.
     */
    private RouterActivity router;

    private Fragment openSettings() throws Exception {
        router = MineTest.openMine();
        // tapTo clicks the mine page's settings entry and returns the fragment then shown.
        return MineTest.tapTo(router, MineTest.shown(router).requireView().findViewById(R.id.tv_settings));
    }

    private static String text(Fragment fragment, int id) {
        return MineTest.text(fragment, id).getText().toString();
    }

    @Test
    public void settingsShowTheCacheClearItAndOpenTheirPages() throws Exception {
        // What earlier use left: 5 KB of cached images and a 2 KB district list. Glide outlives a test
        // with the cache folder of the test that started it: start it afresh, as an app start does.
        Glide.tearDown();
        // Glide's disk cache folder inside the app cache dir; the 5 KB file written there counts
        // toward the shown size.
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        images.mkdirs();
        Files.write(new File(images, "cached.0").toPath(), new byte[5 * 1024]);
        // Writes the district list into the app's preferences DataStore and blocks until done, so
        // the value is stored before settings measures the cache.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(SpDataStore.getSpDataStore(RuntimeEnvironment.getApplication()),
                (p, edited) -> {
                    // 2 × 1024 characters; with the 5 KB file this sets the 7 KB floor checked
                    // below.
                    p.set(DistrictRepository.districtListKey, "x".repeat(2 * 1024));
                    return Unit.INSTANCE;
                }, done));
        Fragment settings = openSettings();
        // The pictures the mine page has loaded meanwhile may add to it.
        AppHarness.waitFor(() -> text(settings, R.id.tv_cache).matches("\\d+KB") && Integer.parseInt(text(settings, R.id.tv_cache).replace("KB", "")) >= 7);
        // The version label is compared exactly, V prefix included.
        assertEquals("V1.1.3", text(settings, R.id.tv_version));

        settings.requireView().findViewById(R.id.tv_label_clear_cache).performClick();
        CommonDialogFragment ask = MineTest.dialog(settings, CommonDialogFragment.class);
        assertEquals("确认清除缓存？", ((android.widget.TextView) ask.requireView().findViewById(R.id.tv_title)).getText().toString());
        ask.requireView().findViewById(R.id.btn_yes).performClick();
        // Once cleared, the size text is empty, not "0KB".
        AppHarness.waitFor(() -> text(settings, R.id.tv_cache).isEmpty());

        settings.requireView().findViewById(R.id.tv_user_agreement).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so the privacy check
        // below sees only its own start.
        Intent agreement = shadowOf(router).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        settings.requireView().findViewById(R.id.tv_privacy).performClick();
        assertEquals("隐私政策", shadowOf(router).getNextStartedActivity().getStringExtra("title"));

        settings.requireView().findViewById(R.id.tv_about_us).performClick();
        // Each dialog has to be found before it closes: about is dismissed directly, contact
        // through its yes button.
        MineTest.dialog(settings, AboutUsDialogFragment.class).dismiss();
        settings.requireView().findViewById(R.id.tv_contact).performClick();
        MineTest.dialog(settings, ContactDialogFragment.class).requireView().findViewById(R.id.btn_yes).performClick();
    }

    @Test
    public void logoutAsksTellsTheServerAndEveryScreenIsSignedOut() throws Exception {
        // The logout button shows only once this stored user has loaded.
        AppHarness.storeUser(server);
        Fragment settings = openSettings();
        AppHarness.waitFor(() -> settings.requireView().findViewById(R.id.btn_logout).getVisibility() == View.VISIBLE);
        settings.requireView().findViewById(R.id.btn_logout).performClick();
        CommonDialogFragment ask = MineTest.dialog(settings, CommonDialogFragment.class);
        assertEquals("确定退出登录？", ((android.widget.TextView) ask.requireView().findViewById(R.id.tv_title)).getText().toString());
        ask.requireView().findViewById(R.id.btn_yes).performClick();
        // The button hides once sign-out is done; unregister is checked to hide with it.
        AppHarness.waitFor(() -> settings.requireView().findViewById(R.id.btn_logout).getVisibility() == View.GONE);
        assertEquals(View.GONE, settings.requireView().findViewById(R.id.tv_unregister).getVisibility());
        assertNull(server.currentUser());
        assertNull(UserRepository.cachedUser);
        // Blocks on the suspend getCachedUser, so the persisted copy is checked as well as the
        // static field.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new UserRepository().getCachedUser(done)));
        // navigateUp returns to the mine page, whose name field must then show the sign-in prompt.
        MineTest.nav(router).navigateUp();
        AppHarness.waitFor(() -> MineTest.shown(router) instanceof MineFragment && MineTest.shown(router).getView() != null);
        AppHarness.waitFor(() -> "立即登录".equals(text(MineTest.shown(router), R.id.tv_name)));
    }

    private UnregisterAccountDialogFragment openUnregister(Fragment settings) throws Exception {
        // The entry is only made visible for a signed-in user, so the click waits for it.
        AppHarness.waitFor(() -> settings.requireView().findViewById(R.id.tv_unregister).getVisibility() == View.VISIBLE);
        settings.requireView().findViewById(R.id.tv_unregister).performClick();
        return MineTest.dialog(settings, UnregisterAccountDialogFragment.class);
    }

    @Test
    public void unregisterWithTheTextedCodeRemovesTheAccountAndSignsOut() throws Exception {
        AppHarness.storeUser(server);
        String phone = server.currentUser().get("phone").getAsString();
        Fragment settings = openSettings();
        // A first dialog is opened and cancelled; the wait makes sure it is gone before the next
        // openUnregister looks for a dialog.
        UnregisterAccountDialogFragment cancelled = openUnregister(settings);
        cancelled.requireView().findViewById(R.id.btn_cancel).performClick();
        AppHarness.waitFor(() -> !cancelled.isAdded());

        UnregisterAccountDialogFragment dialog = openUnregister(settings);
        View send = dialog.requireView().findViewById(R.id.btn_send_code);
        send.performClick();
        // The server records the code it texts to the phone, and the send button stays disabled
        // while its countdown runs.
        AppHarness.waitFor(() -> server.lastCode(phone) != null && !send.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The countdown text ends in "s".
        AppHarness.waitFor(() -> ((android.widget.TextView) send).getText().toString().endsWith("s"));
        ((EditText) dialog.requireView().findViewById(R.id.et_code)).setText(server.lastCode(phone));
        dialog.requireView().findViewById(R.id.btn_yes).performClick();
        AppHarness.waitFor(() -> !dialog.isAdded());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertNull(server.currentUser());
        // The users array is empty, so the account itself is removed, not only the session.
        assertEquals(0, server.state().getAsJsonArray("users").size());
        assertNull(UserRepository.cachedUser);
        AppHarness.waitFor(() -> settings.requireView().findViewById(R.id.btn_logout).getVisibility() == View.GONE);
    }

    @Test
    public void unregisterWithAWrongCodeShowsTheServersRefusalKeepsTheAccountAndARetryShowsItsOwnAnswer() throws Exception {
        AppHarness.storeUser(server);
        String phone = server.currentUser().get("phone").getAsString();
        Fragment settings = openSettings();
        UnregisterAccountDialogFragment dialog = openUnregister(settings);
        ((EditText) dialog.requireView().findViewById(R.id.et_code)).setText("000000");
        dialog.requireView().findViewById(R.id.btn_yes).performClick();
        // A refused unregister still closes the dialog, and the toast carries the server's
        // message.
        AppHarness.waitFor(() -> !dialog.isAdded());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Still signed in after the refusal: the cached user stays and so does the logout button.
        assertNotNull(UserRepository.cachedUser);
        assertEquals(View.VISIBLE, settings.requireView().findViewById(R.id.btn_logout).getVisibility());

        UnregisterAccountDialogFragment retry = openUnregister(settings);
        // A fresh code is sent for the retry; the test reads it from the server and types it in.
        retry.requireView().findViewById(R.id.btn_send_code).performClick();
        AppHarness.waitFor(() -> server.lastCode(phone) != null);
        ((EditText) retry.requireView().findViewById(R.id.et_code)).setText(server.lastCode(phone));
        retry.requireView().findViewById(R.id.btn_yes).performClick();
        // The retry succeeds, so the dialog must be gone once the account is removed.
        AppHarness.waitFor(() -> server.currentUser() == null && "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(retry.isAdded());
    }
}
