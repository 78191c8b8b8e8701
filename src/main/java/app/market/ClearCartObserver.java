package app.market;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.dialog.CommonDialogFragment;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.zj.hrsj.R;

/**
 * Shows the result of clearing the whole cart, then stops observing it.
 */
public final class ClearCartObserver implements Observer {
    public final MarketGoodsDetailsActivity activity;

    public final CommonDialogFragment dialog;

    @Override
    public final void onChanged(Object object) {
        MarketGoodsDetailsActivity activity = this.activity;
        BaseResp baseResp = (BaseResp) object;
        // Observed with the activity as owner (the dialog is gone by the time the result comes);
        // removing its observers makes this a one-shot report.
        activity.getViewModel().clearCartResult.removeObservers(activity);
        Context context;
        int message;
        if ("200".equals(baseResp.getCode())) {
            context = activity;
            message = R.string.cart_delete_all_success;
        } else {
            context = activity;
            message = R.string.cart_delete_all_fail;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public ClearCartObserver(MarketGoodsDetailsActivity activity, CommonDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
