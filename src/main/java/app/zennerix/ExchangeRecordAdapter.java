/*
 * Fills item_list_record rows from ExchangeRecord items: the goods name, the creation time
 * formatted as text, and the purchase quantity. BaseQuickAdapter holds the list; setDatas replaces
 * it and addDatas appends to it.
 */
package app.zennerix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.ExchangeRecord;
import com.zj.hrsj.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class ExchangeRecordAdapter extends BaseQuickAdapter {
    public ExchangeRecordAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        // getCreateTime is read as epoch milliseconds and printed as yyyy-MM-dd HH:mm:ss in the
        // default zone and locale; for example, 0 in a UTC zone prints 1970-01-01 00:00:00. A null
        // item gives null name and time text.
        ExchangeRecord record = (ExchangeRecord) item;
        ((TextView) holder.findView(R.id.tv_name)).setText(record != null ? record.getGoodsName() : null);
        ((TextView) holder.findView(R.id.tv_time))
                .setText(record != null
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(record.getCreateTime())) : null);
        ((TextView) holder.findView(R.id.tv_num))
                .setText(String.valueOf(record != null ? Integer.valueOf(record.getPurchaseQuantity()) : null));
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
