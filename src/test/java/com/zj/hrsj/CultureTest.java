/*
 * Drives the culture screens in Robolectric against the stub server that FreshApp provides. setUp
 * stores a user on that server, readies the main activity, taps the Great Wall button and keeps
 * the RouterActivity it opens, and every later fragment lookup goes through that router. The
 * helpers culture() and page() poll with AppHarness.waitFor until a fragment's view and data reach
 * a given state, so each step acts only on a loaded screen. Tests change the server's JSON state
 * or hold its lock to shape what the app is sent and when.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.ui.dati.DatiFragment;
import com.evlenia.shunjingapp.ui.gwculture.GWCultureFragment;
import com.evlenia.shunjingapp.ui.gwculture.KnowledgeCategoryFragment;
import com.evlenia.shunjingapp.ui.gwculture.KnowledgeDetailsFragment;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.chad.library.adapter4.loadState.LoadState;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.knowledge.KnowledgeListFragment;
import stubserver.StubServer;

/** The culture page, the knowledge categories with their lists, and a knowledge entry's details. */
@RunWith(RobolectricTestRunner.class)
public class CultureTest extends FreshApp {
    /**
     * Set by setUp to the activity the culture button opens; each test finds its shown fragments
     * and checks finishing through it.
     */
    private RouterActivity router;

    @Before
    public void setUp() throws Exception {
        AppHarness.storeUser(server);
        MainActivity main = AppHarness.readyMain();
        // The click starts the router activity, and follow returns that started activity for the
        // test to drive.
        main.findViewById(R.id.btn_changcheng).performClick();
        router = AppHarness.follow(main);
    }

    /** The culture page as shown, once its four cards and its heritage rows are filled. */
    private GWCultureFragment culture() throws Exception {
        GWCultureFragment culture = AppHarness.shown(router, GWCultureFragment.class);
        // The view check comes first because binding is read only after the view exists;
        // knowledgeContainer holding exactly 4 children is the sign that the rows have been
        // filled.
        AppHarness.waitFor(() -> culture.getView() != null && culture.binding.knowledgeContainer.getChildCount() == 4);
        return culture;
    }

    /** The shown page of the category screen, once its list holds that many rows, scrolled to its end as a user does. */
    private static KnowledgeListFragment page(KnowledgeCategoryFragment category, int rows) throws Exception {
        // The pager's child fragments are tagged "f" plus the current item, so this waits until
        // the shown page has been attached before the cast below reads it.
        AppHarness.waitFor(() -> category.getChildFragmentManager().findFragmentByTag("f" + category.pager.getCurrentItem()) != null);
        KnowledgeListFragment page = (KnowledgeListFragment) category.getChildFragmentManager().findFragmentByTag("f" + category.pager.getCurrentItem());
        // Each poll scrolls to the last row, as a user would, so the list asks for its next page.
        // The wait ends only once the item count equals rows and no load is running. For example,
        // 16 rows means the second page has to arrive and be appended to the first.
        AppHarness.waitFor(() -> {
            // The scroll needs both the view and an attached adapter; before that there is nothing
            // to scroll.
            if (page.getView() != null && page.binding.recyclerView.getAdapter() != null) {
                page.binding.recyclerView.scrollToPosition(page.binding.recyclerView.getAdapter().getItemCount() - 1);
            }
            return page.getView() != null && page.getContentAdapter().getItems().size() == rows && !page.loading;
        });
        return page;
    }

    private static String row(KnowledgeListFragment page, int position) {
        // The name of the list item at that position, read from the adapter's items rather than
        // from a laid-out view.
        return page.getContentAdapter().getItems().get(position).getName();
    }

