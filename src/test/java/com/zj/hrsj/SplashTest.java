/*
 * Drives WelcomeActivity under Robolectric through the first-run privacy dialog and what comes
 * after it. Each test builds a new splash with splash() and waits for the dialog fragment tagged
 * "privacy" with privacy(). It then clicks the dialog's buttons or link spans, and reads the next
 * started activity from the application's shadow or follows it with AppHarness. settle pumps the
 * main looper between short real sleeps, so work on other threads, such as the advertisement load,
 * can finish. Consent has to be given before the skip button, the advertisement or the move to
 * MainActivity can be checked.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evlenia.shunjingapp.ui.WebActivity;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.welcome.WelcomeActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The splash: the privacy consent (refuse, accept, its links), the move on to MainActivity and the advertisement. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends FreshApp {
    /**
     * setup() takes the activity through create, start and resume; each call makes a new instance,
     * so a second call in one test acts as a second app start that sees whatever the first one
     * stored.
     */
    private static WelcomeActivity splash() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /** Waits, with the app's clock standing (the splash moves on by itself after 3 s), until the condition holds. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before every round, so one already true returns at once; with i
        // counting from 0 the error is thrown on the 502nd failed check, after 501 rounds of about
        // 20 ms each, roughly ten seconds.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 500) throw new AssertionError("condition not met in time");
            // idle() runs only the tasks already due and does not move the looper's clock, which
            // is why the delayed move on does not fire while the test waits.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Needs a laid-out view; Bitmap.createBitmap throws on a zero width or height.
     */
    private static int centreColour(ImageView view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The middle pixel is read as one ARGB int, for comparison with an exact colour value.
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The first run's privacy dialog, once the splash shows it. */
    private static Dialog privacy(WelcomeActivity welcome) throws Exception {
        // The dialog fragment is not there as soon as setup() returns, so the lookup is retried
        // until the tag resolves.
        AppHarness.waitFor(() -> welcome.getSupportFragmentManager().findFragmentByTag("privacy") != null);
        return ((DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("privacy")).getDialog();
    }

    @Test
    public void refusingThePrivacyDialogClosesTheApp() throws Exception {
        WelcomeActivity welcome = splash();
        privacy(welcome).findViewById(R.id.btn_no).performClick();
        assertTrue(welcome.isFinishing());
        // Past the splash's delay, after which an agreed start opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The clock is moved four seconds past the click, so a delayed start would have been
        // recorded here if refusing had left it in place.
        assertNull(shadowOf(welcome.getApplication()).getNextStartedActivity());
        // Nothing was stored: the next start asks again.
        privacy(splash());
    }

    @Test
    public void theConsentIsStoredAndTheSkipButtonGoesOnAtOnce() throws Exception {
        WelcomeActivity first = splash();
        privacy(first).findViewById(R.id.btn_ok).performClick();
        AppHarness.waitFor(first::isFinishing);
        // Clears what the first splash started, so that the read at 87 sees only what the second
        // splash starts.
        shadowOf(first.getApplication()).clearNextStartedActivities();

        WelcomeActivity second = splash();
        // Waits until the view model holds the advertisement data, so the skip tap is made on a
        // splash that has finished loading.
        settle(() -> second.getViewModel().advertisementData.getValue() != null);
        // No dialog on the second start shows that the first start's consent was stored.
        assertNull(second.getSupportFragmentManager().findFragmentByTag("privacy"));
        second.findViewById(R.id.tv_jump_over).performClick();
        Intent started = shadowOf(second.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // No user is stored in this test, so MainActivity is asked to go on to login.
        assertEquals("login", started.getStringExtra("action"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void thePrivacyLinksOpenTheAgreementAndThePolicy() throws Exception {
        WelcomeActivity welcome = splash();
        TextView desc = privacy(welcome).findViewById(R.id.tv_privacy_desc);
        Spanned text = (Spanned) desc.getText();
        // Each row holds the link text as it appears in the description, the title the web page
        // should show and the URL it should load.
        String[][] links = {{"《平台用户服务协议》", "用户协议", "https://web.example/index.html#/user"}, {"《隐私政策》", "隐私政策", "https://web.example/index.html#/privacy"}};
        for (String[] link : links) {
            // If the link text is missing, at is -1 and the span checks below fail.
            int at = text.toString().indexOf(link[0]);
            // Exactly one clickable span must lie over the link text, and it must start and end
            // exactly at the text's bounds, neither wider nor narrower.
            ClickableSpan[] spans = text.getSpans(at, at + link[0].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(at, text.getSpanStart(spans[0]));
            assertEquals(at + link[0].length(), text.getSpanEnd(spans[0]));
            // The span's onClick is called directly with the text view, in place of a touch at its
            // position.
            spans[0].onClick(desc);
            WebActivity web = AppHarness.follow(welcome);
            assertEquals(link[1], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(link[2], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    /** Drawn in real colours, so the picture shown can be told from the placeholder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAdvertisementShowsAndItsImageOpensItsRoute() throws Exception {
        // A stored user is needed for the advertisement's image to lead to its route; the last
        // test shows the login path without one.
        AppHarness.storeUser(server);
        WelcomeActivity welcome = splash();
        privacy(welcome).findViewById(R.id.btn_ok).performClick();
        // The advertisement field is filled only after consent and the server's answer.
        settle(() -> welcome.advertisement != null);
        assertEquals("GreatWallCulture", welcome.advertisement.getLink());
        // The server's picture (its placeholder square's colour) replaces the splash's own.
        ImageView image = welcome.findViewById(R.id.iv_bg_launcher);
        // Waits for the loaded picture to be drawn, by matching the centre pixel to the server
        // image's colour.
        settle(() -> centreColour(image) == 0xFF7A8CA5);
        image.performClick();
        MainActivity main = AppHarness.follow(welcome);
        // The advertisement's link "GreatWallCulture" reaches MainActivity as the action
        // "gw_culture", which MainActivity passes on to the router.
        assertEquals("gw_culture", main.getIntent().getStringExtra("action"));
        RouterActivity router = AppHarness.follow(main);
        assertEquals(R.id.navigation_gwculture, MainScreenTest.destination(router));
    }

    @Test
    public void withNoUserTheAdvertisementDetailsLeadToLogin() throws Exception {
        WelcomeActivity welcome = splash();
        privacy(welcome).findViewById(R.id.btn_ok).performClick();
        settle(() -> welcome.advertisement != null);
        // With no user stored, the details button opens an activity whose action is "login".
        welcome.findViewById(R.id.btn_details).performClick();
        assertEquals("login", AppHarness.follow(welcome).getIntent().getStringExtra("action"));
    }
}
