package app.award;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.LotteryConfig;
import com.zj.hrsj.R;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryAdapter extends l5.c_2 {
    /**
     * Index of the highlighted item. It starts at 0, so the first row is drawn as selected until
     * this changes. It is only compared with the bound position and is never range-checked.
     */
    public int selectedPosition;

    public LotteryAdapter() {
        super(null, 1, null);
    }

    @Override
    public final void h(RecyclerView.ViewHolder viewHolder, int i, Object model) {
        p5.b_2 holder = (p5.b_2) viewHolder;
        LotteryConfig model2 = (LotteryConfig) model;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView textView = (TextView) holder.a(R.id.tv_name);
        // The count fills the format_number_lottery placeholder. A null item passes null as the
        // argument.
        textView.setText(e().getString(R.string.format_number_lottery, model2 != null ? Integer.valueOf(model2.getCount()) : null));
        String str = '\u00a5' + String.valueOf((model2 != null) ? Double.valueOf(model2.getRmb()) : null);
        ((TextView) holder.a(R.id.tv_price)).setText(str);
        TextView oriPriceTextView = (TextView) holder.a(R.id.tv_price_ori);
        String originalRmbStr = '\u00a5' + String.valueOf((model2 != null) ? model2.getOriginalRmb() : null);
        oriPriceTextView.setText(originalRmbStr);
        ImageView ivBg = (ImageView) holder.a(R.id.iv_bg);
        // The background depends only on position. After changing selectedPosition, both the old
        // and the new rows must be rebound for the highlight to move.
        int bgRes = (this.selectedPosition == i) ? R.drawable.bg_item_lottery_check_on : R.drawable.bg_item_lottery_check_off;
        ivBg.setImageResource(bgRes);
    }

    @Override
    public final RecyclerView.ViewHolder i(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new p5.b_2(R.layout.item_list_lottery, parent);
    }
}
