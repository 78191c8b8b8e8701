/*
 * Lists lottery packages as rows and marks one of them as chosen. onBindViewHolder fills each
 * row's count label, price and original price from a LotteryConfig. It then picks the checked or
 * unchecked background by comparing the row position with selectedPosition.
 */
package app.award;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.data.model.LotteryConfig;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zj.hrsj.R;


public final class LotteryAdapter extends BaseQuickAdapter {
    /**
     * Row index drawn with the checked background. It defaults to 0, so the first row looks
     * selected until another index is stored. Rows pick up a new value only when they are bound
     * again.
     */
    public int selectedPosition;

    public LotteryAdapter() {
        super();
    }

    /** The packages to show (BRVAH's submitList). */
    public final void setList(java.util.List list) {
        submitList(list);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object model) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        LotteryConfig config = (LotteryConfig) model;
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        // The package count is passed as the argument of the format_number_lottery string.
        nameView.setText(getContext().getString(R.string.format_number_lottery, config != null ? Integer.valueOf(config.getCount()) : null));
        String price = '\u00a5' + String.valueOf((config != null) ? Double.valueOf(config.getRmb()) : null);
        ((TextView) holder.getView(R.id.tv_price)).setText(price);
        TextView oriPriceTextView = (TextView) holder.getView(R.id.tv_price_ori);
        // The original price gets the same currency-sign prefix as the price above.
        String originalRmbStr = '\u00a5' + String.valueOf((config != null) ? config.getOriginalRmb() : null);
        oriPriceTextView.setText(originalRmbStr);
        ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);
        // Only the row whose position equals selectedPosition gets the "on" drawable; every other
        // row gets the "off" one.
        int bgRes = (this.selectedPosition == position) ? R.drawable.bg_item_lottery_check_on : R.drawable.bg_item_lottery_check_off;
        ivBg.setImageResource(bgRes);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_list_lottery, parent);
    }

    /** The item at position, or null past the end (DispatchingClickListener 7). */
    public final LotteryConfig getItemOrNull(int position) { return (LotteryConfig) getItem(position); }
}
