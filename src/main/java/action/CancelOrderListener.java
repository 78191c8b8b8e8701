package action;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.market.OrderListFragment;

import com.evlenia.shunjingapp.data.model.Order;

/**
 * The confirm button of the order list's "cancel this order?" dialog (kind 3, the one the code uses):
 * cancels the order on the server; the list reloads when that succeeds.
 */
public final class CancelOrderListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final Order order;

    public CancelOrderListener(Fragment fragment, Order order, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        ((OrderListFragment) fragment).getViewModel().orderCancel(order.getOrderId());
    }
}
