/*
 * Drives the points centre end to end under Robolectric. Each test first has AppHarness store a
 * user with the server. It then taps the main screen's points label, follows the router activity
 * that tap starts to the JifenFragment it shows, and waits for the balance. Tests act on real
 * views and check both the screen and the server's JSON state, which me() reads and writes. The
 * router and its controller are kept in fields because later steps look up fragments in the router
 * and one test re-creates it. openExchange needs a fragment that openPoints returned.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evlenia.shunjingapp.ui.dati.DatiFragment;
import com.evlenia.shunjingapp.ui.jifen.JifenFragment;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.mine.PolicyFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.lottery.ExchangeFragment;
import app.lottery.GoodsListFragment;
import app.lottery.LotteryFragment;
import app.lottery.SelectNumDialogFragment;

/** The points centre as the overlay's points label opens it: balance, tabs, rules, quiz entry, exchanging goods and the two paged lists. */
@RunWith(RobolectricTestRunner.class)
public class PointsCentreTest extends FreshApp {
    /**
     * Router shown after the points label's tap; openPoints sets it, and the tests look up the
     * fragments it shows.
     */
    private RouterActivity router;
    /**
     * Controller for the same router, kept so a test can re-create the activity.
     */
    private ActivityController<RouterActivity> routerController;

    @Before
    public void setUp() throws Exception {
        // Every test starts from the user stored here; the balance assertions depend on that
        // user's credit on the server.
        AppHarness.storeUser(server);
    }

