/*
 * Handles the confirm and close buttons of MarketWebActivity's order-pay panel, using its binding,
 * pendingPaymentData and pendingCallbackId. Confirm closes the panel, turns the radio choice into
 * a pay type, then either starts a payment request in the view model's scope or answers the web
 * page's bridge callback.
 */
package app.market;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.web.TitleBarBinding;

import com.evlenia.shunjingapp.ui.jsbridge.JsBridgeWebView;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

/**
 * kind 0 confirms the pay panel's choice and any other value only hides the panel. Confirming sends
 * the choice to exactly one place: OrderPayFetch when pendingPaymentData holds a number,
 * otherwise the waiting web callback if there is one, otherwise nowhere.
 */
public final class MarketWebFilterClickListener implements View.OnClickListener {
    /**
     * 0 for confirm; any other value closes the panel.
     */
    public final int kind;
    public final MarketWebActivity activity;

    public MarketWebFilterClickListener(MarketWebActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TitleBarBinding titleBarBinding = activity.binding;
                if (titleBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The panel is closed before the routing below, so it closes even when nothing is
                // waiting for the choice.
                titleBarBinding.llOrderPay.root.setVisibility(View.GONE);
                TitleBarBinding payChoiceBinding = activity.binding;
                if (payChoiceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checked state of rbAli (Alipay) picks 5, and anything else picks 6.
                int payType = payChoiceBinding.llOrderPay.rbAli.isChecked() ? 5 : 6;
                // The empty check comes first; only a non-empty string made of digits counts as an
                // order id. Example: "1024" with Alipay checked starts OrderPayFetch(viewModel,
                // 1024, 5), while "A12" falls through to the callback path.
                if (!TextUtils.isEmpty(activity.pendingPaymentData)) {
                    String paymentData = activity.pendingPaymentData;
                    if (TextUtils.isDigitsOnly(paymentData)) {
                        MarketViewModel viewModel = activity.getViewModel();
                        String orderIdText = activity.pendingPaymentData;
                        int orderId = Integer.parseInt(orderIdText);
                        // Returning here leaves pendingCallbackId set, so the web callback is not
                        // answered in this case.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderPayFetch(viewModel, orderId, payType));
                        return;
                    }
                }
                String callbackId = activity.pendingCallbackId;
                if (callbackId != null) {
                    TitleBarBinding webViewBinding = activity.binding;
                    if (webViewBinding != null) {
                        // Sends {"type": "5"} or {"type": "6"} for that callback id, then clears
                        // the id so a second confirm does not answer it again.
                        webViewBinding.webView.sendResponse(MapsKt.mapOf(new Pair<>("type", String.valueOf(payType))), callbackId);
                        activity.pendingCallbackId = null;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Nothing is waiting: the panel is only closed.
                return;
            default:
                TitleBarBinding closeBinding = activity.binding;
                if (closeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Closing hides the panel and leaves the pending data and callback untouched.
                closeBinding.llOrderPay.root.setVisibility(View.GONE);
                return;
        }
    }
}
