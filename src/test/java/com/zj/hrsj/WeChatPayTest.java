/*
 * Checks how WXPayEntryActivity handles WeChat's pay result. answer() builds a PayResp, sends it
 * through the SDK's MMessageActV2 channel and builds the entry activity from the intent the
 * application recorded as started. The first test makes WeChat appear installed, starts a payment
 * from MarketWebActivity's JS bridge, and checks that the page's "pay-1" callback runs only after
 * the paying screen resumes. The second test loops over the cancel and failure codes.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.evlenia.shunjingapp.ui.jsbridge.JsBridgeWebView;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zj.hrsj.wxapi.WXPayEntryActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** WeChat's pay result: WXPayEntryActivity takes WeChat's answer and the paying screen carries on. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest extends FreshApp {
    @Before
    public void setUp() throws Exception {
        // Each test runs with a stored user.
        AppHarness.storeUser(server);
    }

    /** WeChat's answer to a payment, delivered as WeChat delivers it: through the SDK's message channel to the entry activity. */
    private static WXPayEntryActivity answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the response into the bundle in the form the SDK reads back in the entry
        // activity.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.zj.hrsj";
        args.targetClassName = WXPayEntryActivity.class.getName();
        // Built from the entry activity's static appId, which the first test waits to be set from
        // the server before answering.
        args.content = "weixin://sendresp?appid=" + WXPayEntryActivity.appId;
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send only records the start under Robolectric, so the activity is built from that
        // recorded intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void thePaymentsResultReachesThePageThatAskedForIt() throws Exception {
        // WeChat is installed: the SDK finds its package, signed with the certificate it checks for.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ActivityController<MarketWebActivity> controller = Robolectric.buildActivity(MarketWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketWebActivity.class).putExtra("url", server.baseUrl() + "h5/order")).setup();
        MarketWebActivity web = controller.get();
        WebView page = web.findViewById(R.id.web_view);
        // The page asks to pay order 1; the user picks WeChat and pays.
        ((JsBridgeWebView.Receiver) shadowOf(page).getJavascriptInterface("JsBridge")).callHandler("startOrderPayment", "1", "pay-1");
        shadowOf(Looper.getMainLooper()).idle();
        web.findViewById(R.id.rb_wechat).performClick();
        web.findViewById(R.id.btn_order_pay_now).performClick();
        String appId = server.state().getAsJsonObject("wechat").get("appid").getAsString();
        // The app has registered with WeChat once the entry activity's appId equals the server's.
        AppHarness.waitFor(() -> appId.equals(WXPayEntryActivity.appId));
        AppHarness.letAppAct();
        // While the payment is pending in WeChat, the page's callback has not been called.
        assertFalse(String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("\"pay-1\""));

        // Pausing the paying screen stands for WeChat coming to the front.
        controller.pause();
        WXPayEntryActivity entry = answer(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        Field registered = Class.forName("com.tencent.mm.opensdk.openapi.BaseWXApiImplV10").getDeclaredField("appId");
        registered.setAccessible(true);
        // The SDK object held by the entry activity must be registered with the server's appId.
        assertEquals(appId, registered.get(entry.api));

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Only after the resume does the page get JavaScript naming its callback "pay-1".
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"pay-1\""));
    }

    @Test
    public void aCancelledOrFailedPaymentSaysSo() {
        String[] said = {"支付取消", "支付失败"};
        // Codes and messages pair by index: -2 with the first message, -1 with the second.
        int[] codes = {-2, -1};
        for (int i = 0; i < codes.length; i++) {
            WXPayEntryActivity entry = answer(codes[i]);
            assertEquals(said[i], ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isFinishing());
        }
    }
}
