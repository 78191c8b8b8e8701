/*
 * Handles clicks in MarketWebActivity by kind: 0 goes back or finishes the activity, and any other
 * kind hides the order-pay panel.
 */
package app.market;

import android.view.View;
import android.widget.LinearLayout;

import app.web.TitleBarBinding;

import com.evlenia.shunjingapp.ui.market.MarketWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketWebClickListener implements View.OnClickListener {
    public final int kind;
    public final MarketWebActivity activity;

    public MarketWebClickListener(MarketWebActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.goBackOrFinish();
                return;
            default:
                TitleBarBinding titleBarBinding = activity.binding;
                if (titleBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the call above always throws.
                    throw null;
                }
                // Only the panel is hidden; the activity's pending payment data and callback id
                // stay as they are.
                titleBarBinding.llOrderPay.root.setVisibility(View.GONE);
                return;
        }
    }
}
