/*
 * Shows a list of addresses with pull-to-refresh, an add button and per-item edit and delete
 * icons. The constructor sets up three lazy values: the request_key argument, an AddressViewModel
 * scoped to this fragment, and an AddressAdapter. onCreateView builds a FragmentAddressBinding
 * from four required child views. onViewCreated then wires the listeners, registers observers on
 * three view-model states and starts the first load. onViewCreated reads the binding field that
 * onCreateView assigns, so the two must run in that order.
 */
package com.evlenia.shunjingapp.ui.mine;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ResultObserver;
import app.base.StatefulFragment;
import kotlin.jvm.functions.Function0;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import com.zj.hrsj.R;
import databinding.FragmentAddressBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import listeners.ItemSelectListener;
import app.market.CartItemActionHandler;
import app.market.ItemChildClickHandler;
import app.mine.listeners.AddressAdapter;
import app.mine.listeners.AddressFragmentObserver;
import app.mine.listeners.AddressViewModel;
import core.app.MultiListener;
import titlebar.TitleBarBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressFragment extends StatefulFragment {

    /**
     * Stays null until onCreateView succeeds.
     */
    public FragmentAddressBinding binding;
    /**
     * Each lazy runs its factory once, on the first getValue, and returns the same object after
     * that.
     */
    public final Lazy viewModel;
    public final Lazy adapter;
    public final Lazy requestKey;

    public static final int DEFAULT_FLAG = 0;

    public AddressFragment() {

        final Function0 requestKeyReader = new Function0() {
            @Override
            public final Object invoke() {
                BaseBundle arguments;
                arguments = AddressFragment.this.getArguments();
                // Gives null when the fragment has no arguments bundle or the bundle has no
                // request_key. Because the lazy caches the result, arguments set after the first
                // read are never seen.
                return arguments != null ? arguments.getString("request_key") : null;
            }
        };
        this.requestKey = LazyKt.lazy(requestKeyReader);

        final Function0 viewModelFactory = new Function0() {
            @Override
            public final Object invoke() {
                // Keying the provider on this fragment returns one AddressViewModel for as long as
                // the fragment's view-model store lives, including across configuration changes.
                return new ViewModelProvider(AddressFragment.this).get(AddressViewModel.class);
            }
        };
        this.viewModel = LazyKt.lazy(viewModelFactory);

        final Function0 adapterFactory = new Function0() {
            @Override
            public final Object invoke() {
                return new AddressAdapter();
            }
        };
        this.adapter = LazyKt.lazy(adapterFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager attaches
        // the returned view itself.
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        // id is reassigned before each lookup, so if a lookup fails the exception below names that
        // view.
        int id = R.id.btn_add_address;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.layout_title_bar;
            View titleBarView = ViewBindings.findChildViewById(view, id);
            if (titleBarView != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        binding = new FragmentAddressBinding(
                                (ConstraintLayout) view,
                                button,
                                titleBar,
                                recyclerView,
                                refreshLayout,
                                2
                        );
                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding that view's id;
        // getResourceName turns it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentAddressBinding binding = this.binding;
        final TextView titleView = binding.layoutTitleBar.title;
        titleView.setText(R.string.manage_address);

        binding.layoutTitleBar.backButton
                .setOnClickListener(new DispatchingClickListener(this, 21));

        binding.btnAddAddress.setOnClickListener(new ClickDispatcher(this, 20));

        AddressAdapter adapter = getAdapter();
        final CartItemActionHandler deleteHandler = new CartItemActionHandler(AddressFragment.this, 2);
        // Child click listeners are keyed by view id, so delete and edit taps on an item go to
        // separate handlers.
        adapter.addOnItemChildClickListener(R.id.iv_delete, deleteHandler);

        final ItemChildClickHandler editHandler = new ItemChildClickHandler(AddressFragment.this, 2);
        adapter.addOnItemChildClickListener(R.id.iv_edit, editHandler);

        getAdapter().setOnItemClickListener(new ItemSelectListener(AddressFragment.this, 11));

        Context context = requireContext();
        // requireContext throws if the fragment is not attached. The empty layout appears whenever
        // the adapter has no items.
        adapter.setEmptyView(context, R.layout.empty_view_address);

        getAdapter().refresh();

        binding.recyclerView.setAdapter(getAdapter());

        binding.refreshLayout.setOnRefreshListener(new MultiListener(this, 9));

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again for each new view.
        getViewModel().addressListState.observe(
                getViewLifecycleOwner(),
                new AddressFragmentObserver(AddressFragment.this, 0));

        getViewModel().saveState.observe(getViewLifecycleOwner(), new ResultObserver(AddressFragment.this, 19));

        getViewModel().deleteState.observe(
                getViewLifecycleOwner(),
                new AddressFragmentObserver(AddressFragment.this, 1));

        // Turns the refresh indicator on by hand before the first load, so progress shows even
        // though the user did not pull.
        binding.refreshLayout.setRefreshing(true);

        // Starts the initial fetch only after the observers are registered, so its result reaches
        // addressListState's observer.
        AddressViewModel.loadAddresses(getViewModel());
    }

    @Override
    public final ViewModel getViewModelOwner() {
        return getViewModel();
    }

    /**
     * Returns one adapter instance on every call, so the listeners added in onViewCreated and the
     * RecyclerView share it.
     */
    public final AddressAdapter getAdapter() {
        return (AddressAdapter) adapter.getValue();
    }

    /**
     * The "request_key" argument: set when AddressActivity hosts the list to pick an address.
     */
    public final String getRequestKey() {
        return (String) requestKey.getValue();
    }

    public final AddressViewModel getViewModel() {
        return (AddressViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
