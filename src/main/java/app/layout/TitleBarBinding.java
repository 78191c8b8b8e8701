package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_lottery_record (kind 6, the number the caller passes): the included title bar
 * (navigationView), the list (listView) and its pull-to-refresh (mainView). The title bar alone is
 * titlebar.TitleBarBinding.
 */
public final class TitleBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final titlebar.TitleBarBinding navigationView;
    public final RecyclerView listView;
    public final SwipeRefreshLayout mainView;
    public final int kind;

    public TitleBarBinding(ConstraintLayout root, titlebar.TitleBarBinding layoutTitleBar, RecyclerView recyclerView,
                           SwipeRefreshLayout refreshLayout, int kind) {
        this.root = root;
        this.navigationView = layoutTitleBar;
        this.listView = recyclerView;
        this.mainView = refreshLayout;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
