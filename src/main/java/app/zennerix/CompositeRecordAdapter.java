package app.zennerix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.CompositeRecord;
import com.zj.hrsj.R;

import adapter.BaseListAdapter;
import viewholder.ItemViewHolder;

/**
 * Binds a composite record to the shared record row layout.
 */
public final class CompositeRecordAdapter extends BaseListAdapter {
    public CompositeRecordAdapter() {
        super(null, 1, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        CompositeRecord record = (CompositeRecord) item;
        ((TextView) holder.findView(R.id.tv_name)).setText(record != null ? record.getJigsawName() : null);
        ((TextView) holder.findView(R.id.tv_time)).setText(record != null ? record.getCreateDate() : null);
        ((TextView) holder.findView(R.id.tv_num))
                .setText(record != null ? Integer.valueOf(record.getJigsawQuantity()).toString() : null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        return new ItemViewHolder(R.layout.item_list_record, parent);
    }
}
