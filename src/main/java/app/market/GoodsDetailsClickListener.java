/*
 * One click listener class serves several buttons of MarketGoodsDetailsActivity, and the action
 * number given at construction chooses what a click does. The actions close the screen, open order
 * confirmation in one of two modes, add the current product to the cart through the view model,
 * ask before clearing the cart, hide the quantity picker and raise the chosen quantity. The
 * activity's binding and view model are read on each click. A binding-based action clicked before
 * the binding is set throws through Intrinsics.
 */
package app.market;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;
import android.widget.TextView;

import app.binding.LayoutBindingB;
import app.binding.SelectNumBinding;
import app.dialog.CommonDialogFragment;
import app.loader.AppUtilsKt;
import b9.DialogClickListener;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.zj.hrsj.R;
import kotlin.jvm.internal.Intrinsics;
import util.LifecycleUtilsKt;

public final class GoodsDetailsClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity, 1 opens confirmation with 2, 2 adds to the cart, 3 asks before
     * clearing it, 4 hides the picker, 5 adds one to the number, and any other value opens
     * confirmation with 1 and hides the picker.
     */
    public final int action;
    public final MarketGoodsDetailsActivity activity;

    public GoodsDetailsClickListener(MarketGoodsDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                {
                    activity.finish();
                    return;
                }
            case 1:
                {
                    activity.openOrderConfirm(2);
                }
                break;
            case 2:
                {
                        Sku product = activity.getProduct();
                        // With no product loaded, the click does nothing.
                        if (product != null) {
                            // The status is reset to null before the new observer is attached, so
                            // that observer's first delivery is not the status left by an earlier
                            // request.
                            activity.getViewModel().statusLiveData.setValue(null);
                            activity.getViewModel().statusLiveData.observe(activity, new CartCountObserver(activity,1));
                            MarketViewModel viewModel = activity.getViewModel();
                            int skuID = product.getSkuId();
                            // The request is launched in the view model's scope with the product's
                            // sku id. The observer attached above watches statusLiveData for its
                            // outcome.
                            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCartCoroutine(viewModel, skuID, 1));
                        }
                }
                return;
            case 3:
                {
                        String confirm = activity.getString(R.string.confirm);
                        CommonDialogFragment newInstance = CommonDialogFragment.factory.newInstance("是否清空购物车？", null, confirm, activity.getString(R.string.cancel));
                        // Confirming the dialog is handled by DialogClickListener under code 2,
                        // which is given both the activity and the dialog.
                        newInstance.clickListener = new DialogClickListener(activity, newInstance, 2);
                        newInstance.show(activity.getSupportFragmentManager(), null);
                }
                return;
            case 4:
                {
                        LayoutBindingB layoutBindingB = activity.binding;
                        if (layoutBindingB == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    ((SelectNumBinding) layoutBindingB.content).container.setVisibility(View.GONE);
                }
                return;
            case 5:{
                    LayoutBindingB layoutBindingB = activity.binding;
                    if (layoutBindingB == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView textView = ((SelectNumBinding) layoutBindingB.content).number;
                    // The shown number is parsed and raised by one, so "3" becomes "4". Text that
                    // is not a whole number makes parseInt throw NumberFormatException, and no
                    // upper bound is applied here.
                    textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
                    return;
                }
            default:
                {
                    // Any action other than 0 to 5 confirms the order in mode 1 and then hides the
                    // quantity picker, as action 4 does.
                    activity.openOrderConfirm(1);
                    LayoutBindingB layoutBindingB = activity.binding;
                    if (layoutBindingB == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SelectNumBinding) layoutBindingB.content).container.setVisibility(View.GONE);
                    return;
                }

        }
    }
}
