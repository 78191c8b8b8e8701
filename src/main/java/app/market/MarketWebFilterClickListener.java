package app.market;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.o0_2;

import app.web.TitleBarBinding;

import com.evlenia.shunjingapp.ui.jsbridge.JsBridgeWebView;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;

import app.eventloop.d0_2;

import app.loader.u0_2;

/**
 * kind 0 confirms the filter choice and any other value only hides the panel. Confirming sends the
 * choice to exactly one place: the cart coroutine when pendingPaymentData holds a number,
 * otherwise the waiting web callback if there is one, otherwise nowhere.
 */
public final class MarketWebFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final MarketWebActivity activity;

    public MarketWebFilterClickListener(MarketWebActivity marketWebActivity, int i) {
        this.kind = i;
        this.activity = marketWebActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MarketWebActivity this$0 = this.activity;
                MarketWebActivity.Companion companion = MarketWebActivity.companion;
                d0_2.i(this$0, "this$0");
                TitleBarBinding titleBarBinding = this$0.binding;
                if (titleBarBinding == null) {
                    d0_2.q("binding");
                    throw null;
                }
                ((LinearLayout) ((com.google.android.material.datepicker.c_2) titleBarBinding.filterPanel).b).setVisibility(8);
                TitleBarBinding titleBarBinding2 = this$0.binding;
                if (titleBarBinding2 == null) {
                    d0_2.q("binding");
                    throw null;
                }
                // The checked state of radio button f picks 5, and anything else picks 6.
                int i = ((RadioButton) ((com.google.android.material.datepicker.c_2) titleBarBinding2.filterPanel).f).isChecked() ? 5 : 6;
                if (!TextUtils.isEmpty(this$0.pendingPaymentData)) {
                    String str = this$0.pendingPaymentData;
                    d0_2.f(str);
                    // isDigitsOnly does not limit length, so a digit string beyond the int range
                    // makes parseInt throw NumberFormatException.
                    if (TextUtils.isDigitsOnly(str)) {
                        MarketViewModel viewModel = this$0.getViewModel();
                        String str2 = this$0.pendingPaymentData;
                        d0_2.f(str2);
                        int parseInt = Integer.parseInt(str2);
                        u0_2.k(d.b_2.f(viewModel), null, 0, new CartSelectCoroutine(viewModel, parseInt, i, null), 3);
                        // This path leaves both pendingPaymentData and pendingCallbackId
                        // untouched, so a waiting web callback gets no answer here.
                        return;
                    }
                }
                String str3 = this$0.pendingCallbackId;
                if (str3 != null) {
                    TitleBarBinding titleBarBinding3 = this$0.binding;
                    if (titleBarBinding3 != null) {
                        ((JsBridgeWebView) titleBarBinding3.webView).sendResponse(o0_2.g(new s9.f_2<>("type", String.valueOf(i))), str3);
                        // The callback id is cleared after replying, so each web request is
                        // answered at most once.
                        this$0.pendingCallbackId = null;
                        return;
                    }
                    d0_2.q("binding");
                    throw null;
                }
                return;
            default:
                MarketWebActivity this$02 = this.activity;
                MarketWebActivity.Companion companion2 = MarketWebActivity.companion;
                d0_2.i(this$02, "this$0");
                TitleBarBinding titleBarBinding4 = this$02.binding;
                if (titleBarBinding4 == null) {
                    d0_2.q("binding");
                    throw null;
                }
                ((LinearLayout) ((com.google.android.material.datepicker.c_2) titleBarBinding4.filterPanel).b).setVisibility(8);
                return;
        }
    }
}
