/*
 * Robolectric tests for MarketWebActivity's JavaScript bridge. setUp starts the activity from a
 * plain Activity through Companion.start and rebuilds it from the recorded intent. page calls the
 * "JsBridge" interface that the web view registers, as the page's script would, and idles the main
 * looper; answer reads the last JavaScript the app evaluated, which is its reply to a callback id.
 * The tests cover the screens the bridge opens, the pay panel and its outcomes, back through the
 * page history, and the delivery screen reached from openLogistics.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evlenia.shunjingapp.ui.jsbridge.JsBridgeWebView;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;
import com.evlenia.shunjingapp.ui.market.OrderActivity;
import com.evlenia.shunjingapp.ui.market.TransportQueryActivity;
import com.evlenia.shunjingapp.ui.mine.AddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The market web page's bridge: the screens it opens, the pay panel and payments, page history; the delivery screen. */
@RunWith(RobolectricTestRunner.class)
public class MarketWebTest extends FreshApp {
    /**
     * The application records the activities started through it, which started() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MarketWebActivity web;

    /**
     * Building MarketWebActivity from the recorded intent gives it the title and url extras that
     * Companion.start puts there.
     */
    @Before
    public void setUp() throws Exception {
        // Opened from a screen as the goods details and the order list open it.
        MarketWebActivity.Companion.start(Robolectric.setupActivity(Activity.class), "确认订单", "https://mall.example/index.html#/goods/buy");
        web = Robolectric.buildActivity(MarketWebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The page calls JsBridge.callHandler(handler, data, callbackId). */
    private void page(String handler, String data, String callbackId) {
        ((JsBridgeWebView.Receiver) shadowOf(web.binding.webView).getJavascriptInterface("JsBridge")).callHandler(handler, data, callbackId);
        // Idling runs the work the handler posts to the main thread, so answer() and started() see
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's last answer to the page. */
    private String answer() {
        // Robolectric's shadow keeps only the most recent script, so each check reads the reply to
        // the latest call.
        return shadowOf(web.binding.webView).getLastEvaluatedJavascript();
    }

    /** Waits for the app's answer to the page's call, which the app posts after the toast it shows. */
    private void answered(String callbackId) throws InterruptedException {
        // An empty object after the callback id is the answer form these tests expect for a plain
        // acknowledgement.
        AppHarness.waitFor(() -> answer() != null && answer().contains("(\"" + callbackId + "\", {})"));
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void payNow() throws Exception {
        // The pay panel must already be showing; otherwise the tap below would test nothing.
        assertEquals(View.VISIBLE, web.binding.llOrderPay.root.getVisibility());
        // Clearing the toasts lets the wait below notice the new toast from this payment, not an
        // older one.
        ShadowToast.reset();
        web.binding.llOrderPay.btnOrderPayNow.performClick();
        AppHarness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void thePageOpensTheAppsScreensAndIsAnswered() throws Exception {
        page("openOrderList", "", "c1");
        // openOrderList starts OrderActivity and answers c1 with an empty object right away.
        assertEquals(OrderActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(answer().contains("(\"c1\", {})"));

        page("openNewWebView", "https://mall.example/index.html#/goods/list", "c2");
        assertEquals("https://mall.example/index.html#/goods/list", started().getStringExtra("url"));
        // The new web page's url is passed through as the url extra.
        assertTrue(answer().contains("\"c2\""));

        page("openAddressList", "", "c3");
        Intent address = started();
        assertEquals(AddressActivity.class.getName(), address.getComponent().getClassName());
        // Right after openAddressList the last answer is still c2: the page gets no answer until
        // the address screen returns.
        assertTrue(answer().contains("\"c2\""));
        // A RESULT_OK result from AddressActivity is what triggers the c3 answer.
        shadowOf(web).receiveResult(address, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer().contains("(\"c3\", {})"));

        page("closeWebView", "", "c4");
        // closeWebView finishes the activity.
        assertTrue(web.isFinishing());
    }

    @Test
    public void anOrderPaidWithAlipayIsToldUnpaidAndThePageAnswered() throws Exception {
        // The data "1" is the order id; this opens the pay panel for that order with the default
        // way selected.
        page("startOrderPayment", "1", "c1");
        payNow();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        answered("c1");
        // After the attempt the panel is hidden again.
        assertEquals(View.GONE, web.binding.llOrderPay.root.getVisibility());

        ShadowToast.reset();
        // startPayment pays directly with a platform code and an order string, without using the
        // panel. It ends with the same toast and an answer for c2.
        page("startPayment", "{\"platform\":\"5\",\"url\":\"app_id=1&biz_content=x\"}", "c2");
        AppHarness.waitFor(() -> answer().contains("\"c2\""));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatWithoutTheAppTellsTheUserAndAnswersThePage() throws Exception {
        page("startOrderPayment", "1", "c1");
        web.binding.llOrderPay.rbWechat.performClick();
        payNow();
        // Choosing rbWechat when that app is not installed shows the pay_error string, and the
        // page is still answered.
        assertEquals(app.getString(R.string.pay_error), ShadowToast.getTextOfLatestToast());
        answered("c1");
    }

    @Test
    public void aRefusedPayRequestShowsTheServersMessage() throws Exception {
        page("startOrderPayment", "6", "c1");
        payNow();
        // Order 6 is one the stub refuses to pay; the toast shows the server's message rather than
        // an app string.
        assertEquals("该订单不可支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePayPanelWithNoOrderAnswersTheChosenWay() throws Exception {
        // openPaymentView shows the panel with no order attached, so paying only reports the
        // chosen way.
        page("openPaymentView", "", "c1");
        web.binding.llOrderPay.rbWechat.performClick();
        web.binding.llOrderPay.btnOrderPayNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With rbWechat chosen, the answer carries type "6", and the panel closes.
        assertTrue(answer().contains("(\"c1\", {\"type\":\"6\"})"));
        assertEquals(View.GONE, web.binding.llOrderPay.root.getVisibility());
    }

    @Test
    public void backGoesBackInThePageHistoryThenCloses() throws Exception {
        // The page's own navigation: the first page, then a second one.
        shadowOf(web.binding.webView).pushEntryToHistory("https://mall.example/index.html#/goods/buy");
        shadowOf(web.binding.webView).pushEntryToHistory("https://mall.example/index.html#/goods/order");
        // With history to go back through, back moves the web view back a page instead of closing
        // the activity.
        web.binding.layoutTitleBar.ivBack.performClick();
        assertEquals("https://mall.example/index.html#/goods/buy", web.binding.webView.getUrl());
        assertTrue(!web.isFinishing());
        // Once the web view has no earlier page, back finishes the activity.
        web.binding.layoutTitleBar.ivBack.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void theDeliveryScreenShowsTheShipmentAndItsTraceAndCopiesItsNumber() throws Exception {
        // The bridge takes the shipment as JSON: its number, carrier, order number and receiver.
        page("openLogistics", "{\"deliverFormid\":\"SF1000000009\",\"express\":\"顺丰速运\",\"orderNumber\":9,"
                + "\"receive\":{\"receiveName\":\"张三\",\"receivePhone\":\"13800138000\",\"receiveAdress\":\"北京市延庆区\",\"address\":\"八达岭镇1号\"}}", "c1");
        assertTrue(answer().contains("\"c1\""));
        // TransportQueryActivity is built from the intent the bridge started, so it gets the
        // shipment passed above.
        TransportQueryActivity delivery = Robolectric.buildActivity(TransportQueryActivity.class, started()).setup().get();
        View screen = delivery.getWindow().getDecorView();
        // The newest point of the trace is the first row.
        AppHarness.waitFor(() -> AppHarness.texts(screen).contains("【北京延庆营业点】快递员正在派送，请保持电话畅通"));
        // The address is the two receiver fields joined without a gap, and the name and phone are
        // joined by a space.
        assertTrue(AppHarness.texts(screen).containsAll(java.util.List.of("SF1000000009", "顺丰速运", "北京市延庆区八达岭镇1号", "张三 13800138000")));

        // The copy button puts the shipment number on the clipboard and confirms with a toast.
        delivery.binding.tvCopy.performClick();
        assertEquals("SF1000000009", ((ClipboardManager) app.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        delivery.binding.layoutTitleBar.ivBack.performClick();
        assertTrue(delivery.isFinishing());
    }
}
