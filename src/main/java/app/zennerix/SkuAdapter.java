/*
 * Fills item_list_goods rows from Sku items: the product image through loadImage, the product
 * name, and the level name placed into the format_exchange_rule string.
 */
package app.zennerix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.loader.AppUtilsKt;
import com.evlenia.shunjingapp.data.model.Sku;
import com.zj.hrsj.R;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class SkuAdapter extends BaseQuickAdapter {
    public SkuAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        // A null item passes null to the image loader, the name and the format argument instead of
        // the bind throwing. getContext supplies the context that resolves the format string.
        Sku sku = (Sku) item;
        AppUtilsKt.loadImage((ImageView) holder.findView(R.id.iv_photo), sku != null ? sku.getImage() : null);
        ((TextView) holder.findView(R.id.tv_name)).setText(sku != null ? sku.getProductName() : null);
        ((TextView) holder.findView(R.id.tv_exchange_rule))
                .setText(getContext().getString(R.string.format_exchange_rule, sku != null ? sku.getLevelName() : null));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type uses this one layout, so viewType is ignored.
        return new QuickViewHolder(R.layout.item_list_goods, parent);
    }
}
