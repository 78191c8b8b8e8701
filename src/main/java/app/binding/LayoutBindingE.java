/*
 * Holds the views of one of three market-list layouts in shared slots, recording in kind (0 to 2)
 * which constructor filled them. Only the kind 1 constructor, whose root is a LinearLayout, also
 * fills the named fields inherited from MarketListBinding, such as refreshLayout and tvPrice, so
 * the named getters belong to that kind. Kinds 0 and 2 leave those inherited fields as
 * MarketListBinding sets them. The other slots are typed View or Object and must be cast by kind;
 * extra, for example, is a plain View in kind 0, an ImageView in kind 1 and a TitleBarBinding in
 * kind 2.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import titlebar.TitleBarBinding;
import binding.MarketListBinding;

public final class LayoutBindingE extends MarketListBinding {
    public final ViewGroup root;
    public final View first;
    public final View second;
    /**
     * Object rather than View because kind 2 stores a TitleBarBinding here.
     */
    public final Object extra;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final int kind;

    /**
     * Kind 0: the parameter order differs from the slot names, so the ImageView goes into first
     * and the Button into second, and the RadioGroup lands in fifth.
     */
    public LayoutBindingE(ConstraintLayout root, Button second, View extra, ImageView first, RadioButton third,
                          RadioButton fourth, RecyclerView sixth, SwipeRefreshLayout seventh, RadioGroup fifth,
                          TextView label1, TextView label2, TextView label3) {
        kind = 0;
        this.root = root;
        this.second = second;
        this.extra = extra;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    /**
     * Kind 1: the root is a LinearLayout.
     */
    public LayoutBindingE(LinearLayout root, ImageView first, ImageView second, ImageView extra, LinearLayout third,
                          LinearLayout fourth, LinearLayout fifth, RecyclerView sixth, SwipeRefreshLayout seventh,
                          TextView label1, TextView label2, TextView label3) {
        kind = 1;
        this.root = root;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        // The icon and its arrow both name the same view, first, and the sales pair both name
        // second, so either name reaches the same ImageView.
        this.ivPrice = first;
        this.ivPriceArrow = first;
        this.ivSales = second;
        this.ivSalesArrow = second;
        this.ivSynthesis = extra;
        this.llPrice = third;
        this.llSales = fourth;
        this.llSynthesis = fifth;
        this.recyclerView = sixth;
        this.refreshLayout = seventh;
        this.tvPrice = label1;
        this.tvSales = label2;
        this.tvSynthesis = label3;
    }

    /**
     * Kind 2: every slot from first to seventh except second holds a TextView, and none of the
     * inherited named fields are set.
     */
    public LayoutBindingE(ConstraintLayout root, Button second, TitleBarBinding extra, TextView label1, TextView label2,
                          TextView label3, TextView first, TextView third, TextView fourth, TextView sixth,
                          TextView seventh, TextView fifth) {
        kind = 2;
        this.root = root;
        this.second = second;
        this.extra = extra;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fifth = fifth;
    }

    /**
     * Kind 0 casts to ConstraintLayout; kind 1 (a LinearLayout) and kind 2 return the root as it is.
     */
    public ViewGroup getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return root;
        }
    }

    /**
     * Kind 1: the pull-to-refresh layout, and the sort headers' texts and icons.
     */
    public SwipeRefreshLayout getSwipeRefresh() {
        // Returns the same inherited field as getRefreshLayout, for readers that use this name.
        return refreshLayout;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public ImageView getIvPriceArrow() {
        return ivPriceArrow;
    }

    public TextView getTvSales() {
        return tvSales;
    }

    public ImageView getIvSalesArrow() {
        return ivSalesArrow;
    }

    public TextView getTvSynthesis() {
        return tvSynthesis;
    }

    public ImageView getIvSynthesis() {
        return ivSynthesis;
    }
}
