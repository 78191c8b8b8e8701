/*
 * Robolectric tests for the order screen that opens from the mine page. openOrders stores a user
 * on the stub server, taps the main screen's avatar into RouterActivity, then taps a mine-page
 * order entry and returns the OrderFragment it shows. tab finds a status tab's list by the pager's
 * "f" + position tag and waits until its load has finished. ids reads what the list shows, and
 * state reads the server's JSON, so the two can be compared. routerController is kept so that one
 * test can recreate the activity as a screen turn would.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.loadState.LoadState;
import com.evlenia.shunjingapp.data.model.Order;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;
import com.evlenia.shunjingapp.ui.market.OrderFragment;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.market.OrderListFragment;

/** My orders, opened from the mine page's order entries: the tabs by status, paging, refresh, view and cancel. */
@RunWith(RobolectricTestRunner.class)
public class MarketOrderTest extends FreshApp {
    /**
     * Set by openOrders and null before it runs; afterTheScreenTurnsATabNotOpenedBeforeLoads needs
     * the controller itself, not only the activity, so it can call recreate().
     */
    private ActivityController<RouterActivity> routerController;

    /** The mine page's order entry `entry` tapped: the order screen it opens. */
    private OrderFragment openOrders(int entry) throws Exception {
        AppHarness.storeUser(server);
        MainActivity main = AppHarness.readyMain();
        // The avatar opens RouterActivity on the mine page, the same path MineTest.openMine takes.
        main.binding.ivHeader.performClick();
        routerController = AppHarness.followController(main);
        RouterActivity router = routerController.get();
        // entry is one of the mine page's order ids (tv_wait_pay, tv_wait_get and so on); MineTest
        // shows each one navigating to navigation_order with its own initPosition.
        AppHarness.shown(router, MineFragment.class).requireView().findViewById(entry).performClick();
        return AppHarness.shown(router, OrderFragment.class);
    }

    /** The list of the order screen's tab, once it has loaded (no load under way). */
    private static OrderListFragment tab(OrderFragment orders, int position) throws Exception {
        // A one-slot array lets the lambda hand back the fragment it found, because a local that a
        // lambda captures must be effectively final.
        Fragment[] list = new Fragment[1];
        // All four parts are needed: the fragment must exist, its binding (its view) must be set,
        // loading must be false and the spinner must have stopped. Without them, ids could read
        // the empty list that is there before the first response.
        AppHarness.waitFor(() -> (list[0] = orders.getChildFragmentManager().findFragmentByTag("f" + position)) != null
                && ((OrderListFragment) list[0]).binding != null && !((OrderListFragment) list[0]).loading
                && !((SwipeRefreshLayout) ((OrderListFragment) list[0]).binding.swipeRefresh).isRefreshing());
        return (OrderListFragment) list[0];
    }

    /** The ids of the orders the list shows. */
    private static List<Integer> ids(OrderListFragment list) {
        List<Integer> ids = new ArrayList<>();
        // The adapter's items come back as Object, so each is cast to Order before its id is read.
        for (Object order : list.getContentAdapter().getItems()) ids.add(((Order) order).getOrderId());
        return ids;
    }

