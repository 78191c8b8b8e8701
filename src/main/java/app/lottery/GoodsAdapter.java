/*
 * Shows Goods items as rows of the item_list_lottery_jifen layout, with a name and an integral
 * value per row; each framework callback forwards to a public helper that does the work.
 */
package app.lottery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.evlenia.shunjingapp.data.model.Goods;
import com.zj.hrsj.R;

public final class GoodsAdapter extends BaseQuickAdapter {
    public GoodsAdapter() {
        super();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        bindItem(viewHolder, position, item);
    }

    /** Binds one row; its views are looked up in the row's item view. */
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        View itemView = viewHolder.itemView;
        // Items must be Goods or null, and any other type throws ClassCastException; a null item
        // leaves the name view empty.
        Goods goods = (Goods) item;
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(goods == null ? null : goods.getName());
        TextView priceView = (TextView) itemView.findViewById(R.id.tv_price);
        // The integral is boxed and then turned into text, so an integral of 120 shows as "120".
        priceView.setText(String.valueOf(goods != null ? Integer.valueOf(goods.getIntegral()) : null));
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return createViewHolder(context, parent);
    }

    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        // Every view type gets the same row layout, which QuickViewHolder inflates into the
        // parent.
        return new QuickViewHolder(R.layout.item_list_lottery_jifen, parent);
    }

    /** submitList under the name the result observers call. */
    public final void setDatas(java.util.List list) { submitList(list); }
}
