package b9;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.dialog.CommonDialogFragment;
import app.market.CartDeleteAllCoroutine;
import app.market.ClearCartObserver;
import app.market.MarketViewModel;

import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirm button of the goods details screen's "clear the cart?" dialog (kind 2, the one the
 * code uses): empties the cart on the server, and ClearCartObserver reports the result.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MarketGoodsDetailsActivity activity;
    public final CommonDialogFragment dialog;

    public DialogClickListener(MarketGoodsDetailsActivity activity, CommonDialogFragment dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MarketViewModel viewModel = activity.getViewModel();
        // The dialog closes right after this click, so the result is observed with the activity.
        viewModel.cartUpdateLiveData.observe(activity, new ClearCartObserver(activity, dialog));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CartDeleteAllCoroutine(viewModel));
    }
}
