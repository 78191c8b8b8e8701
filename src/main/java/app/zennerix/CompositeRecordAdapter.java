/*
 * Fills item_list_record rows from CompositeRecord items: the jigsaw name, the creation date as
 * given, and the quantity turned into text. BaseQuickAdapter holds the list; setDatas replaces it
 * and addDatas appends to it.
 */
package app.zennerix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.CompositeRecord;
import com.zj.hrsj.R;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class CompositeRecordAdapter extends BaseQuickAdapter {
    public CompositeRecordAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        // The item may be null, and then each TextView gets null text instead of the bind
        // throwing.
        CompositeRecord record = (CompositeRecord) item;
        ((TextView) holder.findView(R.id.tv_name)).setText(record != null ? record.getJigsawName() : null);
        ((TextView) holder.findView(R.id.tv_time)).setText(record != null ? record.getCreateDate() : null);
        ((TextView) holder.findView(R.id.tv_num))
                .setText(record != null ? Integer.valueOf(record.getJigsawQuantity()).toString() : null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type uses this one layout, so viewType is ignored.
        return new QuickViewHolder(R.layout.item_list_record, parent);
    }

    /** submitList/addAll under the names the result observers call. */
    public final void setDatas(java.util.List list) { submitList(list); }
    /**
     * Adds the new items after the existing rows, while setDatas replaces the whole list.
     */
    public final void addDatas(java.util.List list) { addAll(list); }
}
