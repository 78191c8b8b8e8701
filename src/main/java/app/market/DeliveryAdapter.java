/*
 * Shows Dilevery items as rows built from item_list_delivery, with a time and a reason text view
 * in each row. BaseQuickAdapter calls onCreateViewHolder to build a QuickViewHolder and then
 * onBindViewHolder with the item at that position. setDatas replaces the whole list through
 * submitList.
 */
package app.market;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.Dilevery;
import com.zj.hrsj.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class DeliveryAdapter extends BaseQuickAdapter {
    public DeliveryAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        Dilevery dilevery = (Dilevery) item;
        TextView time = (TextView) holder.getView(R.id.tv_time);
        String reasonText = null;
        // A null item sets null text on both views, which shows them empty, so a reused row never
        // keeps the time or reason of an earlier item.
        time.setText(dilevery != null ? dilevery.getTime() : null);
        TextView reason = (TextView) holder.getView(R.id.tv_reason);
        if (dilevery != null) {
            reasonText = dilevery.getReason();
        }
        reason.setText(reasonText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new QuickViewHolder(R.layout.item_list_delivery, parent);
    }

    /** submitList under the name the result observers call. */
    public final void setDatas(java.util.List list) { submitList(list); }
}