    @Test
    public void theCulturePageShowsCardsAndHeritageAndOpensTheirTargetsTheQuizAndLeaves() throws Exception {
        GWCultureFragment culture = culture();
        List<String> texts = AppHarness.texts(culture.requireView());
        // The five texts must all appear somewhere in the culture page's view tree, in any order.
        assertTrue(texts.containsAll(List.of("长城历史", "关隘要塞", "长城故事", "非遗技艺", "长城文化")));
        // The second category image opens the category screen at pager index 1, whose list then
        // fills with 4 rows.
        culture.binding.ivCategory2.performClick();
        KnowledgeCategoryFragment category = AppHarness.shown(router, KnowledgeCategoryFragment.class);
        assertEquals(1, category.pager.getCurrentItem());
        assertEquals(4, page(category, 4).getContentAdapter().getItems().size());
        // Going back rebuilds the culture page, so the next step calls culture() again to wait for
        // its rows instead of reusing old views.
        category.requireView().findViewById(R.id.iv_back).performClick();

        View heritage = culture().binding.knowledgeContainer.getChildAt(0);
        // The first row's shown name is kept so it can be compared with the title of the details
        // it opens.
        String name = ((TextView) heritage.findViewById(R.id.tv_name)).getText().toString();
        heritage.performClick();
        KnowledgeDetailsFragment details = AppHarness.shown(router, KnowledgeDetailsFragment.class);
        assertEquals(name, details.binding.titleBar.tvTitle.getText().toString());
        details.requireView().findViewById(R.id.iv_back).performClick();

        culture().binding.ivDati.performClick();
        AppHarness.shown(router, DatiFragment.class).requireView().findViewById(R.id.iv_back).performClick();
        // Back on the culture page leaves the router itself; the activity finishing shows that no
        // earlier screen stayed stacked in it.
        culture().requireView().findViewById(R.id.iv_back).performClick();
        assertTrue(router.isFinishing());
    }

