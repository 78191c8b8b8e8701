/*
 * Tests AccountRepository's points calls and CommonRepository's rights exchanges against the stub
 * server, each run on its repository's dispatcher through AppHarness.call. Points details and
 * rights records are paged in 15s and have 16 entries each. A points exchange is checked, made for
 * 2 units, and then seen in both the balance and the exchange records.
 */
package com.zj.hrsj;

import static com.zj.hrsj.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlenia.shunjingapp.data.model.ExchangeRecord;
import com.evlenia.shunjingapp.data.model.ExchangeRecordListData;
import com.evlenia.shunjingapp.data.model.Goods;
import com.evlenia.shunjingapp.data.model.PointsDetailsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.coroutine.AccountRepository;
import app.data.coroutine.CheckExchangeCoroutine;
import app.data.coroutine.CheckExchangeSuspend;
import app.data.coroutine.CommonRepository;
import app.data.coroutine.ExchangeGoodsCoroutine;
import app.data.coroutine.ExchangeRecordListCoroutine;
import app.data.coroutine.ExchangeRecordListSuspend;
import app.data.coroutine.GetJifenCountCoroutine;
import app.data.coroutine.JifenListCoroutine;
import app.data.coroutine.PointsDetailsCoroutine;

/** AccountRepository (points) and CommonRepository (rights): paged records, exchange checks and a points exchange. */
@RunWith(RobolectricTestRunner.class)
public class DataPointsTest extends FreshApp {
    private AccountRepository points;

    @Before
    public void setUp() throws Exception {
        points = new AccountRepository();
    }

    @Test
    public void pointsDetailsPageToTheirEnd() throws Exception {
        PointsDetailsData first = call(points.dispatcher, new PointsDetailsCoroutine(points, 1, 15)).getData();
        PointsDetailsData last = call(points.dispatcher, new PointsDetailsCoroutine(points, 2, 15)).getData();
        // 16 details split into 15 on the first page and 1 on the second, and total reports all
        // 16.
        assertEquals(15, first.getList().size());
        assertEquals(1, last.getList().size());
        assertEquals(16, last.getTotal());
    }

    @Test
    public void aPointsExchangeIsCheckedDeductedAndRecorded() throws Exception {
        // Takes the first goods of the points list, requested with arguments 0 and 150.
        Goods goods = call(points.dispatcher, new JifenListCoroutine(points, 0, 150)).getData().getList().get(0);
        // Checks an exchange of 2 units at the goods' integral price; the stub answers 1 here.
        assertEquals(Integer.valueOf(1), call(points.dispatcher, new CheckExchangeCoroutine(points, 2, goods.getIntegral())).getData());
        assertEquals("200", call(points.dispatcher, new ExchangeGoodsCoroutine(points, goods.getGoodsNo(), goods.getSku(), 2,
                goods.getCurrentSpecificationMap())).getCode());
        // The balance is taken to start at 1200, so 2 units at 100 each would leave 1000.
        assertEquals(Integer.valueOf(1200 - 2 * goods.getIntegral()), call(points.dispatcher, new GetJifenCountCoroutine(points)).getData());
        // The newest record is expected first, naming the goods and the quantity of 2.
        ExchangeRecord record = call(points.dispatcher, new ExchangeRecordListCoroutine(points, 1, 15)).getData().getList().get(0);
        assertEquals(goods.getName(), record.getGoodsName());
        assertEquals(2, record.getPurchaseQuantity());
    }

    @Test
    public void rightsExchangesAreCheckedAndPagedByTheirOwnType() throws Exception {
        CommonRepository rights = new CommonRepository();
        // The rights check, with its own arguments, is expected to answer 2.
        assertEquals(Integer.valueOf(2), call(rights.dispatcher, new CheckExchangeSuspend(rights, 1, "E301", "1", "1")).getData());
        ExchangeRecordListData first = call(rights.dispatcher, new ExchangeRecordListSuspend(rights, 1, 15)).getData();
        ExchangeRecordListData last = call(rights.dispatcher, new ExchangeRecordListSuspend(rights, 2, 15)).getData();
        // Rights records are a separate list: first page headed by the ticket entry and marked
        // with a next page, then a second page holding one record.
        assertEquals("八达岭长城门票", first.getList().get(0).getGoodsName());
        assertTrue(first.getHasNextPage());
        assertEquals(1, last.getList().size());
        assertFalse(last.getHasNextPage());
    }
}
