/*
 * Holds the points-centre goods tab's views and acts as the layout's ViewBinding, returning the
 * ConstraintLayout root. It also fills the shared parent's contentView, so observers typed to the
 * parent can reach the pull-to-refresh.
 */
package app.layout;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_lottery_jifen (the points centre's goods tab). kind is the layout number the
 * caller passes (2).
 */
public final class EquityFragmentBinding extends equity.EquityFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnDati;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final int kind;

    public EquityFragmentBinding(ConstraintLayout root, Button btnDati, RecyclerView recyclerView,
                                 SwipeRefreshLayout refreshLayout, int kind) {
        this.root = root;
        this.btnDati = btnDati;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Of the inherited fields, only contentView is set. This constructor leaves content,
        // includeList, pager, viewPager and indicator untouched, because this layout has none of
        // them.
        super.contentView = refreshLayout;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
