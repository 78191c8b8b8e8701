package app.zennerix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseListAdapter;
import app.loader.AppUtilsKt;
import com.evlenia.shunjingapp.data.model.Sku;
import com.zj.hrsj.R;
import viewholder.ItemViewHolder;

/**
 * Binds a product SKU to the goods row: photo, name and exchange rule.
 */
public final class SkuAdapter extends BaseListAdapter {
    public SkuAdapter() {
        super(null, 1, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Sku sku = (Sku) item;
        // A null item passes a null image source and sets null text on the name.
        AppUtilsKt.loadImage((ImageView) holder.findView(R.id.iv_photo), sku != null ? sku.getImage() : null);
        ((TextView) holder.findView(R.id.tv_name)).setText(sku != null ? sku.getProductName() : null);
        ((TextView) holder.findView(R.id.tv_exchange_rule))
                .setText(getContext().getString(R.string.format_exchange_rule, sku != null ? sku.getLevelName() : null));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        return new ItemViewHolder(R.layout.item_list_goods, parent);
    }
}
