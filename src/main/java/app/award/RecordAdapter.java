/*
 * Lists lottery records, each row showing a name, a full date and time, and an amount.
 * onCreateViewHolder creates holders from the record item layout and onBindViewHolder fills them.
 * setDatas replaces the list, while addDatas appends to it.
 */
package app.award;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.LotteryRecord;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zj.hrsj.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


public final class RecordAdapter extends BaseQuickAdapter {
    public RecordAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object model) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        LotteryRecord record = (LotteryRecord) model;
        ((TextView) holder.getView(R.id.tv_name)).setText(record != null ? record.getName() : null);
        TextView timeView = (TextView) holder.getView(R.id.tv_time);
        String time = null;
        if (record != null) {
            // createTime is read as milliseconds since the epoch and shown in the default time
            // zone with the full date, so 0 shows "1970-01-01 00:00:00" when that zone is UTC.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            time = fmt.format(new Date(record.getCreateTime()));
        }
        timeView.setText(time);
        TextView priceTextView = (TextView) holder.getView(R.id.tv_num);
        // The amount is the plain text of the double, so 12.5 shows "12.5" and 10 shows "10.0".
        String priceStr = String.valueOf((record != null) ? Double.valueOf(record.getRmb()) : null);
        priceTextView.setText(priceStr);
        // The text colour and background are set again on every bind, so each recycled row gets
        // the same style.
        priceTextView.setTextColor(Color.parseColor("#FFC69F00"));
        holder.itemView.setBackgroundResource(R.drawable.bg_rect_white_c12dp);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_list_record, parent);
    }

    /** submitList/addAll under the names the result observers call. */
    public final void setDatas(java.util.List list) { submitList(list); }
    public final void addDatas(java.util.List list) { addAll(list); }
}
