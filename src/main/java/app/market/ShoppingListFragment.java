package app.market;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ResponseObserver;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.click.DefaultLoadMoreConfig;
import app.click.LoadMoreConfig;
import app.loader.AppUtilsKt;
import app.net.NetworkUtilsKt;
import app.collect.s_2;
import com.zj.hrsj.R;
import core.app.MultiListener;
import g2.IncludeBinding;
import l5.ConcatAdapter;
import app.eventloop.d0_2;
import s9.d_2;
import s9.i_2;
import util.LifecycleUtilsKt;

/**
 * A paged order list for one category, reloaded by swipe refresh and extended through the
 * load-more footer.
 */
public final class ShoppingListFragment extends StatefulFragment {

    /**
     * Pages count from 1, and each request asks for 15 entries.
     */
    private static final int PAGE_START = 1;
    private static final int PAGE_SIZE = 15;

    public ConcatAdapter concatAdapter;
    public final i_2 contentAdapterLazy;
    public int categoryId;
    public IncludeBinding binding;

    public boolean loading;
    public boolean pendingLoad;
    public boolean hasMore;
    public int page;

    public final f0_2 viewModelLazy;

    public ShoppingListFragment() {
        hasMore = true;
        contentAdapterLazy = new i_2<>(AdapterFactory.INSTANCE);
        d_2 ownerLazy = NetworkUtilsKt.createCoroutineStart(new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        viewModelLazy = (f0_2) o0_2.c
                (
                        this,
                        s_2.a(MarketViewModel.class),
                        new ViewModelStoreProvider(ownerLazy),
                        new CreationExtrasProvider(ownerLazy),
                        new FactoryProvider(this, ownerLazy)
                );
        this.page = PAGE_START;
    }

    public final void loadNextPage() {
        // While a request is in flight further calls do nothing, and another page loads only after
        // loading is reset to false.
        if (loading) return;

        MarketViewModel viewModel = getViewModel();
        int page = this.page;
        int categoryId = this.categoryId;
        // A category id of 0, which is what a missing argument gives, is sent as null.
        Integer id = categoryId == 0 ? null : Integer.valueOf(categoryId);
        // The page is read here but not advanced, so the same page is requested until something
        // else changes this.page.
        AppUtilsKt.launch$default(LifecycleUtilsKt.getViewModelScope(viewModel), null, 0, new LoadOrderListCoroutine(viewModel, page, PAGE_SIZE, id, null), 3);
        loading = true;
    }

    @Override
    public final e0_2 getViewModelOwner() {
        return getViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        d0_2.i(inflater, "inflater");
        this.binding = IncludeBinding.inflate(inflater, container);
        return (SwipeRefreshLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        d0_2.i(view, "view");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.swipeRefresh;
        swipeRefreshLayout.setOnRefreshListener(new MultiListener(this,6));
        OrderListAdapter orderAdapter = getContentAdapter();
        Context requireContext = requireContext();
        d0_2.h(requireContext, "requireContext()");
        orderAdapter.setEmptyView(requireContext, R.layout.empty_view_market);
        this.getContentAdapter().initLoadMore();

        getContentAdapter().childClickListeners.put(R.id.tv_order_watch, new CartItemActionHandler(this,1));
        getContentAdapter().childClickListeners.put(R.id.tv_order_cancel, new ItemChildClickHandler(this,1));
        androidx.recyclerview.widget.d_2.a_2 concatConfig = androidx.recyclerview.widget.d_2.a_2.a;
        LoadMoreConfig.LoadMoreCallback loadMoreCallback = new LoadMoreConfig.LoadMoreCallback() {

            @Override
            public boolean canLoadMore() {
                return !((SwipeRefreshLayout) binding.swipeRefresh).c;
            }


            @Override
            public void onLoadMore() {
                loadNextPage();
            }

            // This uses the same loader and the current page, and the page is not reset here.
            @Override
            public void onRefresh() {
                loadNextPage();
            }
        };
        LoadMoreConfig loadMoreConfig = new DefaultLoadMoreConfig();
        loadMoreConfig.callback = loadMoreCallback;
        // The merged adapter, not the content adapter, is the one attached to the RecyclerView.
        concatAdapter = new ConcatAdapter(getContentAdapter(), loadMoreConfig, concatConfig);
        ((RecyclerView) binding.recyclerView).setAdapter(concatAdapter.mergedAdapter);
        MarketViewModel viewModel = this.getViewModel();
        // Observers are bound to the view lifecycle, so they stop with the view and are added
        // again on each onViewCreated.
        viewModel.orderListLiveData.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 9));
        viewModel.orderCancelLiveData.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 16));
        // A load asked for before the view existed runs now from the first page with the spinner
        // showing, and is then cleared so it runs once.
        if (pendingLoad) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
            page = PAGE_START;
            loadNextPage();
            pendingLoad = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or a missing "id" key leave 0.
        int i = 0;
        if (arguments != null) {
            i = arguments.getInt("id");
        }
        this.categoryId = i;
    }

    /**
     * Unwraps contentAdapterLazy, which was built with AdapterFactory.
     */
    public final OrderListAdapter getContentAdapter() {
        return (OrderListAdapter) this.contentAdapterLazy.getValue();
    }

    public final MarketViewModel getViewModel() {
        return (MarketViewModel) this.viewModelLazy.getValue();
    }


}
