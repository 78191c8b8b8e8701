package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * app.binding.LayoutBindingE's kind 1 (fragment_market_list) views under the names their readers
 * use, and under the binding name ClickDispatcher 16 and ResultObserver 14 read it by. Set by the
 * kind 1 constructor only. ivPriceArrow and ivSalesArrow are ivPrice and ivSales.
 */
public abstract class MarketListBinding {
    public ImageView ivPrice;
    public ImageView ivPriceArrow;
    public ImageView ivSales;
    public ImageView ivSalesArrow;
    public ImageView ivSynthesis;
    public LinearLayout llPrice;
    public LinearLayout llSales;
    public LinearLayout llSynthesis;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView tvPrice;
    public TextView tvSales;
    public TextView tvSynthesis;
}
