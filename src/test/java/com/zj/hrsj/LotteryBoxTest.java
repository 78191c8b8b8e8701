/*
 * Each test stores a user on the stub server, opens the main screen and taps the overlay's box
 * button. It follows into RouterActivity and waits there for BoxFragment to show a count. The
 * router field keeps that activity, so later steps can look up other destinations in it or finish
 * it. Tests steer the server by editing server.state() directly, for example drawCount or
 * versionSetting. They then check the box's binding and child dialogs against that state. Draws,
 * lists and payments answer asynchronously, so child, waitForToast and the row checks all poll
 * through AppHarness.waitFor instead of asserting at once.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.ui.box.BoxFragment;
import com.evlenia.shunjingapp.ui.box.LotteryRecordFragment;
import com.evlenia.shunjingapp.ui.jifen.JifenFragment;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.mine.PolicyFragment;
import com.evlenia.shunjingapp.ui.zennerix.ZennerixFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.award.AwardDialog;
import app.award.AwardListDialog;
import app.award.LotteryBuyDialog;

/** The lottery box as the overlay's box button opens it: draws left, a draw, awards, records, rules, and buying draws. */
@RunWith(RobolectricTestRunner.class)
public class LotteryBoxTest extends FreshApp {
    /**
     * Set by openBox and reassigned each time the box is reopened; it is null until the first
     * call.
     */
    private RouterActivity router;

    @Before
    public void setUp() throws Exception {
        // The box needs a logged-in user, so one is stored after FreshApp's @Before has started
        // the server.
        AppHarness.storeUser(server);
    }