    @Test
    public void eachCategoryTabLoadsOnFirstShowPagesRefreshesAndKeepsItsRowsAfterDetails() throws Exception {
        // "More knowledge" opens the category screen on its first tab, index 0.
        culture().binding.tvMoreKnowledge.performClick();
        KnowledgeCategoryFragment category = AppHarness.shown(router, KnowledgeCategoryFragment.class);
        assertEquals(0, category.pager.getCurrentItem());
        TabLayout tabs = category.requireView().findViewById(R.id.tab_layout);
        assertEquals("长城历史", tabs.getTabAt(0).getText().toString());
        assertEquals("非遗技艺", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        // The first tab loads 16 rows, and the trailing load state must then be NotLoading with
        // the end reached, so no further page is requested.
        KnowledgeListFragment history = page(category, 16);
        LoadState end = history.adapterHelper.getTrailingLoadStateAdapter().getLoadState();
        assertTrue(end instanceof LoadState.NotLoading && end.getEndOfPaginationReached());
        assertEquals("秦长城", row(history, 0));

        // Moving to tab 2 and back checks that each tab loads its own list (3 rows there) and that
        // the first tab still shows its 16.
        category.pager.setCurrentItem(2);
        page(category, 3);
        category.pager.setCurrentItem(0);
        page(category, 16);

        // A pull reloads the list from its first page (its answer can come back inside the pull): the
        // server's renamed first entry shows.
        server.state().getAsJsonArray("knowledge").get(0).getAsJsonObject().addProperty("name", "秦长城遗址");
        // The first entry's name was changed in the server state just above, so only a reload from
        // the server can show the new name.
        AppHarness.pull(history.binding.refreshLayout);
        AppHarness.waitFor(() -> "秦长城遗址".equals(row(history, 0)));
        page(category, 16);
        // After the pull, scrolling loads the second page again, so the page counter is back at 2.
        assertEquals(2, history.page);
        RecyclerView list = history.binding.recyclerView;
        list.scrollToPosition(0);
        // A view holder exists only for a laid-out row, so the test waits for row 0 to be laid out
        // after the scroll before clicking it.
        AppHarness.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        KnowledgeDetailsFragment details = AppHarness.shown(router, KnowledgeDetailsFragment.class);
        assertEquals("秦长城遗址", details.binding.titleBar.tvTitle.getText().toString());
        details.requireView().findViewById(R.id.iv_back).performClick();
        // After back, the category screen is looked up again and waited on, because the shown
        // instance and its view may have been rebuilt.
        KnowledgeCategoryFragment back = AppHarness.shown(router, KnowledgeCategoryFragment.class);
        AppHarness.waitFor(() -> back.getView() != null);
        KnowledgeListFragment again = page(back, 16);
        AppHarness.waitFor(() -> again.binding.recyclerView.getAdapter() != null);
        // Returning from the details must show all 16 rows, not a list cut back to its first page.
        assertEquals(16, again.getContentAdapter().getItems().size());
    }

    @Test
    public void aTabLeftBeforeItsListCameLoadsItWhenComeBackTo() throws Exception {
        GWCultureFragment culture = culture();
        KnowledgeCategoryFragment category;
        TabLayout tabs;
        // A slow network: the server answers nothing while the user opens the first tab and leaves it for the last.
        synchronized (server) {
            culture.binding.tvMoreKnowledge.performClick();
            category = AppHarness.shown(router, KnowledgeCategoryFragment.class);
            tabs = category.requireView().findViewById(R.id.tab_layout);
            // Waits until the first tab's fragment exists and has a request running, which the
            // held lock keeps unanswered.
            AppHarness.waitFor(() -> category.getChildFragmentManager().findFragmentByTag("f0") instanceof KnowledgeListFragment
                    && ((KnowledgeListFragment) category.getChildFragmentManager().findFragmentByTag("f0")).loading);
            tabs.getTabAt(3).select();
            // Selecting tab 3 makes the pager drop the first tab's fragment while its request is
            // still pending.
            AppHarness.waitFor(() -> category.getChildFragmentManager().findFragmentByTag("f0") == null);
        }
        // Once the lock is released, tab 3 loads its 4 rows; going back to tab 0 must then load
        // that tab's list afresh and show its first entry.
        page(category, 4);
        tabs.getTabAt(0).select();
        assertEquals("秦长城", row(page(category, 16), 0));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerKeepsTheRowsAndTheNextPullLoads() throws Exception {
        culture().binding.tvMoreKnowledge.performClick();
        KnowledgeListFragment history = page(AppHarness.shown(router, KnowledgeCategoryFragment.class), 16);
        // Keeps the trailing digits after the last colon of the base URL, for example ":8080/"
        // gives 8080, so the restarted server listens on the same port.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/?$", "$1"));
        server.stop();
        AppHarness.pull(history.binding.refreshLayout);
        // The pull fails against the stopped server; the wait ends once the page has left its
        // loading state.
        AppHarness.waitFor(() -> !history.loading);
        // The failed refresh must stop the spinner and leave the 16 rows already shown.
        assertFalse(history.binding.refreshLayout.isRefreshing());
        assertEquals(16, history.getContentAdapter().getItems().size());
        // The field is replaced so FreshApp and later lookups use the new server.
        server = StubServer.start(port);
        AppHarness.pull(history.binding.refreshLayout);
        // The second pull succeeds, and scrolling again brings the list back to 16 rows over 2
        // pages.
        page(AppHarness.shown(router, KnowledgeCategoryFragment.class), 16);
        assertEquals(2, history.page);
    }

    @Test
    public void detailsShowTheEntryAndItsIntroFoldsAndUnfolds() throws Exception {
        culture().binding.knowledgeContainer.getChildAt(0).performClick();
        KnowledgeDetailsFragment details = AppHarness.shown(router, KnowledgeDetailsFragment.class);
        // The intro text is filled only after the details arrive, so the checks below wait for it.
        AppHarness.waitFor(() -> details.binding.webview.getText().length() > 0);
        assertEquals(2, ((Banner) details.binding.banner).getRealCount());
        assertTrue(details.binding.tvName.getText().length() > 0);
        assertTrue(details.binding.tvContent.getText().length() > 0);
        assertTrue(details.binding.webview.getText().toString().contains("长城是中华民族的精神象征"));
        // The intro must hold exactly one ImageSpan across its full length, meaning one picture
        // inline in the text.
        assertEquals(1, ((Spanned) details.binding.webview.getText()).getSpans(0, details.binding.webview.length(), ImageSpan.class).length);

        // The params object is read once, so the asserts below rely on the toggle changing its
        // height in place: from the folded value to WRAP_CONTENT and back.
        ViewGroup.LayoutParams intro = details.binding.contentLayout.getLayoutParams();
        int folded = intro.height;
        assertEquals("查看更多", details.binding.expandToggle.getText().toString());
        details.binding.btnFold.performClick();
        assertEquals("点击收起", details.binding.expandToggle.getText().toString());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, intro.height);
        details.binding.btnFold.performClick();
        assertEquals("查看更多", details.binding.expandToggle.getText().toString());
        assertEquals(folded, intro.height);
    }
}
