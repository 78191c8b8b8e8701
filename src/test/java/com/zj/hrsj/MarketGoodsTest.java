/*
 * Opens product details in one of two ways. The usual way goes through the shop's first list,
 * using MarketShopTest.openShop and loaded; gift goods go straight through
 * MarketGoodsDetailsActivity.launcher. The details activity is kept in a field that every helper
 * reads. menu, popup and picker cast the binding's childF, childE and childC to their binding
 * types. The tests click those views, then compare the cart badge, the popup adapter and
 * serverCart, which is built from server.state(), with the expected cart. Each buy path ends in
 * orderPage, which follows the started MarketWebActivity and returns its decoded query for an
 * exact string match.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.market.MarketActivity;
import com.evlenia.shunjingapp.ui.market.MarketFragment;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.net.URLDecoder;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.LayoutBindingB;
import app.binding.SelectNumBinding;
import app.loader.HomeBinding;
import app.market.MarketListFragment;

/** Goods details: the cart (add, the popup's rows, remove, clear) and buying (now, the cart, gift goods). */
@RunWith(RobolectricTestRunner.class)
public class MarketGoodsTest extends FreshApp {
    /**
     * Set by open or by the gift test; the helpers below dereference it, so call them only after
     * one of those.
     */
    private MarketGoodsDetailsActivity details;

