/*
 * Click handler for a delete dialog's confirm button that picks one of two deletions by kind. The
 * constructor used decides which fields are filled: the activity-and-sku form leaves address and
 * fragment null, and the address-and-fragment form leaves activity and sku null. onClick launches
 * the matching delete coroutine in the view model's own scope, so the work is tied to that view
 * model and not to the dialog that was clicked.
 */
package action;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.market.CartDeleteCoroutine;
import app.market.MarketViewModel;
import app.mine.listeners.AddressViewModel;
import app.mine.listeners.DeleteAddressCoroutine;

import com.evlenia.shunjingapp.data.model.Address;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirm button of a delete dialog. Kind 2: removes a sku from the cart (goods details screen);
 * kind 3: deletes an address (address list).
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final int kind;
    public final MarketGoodsDetailsActivity activity;
    public final Sku sku;
    public final Address address;
    public final Fragment fragment;

    public DialogConfirmListener(MarketGoodsDetailsActivity activity, Sku sku, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.sku = sku;
        this.address = null;
        this.fragment = null;
    }

    public DialogConfirmListener(Address address, Fragment fragment, int kind) {
        this.kind = kind;
        this.activity = null;
        this.sku = null;
        this.address = address;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind must match the constructor used: 2 needs activity and sku, and any other value
        // casts fragment to AddressFragment and reads address.
        switch (kind) {
            case 2: {
                // Cart rows are keyed by sku id.
                MarketViewModel viewModel = activity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new CartDeleteCoroutine(viewModel, CollectionsKt.listOf(sku.getSkuId())));
                return;
            }
            default: {
                // The fragment must be an AddressFragment, or the cast throws ClassCastException.
                AddressViewModel viewModel = ((AddressFragment) fragment).getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new DeleteAddressCoroutine(viewModel, address.getReceiveId()));
            }
        }
    }
}