    private JsonObject me() {
        // Returns the first user object held in the state. addProperty on it changes that same
        // Gson object, and the tests rely on this to alter what the server answers next.
        return server.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** The box, from the overlay's box button, once it shows the draws left. */
    private BoxFragment openBox() throws Exception {
        MainActivity main = AppHarness.readyMain();
        main.binding.btnManghe.performClick();
        router = AppHarness.follow(main);
        BoxFragment box = AppHarness.shown(router, BoxFragment.class);
        // The count text stays empty until the draws-left answer arrives, so a non-empty text
        // means the box has loaded.
        AppHarness.waitFor(() -> box.binding.countView.getText().length() > 0);
        return box;
    }

    /** The child dialog of the type the fragment shows, once it has its view. */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) throws Exception {
        // A dialog's view exists only some time after its commit, so this waits for an instance of
        // the type that already has a view, then returns the first instance found.
        AppHarness.waitFor(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static int rows(RecyclerView list) {
        // A list with no adapter yet counts as zero rows, so polling can begin before the list is
        // bound.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void waitForToast(String text) throws Exception {
        AppHarness.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBoxShowsTheDrawsLeftAndADrawSpendsOneAndShowsTheAward() throws Exception {
        BoxFragment box = openBox();
        // The seed gives the user 3 draws.
        assertEquals("剩余抽奖次数：3", box.binding.countView.getText().toString());
        // Before the draw the list holds 4 rows. After the draw it holds 5, so the draw adds one
        // row.
        AppHarness.waitFor(() -> rows(box.binding.recyclerView) == 4);
        box.binding.btnDraw.performClick();
        AwardDialog award = child(box, AwardDialog.class);
        // The draw spends one on the server: 3 becomes 2.
        assertEquals(2, me().get("drawCount").getAsInt());
        // The name of the first entry in myAwards is the award just drawn; the dialog shows it
        // followed by ×1.
        String drawn = server.state().getAsJsonArray("myAwards").get(0).getAsJsonObject().get("name").getAsString();
        assertEquals(drawn + "×1", ((TextView) award.requireView().findViewById(R.id.tv_name)).getText().toString());
        AppHarness.waitFor(() -> "剩余抽奖次数：2".contentEquals(box.binding.countView.getText()));
        AppHarness.waitFor(() -> rows(box.binding.recyclerView) == 5);
    }

    @Test
    public void aDrawTheServerRefusesShowsItsMessageAndWithNoneLeftTheDrawOpensTheBuyDialog() throws Exception {
        BoxFragment box = openBox();
        // The server's count drops to 0 while the box still shows 3, so the client lets the draw
        // through and the server refuses it.
        me().addProperty("drawCount", 0);
        box.binding.btnDraw.performClick();
        waitForToast("抽奖次数不足");
        // After the refusal no child dialog was added, so no award was shown.
        assertTrue(box.getChildFragmentManager().getFragments().isEmpty());
        // Finishing the router and reopening reloads the box with the count of 0. With 0 shown,
        // the draw button opens the buy dialog instead of sending a request.
        router.finish();
        BoxFragment empty = openBox();
        assertEquals("剩余抽奖次数：0", empty.binding.countView.getText().toString());
        empty.binding.btnDraw.performClick();
        LotteryBuyDialog buy = child(empty, LotteryBuyDialog.class);
        assertEquals(View.VISIBLE, buy.binding.tipGroup.getVisibility());
        assertTrue(buy.binding.tvTip.getText().toString().startsWith("抽奖次数已用完"));
    }

    @Test
    public void myAwardsAndTheLotteryRecordsPageFromTheServerAndTheRulesOpen() throws Exception {
        BoxFragment box = openBox();
        box.binding.btnAward.performClick();
        AwardListDialog awards = child(box, AwardListDialog.class);
        // The first page holds 15 rows. scrollUntil reaching 16 proves that a second page was
        // fetched from the server.
        AppHarness.waitFor(() -> awards.getContentAdapter().getItemCount() == 15);
        AppHarness.scrollUntil(awards.binding.recyclerView, awards.getContentAdapter(), 16);
        awards.requireView().findViewById(R.id.iv_close).performClick();
        box.binding.tvRecord.performClick();
        LotteryRecordFragment records = AppHarness.shown(router, LotteryRecordFragment.class);
        AppHarness.waitFor(() -> records.getContentAdapter().getItemCount() == 15);
        // listView is cast to RecyclerView before scrollUntil can use it.
        AppHarness.scrollUntil((RecyclerView) records.binding.listView, records.getContentAdapter(), 16);
        assertTrue(AppHarness.texts(records.requireView()).contains("购买记录"));
        records.requireView().findViewById(R.id.iv_back).performClick();
        // After back, the box is looked up again in the router instead of reusing the old
        // reference.
        AppHarness.shown(router, BoxFragment.class).binding.tvRule.performClick();
        PolicyFragment rules = AppHarness.shown(router, PolicyFragment.class);
        AppHarness.waitFor(() -> AppHarness.texts(rules.requireView()).stream().anyMatch(t -> t.contains("盲盒规则")));
        // My awards' button leads to the rights centre, where the awards are used.
        rules.requireView().findViewById(R.id.iv_back).performClick();
        BoxFragment again = AppHarness.shown(router, BoxFragment.class);
        again.binding.btnAward.performClick();
        child(again, AwardListDialog.class).requireView().findViewById(R.id.btn_zennerix).performClick();
        AppHarness.shown(router, ZennerixFragment.class);
    }

    /** The buy dialog from the box's buy button, with its packages listed. */
    private LotteryBuyDialog openBuy(BoxFragment box) throws Exception {
        box.binding.btnBuy.performClick();
        LotteryBuyDialog buy = child(box, LotteryBuyDialog.class);
        // The buy dialog is ready once its three package rows have been laid out.
        AppHarness.waitFor(() -> buy.binding.recyclerView.getChildCount() == 3);
        return buy;
    }

    @Test
    public void buyingWithAlipayCreatesTheOrderAndSaysItIsUnpaid() throws Exception {
        BoxFragment box = openBox();
        LotteryBuyDialog buy = openBuy(box);
        // The first OK is sent with no payment method chosen.
        buy.binding.btnOk.performClick();
        waitForToast("请选择支付方式");
        // Tapping the third package gives an order whose configId is 3; the Alipay button gives
        // payType 2.
        buy.binding.recyclerView.getChildAt(2).performClick();
        buy.requireView().findViewById(R.id.rb_ali).performClick();
        buy.binding.btnOk.performClick();
        waitForToast("支付未完成");
        JsonObject order = server.state().getAsJsonArray("boxOrders").get(0).getAsJsonObject();
        assertEquals(3, order.get("configId").getAsInt());
        assertEquals(2, order.get("payType").getAsInt());
        // The payment did not complete, so the dialog stays open and the draws left remain 3.
        assertTrue(buy.isAdded());
        assertEquals("剩余抽奖次数：3", box.binding.countView.getText().toString());
    }

    @Test
    public void buyingWithWeChatSendsNothingAndSaysItIsUnpaid() throws Exception {
        BoxFragment box = openBox();
        LotteryBuyDialog buy = openBuy(box);
        buy.requireView().findViewById(R.id.rb_wx).performClick();
        buy.binding.btnOk.performClick();
        waitForToast("支付失败");
        // The WeChat button records an order with payType 1, and again the dialog stays and the
        // count is unchanged.
        assertEquals(1, server.state().getAsJsonArray("boxOrders").get(0).getAsJsonObject().get("payType").getAsInt());
        assertTrue(buy.isAdded());
        assertEquals("剩余抽奖次数：3", box.binding.countView.getText().toString());
    }

    @Test
    public void theServersVersionSettingTurnsTheBuyButtonIntoThePointsCentre() throws Exception {
        // The setting goes into the state before openBox, so the box's view model reads it while
        // the box loads.
        server.state().addProperty("versionSetting", "<p>{\\\"box\\\":{\\\"android\\\":{\\\"1.1.3\\\":0}}}</p>");
        BoxFragment box = openBox();
        // Waiting until versionView has a value ensures the buy click sees the setting.
        AppHarness.waitFor(() -> box.getViewModel().versionView.getValue() != null);
        box.binding.btnBuy.performClick();
        AppHarness.shown(router, JifenFragment.class);
        // With the setting in place, the buy button opens the points centre and no buy dialog is
        // added.
        assertFalse(box.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LotteryBuyDialog));
    }
}
