/*
 * Tests CategoryRepository's market calls against the stub server, running each suspend object on
 * the repository's dispatcher through AppHarness.call. Products for one classification are paged
 * until a short page comes back, the cart is changed by add, update and delete before it is read
 * back, and MarketViewModel turns an unreachable server into a failed response in its LiveData.
 */
package com.zj.hrsj;

import static com.zj.hrsj.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.Shop;
import com.evlenia.shunjingapp.data.model.ShopCart;
import com.evlenia.shunjingapp.data.model.ShopClassify;
import com.evlenia.shunjingapp.data.model.Sku;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.coroutine.CartAddFetch;
import app.data.coroutine.CartDeleteFetch;
import app.data.coroutine.CartUpdateNumberSuspend;
import app.data.coroutine.CategoryRepository;
import app.data.coroutine.GetCartSuspend;
import app.data.coroutine.GetClassifyProductsSuspend;
import app.market.MarketViewModel;

/** CategoryRepository (the market): products paged by the order of the block's arguments, the cart, a failed call. */
@RunWith(RobolectricTestRunner.class)
public class DataMarketTest extends FreshApp {
    private CategoryRepository repo;

    @Before
    public void setUp() throws Exception {
        repo = new CategoryRepository();
    }

    @Test
    public void theShopsProductsPageToTheirEnd() throws Exception {
        List<Integer> skus = new ArrayList<>();
        Shop page;
        int pages = 0;
        do {
            // pages is increased before the call, so the first request is page 1. The loop stops
            // at the first page with fewer than 15 items: 17 products give 15 and then 2, so pages
            // is 2. A total that is a multiple of 15 would end on an empty page.
            page = call(repo.dispatcher, new GetClassifyProductsSuspend(repo, null, 186, ++pages, 15, null, null)).getData();
            for (Sku sku : page.getList()) skus.add(sku.getSkuId());
        } while (page.getList().size() == 15);
        assertEquals(2, pages);
        // The set and the list having the same size of 17 means no sku is repeated across the two
        // pages.
        assertEquals(17, new HashSet<>(skus).size());
        assertEquals(17, skus.size());
    }

    @Test
    public void theCartKeepsTheSkuAndNumberSent() throws Exception {
        // Starting cart changes: add 2 of sku 105, set it to 5, delete sku 101; sku 103 stays with
        // 1.
        call(repo.dispatcher, new CartAddFetch(repo, 105, 2));
        call(repo.dispatcher, new CartUpdateNumberSuspend(repo, 105, 5));
        call(repo.dispatcher, new CartDeleteFetch(repo, List.of(101)));
        Map<Integer, Integer> numbers = new TreeMap<>();
        // The cart comes grouped by shop, so the skus of every shop are gathered into one map by
        // id.
        for (ShopCart shop : call(repo.dispatcher, new GetCartSuspend(repo)).getData()) {
            for (Sku sku : shop.getSkus()) numbers.put(sku.getSkuId(), sku.getNumber());
        }
        assertEquals(Map.of(103, 1, 105, 5), numbers);
    }

    @Test
    public void anUnreachableServerComesBackAsAFailedRequest() throws Exception {
        MarketViewModel market = new MarketViewModel();
        server.stop();
        market.getShopClassify(186);
        // The request fails off the test thread, so the test waits until the LiveData has a value.
        AppHarness.waitFor(() -> market.shopClassifyLiveData.getValue() != null);
        BaseResp<List<ShopClassify>> failed = market.shopClassifyLiveData.getValue();
        assertEquals("请求失败", failed.getMessage());
        // The failure carries a message and no code, unlike a refusal from the server.
        assertNull(failed.getCode());
    }
}
