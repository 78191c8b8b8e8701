/*
 * Adds nothing to AddressBinding; its one constructor hands every view and the kind straight to
 * the super constructor.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import titlebar.TitleBarBinding;

import views.AddressBinding;

/**
 * fragment_address's binding (app.layout.FragmentAddressBinding) under the name AddressFragment builds it by.
 */
public final class FragmentAddressBinding extends AddressBinding {
    /**
     * Arguments pass through in the same order, so a caller must follow AddressBinding's parameter
     * order.
     */
    public FragmentAddressBinding(ConstraintLayout root, Button btnAddAddress, TitleBarBinding layoutTitleBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, int kind) {
        super(root, btnAddAddress, layoutTitleBar, recyclerView, refreshLayout, kind);
    }
}
