/*
 * Gives the buy-lottery dialog's views the class name LotteryBuyDialog builds them by. It stays a
 * BuyDialogBinding, so code that reads the parent type gets the same object. It adds no fields or
 * behaviour of its own.
 */
package app.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.BuyDialogBinding;

/** fragment_dialog_buy_lottery's views under the name LotteryBuyDialog builds them by (PayResultObserver reads binding.BuyDialogBinding). */
public final class FragmentBuyLotteryBinding extends BuyDialogBinding {
    public FragmentBuyLotteryBinding(ConstraintLayout root, Button btnOk, View divider, ImageView ivClose,
                                     RadioButton rbAli, RadioButton rbWx, RecyclerView recyclerViewLottery,
                                     SwipeRefreshLayout refreshLayout, RadioGroup rgPay, TextView tvJifen,
                                     TextView tvMethod, TextView tvReason) {
        // Passes every view straight through in the same order, so the parameter order here must
        // match BuyDialogBinding's constructor.
        super(root, btnOk, divider, ivClose, rbAli, rbWx, recyclerViewLottery, refreshLayout, rgPay, tvJifen, tvMethod, tvReason);
    }
}
