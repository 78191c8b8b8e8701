package app.market;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.AppUtilsKt;
import com.evlenia.shunjingapp.data.model.Sku;
import com.zj.hrsj.R;
import l5.BaseListAdapter;
import app.eventloop.d0_2;
import p5.ItemViewHolder;

/**
 * Binds Sku items into item_goods_shopping_list rows with image, name, price and count.
 */
public final class GoodsAdapter extends BaseListAdapter {
    public GoodsAdapter() {
        super(null,1,null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.e0_2 viewHolder, int i, Object obj) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Sku sku = (Sku) obj;
        d0_2.i(holder, "holder");
        ImageView ivGoods = (ImageView) holder.getView(R.id.iv_goods);
        String str = null;
        // Every field is set even for a null item, passing null, so a recycled row keeps no stale
        // text.
        AppUtilsKt.loadImage(ivGoods, sku != null ? sku.getImage() : null);
        ((TextView) holder.getView(R.id.tv_goods_name)).setText(sku != null ? sku.getProductName() : null);
        TextView textView = (TextView) holder.getView(R.id.tv_goods_price);
        Double price = sku != null ? sku.getPrice() : null;
        // The price uses Double.toString, so 12.5 shows "12.5" and 12 shows "12.0", and a null
        // price shows empty text.
        String valueOf = price != null ? price.toString() : null;
        textView.setText(valueOf);
        TextView textView2 = (TextView) holder.getView(R.id.tv_goods_num);
        if (sku != null) {
            str = Integer.valueOf(sku.getNumber()).toString();
        }
        textView2.setText(str);
    }

    @Override
    public final RecyclerView.e0_2 onCreateViewHolder(Context context, ViewGroup parent) {
        d0_2.i(parent, "parent");
        return new ItemViewHolder(R.layout.item_goods_shopping_list, parent);
    }
}
