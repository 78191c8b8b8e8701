/*
 * Binds the pull-to-refresh list and exposes it under several names at once. The
 * SwipeRefreshLayout is root, refreshLayout, swipeRefresh, secondaryView and the parent
 * common.IncludeBinding's refreshLayout, and the RecyclerView is recyclerView and primaryView.
 * inflate inflates into a parent without attaching and hands off to bind. bind requires the
 * recyclerView child and treats the root itself as the refresh layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zj.hrsj.R;

/**
 * The pull-to-refresh list (include_refresh_list.xml): a SwipeRefreshLayout holding one RecyclerView.
 */
public final class IncludeBinding extends common.IncludeBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * The same views under the other names the screens read them by.
     */
    public final SwipeRefreshLayout swipeRefresh, secondaryView;
    public final RecyclerView primaryView;

    private IncludeBinding(SwipeRefreshLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Sets the parent class's own refreshLayout field, which this class's field of the same
        // name hides; code holding a common.IncludeBinding reads that one.
        super.refreshLayout = refreshLayout;
        this.swipeRefresh = this.secondaryView = refreshLayout;
        this.primaryView = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.root;
    }

    public static IncludeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.include_refresh_list, parent, false));
    }

    public static IncludeBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The root view must itself be a SwipeRefreshLayout, or the cast throws
            // ClassCastException.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
            return new IncludeBinding(refreshLayout, recyclerView, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
