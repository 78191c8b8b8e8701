/*
 * Checks that the unregister dialog's notice link opens the policy page with the server's HTML, a
 * picture included, and that back leaves it. setUp stores a user and opens the mine page through
 * MineTest, keeping the router that showsPage and back use to find the fragment in front.
 * showsPage renders the same server page with Html.fromHtml and compares plain text, so tags and
 * spans do not affect the match.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;

import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.mine.PolicyFragment;
import com.evlenia.shunjingapp.ui.mine.SettingsFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mine.listeners.UnregisterAccountDialogFragment;

/** The policy pages: a type shows its own document from the server, pictures included, and back returns. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest extends FreshApp {
    /**
     * Router hosting the mine page and every page reached from it.
     */
    private RouterActivity router;

    @Before
    public void setUp() throws Exception {
        AppHarness.storeUser(server);
        router = MineTest.openMine();
    }

    /** Waits for the policy page to show the server's page under the title, and returns its text view. */
    private TextView showsPage(Fragment policy, String title, String page) throws Exception {
        // Confirms the fragment is the policy page before its views are read.
        assertEquals(PolicyFragment.class, policy.getClass());
        TextView content = MineTest.text(policy, R.id.tv_content);
        String html = server.state().getAsJsonObject("pages").get(page).getAsString();
        // Expected text is the server's HTML rendered by the platform parser; only the plain
        // string is compared.
        String expected = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        AppHarness.waitFor(() -> expected.equals(content.getText().toString()));
        // The first text in the view tree is taken as the title.
        assertEquals(title, AppHarness.texts(policy.requireView()).get(0));
        return content;
    }

    private void back(Fragment policy, Class<?> to) throws Exception {
        policy.requireView().findViewById(R.id.iv_back).performClick();
        // Back completes asynchronously, so the wait lasts until the target type is in front and
        // has its view.
        AppHarness.waitFor(() -> to.isInstance(MineTest.shown(router)) && MineTest.shown(router).getView() != null);
    }

    /** Types 4 to 6 (points, box and rights rules) are opened by PointsCentreTest, LotteryBoxTest and ZennerixTest; types 1 and 2 by no caller. */
    @Test
    public void theCancellationNoticeLinkOpensItsPageWithItsPictureAndBackReturns() throws Exception {
        // The picture's address is on the same server the app loads from.
        String picture = server.baseUrl() + "img/notice.png";
        JsonObject pages = server.state().getAsJsonObject("pages");
        // Appends an img tag to the notice page in the server state before the app requests it, so
        // the page must end up with one picture.
        pages.addProperty("cancellationNotice", pages.get("cancellationNotice").getAsString() + "<img src=\"" + picture + "\"/>");
        Fragment settings = MineTest.tapTo(router, MineTest.shown(router).requireView().findViewById(R.id.tv_settings));
        AppHarness.waitFor(() -> settings.requireView().findViewById(R.id.tv_unregister).getVisibility() == View.VISIBLE);
        settings.requireView().findViewById(R.id.tv_unregister).performClick();
        TextView message = MineTest.dialog(settings, UnregisterAccountDialogFragment.class).requireView().findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        // The first clickable span in the dialog message is taken as the notice link; the next
        // line checks the text it covers.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《注销须知》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // Calling onClick with the message view acts as a tap on the link text.
        link.onClick(message);
        AppHarness.waitFor(() -> MineTest.shown(router) instanceof PolicyFragment && MineTest.shown(router).getView() != null);
        Fragment policy = MineTest.shown(router);
        Spanned page = (Spanned) showsPage(policy, "注销须知", "cancellationNotice").getText();
        // The picture goes through the image getter, which loads it from its address.
        ImageSpan[] images = page.getSpans(0, page.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // getSource returns the img src, so the span must come from the appended tag.
        assertEquals(picture, images[0].getSource());
        // The notice was opened from the settings dialog, so back must return to settings.
        back(policy, SettingsFragment.class);
    }
}
