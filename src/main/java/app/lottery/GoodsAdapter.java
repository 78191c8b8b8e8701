package app.lottery;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;
import app.eventloop.Intrinsics;
import app.holder.ItemViewHolder;
import com.evlenia.shunjingapp.data.model.Goods;
import com.zj.hrsj.R;

/**
 * Binds Goods rows into item_list_lottery_jifen, showing the name and the integral as the price.
 */
public final class GoodsAdapter extends BaseListAdapter {
    public GoodsAdapter() {
        super(null, 1, null);
    }

    @Override // app.adapter.BaseListAdapter
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Goods goods = (Goods) item;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        ((TextView) itemViewHolder.findViewById(R.id.tv_name)).setText(goods == null ? null : goods.getName());
        TextView textView = (TextView) itemViewHolder.findViewById(R.id.tv_price);
        textView.setText(String.valueOf(goods != null ? Integer.valueOf(goods.getIntegral()) : null));
    }

    @Override // app.adapter.BaseListAdapter
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ItemViewHolder(R.layout.item_list_lottery_jifen, viewGroup);
    }
}