    /** The server's state of the order. */
    private int state(int orderId) {
        // A linear search over the stub server's live "orders" array, so it sees the changes the
        // app has made through its requests.
        for (JsonElement o : server.state().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("orderId").getAsInt() == orderId) return o.getAsJsonObject().get("state").getAsInt();
        }
        // A missing id fails the test instead of returning a default state that could match by
        // chance.
        throw new AssertionError("no order " + orderId);
    }

    /** Taps the view `id` of the list's row at the position. */
    private static void tapRow(OrderListFragment list, int position, int id) throws Exception {
        RecyclerView rows = (RecyclerView) list.binding.recyclerView;
        // A row's holder exists only once RecyclerView has laid that position out, so the wait
        // avoids a null before the click.
        AppHarness.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void theOrdersOpenAtTheAskedTabAndEachTabLoadsPagesAndRefreshes() throws Exception {
        // tv_wait_get carries initPosition 2, so the selected tab should be the third one, whose
        // label is checked next.
        OrderFragment orders = openOrders(R.id.tv_wait_get);
        TabLayout tabs = orders.requireView().findViewById(R.id.tab_layout);
        assertEquals("待收货", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // The stub holds orders 9, 10 and 11 in the status this tab lists.
        assertEquals(List.of(9, 10, 11), ids(tab(orders, 2)));

        // Position 3 is the all-orders tab, the one tv_order opens in MineTest.
        tabs.getTabAt(3).select();
        OrderListFragment all = tab(orders, 3);
        // The first page holds 15 of the 16 orders, so one more page is still to come.
        assertEquals(15, ids(all).size());
        // Scrolling to position 16 shows the footer, which asks for the next page. The loop below
        // scrolls again on each check until the trailing load state reads LoadState.None.
        AppHarness.scrollUntil((RecyclerView) all.binding.recyclerView, all.getContentAdapter(), 16);
        AppHarness.waitFor(() -> {
            ((RecyclerView) all.binding.recyclerView).scrollToPosition(16);
            return all.concatAdapter.getTrailingLoadState() == LoadState.None.INSTANCE;
        });
        // 15 from the first page plus 1 from the second gives 16.
        assertEquals(16, all.getContentAdapter().getItemCount());

        // Only the server's copy changes. The wait below passes only after the pull has loaded
        // page one again from the server.
        server.state().getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("createTime", "2024-06-01 09:00:00");
        AppHarness.pull((SwipeRefreshLayout) all.binding.swipeRefresh);
        AppHarness.waitFor(() -> "2024-06-01 09:00:00".equals(((Order) all.getContentAdapter().getItem(0)).getCreateTime()));
    }

    @Test
    public void viewOpensTheOrderPageAndCancelAsksThenCancelsOnTheServer() throws Exception {
        // tv_wait_pay carries initPosition 0, the unpaid tab, which lists orders 1 to 5.
        OrderFragment orders = openOrders(R.id.tv_wait_pay);
        OrderListFragment unpaid = tab(orders, 0);
        assertEquals(List.of(1, 2, 3, 4, 5), ids(unpaid));
        // The tab is left for others and come back to: it still acts.
        TabLayout tabs = orders.requireView().findViewById(R.id.tab_layout);
        // Tabs 1, 3 and 0 are visited in turn, each one waited on until it has loaded, so that the
        // unpaid list has been off screen and come back before its rows are tapped.
        for (int position : new int[] {1, 3, 0}) {
            tabs.getTabAt(position).select();
            tab(orders, position);
        }
        AppHarness.waitFor(unpaid::isResumed);

        // Row 0 is order 1. Its view button starts MarketWebActivity with a title extra and a url
        // extra whose query carries orderId=1.
        tapRow(unpaid, 0, R.id.tv_order_watch);
        Intent page = shadowOf(unpaid.requireActivity().getApplication()).getNextStartedActivity();
        assertEquals(MarketWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("订单详情", page.getStringExtra("title"));
        assertEquals("https://orders.example/index.html#/goods/order?orderId=1", page.getStringExtra("url"));

        // Cancel first asks for confirmation in a dialog that is a child of the list fragment. The
        // wait scans the children and keeps the first DialogFragment whose Dialog exists.
        tapRow(unpaid, 0, R.id.tv_order_cancel);
        DialogFragment[] dialog = new DialogFragment[1];
        AppHarness.waitFor(() -> unpaid.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment && (dialog[0] = (DialogFragment) f).getDialog() != null));
        assertEquals("确定取消该订单？", ((TextView) dialog[0].getDialog().findViewById(R.id.tv_title)).getText().toString());
        // After the app has been allowed to act, the server still has state 1: showing the dialog
        // alone cancels nothing.
        AppHarness.letAppAct();
        assertEquals(1, state(1));
        // Only the confirm button cancels. The list then drops order 1, the server moves it to
        // state 5 and a toast reports the cancel.
        dialog[0].getDialog().findViewById(R.id.btn_yes).performClick();
        AppHarness.waitFor(() -> ids(unpaid).equals(List.of(2, 3, 4, 5)));
        assertEquals(5, state(1));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterTheScreenTurnsATabNotOpenedBeforeLoads() throws Exception {
        // Tab 0 is loaded before the recreate, while tab 2 is never opened before it.
        OrderFragment orders = openOrders(R.id.tv_wait_pay);
        assertEquals(List.of(1, 2, 3, 4, 5), ids(tab(orders, 0)));
        // The phone turned: the screen is made again from its saved state.
        OrderFragment turned = AppHarness.shown(routerController.recreate().get(), OrderFragment.class);
        ((TabLayout) turned.requireView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab 2's list is first created inside the restored fragment, and it must still load
        // orders 9 to 11.
        assertEquals(List.of(9, 10, 11), ids(tab(turned, 2)));
    }
}
