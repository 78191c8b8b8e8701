/*
 * Binds goods rows in a market list. Each row shows the SKU's image, product name, price and buyer
 * count. The two helper methods either replace the list or extend it, under the names its callers
 * use.
 */
package app.market;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import app.loader.AppUtilsKt;

import com.evlenia.shunjingapp.data.model.Sku;
import com.zj.hrsj.R;

public final class SkuListAdapter extends BaseQuickAdapter {
    public SkuListAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        Sku sku = (Sku) item;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_commodity);
        String price = null;
        // A null item still binds: the image loader gets null, the name and price are cleared, and
        // the count shows 0.
        AppUtilsKt.loadImage(imageView, sku != null ? sku.getImage() : null);
        ((TextView) holder.getView(R.id.tv_commodity_name)).setText(sku != null ? sku.getProductName() : null);
        TextView priceView = (TextView) holder.getView(R.id.tv_commodity_price);
        if (sku != null) {
            Double skuPrice = sku.getPrice();
            if (skuPrice != null) {
                // Double.toString formats the price, so 12.5 shows as "12.5", 12 as "12.0" and
                // 10000000 as "1.0E7". A null price clears the text.
                price = skuPrice.toString();
            }
        }
        priceView.setText(price);
        TextView numView = (TextView) holder.getView(R.id.tv_commodity_num);
        StringBuilder builder = new StringBuilder();
        Integer users;
        int count;
        if (sku != null && (users = sku.getUsers()) != null) {
            count = users;
        } else {
            count = 0;
        }
        // The buyer count comes before a fixed suffix, so 37 users gives "37人已购买".
        numView.setText(builder.append(count).append("人已购买").toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_list_market, parent);
    }

    /** submitList/addAll under the names the result observers call. */
    public final void setDatas(java.util.List list) { submitList(list); }
    public final void addDatas(java.util.List list) { addAll(list); }
}
