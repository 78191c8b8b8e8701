/*
 * Handles taps on the market list's sort bar. Mode 0 picks the default order, and any other mode
 * picks or flips the price order. Both branches recolor the three tab texts and icons, turn on the
 * refresh spinner, reset the fragment to page 1 and set priceMin and priceMax. They then call
 * loadData, so the request uses the values written just before it.
 */
package app.market;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zj.hrsj.R;

/** Mode 0 selects the default sort tab, any other mode selects or toggles the price sort tab. */
public final class SortTabClickListener implements View.OnClickListener {
    public final int mode;

    public final MarketListFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    MarketListFragment fragment = this.fragment;
                    // Black marks the selected tab.
                    fragment.binding.tvSynthesis.setTextColor(Color.BLACK);
                    ((ImageView) fragment.binding.ivSynthesis).setImageResource(R.mipmap.ic_synthesis_checked);
                    // The sales tab is greyed in both branches, so neither mode selects it.
                    fragment.binding.tvSales.setTextColor(fragment.requireContext().getColor(R.color.text_color_grey));
                    ((ImageView) fragment.binding.ivSales).setImageResource(R.mipmap.ic_arrow_up_grey);
                    fragment.binding.tvPrice.setTextColor(fragment.requireContext().getColor(R.color.text_color_grey));
                    ((ImageView) fragment.binding.ivPrice).setImageResource(R.mipmap.ic_arrow_up_grey);
                    ((SwipeRefreshLayout) fragment.binding.refreshLayout).setRefreshing(true);
                    // Clearing both price fields means the reload carries no price order, and page
                    // 1 restarts from the first page.
                    fragment.page = 1;
                    fragment.priceMin = null;
                    fragment.priceMax = null;
                    fragment.loadData();
                    return;
                }
            default:
                {
                    MarketListFragment fragment = this.fragment;
                    fragment.binding.tvPrice.setTextColor(Color.BLACK);
                    ImageView priceArrow = (ImageView) fragment.binding.ivPrice;
                    Integer sort = fragment.priceMin;
                    // The arrow is chosen from priceMin before it flips below. A null or 2 shows
                    // the up arrow, and 1 shows the down arrow.
                    priceArrow.setImageResource(sort == null || sort.intValue() != 1 ? R.mipmap.ic_arrow_up_yellow
                            : R.mipmap.ic_arrow_down_yellow);
                    fragment.binding.tvSynthesis.setTextColor(fragment.requireContext().getColor(R.color.text_color_grey));
                    ((ImageView) fragment.binding.ivSynthesis).setImageResource(R.mipmap.ic_synthesis_unchecked);
                    fragment.binding.tvSales.setTextColor(fragment.requireContext().getColor(R.color.text_color_grey));
                    ((ImageView) fragment.binding.ivSales).setImageResource(R.mipmap.ic_arrow_up_grey);
                    ((SwipeRefreshLayout) fragment.binding.refreshLayout).setRefreshing(true);
                    fragment.page = 1;
                    // Toggle between the two price sort directions
                    Integer current = fragment.priceMin;
                    // priceMin acts as the price order flag: 1 becomes 2, and anything else,
                    // including null, becomes 1. Three taps starting from the default give 1, 2,
                    // 1, with the arrows up, down, up.
                    fragment.priceMin = current != null && current.intValue() == 1 ? 2 : 1;
                    fragment.priceMax = null;
                    fragment.loadData();
                    return;
                }
        }
    }

    public SortTabClickListener(MarketListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
