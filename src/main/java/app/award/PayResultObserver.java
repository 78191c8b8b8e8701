/*
 * LiveData observer for LotteryBuyDialog: kind 0 handles the pay-configuration response, and any
 * other kind handles an order response. A successful config fills the dialog's adapter with its
 * lottery configs, and a successful order passes the orderInfo string to an AliPayCaller coroutine
 * in the dialog's view model scope. A code other than "200" shows a toast built from the response.
 */
package app.award;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.BoxPayConfigData;
import com.evlenia.shunjingapp.data.model.LotteryConfig;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.base.ToastHelper;
import binding.BuyDialogBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PayResultObserver implements Observer {
    public final int kind;
    public final LotteryBuyDialog owner;

    public PayResultObserver(LotteryBuyDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                LotteryBuyDialog owner = this.owner;
                BaseResp configResponse = (BaseResp) t;
                if (Intrinsics.areEqual("200", configResponse.getCode())) {
                    BoxPayConfigData payConfig = (BoxPayConfigData) configResponse.getData();
                    if (payConfig != null) {
                        List<LotteryConfig> lotteryConfig = payConfig.getLotteryConfig();
                        if (lotteryConfig != null) {
                            owner.getAdapter().setList(lotteryConfig);
                        }
                    }
                } else {
                    ToastHelper.showToast(configResponse, owner.requireContext(), 0);
                }
                // Runs after success and failure alike, so the refresh spinner always stops; a
                // success with null data or a null list leaves the adapter unchanged.
                BuyDialogBinding binding = owner.binding;
                ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                return;
            default:
                LotteryBuyDialog buyDialog = this.owner;
                BaseResp baseResp = (BaseResp) t;
                // A null order value is ignored; a "200" response without an "orderInfo" key
                // passes null on to AliPayCaller.
                if (baseResp != null) {
                    if (Intrinsics.areEqual("200", baseResp.getCode())) {
                        Map order = (Map) baseResp.getData();
                        if (order != null) {
                            String orderInfo = (String) order.get("orderInfo");
                            BuildersKt.launch(ViewModelKt.getViewModelScope(buyDialog.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AliPayCaller(buyDialog, orderInfo));
                        }
                    } else {
                        ToastHelper.showToast(baseResp, buyDialog.requireContext(), 0);
                    }
                }
                return;
        }
    }
}
