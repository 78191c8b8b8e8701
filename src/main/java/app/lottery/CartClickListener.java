/*
 * Handles two buttons of the quantity dialog, chosen by action. Action 0 reads the amount shown in
 * tvNum and launches an ExchangeJob in the view model's scope with the goods number, SKU, amount
 * and current specification. Any other action raises the amount by one, recomputes the points
 * total and asks the view model to check the new amount, but only when the view model's last
 * checkExchangeState response holds the Integer 1. The dialog's binding and goods must already be
 * set, so the listener is attached once the dialog's view exists.
 */
package app.lottery;

import android.view.View;
import android.widget.TextView;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.Goods;
import com.evlenia.shunjingapp.data.model.SpecificationDetail;

import app.binding.LayoutBindingK;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CartClickListener implements View.OnClickListener {
    public final int action;
    public final SelectNumDialogFragment dialog;

    public CartClickListener(SelectNumDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        boolean canAdd = false;
        switch (action) {
            case 0:
                {
                    SelectNumDialogFragment dialog = this.dialog;
                    JifenViewModel viewModel = dialog.getViewModel();
                    Goods goods = dialog.goods;
                    String goodsNo = goods.getGoodsNo();
                    String sku = goods.getSku();
                    LayoutBindingK binding = dialog.binding;
                    // The amount is the text of tvNum, which the plus and minus handlers keep as a
                    // plain integer; parseInt throws on any other text.
                    int exchangeAmount = Integer.parseInt(((TextView) binding.tvNum).getText().toString());
                    SpecificationDetail currentSpecificationMap = goods.getCurrentSpecificationMap();
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when the dialog closes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExchangeJob(viewModel, goodsNo, sku, exchangeAmount, currentSpecificationMap));
                    return;
                }
            default:
                {
                    SelectNumDialogFragment dialog = this.dialog;
                    // The amount may only grow while the last check allowed the exchange
                    BaseResp baseResp = (BaseResp) dialog.getViewModel().checkExchangeState.getValue();
                    if (baseResp != null) {
                        Integer num = (Integer) baseResp.getData();
                        // A missing response, null data or any value other than 1 leaves canAdd
                        // false, and the click then does nothing.
                        if (num != null && num.intValue() == 1) {
                            canAdd = true;
                        }
                    }
                    if (canAdd) {
                        LayoutBindingK binding = dialog.binding;
                        int newAmount = Integer.parseInt(((TextView) binding.tvNum).getText().toString()) + 1;
                        ((TextView) binding.tvNum).setText(String.valueOf(newAmount));
                        Goods goods = dialog.goods;
                        if (goods != null) {
                            ((TextView) binding.tvJifen).setText(String.valueOf(goods.getIntegral() * newAmount));
                            dialog.getViewModel().checkExchange(goods.getIntegral(), newAmount);
                        }
                    }
                    return;
                }
        }
    }
}
