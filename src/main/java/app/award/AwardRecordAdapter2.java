/*
 * Binds today's award records into list rows, each showing an avatar, a phone number, a time of
 * day and the award with its count. onCreateViewHolder creates holders from the today-award item
 * layout and onBindViewHolder fills them. A null model sets every text to null and passes a null
 * picture to loadAvatar.
 */
package app.award;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.TodayAward;
import award.TodayAwardAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zj.hrsj.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.loader.AppUtilsKt;


public final class AwardRecordAdapter2 extends TodayAwardAdapter {
    public AwardRecordAdapter2() {
        super();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object model) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        TodayAward award = (TodayAward) model;
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_photo);
        String headPic = award != null ? award.getHeadPic() : null;
        AppUtilsKt.loadAvatar(ivHead, headPic);
        TextView phoneTextView = (TextView) holder.getView(R.id.tv_phone);
        String mobile = award != null ? award.getMobile() : null;
        phoneTextView.setText(mobile);
        TextView timeTextView = (TextView) holder.getView(R.id.tv_time);
        String formattedTime = null;
        if (award != null) {
            // A new formatter is made on each bind. Date(long) reads createTime as milliseconds
            // since the epoch, and the formatter shows it in the default time zone. Only hours,
            // minutes and seconds appear, so the date part is dropped: a local time of 14:05:09
            // shows "14:05:09".
            SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            long createTime = award.getCreateTime();
            formattedTime = timeFormatter.format(new Date(createTime));
        }
        timeTextView.setText(formattedTime);
        TextView awardTextView = (TextView) holder.getView(R.id.tv_award);
        String awardName = null;
        if (award != null) {
            String name = award.getName();
            String separator = " X ";
            int count = award.getCount();
            // The award text joins the name and count with " X ", so name "Coupon" with count 2
            // shows "Coupon X 2".
            awardName = name + separator + count;
        }
        awardTextView.setText(awardName);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_list_today_award, parent);
    }
}
