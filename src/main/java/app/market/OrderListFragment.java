/*
 * Shows a paged list of orders for one category in a pull-to-refresh RecyclerView, backed by a
 * MarketViewModel scoped to this fragment. onCreate reads the category id from the arguments.
 * onViewCreated wires the adapter, the item click handlers, a trailing load-more footer and the
 * observers for the order list and cancel results. loadNextPage launches the view model request
 * for the current page and sets loading, which makes later calls return at once. pendingLoad lets
 * the pager ask for a load before the view exists; onViewCreated then performs it as a refresh
 * from the first page.
 */
package app.market;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.ConcatAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ResponseObserver;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import app.loader.AppUtilsKt;
import kotlin.jvm.internal.Reflection;
import com.zj.hrsj.R;
import core.app.MultiListener;
import app.binding.IncludeBinding;
import com.chad.library.adapter4.QuickAdapterHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import util.LifecycleUtilsKt;

public final class OrderListFragment extends StatefulFragment {

    private static final int PAGE_START = 1;
    /**
     * Every request asks for 15 orders.
     */
    private static final int PAGE_SIZE = 15;
    /** PAGE_START under the names the dispatchers read. */
    public static final int DEFAULT_PAGE = PAGE_START, START_PAGE = PAGE_START;

    public QuickAdapterHelper concatAdapter;
    public final Lazy contentAdapterLazy;
    /**
     * 0 means no category, and the request then carries a null id.
     */
    public int categoryId;
    public IncludeBinding binding;

    /**
     * Set when a request is launched. While it is true, loadNextPage returns without launching
     * another.
     */
    public boolean loading;
    /**
     * Set through setLoadOnViewCreated. onViewCreated performs the refresh and then clears it.
     */
    public boolean pendingLoad;
    /**
     * Starts true. This class only reads and writes it through getShouldLoadOnSelect and
     * setShouldLoadOnSelect.
     */
    public boolean loadOnSelect;
    /**
     * The page sent with the next request. This class only ever sets it to PAGE_START.
     */
    public int page;

    public final ViewModelLazy viewModelLazy;

    public OrderListFragment() {
        loadOnSelect = true;
        contentAdapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
        // The store, extras and factory providers share one owner lazy that resolves to this
        // fragment. The view model is therefore kept in this fragment's store and built with its
        // default factory and extras.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // Nothing is looked up here; the view model is resolved on the first getViewModel call.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy
                (
                        this,
                        Reflection.getOrCreateKotlinClass(MarketViewModel.class),
                        new ViewModelStoreProvider(ownerLazy),
                        new CreationExtrasProvider(ownerLazy),
                        new FactoryProvider(this, ownerLazy)
                );
        this.page = PAGE_START;
    }

    public final void loadNextPage() {
        if (loading) return;

        MarketViewModel viewModel = getViewModel();
        int page = this.page;
        int categoryId = this.categoryId;
        // categoryId 7 sends 7 as the id, while categoryId 0 sends null.
        Integer id = categoryId == 0 ? null : Integer.valueOf(categoryId);
        // loading is set before the launch, so a scroll or retry that arrives before the request
        // ends is ignored.
        loading = true;
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOrderListCoroutine(viewModel, page, PAGE_SIZE, id));
    }

    @Override
    public final ViewModel getViewModelOwner() {
        return getViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = IncludeBinding.inflate(inflater, container);
        return (SwipeRefreshLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaches the busy-flag observer of this fragment's view model.
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.swipeRefresh;
        swipeRefreshLayout.setOnRefreshListener(new MultiListener(this,6));
        OrderListAdapter orderAdapter = getContentAdapter();
        Context context = requireContext();
        orderAdapter.setEmptyView(context, R.layout.empty_view_market);
        this.getContentAdapter().initLoadMore();

        getContentAdapter().addOnItemChildClickListener(R.id.tv_order_watch, new CartItemActionHandler(this,1));
        getContentAdapter().addOnItemChildClickListener(R.id.tv_order_cancel, new ItemChildClickHandler(this,1));
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        TrailingLoadStateAdapter.OnTrailingListener loadMoreCallback = new TrailingLoadStateAdapter.OnTrailingListener() {

            @Override
            public boolean isAllowLoading() {
                // Load-more is refused while a pull-to-refresh is in progress, so the two never
                // start requests at the same moment.
                return !((SwipeRefreshLayout) binding.swipeRefresh).isRefreshing();
            }


            @Override
            public void onLoad() {
                loadNextPage();
            }

            @Override
            public void onFailRetry() {
                loadNextPage();
            }
        };
        TrailingLoadStateAdapter loadStateAdapter = new DefaultTrailingLoadStateAdapter();
        loadStateAdapter.setOnLoadMoreListener(loadMoreCallback);
        // The helper joins the content adapter with the trailing load-state footer. The
        // RecyclerView gets this combined adapter rather than the content adapter alone.
        concatAdapter = new QuickAdapterHelper.Builder(getContentAdapter()).setTrailingLoadStateAdapter(loadStateAdapter).setConfig(config).build();
        ((RecyclerView) binding.recyclerView).setAdapter(concatAdapter.getAdapter());
        MarketViewModel viewModel = this.getViewModel();
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and are added again on the next onViewCreated without piling up.
        viewModel.orderListLiveData.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 9));
        viewModel.orderCancelLiveData.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 16));
        // A load requested before the view existed runs now: the spinner shows, the page goes back
        // to the first and the request is launched. The flag is then cleared so the load does not
        // repeat when the view is created again.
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
        int id = 0;
        if (arguments != null) {
            // getInt returns 0 for a missing key, so no arguments or no "id" both leave the
            // category at 0.
            id = arguments.getInt("id");
        }
        this.categoryId = id;
    }

    public final OrderListAdapter getContentAdapter() {
        // Built by AdapterFactory on first use and kept for the fragment's lifetime, so the same
        // adapter and its items survive when the view is recreated.
        return (OrderListAdapter) this.contentAdapterLazy.getValue();
    }

    public final MarketViewModel getViewModel() {
        return (MarketViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The names the order pager reads: shouldLoadOnSelect is loadOnSelect (load on the tab's first
     * selection), loadOnViewCreated is pendingLoad, and loadData() is loadNextPage().
     */
    public final boolean getShouldLoadOnSelect() {
        return loadOnSelect;
    }

    public final void setShouldLoadOnSelect(boolean shouldLoadOnSelect) {
        loadOnSelect = shouldLoadOnSelect;
    }

    public final boolean getLoadOnViewCreated() {
        return pendingLoad;
    }

    public final void setLoadOnViewCreated(boolean loadOnViewCreated) {
        pendingLoad = loadOnViewCreated;
    }

    public final void loadData() {
        loadNextPage();
    }


}
