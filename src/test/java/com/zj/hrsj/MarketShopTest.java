/*
 * Robolectric tests for the shop screen. openShop stores a user, taps the shop button on
 * MainActivity and returns the MarketActivity it starts; screen reads the page that the activity's
 * nav host shows. shop waits for four tabs: one for all products plus one per category from the
 * server. loaded and sortBy wait for a list's loads to settle before reading its sku ids. The
 * tests cover tab titles and paging, refresh after visiting every tab, the three sort headers,
 * keyword search with paging and the detail screen, and an empty keyword.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.loadState.LoadState;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.market.MarketActivity;
import com.evlenia.shunjingapp.ui.market.MarketFragment;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.evlenia.shunjingapp.ui.market.SearchListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.market.MarketListFragment;
import stubserver.StubServer;

/** The shop: one tab per category with its products paged, the sort headers, the search screen. */
@RunWith(RobolectricTestRunner.class)
public class MarketShopTest extends FreshApp {
    /**
     * Set by shop() and by the search test's shop() call; screen() reads its nav host, so it must
     * be set before screen() is used.
     */
    private MarketActivity market;

    /** MainActivity with a logged-in user and its overlay shown; the shop button tapped. */
    static MarketActivity openShop(StubServer server) throws Exception {
        AppHarness.storeUser(server);
        MainActivity main = AppHarness.readyMain();
        main.binding.btnGuochao.performClick();
        return AppHarness.follow(main);
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) market.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The primary navigation fragment is the destination the nav host shows now, such as
        // MarketFragment or SearchListFragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private MarketFragment shop() throws Exception {
        market = openShop(server);
        MarketFragment shop = (MarketFragment) screen();
        // The tabs come from the server's categories, so right after the activity starts the count
        // is still below four.
        AppHarness.waitFor(() -> shop.binding.getTabLayout().getTabCount() == 4);
        return shop;
    }

    /** The list's product ids once its first page has come in and no load is under way. */
    static List<Integer> loaded(MarketListFragment list) throws Exception {
        // A list counts as settled when no request is outstanding (requested is false), page has
        // moved past 1 (taken as at least one page received) and no refresh spinner is showing.
        BooleanSupplier done = () -> !list.requested && list.page > 1 && !list.binding.refreshLayout.isRefreshing();
        AppHarness.waitFor(done);
        // A next page the list's footer asks for as it shows is let in too.
        AppHarness.letAppAct();
        AppHarness.waitFor(done);
        List<Integer> ids = new ArrayList<>();
        // Items come back as Object and are cast to Sku to read their ids.
        for (Object sku : list.getContentAdapter().getItems()) ids.add(((Sku) sku).getSkuId());
        return ids;
    }

    /** Taps a sort header and waits for the list to load again from its first page. */
    private static List<Integer> sortBy(MarketListFragment list, View header) throws Exception {
        // The list is settled before the tap, so the second loaded() call waits on the sorted
        // reload and not on an earlier load.
        loaded(list);
        header.performClick();
        // Only the first four ids are compared, which is enough to tell one order from another.
        return loaded(list).subList(0, 4);
    }

    @Test
    public void theShopShowsEachCategoryAsATabThatPagesItsProducts() throws Exception {
        MarketFragment shop = shop();
        TabLayout tabs = shop.binding.getTabLayout();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(List.of("全部", "文创周边", "长城好物", "图书典藏"), titles);

        MarketListFragment all = (MarketListFragment) shop.fragmentAdapter.getFragments().get(0);
        // The all-products tab's first page holds 15 products, and the server has 17 in total.
        assertEquals(15, loaded(all).size());
        // Scrolling to position 17 brings up the footer, which loads the remaining two. The loop
        // scrolls again on each check until the trailing state reads LoadState.None.
        AppHarness.scrollUntil(all.binding.recyclerView, all.getContentAdapter(), 17);
        AppHarness.waitFor(() -> {
            all.binding.recyclerView.scrollToPosition(17);
            return all.adapterHelper.getTrailingLoadState() == LoadState.None.INSTANCE;
        });
        assertEquals(17, all.getContentAdapter().getItemCount());

        tabs.getTabAt(1).select();
        MarketListFragment first = (MarketListFragment) shop.fragmentAdapter.getFragments().get(1);
        // A tab's fragment gets its adapterHelper only once its view is built after selection, so
        // loaded() is not called on a fragment that has not been built yet.
        AppHarness.waitFor(() -> first.adapterHelper != null);
        // The first category holds products 101 to 108.
        assertEquals(List.of(101, 102, 103, 104, 105, 106, 107, 108), loaded(first));

        // Back on 全部 after every other tab, its page still refreshes.
        for (int tab : new int[] {2, 3}) {
            tabs.getTabAt(tab).select();
            MarketListFragment page = (MarketListFragment) shop.fragmentAdapter.getFragments().get(tab);
            AppHarness.waitFor(() -> page.adapterHelper != null);
            loaded(page);
        }
        tabs.getTabAt(0).select();
        AppHarness.waitFor(all::isResumed);
        // The server's first product is renamed. The wait below passes only once the pull has
        // fetched page one again.
        server.state().getAsJsonArray("products").get(0).getAsJsonObject().addProperty("productName", "长城砖书签（新）");
        AppHarness.pull(all.binding.refreshLayout);
        AppHarness.waitFor(() -> "长城砖书签（新）".equals(((Sku) all.getContentAdapter().getItem(0)).getProductName()));
    }

    @Test
    public void theSortHeadersSortByPriceBothWaysAndBySales() throws Exception {
        MarketListFragment all = (MarketListFragment) shop().fragmentAdapter.getFragments().get(0);
        // Price is tapped twice: the first tap and the second give the two directions (102 first,
        // then 114 first).
        assertEquals(List.of(102, 112, 105, 101), sortBy(all, all.binding.llPrice));
        // The active header's text turns black.
        assertEquals(Color.BLACK, all.binding.tvPrice.getCurrentTextColor());
        assertEquals(List.of(114, 104, 106, 109), sortBy(all, all.binding.llPrice));

        // Sales sorting highlights its own header and takes the black away from price.
        assertEquals(List.of(105, 102, 112, 116), sortBy(all, all.binding.llSales));
        assertEquals(Color.BLACK, all.binding.tvSales.getCurrentTextColor());
        assertNotEquals(Color.BLACK, all.binding.tvPrice.getCurrentTextColor());

        // Synthesis brings back the server's default order, 101 to 104, and takes the highlight
        // from sales.
        assertEquals(List.of(101, 102, 103, 104), sortBy(all, all.binding.llSynthesis));
        assertEquals(Color.BLACK, all.binding.tvSynthesis.getCurrentTextColor());
        assertNotEquals(Color.BLACK, all.binding.tvSales.getCurrentTextColor());
    }

    @Test
    public void theTypedKeywordIsSearchedAndAResultOpensItsDetails() throws Exception {
        MarketFragment shop = shop();
        MarketListFragment all = (MarketListFragment) shop.fragmentAdapter.getFragments().get(0);
        // Kept so that the all-products list can be compared after the search screen is left, to
        // check that it was not loaded twice.
        List<Integer> shown = loaded(all);
        shop.binding.getEtSearch().setText("长城");
        shop.binding.getIvSearch().performClick();
        // The search tap navigates inside the same nav host to SearchListFragment.
        AppHarness.waitFor(() -> screen() instanceof SearchListFragment);
        SearchListFragment search = (SearchListFragment) screen();
        AppHarness.waitFor(() -> search.getContentAdapter().getItemCount() > 0 && !search.searchInProgress);
        for (Object sku : search.getContentAdapter().getItems()) assertTrue(((Sku) sku).getProductName().contains("长城"));
        // Each load-more and each new search on this screen is sent (a tap while a page loads is refused).
        AppHarness.waitFor(() -> {
            search.binding.recyclerView.scrollToPosition(search.binding.recyclerView.getAdapter().getItemCount() - 1);
            return search.getContentAdapter().getItemCount() == 16 && !search.searchInProgress
                    && search.adapterHelper.getTrailingLoadState() == LoadState.None.INSTANCE;
        });
        ((EditText) search.binding.etSearch).setText("纹样");
        search.binding.ivSearch.performClick();
        // The second keyword is searched from the search screen's own field and replaces the
        // results, leaving 2 matches.
        AppHarness.waitFor(() -> search.getContentAdapter().getItemCount() == 2 && !search.searchInProgress);
        for (Object sku : search.getContentAdapter().getItems()) assertTrue(((Sku) sku).getProductName().contains("纹样"));

        RecyclerView rows = search.binding.recyclerView;
        AppHarness.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a result starts MarketGoodsDetailsActivity; the test checks that it got the same
        // sku as row 0.
        MarketGoodsDetailsActivity details = AppHarness.follow(market);
        assertEquals(((Sku) search.getContentAdapter().getItem(0)).getSkuId(), details.getProduct().getSkuId());

        search.binding.layoutTitleBar.ivBack.performClick();
        // Going back pops the search screen. The tab count is waited on again because the shop's
        // view is rebuilt.
        AppHarness.waitFor(() -> screen() instanceof MarketFragment && shop.binding.getTabLayout().getTabCount() == 4);
        // Back on the shop, 全部 shows its products once, and a tab not opened before loads its products.
        assertEquals(shown, loaded(all));
        shop.binding.getTabLayout().getTabAt(1).select();
        Fragment[] first = new Fragment[1];
        // The tab is found by its pager tag "f1" because the shop fragment's view was rebuilt on
        // return.
        AppHarness.waitFor(() -> (first[0] = shop.getChildFragmentManager().findFragmentByTag("f1")) != null && ((MarketListFragment) first[0]).adapterHelper != null);
        assertEquals(List.of(101, 102, 103, 104, 105, 106, 107, 108), loaded((MarketListFragment) first[0]));
    }

    @Test
    public void anEmptyKeywordSendsNothing() throws Exception {
        MarketFragment shop = shop();
        shop.binding.getIvSearch().performClick();
        // One second of main-looper time gives any navigation the app might post a chance to
        // happen. The screen staying on MarketFragment shows that the empty keyword led nowhere.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(screen() instanceof MarketFragment);
    }
}
