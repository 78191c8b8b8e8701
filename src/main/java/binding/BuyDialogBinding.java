package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_dialog_buy_lottery (buying draws). The dialog reads the tip line tv_reason as
 * tvTip, the divider under it as tipGroup (shown with the tip) and the points option tv_jifen as
 * optionView. LotteryBuyDialog builds it under the name app.app.binding.FragmentBuyLotteryBinding.
 */
public class BuyDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnOk;
    public final View tipGroup;
    public final ImageView ivClose;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final RadioGroup rgPay;
    /** rgPay under the name DispatchingClickListener 7 reads. */
    public final RadioGroup rgPayType;
    public final TextView optionView;
    public final TextView tvTip;

    public BuyDialogBinding(ConstraintLayout root, Button btnOk, View divider, ImageView ivClose,
                            RadioButton rbAli, RadioButton rbWx, RecyclerView recyclerViewLottery,
                            SwipeRefreshLayout refreshLayout, RadioGroup rgPay, TextView tvJifen,
                            TextView tvMethod, TextView tvReason) {
        this.root = root;
        this.btnOk = btnOk;
        this.tipGroup = divider;
        this.ivClose = ivClose;
        this.recyclerView = recyclerViewLottery;
        this.refreshLayout = refreshLayout;
        this.rgPay = rgPay;
        this.rgPayType = rgPay;
        this.optionView = tvJifen;
        this.tvTip = tvReason;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
