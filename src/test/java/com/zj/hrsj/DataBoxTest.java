/*
 * Tests CartRepository's blind box against the stub server, running each continuation on the
 * repository's dispatcher through AppHarness.call. One test reads the draw count, draws once, then
 * checks that the count fell by one and that the award heads the user's award list. The other test
 * reads the pay config, orders its third pack with pay type 2, and checks both the returned order
 * info and the order the server stored.
 */
package com.zj.hrsj;

import static com.zj.hrsj.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlenia.shunjingapp.data.model.Award;
import com.evlenia.shunjingapp.data.model.LotteryConfig;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.coroutine.AwardContinuation;
import app.data.coroutine.CartRepository;
import app.data.coroutine.CountContinuation;
import app.data.coroutine.CreateOrderContinuation;
import app.data.coroutine.MyAwardListFetch;
import app.data.coroutine.PayConfigFetch;

/** CartRepository (the blind box): a draw against the count, and an order for a pack of draws. */
@RunWith(RobolectricTestRunner.class)
public class DataBoxTest extends FreshApp {
    private CartRepository repo;

    @Before
    public void setUp() throws Exception {
        repo = new CartRepository();
    }

    @Test
    public void aDrawSpendsOneCountAndIsListedFirstAmongMyAwards() throws Exception {
        // The count is read before the draw so the drop can be measured.
        int count = call(repo.dispatcher, new CountContinuation(repo)).getData();
        Award award = call(repo.dispatcher, new AwardContinuation(repo)).getData();
        // For example, a count of 3 before the draw must read 2 after it.
        assertEquals(Integer.valueOf(count - 1), call(repo.dispatcher, new CountContinuation(repo)).getData());
        // The award list is paged (page 1, size 15); the award just drawn must come first.
        assertEquals(award.getName(), call(repo.dispatcher, new MyAwardListFetch(repo, 1, 15)).getData().getList().get(0).getName());
    }

    @Test
    public void anOrderIsCreatedForThePackAndPayTypeSent() throws Exception {
        // The third pack in the lottery config list is taken.
        LotteryConfig pack = call(repo.dispatcher, new PayConfigFetch(repo)).getData().getLotteryConfig().get(2);
        Map<String, ? extends String> pay = call(repo.dispatcher, new CreateOrderContinuation(repo, pack.getId(), 2)).getData();
        // The returned pay data carries an orderInfo string that includes an out_trade_no=
        // parameter.
        assertTrue(pay.get("orderInfo").contains("out_trade_no="));
        // The test expects this order as the first entry in the server's boxOrders.
        JsonObject order = server.state().getAsJsonArray("boxOrders").get(0).getAsJsonObject();
        assertEquals(pack.getId(), order.get("configId").getAsInt());
        assertEquals(2, order.get("payType").getAsInt());
    }
}
