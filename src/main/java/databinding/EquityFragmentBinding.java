package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.IncludeBinding;

/**
 * The goods tab of the rights centre's exchange page (fragment_goods_list.xml): the exchange count and the
 * pull-to-refresh goods list. GoodsListFragment looks the views up itself.
 */
public final class EquityFragmentBinding extends equity.EquityFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludeBinding layoutList;
    /** The list include, under the names the dispatchers and the exchange tab read. */
    public final IncludeBinding includeList;
    public final IncludeBinding content;
    public final TextView tvLabelExchange;
    public final TextView tvNumExchange;
    /** The count text, under the name the dispatchers read. */
    public final TextView contentView;

    /** {@code kind} is the number the caller passes for its layout; nothing reads it. */
    public EquityFragmentBinding(ConstraintLayout root, IncludeBinding layoutList, TextView tvLabelExchange, TextView tvNumExchange, int kind) {
        this.root = root;
        this.layoutList = layoutList;
        this.includeList = layoutList;
        this.content = layoutList;
        this.tvLabelExchange = tvLabelExchange;
        this.tvNumExchange = tvNumExchange;
        this.contentView = tvNumExchange;
        super.contentView = tvNumExchange;
        super.content = layoutList;
        super.includeList = layoutList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