    /** The shop's "全部" list, its row `position` tapped: the details of that product (the seed's order 101, 102, ...). */
    private MarketGoodsDetailsActivity open(int position) throws Exception {
        MarketActivity market = MarketShopTest.openShop(server);
        NavHostFragment host = (NavHostFragment) market.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        MarketFragment shop = (MarketFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The pager adapter is created asynchronously; its first fragment is the full list.
        AppHarness.waitFor(() -> shop.fragmentAdapter != null);
        MarketListFragment all = (MarketListFragment) shop.fragmentAdapter.getFragments().get(0);
        MarketShopTest.loaded(all);
        RecyclerView rows = all.binding.recyclerView;
        // Rows bind after the list data loads, so this waits for the view holder at that position
        // before clicking it.
        AppHarness.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        details = AppHarness.follow(market);
        // The badge counts distinct cart rows, not units: the seed cart holds 101×2 and 103×1, so
        // it shows 2, not 3. Reaching 2 means the cart has loaded.
        AppHarness.waitFor(() -> "2".equals(cartCount().getText().toString()));
        return details;
    }

    private LayoutBindingB menu() { return (LayoutBindingB) details.binding.childF; }

    private HomeBinding popup() { return (HomeBinding) details.binding.childE; }

    private SelectNumBinding picker() { return (SelectNumBinding) details.binding.childC; }

    private TextView cartCount() { return (TextView) menu().cartView; }

    /** The server's cart: sku id to number. */
    private Map<Integer, Integer> serverCart() {
        // A TreeMap keeps sku ids sorted; Map.equals compares entries only, so it still equals
        // Map.of(...).
        Map<Integer, Integer> cart = new TreeMap<>();
        for (JsonElement line : server.state().getAsJsonArray("cart")) cart.put(line.getAsJsonObject().get("skuId").getAsInt(), line.getAsJsonObject().get("number").getAsInt());
        return cart;
    }

    /** The number the cart popup shows for the sku (0 when it has no row). */
    private int inCart(int skuId) {
        // Reads the popup adapter's Sku items, so it reflects what the client shows, not what the
        // server holds.
        for (Object sku : details.getShoppingAdapter().getItems()) if (((Sku) sku).getSkuId() == skuId) return ((Sku) sku).getNumber();
        return 0;
    }

    /** Taps the view `id` of the cart popup's row for the sku. */
    private void tapRow(int skuId, int id) throws Exception {
        RecyclerView rows = popup().recyclerShoppingGoods;
        // Waits until the sku's row is bound, so the click loop below never reads a missing view
        // holder.
        AppHarness.waitFor(() -> {
            for (int i = 0; i < details.getShoppingAdapter().getItemCount(); i++) {
                if (((Sku) details.getShoppingAdapter().getItem(i)).getSkuId() == skuId) return rows.findViewHolderForAdapterPosition(i) != null;
            }
            return false;
        });
        for (int i = 0; i < details.getShoppingAdapter().getItemCount(); i++) {
            if (((Sku) details.getShoppingAdapter().getItem(i)).getSkuId() == skuId) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(id).performClick();
        }
    }

    /** Confirms the dialog the screen shows. */
    private void confirm(String title) throws Exception {
        AppHarness.waitFor(() -> lastDialog() != null);
        DialogFragment dialog = lastDialog();
        // The title is checked first, so the test confirms the dialog it expects and not some
        // other one.
        assertEquals(title, ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
        dialog.getDialog().findViewById(R.id.btn_yes).performClick();
    }

    private DialogFragment lastDialog() {
        DialogFragment found = null;
        // Keeps the last DialogFragment, in manager order, that still has a live dialog.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) found = (DialogFragment) f;
        return found;
    }

    /** The order-confirm page opened, as the query of its url: skus, shopid, platformEquityId, buyType. */
    private String orderPage() throws Exception {
        MarketWebActivity web = AppHarness.follow(details);
        assertEquals("确认订单", web.getIntent().getStringExtra("title"));
        // Splits at the first ? only (limit 2) and URL-decodes the rest, so the JSON in skus can
        // be compared as plain text.
        return URLDecoder.decode(web.getIntent().getStringExtra("url").split("\\?", 2)[1], "UTF-8");
    }

    @Test
    public void joinCartAddsTheProductAndThePopupListsTheCart() throws Exception {
        // Row 1 of the list is product 102 in the seed order.
        open(1);
        assertEquals("2", cartCount().getText().toString());
        ((Button) menu().childD).performClick();
        AppHarness.waitFor(() -> "3".equals(cartCount().getText().toString()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.added_to_cart), ShadowToast.getTextOfLatestToast());
        // Adding 102 creates a row of 1 and leaves 101 and 103 as they were, so the badge goes
        // from 2 to 3.
        assertEquals(Map.of(101, 2, 102, 1, 103, 1), serverCart());

        ((View) menu().childE).performClick();
        assertEquals(View.VISIBLE, popup().root.getVisibility());
        AppHarness.waitFor(() -> inCart(102) == 1 && AppHarness.texts(popup().root).contains("长城砖造型书签"));
    }

    @Test
    public void eachJoinCartToastsItsOwnResult() throws Exception {
        open(1);
        ((Button) menu().childD).performClick();
        AppHarness.waitFor(() -> "3".equals(cartCount().getText().toString()));
        // With the server stopped, the second add fails; resetting the toasts ensures the wait
        // below sees only the new toast.
        server.stop();
        ShadowToast.reset();
        ((Button) menu().childD).performClick();
        AppHarness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_to_cart_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plusAndMinusChangeARowOnTheServerAndMinusAtOneAsksAndRemovesIt() throws Exception {
        open(0);
        ((View) menu().childE).performClick();
        // Plus raises 103 from 1 to 2, and minus brings it back to 1, both on the server and in
        // the popup.
        tapRow(103, R.id.iv_shopping_add);
        AppHarness.waitFor(() -> inCart(103) == 2);
        assertEquals(Integer.valueOf(2), serverCart().get(103));
        tapRow(103, R.id.iv_shopping_sub);
        AppHarness.waitFor(() -> inCart(103) == 1);
        assertEquals(Integer.valueOf(1), serverCart().get(103));
        tapRow(103, R.id.iv_shopping_sub);
        AppHarness.waitFor(() -> lastDialog() != null);
        // While the dialog waits, letAppAct shows that minus at one sends nothing: the server
        // still holds 1.
        AppHarness.letAppAct();
        assertEquals(Integer.valueOf(1), serverCart().get(103));
        confirm("是否移出购物车？");
        AppHarness.waitFor(() -> "1".equals(cartCount().getText().toString()));
        // Once confirmed, the 103 row is gone and the badge falls to 1.
        assertEquals(Map.of(101, 2), serverCart());
    }

    @Test
    public void clearCartAsksThenEmptiesTheCart() throws Exception {
        open(0);
        ((View) menu().childE).performClick();
        popup().tvClearShopping.performClick();
        confirm("是否清空购物车？");
        // After clearing, the badge shows 0 and the server cart is empty.
        AppHarness.waitFor(() -> "0".equals(cartCount().getText().toString()));
        assertTrue(serverCart().isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cart_delete_all_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyNowOrdersTheProductAtThePickedNumberNotBelowOne() throws Exception {
        open(1);
        ((Button) menu().childC).performClick();
        assertEquals(View.VISIBLE, picker().root.getVisibility());
        assertEquals("1", picker().tvNum.getText().toString());
        // Minus at 1 stays at 1. Then 1 + 1 + 1 − 1 gives 2.
        picker().btnMinus.performClick();
        assertEquals("1", picker().tvNum.getText().toString());
        picker().btnPlus.performClick();
        picker().btnPlus.performClick();
        picker().btnMinus.performClick();
        assertEquals("2", picker().tvNum.getText().toString());
        picker().btnOk.performClick();
        // Buy now sends the single sku with the picked number, buyType 1 and an empty
        // platformEquityId, then the picker closes.
        assertEquals("skus=[{\"number\":2,\"skuId\":102}]&shopid=186&platformEquityId=&buyType=1", orderPage());
        assertEquals(View.GONE, picker().root.getVisibility());
    }

    @Test
    public void buyingTheCartOrdersItsSkus() throws Exception {
        open(0);
        ((View) menu().childE).performClick();
        popup().btnShoppingBuyNow.performClick();
        // Buying the cart sends every cart row in cart order with its number, and buyType 2.
        assertEquals("skus=[{\"number\":2,\"skuId\":101},{\"number\":1,\"skuId\":103}]&shopid=186&platformEquityId=&buyType=2", orderPage());
    }

    @Test
    public void giftGoodsHideJoinCartAndKeepTheirNumber() throws Exception {
        // Picks sku 301 out of the seed's product list.
        JsonElement gift = server.state().getAsJsonArray("products").asList().stream().filter(p -> p.getAsJsonObject().get("skuId").getAsInt() == 301).findFirst().get();
        // As the rights centre's goods list opens it.
        Activity goodsList = Robolectric.buildActivity(Activity.class).setup().get();
        MarketGoodsDetailsActivity.launcher.start(goodsList, new Gson().fromJson(gift, Sku.class));
        details = AppHarness.follow(goodsList);
        // For this product, join cart is hidden.
        assertEquals(View.GONE, ((Button) menu().childD).getVisibility());
        ((Button) menu().childC).performClick();
        picker().btnPlus.performClick();
        // Plus has no effect here, so the number stays at 1.
        assertEquals("1", picker().tvNum.getText().toString());
        picker().btnOk.performClick();
        // The gift order carries platformEquityId 1 and number 1.
        assertEquals("skus=[{\"number\":1,\"skuId\":301}]&shopid=186&platformEquityId=1&buyType=1", orderPage());
    }
}
