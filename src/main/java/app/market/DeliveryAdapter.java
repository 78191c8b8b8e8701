package app.market;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.Dilevery;
import com.zj.hrsj.R;
import l5.BaseListAdapter;
import app.eventloop.d0_2;
import p5.ItemViewHolder;

/**
 * Binds each Dilevery item's time and reason into item_list_delivery rows.
 */
public final class DeliveryAdapter extends BaseListAdapter {
    public DeliveryAdapter() {
        super(null,1,null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.e0_2 viewHolder, int i, Object obj) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Dilevery dilevery = (Dilevery) obj;
        d0_2.i(holder, "holder");
        TextView time = (TextView) holder.getView(R.id.tv_time);
        String str = null;
        // A null item sets both texts to null, so a recycled row shows empty text instead of the
        // old values.
        time.setText(dilevery != null ? dilevery.getTime() : null);
        TextView reason = (TextView) holder.getView(R.id.tv_reason);
        if (dilevery != null) {
            str = dilevery.getReason();
        }
        reason.setText(str);
    }

    @Override
    public final RecyclerView.e0_2 onCreateViewHolder(Context context, ViewGroup parent) {
        d0_2.i(parent, "parent");
        return new ItemViewHolder(R.layout.item_list_delivery, parent);
    }

}
