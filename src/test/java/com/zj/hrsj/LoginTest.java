/*
 * Drives LoginActivity under Robolectric against the stub server that FreshApp starts. Each test
 * builds the activity and idles the main looper, then types into the phone and code fields and
 * clicks. It reads the outcome from toasts, the server's state, the stored user and the next
 * started activity. sendCode is the shared step: it asks the server for a code and reads that code
 * back from the server's record, so no test hard-codes a code. The before field keeps the server's
 * current phone from the start, so a refused login can be shown to leave it unchanged.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.login.LoginActivity;
import com.evlenia.shunjingapp.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.coroutine.UserRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Login: by code (its guards, the captcha, the code and its countdown, the server's answer) and the one-key page's fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends FreshApp {
    /**
     * Eleven digits; the guard test uses a ten-digit variant of it to trip the phone check.
     */
    private static final String PHONE = "13911112222";
    private String before;

    @Before
    public void setUp() throws Exception {
        before = server.currentUser().get("phone").getAsString();
    }

    /** The login screen once the carrier SDK has answered its one-key request. */
    private static LoginActivity login() {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs whatever startup posted, so clicks act on the settled screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** Asks for a code for PHONE and returns it once the server has sent it. */
    private String sendCode(LoginActivity login) throws Exception {
        type(login, R.id.et_number, PHONE);
        login.findViewById(R.id.btn_send_code).performClick();
        // The send request is asynchronous, so this polls until the server has recorded a code for
        // PHONE; the code returned is the one the server will accept.
        AppHarness.waitFor(() -> server.lastCode(PHONE) != null);
        return server.lastCode(PHONE);
    }

    @Test
    public void aCodeLoginMakesThePhoneTheCurrentUserAndStoresIt() throws Exception {
        LoginActivity login = login();
        String code = sendCode(login);
        Button send = login.findViewById(R.id.btn_send_code);
        // Once the code is sent, the send button turns disabled and shows a countdown.
        AppHarness.waitFor(() -> !send.isEnabled());
        // Either 60s or 59s passes, because one countdown tick may elapse before the text is read.
        assertTrue(send.getText().toString().matches("(60|59)s"));

        type(login, R.id.et_code, code);
        ((CheckBox) login.findViewById(R.id.cb_clause)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Login answers asynchronously; the activity finishing is the signal that the success path
        // ran.
        AppHarness.waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, server.currentUser().get("phone").getAsString());
        // Clearing the static cache makes getCachedUser read the persisted user rather than the
        // in-memory one, so the check proves the user was stored.
        UserRepository.cachedUser = null;
        // runBlocking calls the suspend function from Java; the lambda's second argument is the
        // continuation passed to getCachedUser.
        User stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new UserRepository().getCachedUser(done));
        assertEquals(PHONE, stored.getPhone());
        Intent main = shadowOf(login.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A plain code login opens MainActivity with no action extra.
        assertNull(main.getStringExtra("action"));
    }

    @Test
    public void theGuardsRefuseAShortPhoneAnEmptyCodeAndAnUncheckedAgreement() throws Exception {
        LoginActivity login = login();
        // One digit short, so the send click is refused before any request.
        type(login, R.id.et_number, "1391111222");
        login.findViewById(R.id.btn_send_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Resetting clears the last toast, so the next assertion cannot pass on the toast left by
        // the send click.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        String code = sendCode(login);
        // The phone is now valid and a code was sent, but the code field is still empty.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_code, code);
        // The code is filled in this time, but the agreement checkbox was never checked.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.check_protocol_tip), ShadowToast.getTextOfLatestToast());
        // letAppAct gives any stray request time to land. The checks after it show that no code
        // was sent for the short number, that the current user did not change, and that the screen
        // stayed open.
        AppHarness.letAppAct();
        assertNull(server.lastCode("1391111222"));
        assertEquals(before, server.currentUser().get("phone").getAsString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = login();
        String code = sendCode(login);
        // Picks a code that surely differs from the real one: 111111 if the server's code happens
        // to be 000000, otherwise 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.cb_clause)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The expected toast is the server's error text, not a client-side guard.
        AppHarness.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void whenOneKeyLoginFailsTheCodeFormStaysWithEnterWithoutLoginAndHelp() throws Exception {
        LoginActivity login = login();
        assertTrue(login.findViewById(R.id.et_number).isShown());
        // After the one-key attempt, the phone field is shown and no activity has been started.
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());

        login.findViewById(R.id.tv_help).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The help dialog sits two navigation levels down: first the activity's primary navigation
        // fragment, then that fragment's own primary fragment, which adds the dialog under the tag
        // "contact".
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment help = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("contact");
        assertTrue(help.getDialog().isShowing());
        help.getDialog().findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the yes button is clicked and the looper idled, the dialog fragment is gone from
        // the manager.
        assertNull(host.getChildFragmentManager().findFragmentByTag("contact"));

        // Entering without login opens MainActivity with no action, and the return arrow finishes
        // the login screen.
        login.findViewById(R.id.tv_enter).performClick();
        Intent main = shadowOf(login.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getStringExtra("action"));
        login.findViewById(R.id.iv_return).performClick();
        assertTrue(login.isFinishing());
    }
}
