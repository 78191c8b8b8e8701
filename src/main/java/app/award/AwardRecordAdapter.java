/*
 * List adapter for award-record rows, where each item is an AwardRecord shown with its image,
 * name, creation time and a count prefixed by a multiplication sign. View holders inflate
 * item_list_record_award, and each view is looked up by id on every bind. setDatas and addDatas
 * forward to submitList and addAll, replacing or extending the list.
 */
package app.award;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.AwardRecord;
import com.zj.hrsj.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.loader.AppUtilsKt;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class AwardRecordAdapter extends BaseQuickAdapter {
    public AwardRecordAdapter() {
        super();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return onCreate(context, parent);
    }

    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent) {
        return new QuickViewHolder(R.layout.item_list_record_award, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        onBind(viewHolder, position, obj);
    }

    /** Binds one row; its views are looked up in the row's item view. */
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        // A null item leaves every text null and passes a null image to loadImage.
        View itemView = viewHolder.itemView;
        AwardRecord item = (AwardRecord) obj;
        AppUtilsKt.loadImage((ImageView) itemView.findViewById(R.id.iv_photo), item != null ? item.getImg() : null);
        TextView nameView = (TextView) itemView.findViewById(R.id.tv_name);
        String time = null;
        nameView.setText(item != null ? item.getName() : null);
        TextView timeView = (TextView) itemView.findViewById(R.id.tv_time);
        if (item != null) {
            // createTime is read as epoch milliseconds and formatted in the device's default time
            // zone; for example, 0 in UTC gives 1970-01-01 00:00:00.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(item.getCreateTime()));
        }
        timeView.setText(time);
        ((TextView) itemView.findViewById(R.id.tv_num)).setText(item != null ? "\u00d7" + item.getCount() : null);
    }

    /** submitList/addAll under the names the result observers call. */
    public final void setDatas(java.util.List list) { submitList(list); }
    public final void addDatas(java.util.List list) { addAll(list); }
}
