/*
 * Handles a second set of child-view clicks for the same kinds of screens, and the mode chooses
 * which. It raises a cart item's quantity, asks to confirm cancelling an order, or opens the
 * address editor for an existing address. Each branch casts the host to the type its mode expects,
 * reads the clicked row from the adapter and ignores a null item. The constructor takes the host
 * first and the mode second, the same order as CartItemActionHandler.
 */
package app.market;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import action.CancelOrderListener;
import com.chad.library.adapter4.BaseQuickAdapter;
import app.dialog.CommonDialogFragment;
import app.loader.AppUtilsKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evlenia.shunjingapp.data.model.Address;
import com.evlenia.shunjingapp.data.model.Order;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;
import com.zj.hrsj.R;

import util.LifecycleUtilsKt;

/**
 * The host type depends on mode: 0 needs MarketGoodsDetailsActivity, 1 OrderListFragment, any
 * other value AddressFragment. A mismatched host throws ClassCastException on the first click.
 */
public final class ItemChildClickHandler implements BaseQuickAdapter.OnItemChildClickListener {
    public final Object host;

    public final int mode;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.mode) {
            case 0:
                {
                    // Increase the number of a cart item by one
                    MarketGoodsDetailsActivity activity = (MarketGoodsDetailsActivity) this.host;
                    Sku sku = (Sku) adapter.getItem(position);
                    if (sku != null) {
                        MarketViewModel viewModel = activity.getViewModel();
                        int skuId = sku.getSkuId();
                        // The quantity goes up by one, with no upper limit checked here, so 4 is
                        // sent as 5. The update starts in the view model's scope, and no view
                        // changes here.
                        int number = sku.getNumber() + 1;
                        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CartUpdateNumberCoroutine(viewModel, skuId, number));
                    }
                    return;
                }
            case 1:
                {
                    Fragment fragment = (OrderListFragment) this.host;
                    Order order = (Order) adapter.getItem(position);
                    if (order != null) {
                        String confirm = fragment.getString(R.string.confirm);
                        String cancel = fragment.getString(R.string.cancel);
                        CommonDialogFragment dialog = new CommonDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "确定取消该订单？");
                        bundle.putString("msg", null);
                        bundle.putString("btnTextYes", confirm);
                        bundle.putString("btnTextNo", cancel);
                        dialog.setArguments(bundle);
                        // No cancel request is made in this handler. That is left to the
                        // CancelOrderListener attached before show, which receives the fragment,
                        // the order and mode 3.
                        dialog.clickListener = new CancelOrderListener(fragment, order, 3);
                        dialog.show(fragment.getChildFragmentManager(), null);
                    }
                    return;
                }
            default:
                {
                    AddressFragment fragment = (AddressFragment) this.host;
                    Address address = (Address) adapter.getItem(position);
                    if (address != null) {
                        NavController router = NavHostFragment.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        // The clicked Address goes into the navigation bundle under "address".
                        // NavController throws if this action is not reachable from the current
                        // destination, so the click must come while the address screen is showing.
                        bundle.putParcelable("address", address);
                        router.navigate(R.id.action_addressFragment_to_addAddressFragment, bundle);
                    }
                    return;
                }
        }
    }

    public ItemChildClickHandler(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
