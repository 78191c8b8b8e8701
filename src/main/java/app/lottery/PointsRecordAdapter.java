/*
 * Shows PointsDetails records as item_list_record rows with the record content, the creation time
 * and a signed, colored credit amount. setDatas replaces the list and addDatas appends to it.
 */
package app.lottery;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.evlenia.shunjingapp.data.model.PointsDetails;
import com.zj.hrsj.R;

public final class PointsRecordAdapter extends BaseQuickAdapter {
    public PointsRecordAdapter() {
        super();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        bindItem(viewHolder, position, item);
    }

    /** Binds one row; its views are looked up in the row's item view. */
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        View itemView = viewHolder.itemView;
        PointsDetails pointsDetails = (PointsDetails) item;
        TextView nameView = (TextView) itemView.findViewById(R.id.tv_name);
        // Stays null for a null item, which clears the amount text and leaves the text color as it
        // was.
        String numText = null;
        nameView.setText(pointsDetails == null ? null : pointsDetails.getRecordContent());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(pointsDetails == null ? null : pointsDetails.getCreateTime());
        TextView numView = (TextView) itemView.findViewById(R.id.tv_num);
        if (pointsDetails != null) {
            // Only recordType 1 counts as a gain; every other value is shown as a deduction.
            boolean isGain = pointsDetails.getRecordType() == 1;
            numView.setTextColor(Color.parseColor(isGain ? "#FFC69F00" : "#FF383838"));
            String sign = isGain ? "+" : "-";
            // For example, recordType 1 with credit 50 gives "+50" in the gain color, and
            // recordType 2 with credit 50 gives "-50" in the other color.
            numText = sign + pointsDetails.getCredit();
        }
        numView.setText(numText);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return createViewHolder(context, parent);
    }

    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new QuickViewHolder(R.layout.item_list_record, parent);
    }

    /** submitList/addAll under the names the result observers call. */
    public final void setDatas(java.util.List list) { submitList(list); }
    /**
     * addAll appends after the current rows, while setDatas replaces them.
     */
    public final void addDatas(java.util.List list) { addAll(list); }
}
