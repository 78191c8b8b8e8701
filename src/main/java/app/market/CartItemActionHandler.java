/*
 * Handles child-view clicks in list adapters for four screens, and the mode chooses which. It
 * lowers a cart item's quantity or asks to remove it, opens an order's detail web page, asks to
 * confirm deleting an address, or shows a tip dialog for a level. Each branch reads the clicked
 * row with adapter.getItem(position) and does nothing when that is null. Dialogs get their
 * clickListener before show, so the listener is in place when the dialog appears.
 */
package app.market;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import action.DialogConfirmListener;
import com.chad.library.adapter4.BaseQuickAdapter;
import app.dialog.CommonDialogFragment;
import app.loader.AppUtilsKt;
import app.zennerix.LightTabFragment;
import app.zennerix.LightTipDialog;

import com.evlenia.shunjingapp.data.model.Address;
import com.evlenia.shunjingapp.data.model.Level;
import com.evlenia.shunjingapp.data.model.Order;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.evlenia.shunjingapp.ui.market.MarketWebActivity;
import com.evlenia.shunjingapp.ui.mine.AddressFragment;
import com.zj.hrsj.R;

import util.LifecycleUtilsKt;

/**
 * The host type depends on mode: 0 needs MarketGoodsDetailsActivity, 1 OrderListFragment, 2
 * AddressFragment, any other value LightTabFragment. A mismatched host throws ClassCastException.
 */
public final class CartItemActionHandler implements BaseQuickAdapter.OnItemChildClickListener {
    public final int mode;

    public final Object host;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.mode) {
            case 0:
                {
                    // Decrease the number of a cart item, asking before removing the last one
                    MarketGoodsDetailsActivity activity = (MarketGoodsDetailsActivity) this.host;
                    Sku sku = (Sku) adapter.getItem(position);
                    if (sku != null) {
                        // The new quantity is the current one minus one. A quantity of 3 becomes 2
                        // and is sent as an update, while 1 becomes 0 and goes to the removal
                        // dialog instead, so a zero quantity is never sent from here.
                        int number = sku.getNumber() - 1;
                        if (number > 0) {
                            MarketViewModel viewModel = activity.getViewModel();
                            int skuId = sku.getSkuId();
                            // No view changes here. The update only starts as a coroutine in the
                            // scope returned for the view model, with an empty context and the
                            // default start mode.
                            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CartUpdateNumberCoroutine(viewModel, skuId, number));
                        } else {
                            CommonDialogFragment.Companion companion = CommonDialogFragment.Companion;
                            String confirm = activity.getString(R.string.confirm);
                            CommonDialogFragment dialog = companion.newInstance("是否移出购物车？", null, confirm,
                                    activity.getString(R.string.cancel));
                            // The listener gets the activity and this exact SKU with mode 2.
                            // Nothing has been sent yet, so if the dialog is dismissed, no
                            // quantity change is made from this handler.
                            dialog.clickListener = new DialogConfirmListener(activity, sku, 2);
                            dialog.show(activity.getSupportFragmentManager(), null);
                        }
                    }
                    return;
                }
            case 1:
                {
                    Fragment fragment = (OrderListFragment) this.host;
                    Order order = (Order) adapter.getItem(position);
                    if (order != null) {
                        MarketWebActivity.Companion companion = MarketWebActivity.Companion;
                        Context context = fragment.requireContext();
                        // The order id is appended to a fixed detail-page address and opened in
                        // MarketWebActivity under the given title. It uses requireContext, which
                        // throws if the fragment is not attached.
                        companion.start(context, "订单详情",
                                "https://orders.example/index.html#/goods/order?orderId=" + order.getOrderId());
                    }
                    return;
                }
            case 2:
                {
                    Fragment fragment = (AddressFragment) this.host;
                    Address address = (Address) adapter.getItem(position);
                    if (address != null) {
                        String confirm = fragment.getString(R.string.confirm);
                        String cancel = fragment.getString(R.string.cancel);
                        // Unlike the cart branch, which calls newInstance, this branch builds the
                        // arguments by hand under title, msg, btnTextYes and btnTextNo, with msg
                        // set to null.
                        CommonDialogFragment dialog = new CommonDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "确定删除该地址？");
                        bundle.putString("msg", null);
                        bundle.putString("btnTextYes", confirm);
                        bundle.putString("btnTextNo", cancel);
                        dialog.setArguments(bundle);
                        // The argument order differs from the cart branch: the address comes
                        // first, then the fragment, with mode 3. The child fragment manager ties
                        // the dialog to this fragment rather than to the activity.
                        dialog.clickListener = new DialogConfirmListener(address, fragment, 3);
                        dialog.show(fragment.getChildFragmentManager(), null);
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = (LightTabFragment) this.host;
                    Level level = (Level) adapter.getItem(position);
                    if (level != null) {
                        LightTipDialog dialog = new LightTipDialog();
                        Bundle bundle = new Bundle();
                        // The whole Level is passed as a Parcelable under the key "level", so the
                        // dialog can only find it under that key.
                        bundle.putParcelable("level", level);
                        dialog.setArguments(bundle);
                        dialog.show(fragment.getChildFragmentManager(), null);
                    }
                    return;
                }
        }
    }

    public CartItemActionHandler(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