    /**
     * First entry of the server's users array; tests change its credit here, and the app's next
     * request sees the new value.
     */
    private JsonObject me() {
        return server.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** The points centre, from the overlay's points label, once the server's balance is in (the label shows 0 before). */
    private JifenFragment openPoints() throws Exception {
        MainActivity main = AppHarness.readyMain();
        main.binding.tvIntegral.performClick();
        routerController = AppHarness.followController(main);
        router = routerController.get();
        JifenFragment jifen = AppHarness.shown(router, JifenFragment.class);
        // Waits on the count LiveData rather than the label text, because the label reads 0 before
        // the answer and a text check could pass too early.
        AppHarness.waitFor(() -> jifen.getViewModelCount().count.getValue() != null);
        return jifen;
    }

    /** The goods tab's exchange dialog for the first goods, once the server's check has answered. */
    private SelectNumDialogFragment openExchange(JifenFragment jifen) throws Exception {
        // The goods tab is the value of taskTab; the cast expects a LotteryFragment there.
        LotteryFragment goods = (LotteryFragment) jifen.taskTab.getValue();
        // Goods load asynchronously, so the first row is tapped only once it is laid out.
        AppHarness.waitFor(() -> goods.binding.recyclerView.getChildCount() > 0);
        goods.binding.recyclerView.getChildAt(0).performClick();
        // The dialog is added to the goods fragment's child manager; index 0 below assumes no
        // other child fragment is there.
        AppHarness.waitFor(() -> !goods.getChildFragmentManager().getFragments().isEmpty());
        SelectNumDialogFragment dialog = (SelectNumDialogFragment) goods.getChildFragmentManager().getFragments().get(0);
        // The OK button differs from the exchange label only after the server's check has
        // answered, so waiting on that difference keeps the test from acting on the first state.
        AppHarness.waitFor(() -> dialog.binding != null && !dialog.getString(R.string.lottery_exchange).contentEquals(((TextView) dialog.binding.btnOk).getText()));
        return dialog;
    }

    /**
     * Steps run in order: balance 1200 from the stored user, right tab checked, eight goods, the
     * rules page, back, then the quiz button.
     */
    @Test
    public void theOverlayOpensThePointsCentreOnTheGoodsTabWithItsRulesAndQuizEntry() throws Exception {
        JifenFragment jifen = openPoints();
        assertEquals("1200", jifen.binding.tvPoints.getText().toString());
        assertTrue(jifen.binding.rbTabRight.isChecked());
        LotteryFragment goods = (LotteryFragment) jifen.taskTab.getValue();
        // isVisible keeps a tab that is attached but hidden from passing the count of eight.
        AppHarness.waitFor(() -> goods.isVisible() && goods.getAdapter().getItemCount() == 8);
        jifen.binding.titleBar.ruleText.performClick();
        PolicyFragment rules = AppHarness.shown(router, PolicyFragment.class);
        AppHarness.waitFor(() -> AppHarness.texts(rules.requireView()).stream().anyMatch(t -> t.contains("积分规则")));
        rules.requireView().findViewById(R.id.iv_back).performClick();
        // Looked up again after back instead of reusing jifen; the goods tab of the shown instance
        // hosts the quiz button.
        JifenFragment back = AppHarness.shown(router, JifenFragment.class);
        ((LotteryFragment) back.taskTab.getValue()).binding.btnDati.performClick();
        AppHarness.shown(router, DatiFragment.class);
    }

    @Test
    public void exchangingGoodsDeductsThePointsOnTheServerAndRefreshesTheBalance() throws Exception {
        JifenFragment jifen = openPoints();
        SelectNumDialogFragment dialog = openExchange(jifen);
        assertTrue(dialog.binding.btnOk.isEnabled());
        // The current check result is saved so the wait below can tell, by reference, when the
        // plus tap has produced a new one.
        Object first = dialog.getViewModel().checkExchangeState.getValue();
        dialog.binding.btnPlus.performClick();
        assertEquals("2", ((TextView) dialog.binding.tvNum).getText().toString());
        // The larger amount gets its own server check; OK is asserted only after that answer.
        AppHarness.waitFor(() -> dialog.getViewModel().checkExchangeState.getValue() != first);
        assertTrue(dialog.binding.btnOk.isEnabled());
        dialog.binding.btnOk.performClick();
        AppHarness.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The numbers fit 200 points per goods: 1200 minus 2 × 200 leaves 800 on the server.
        assertEquals(800, me().get("credit").getAsInt());
        AppHarness.waitFor(() -> "800".contentEquals(jifen.binding.tvPoints.getText()));
        // A successful exchange closes the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void tooFewPointsDisableTheExchangeAndARefusedExchangeShowsTheServersMessage() throws Exception {
        // Set before opening, so the balance and the first check both use 100 points, too few for
        // the first goods.
        me().addProperty("credit", 100);
        JifenFragment jifen = openPoints();
        SelectNumDialogFragment poor = openExchange(jifen);
        assertFalse(poor.binding.btnOk.isEnabled());
        assertEquals(jifen.getString(R.string.exchange_status_no_condition), ((TextView) poor.binding.btnOk).getText().toString());
        // The amount never goes below 1, and grows only while the last check allows the exchange.
        poor.binding.btnMinus.performClick();
        poor.binding.btnPlus.performClick();
        assertEquals("1", ((TextView) poor.binding.tvNum).getText().toString());
        // Waiting until it is removed lets the next openExchange find the new dialog at index 0.
        poor.dismiss();
        AppHarness.waitFor(() -> !poor.isAdded());
        // Credit restored so the new dialog's check passes and OK is enabled.
        me().addProperty("credit", 1200);
        SelectNumDialogFragment dialog = openExchange(jifen);
        // Dropped to zero after the check has answered, so the app still offers the exchange and
        // only the server's refusal on OK can stop it.
        me().addProperty("credit", 0);
        dialog.binding.btnOk.performClick();
        AppHarness.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike a success, a refused exchange leaves the dialog open.
        assertTrue(dialog.isAdded());
    }

    /** After the device turned (the screen re-created), the details tab shows its page alone, paged from the server. */
    @Test
    public void afterATurnThePointsDetailsTabShowsAloneAndPagesFromTheServer() throws Exception {
        openPoints();
        // recreate() rebuilds the router activity, so the fragment must be looked up again in the
        // new instance.
        routerController.recreate();
        JifenFragment jifen = AppHarness.shown(routerController.get(), JifenFragment.class);
        assertTrue(jifen.binding.rbTabRight.isChecked());
        jifen.binding.leftTabText.performClick();
        GoodsListFragment details = (GoodsListFragment) jifen.pointsTab.getValue();
        // Fifteen items are the first page.
        AppHarness.waitFor(() -> details.isVisible() && details.getContentAdapter().getItemCount() == 15);
        // Exactly one shown child in the container: the other tabs' fragments must not show over
        // the details page after re-creation.
        assertEquals(1, AppHarness.shownChildren(jifen.requireView().findViewById(R.id.layout_container)));
        // scrollUntil gets 16, one past the first page, so the test needs the next page from the
        // server.
        AppHarness.scrollUntil(details.binding.recyclerView, details.getContentAdapter(), 16);
    }

    @Test
    public void theExchangeRecordsTabPagesFromTheServer() throws Exception {
        JifenFragment jifen = openPoints();
        // The middle tab holds exchange records through exchangeTab; the paging check matches the
        // details tab, 15 then 16.
        jifen.binding.middleTabText.performClick();
        ExchangeFragment records = (ExchangeFragment) jifen.exchangeTab.getValue();
        AppHarness.waitFor(() -> records.isVisible() && records.getContentAdapter().getItemCount() == 15);
        AppHarness.scrollUntil(records.binding.recyclerView, records.getContentAdapter(), 16);
    }
}
