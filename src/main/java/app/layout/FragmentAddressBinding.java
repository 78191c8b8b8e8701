package app.layout;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import titlebar.TitleBarBinding;

/**
 * Views of fragment_address.xml (the address list), in the order AddressFragment passes them.
 */
public class FragmentAddressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnAddAddress;
    public final TitleBarBinding layoutTitleBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /** The same view as {@link #refreshLayout}, under the name another reader uses. */
    public final SwipeRefreshLayout swipeRefresh;
    /** Stored as the caller gives it; nothing reads it. */
    public final int kind;

    public FragmentAddressBinding(ConstraintLayout root, Button btnAddAddress, TitleBarBinding layoutTitleBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, int kind) {
        this.root = root;
        this.btnAddAddress = btnAddAddress;
        this.layoutTitleBar = layoutTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
