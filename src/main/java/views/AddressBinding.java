/*
 * Exposes the fragment_address view binding under a different type name by subclassing it; the
 * constructor hands the root, add button, title bar, list, refresh layout and kind straight to the
 * parent and adds no state.
 */
package views;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import titlebar.TitleBarBinding;

import app.layout.FragmentAddressBinding;

/**
 * fragment_address's binding (app.layout.FragmentAddressBinding) under the name the delete observer reads it by.
 */
public class AddressBinding extends FragmentAddressBinding {
    public AddressBinding(ConstraintLayout root, Button btnAddAddress, TitleBarBinding layoutTitleBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, int kind) {
        super(root, btnAddAddress, layoutTitleBar, recyclerView, refreshLayout, kind);
    }
}
