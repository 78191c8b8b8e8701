/*
 * Robolectric tests that drive the address screens as a user would and check both what the screens
 * show and what the stub server has stored. Before each test the server's current user is cached
 * as the logged-in user. The mine-page tests reach the list through openList and find rows by
 * receiver name with row, which waits for the adapter and scrolls the row into view. Saves and
 * deletes are verified by reading the server's addresses array through stored. The checkout test
 * instead calls the web page's JavaScript bridge to open the same list in pick mode and follows
 * its result back to the page.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlenia.shunjingapp.data.model.Address;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;
import com.evlenia.shunjingapp.ui.mine.AddAddressFragment;
import com.evlenia.shunjingapp.ui.mine.AddressActivity;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.CommonDialogFragment;
import app.mine.listeners.AddressAdapter;

/** Addresses, reached from the mine page (list, add, edit, delete, refresh) and from the web checkout (pick one). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends FreshApp {
    /**
     * Set by openList and passed to the MineTest helpers for later taps and lookups; it stays null
     * in the web checkout test.
     */
    private RouterActivity router;

    /**
     * Runs before every test so the app holds the stub server's current user as its logged-in
     * user, as a login would leave it.
     */
    @Before
    public void setUp() throws Exception {
        AppHarness.storeUser(server);
    }

    /**
     * Fails at once unless the mine page's address entry leads to AddressFragment, and keeps the
     * router for the test's later taps.
     */
    private Fragment openList() throws Exception {
        router = MineTest.openMine();
        Fragment list = MineTest.tapTo(router, MineTest.shown(router).requireView().findViewById(R.id.tv_address));
        assertEquals(AddressFragment.class, list.getClass());
        return list;
    }

    private static RecyclerView rows(Fragment list) {
        return list.requireView().findViewById(R.id.recyclerView);
    }

    /** Waits for the list to hold the address with the name, scrolls to it as the user does and returns its row. */
    private static View row(Fragment list, String name) throws Exception {
        RecyclerView rows = rows(list);
        // A one-element array lets the lambda record the matching index; it stays -1 while no row
        // matches.
        int[] at = {-1};
        AppHarness.waitFor(() -> {
            List<Address> items = ((AddressAdapter) rows.getAdapter()).getItems();
            // The assignment inside the return records the index, and the comparison is true for
            // any i of 0 or more, so the first matching receiver name ends the wait.
            for (int i = 0; i < items.size(); i++) if (name.equals(items.get(i).getReceiveName())) return (at[0] = i) >= 0;
            return false;
        });
        // Only rows near the viewport get view holders, so the list scrolls first and then waits
        // for the holder at that position to be bound.
        rows.scrollToPosition(at[0]);
        AppHarness.waitFor(() -> rows.findViewHolderForAdapterPosition(at[0]) != null);
        return rows.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    /**
     * Returns the first stored address with that receiveName, or null when none has it, which is
     * how the delete test proves removal.
     */
    private JsonObject stored(String name) {
        for (JsonElement a : server.state().getAsJsonArray("addresses")) {
            if (name.equals(a.getAsJsonObject().get("receiveName").getAsString())) return a.getAsJsonObject();
        }
        return null;
    }

    /** Turns a wheel of the region picker as the user does, which refills the wheels after it. */
    private static void turn(NumberPicker wheel, int value) {
        // NumberPicker.setValue does not notify the change listener, so the old value is kept to
        // call the listener by hand; a wheel without a listener only changes value.
        int old = wheel.getValue();
        wheel.setValue(value);
        if (shadowOf(wheel).getOnValueChangeListener() != null) shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void theListLoadsAndANewAddressIsSavedWithItsRegionAndDefault() throws Exception {
        Fragment list = openList();
        assertTrue(AppHarness.texts(row(list, "王长城")).contains("北京市 北京城区 延庆区八达岭镇长城路1号"));
        // Every stored address must be listed, so the adapter count has to equal the size of the
        // server's array.
        assertEquals(server.state().getAsJsonArray("addresses").size(), rows(list).getAdapter().getItemCount());
        Fragment form = MineTest.tapTo(router, list.requireView().findViewById(R.id.btn_add_address));
        assertEquals(AddAddressFragment.class, form.getClass());
        // The first shown text of the form is its title, which names the add mode here and the
        // manage mode when editing.
        assertEquals("新增地址", AppHarness.texts(form.requireView()).get(0));
        // A new address starts as non-default; the box is ticked below so the save must move the
        // default.
        assertFalse(((CheckBox) form.requireView().findViewById(R.id.cb_default)).isChecked());
        ((EditText) form.requireView().findViewById(R.id.et_name)).setText("李关口");
        ((EditText) form.requireView().findViewById(R.id.et_phone)).setText("13900139000");
        ((EditText) form.requireView().findViewById(R.id.et_address_details)).setText("关城路2号");
        ((CheckBox) form.requireView().findViewById(R.id.cb_default)).setChecked(true);

        // The region: the district list is fetched on the first tap, then the picker's three wheels follow each other.
        form.requireView().findViewById(R.id.tv_address).performClick();
        // The picker may open only after the district fetch, so the test waits until the dialog is
        // showing.
        AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout wheels = (LinearLayout) shadowOf(picker).getView();
        // Province wheel to index 2, then city and district wheels to index 1; each turn refills
        // the wheels after it, so this order is needed.
        turn((NumberPicker) wheels.getChildAt(0), 2);
        turn((NumberPicker) wheels.getChildAt(1), 1);
        turn((NumberPicker) wheels.getChildAt(2), 1);
        // Confirming writes the three chosen names joined without separators into tv_address,
        // which the wait matches exactly.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor(() -> "河北省秦皇岛市山海关区".equals(MineTest.text(form, R.id.tv_address).getText().toString()));

        form.requireView().findViewById(R.id.btn_save).performClick();
        // The server state is read only once AddressFragment is shown again with its view created.
        AppHarness.waitFor(() -> MineTest.shown(router) instanceof AddressFragment && MineTest.shown(router).getView() != null);
        JsonObject saved = stored("李关口");
        assertEquals("13900139000", saved.get("receivePhone").getAsString());
        assertEquals("河北省秦皇岛市山海关区", saved.get("receiveAdress").getAsString());
        assertEquals("关城路2号", saved.get("address").getAsString());
        // The new address is stored as default and the seeded one is cleared to 0.
        assertEquals(1, saved.get("ifDefault").getAsInt());
        assertEquals(0, stored("王长城").get("ifDefault").getAsInt());
        // The new address must also appear in the list shown after the save.
        row(MineTest.shown(router), "李关口");
    }

    @Test
    public void editSavesTheChangeAndDeleteAsksAndRemovesTheAddress() throws Exception {
        Fragment list = openList();
        MineTest.tapTo(router, row(list, "王长城").findViewById(R.id.iv_edit));
        Fragment form = MineTest.shown(router);
        // Editing opens the same form, titled for managing.
        assertEquals("管理地址", AppHarness.texts(form.requireView()).get(0));
        // The form's fields are filled after it opens, so the test waits for the stored name
        // before overwriting it.
        AppHarness.waitFor(() -> "王长城".equals(((EditText) form.requireView().findViewById(R.id.et_name)).getText().toString()));
        ((EditText) form.requireView().findViewById(R.id.et_name)).setText("王守关");
        form.requireView().findViewById(R.id.btn_save).performClick();
        AppHarness.waitFor(() -> MineTest.shown(router) instanceof AddressFragment && MineTest.shown(router).getView() != null);
        // An edit updates in place: the count stays at two and the new name keeps receiveId 1.
        assertEquals(2, server.state().getAsJsonArray("addresses").size());
        assertEquals(1, stored("王守关").get("receiveId").getAsInt());

        Fragment shown = MineTest.shown(router);
        row(shown, "王守关").findViewById(R.id.iv_delete).performClick();
        // Deleting first asks in a CommonDialogFragment; nothing is removed until its yes button
        // is tapped.
        CommonDialogFragment ask = MineTest.dialog(shown, CommonDialogFragment.class);
        ask.requireView().findViewById(R.id.btn_yes).performClick();
        // The server removal and the list reload finish separately, so both are awaited before
        // checking the entry is gone.
        AppHarness.waitFor(() -> server.state().getAsJsonArray("addresses").size() == 1);
        AppHarness.waitFor(() -> rows(shown).getAdapter().getItemCount() == 1);
        assertNull(stored("王守关"));
    }

    @Test
    public void pullToRefreshShowsTheServersCurrentList() throws Exception {
        Fragment list = openList();
        row(list, "王长城");
        // A copy of the first address with a new id and name is added on the server only, so the
        // list can show it only after a refresh.
        JsonObject added = server.state().getAsJsonArray("addresses").get(0).deepCopy().getAsJsonObject();
        added.addProperty("receiveId", 99);
        added.addProperty("receiveName", "赵城楼");
        server.state().getAsJsonArray("addresses").add(added);
        SwipeRefreshLayout pull = list.requireView().findViewById(R.id.refreshLayout);
        AppHarness.pull(pull);
        row(list, "赵城楼");
        // The spinner must stop once the reloaded list is in.
        AppHarness.waitFor(() -> !pull.isRefreshing());
    }

    @Test
    public void aSaveTheServerRefusesKeepsTheFormAndSaysSo() throws Exception {
        Fragment list = openList();
        row(list, "王长城");
        // The region is typed into tv_address directly instead of through the picker.
        Fragment form = MineTest.tapTo(router, list.requireView().findViewById(R.id.btn_add_address));
        ((EditText) form.requireView().findViewById(R.id.et_name)).setText("李关口");
        ((EditText) form.requireView().findViewById(R.id.et_phone)).setText("12345");
        ((TextView) form.requireView().findViewById(R.id.tv_address)).setText("北京市北京城区东城区");
        ((EditText) form.requireView().findViewById(R.id.et_address_details)).setText("关城路2号");
        form.requireView().findViewById(R.id.btn_save).performClick();
        AppHarness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A refused save shows the failure toast and leaves the form on screen instead of
        // returning to the list.
        assertEquals("更新地址失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(form, MineTest.shown(router));
    }

    @Test
    public void fromTheWebCheckoutTappingAnAddressReturnsIt() throws Exception {
        MarketWebActivity web = Robolectric.buildActivity(MarketWebActivity.class,
                new android.content.Intent().putExtra("title", "确认订单").putExtra("url", server.baseUrl() + "checkout")).setup().get();
        View webView = web.findViewById(R.id.web_view);
        // The page's call is simulated through reflection on the object registered as JsBridge,
        // with handler openAddressList, empty JSON data and callback id cb7.
        Object bridge = shadowOf((android.webkit.WebView) webView).getJavascriptInterface("JsBridge");
        bridge.getClass().getMethod("callHandler", String.class, String.class, String.class).invoke(bridge, "openAddressList", "{}", "cb7");
        AddressActivity addresses = AppHarness.follow(web);
        NavHostFragment host = (NavHostFragment) addresses.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // This activity's nav host is nav_host_fragment_activity_main, so the list is read from
        // its primary navigation fragment once one is set.
        AppHarness.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        row(list, "王长城").performClick();
        // In pick mode a row tap finishes the activity with RESULT_OK and the chosen Address,
        // carrying the server's receiveId, in the address extra.
        assertTrue(addresses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        Address picked = shadowOf(addresses).getResultIntent().getParcelableExtra("address");
        assertEquals("王长城", picked.getReceiveName());
        assertEquals(server.state().getAsJsonArray("addresses").get(0).getAsJsonObject().get("receiveId").getAsInt(), (int) picked.getReceiveId());
        // Android hands the result back to the web checkout, which answers the page.
        shadowOf(web).receiveResult(new android.content.Intent(web, AddressActivity.class), Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        // The answer reaches the page as JavaScript evaluated in the WebView that names callback
        // cb7.
        AppHarness.waitFor(() -> String.valueOf(shadowOf((android.webkit.WebView) webView).getLastEvaluatedJavascript()).contains("\"cb7\""));
    }
}
