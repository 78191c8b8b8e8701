/*
 * Shows Sku items as rows of item_goods_shopping_list, each with an image, product name, price and
 * count. onCreateViewHolder builds a QuickViewHolder for a row, and onBindViewHolder fills it one
 * field at a time. When the item is null, every field gets null. setList replaces the whole list
 * through submitList.
 */
package app.market;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.AppUtilsKt;
import com.evlenia.shunjingapp.data.model.Sku;
import com.zj.hrsj.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class GoodsAdapter extends BaseQuickAdapter {
    public GoodsAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        Sku sku = (Sku) item;
        ImageView ivGoods = (ImageView) holder.getView(R.id.iv_goods);
        String number = null;
        // The image goes through AppUtilsKt.loadImage, and a null item passes a null source to it.
        AppUtilsKt.loadImage(ivGoods, sku != null ? sku.getImage() : null);
        ((TextView) holder.getView(R.id.tv_goods_name)).setText(sku != null ? sku.getProductName() : null);
        TextView priceView = (TextView) holder.getView(R.id.tv_goods_price);
        Double price = sku != null ? sku.getPrice() : null;
        // The price is a boxed Double and may be null. Double.toString gives text such as "12.5"
        // for 12.5 and "20.0" for 20, with no currency formatting.
        String priceText = price != null ? price.toString() : null;
        priceView.setText(priceText);
        TextView numberView = (TextView) holder.getView(R.id.tv_goods_num);
        if (sku != null) {
            // The count is an int, so it is boxed only to call toString: 3 becomes "3".
            number = Integer.valueOf(sku.getNumber()).toString();
        }
        numberView.setText(number);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_goods_shopping_list, parent);
    }

    /** The cart rows as CartCountObserver hands them over (null empties the list). */
    public final void setList(java.util.List list) {
        submitList(list);
    }
}
