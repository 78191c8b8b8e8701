/*
 * Holds the search screen's views as final fields, all set through the public constructor. There
 * is no inflate or bind method, so the caller finds the views and passes them in.
 */
package binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import titlebar.TitleBarBinding;

/**
 * The search screen (fragment_search_list.xml): search box and icon, title bar and the result grid.
 */
public final class FragmentSearchListBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etSearch;
    public final ImageView ivSearch;
    /**
     * The included title bar layout is held as its own binding and is not a plain view.
     */
    public final TitleBarBinding layoutTitleBar;
    public final RecyclerView recyclerView;
    /**
     * kind is stored exactly as passed, and nothing in this class reads it.
     */
    public final int kind;

    public FragmentSearchListBinding(LinearLayout root, EditText etSearch, ImageView ivSearch, TitleBarBinding layoutTitleBar,
                                     RecyclerView recyclerView, int kind) {
        this.root = root;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.layoutTitleBar = layoutTitleBar;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
