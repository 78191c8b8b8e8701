/*
 * Holds the award-list dialog's views as final fields, set by the public constructor. It also
 * fills ContentBinding's contentView, so code that holds only the base type still reaches the
 * pull-to-refresh.
 */
package binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_dialog_award_list (my awards): btn_zennerix (button), iv_close (closeView), the
 * list and its pull-to-refresh, tv_title (titleView). kind is the layout number the caller passes (1).
 */
public final class ListDialogBinding extends ContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ImageView closeView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    /**
     * kind is only stored here, and nothing in this class branches on it.
     */
    public final int kind;

    public ListDialogBinding(ConstraintLayout root, Button btnZennerix, ImageView ivClose, RecyclerView recyclerView,
                             SwipeRefreshLayout refreshLayout, TextView tvTitle, int kind) {
        this.root = root;
        this.button = btnZennerix;
        this.closeView = ivClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // contentView refers to the same SwipeRefreshLayout as refreshLayout. The inherited
        // tabLayout is never assigned in this constructor, so it stays null for this binding.
        this.contentView = refreshLayout;
        this.titleView = tvTitle;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
