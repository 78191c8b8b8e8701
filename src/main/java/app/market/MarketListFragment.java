/*
 * Shows a paged, two-column product list for one category, fed by MarketViewModel. onCreate reads
 * the category from the arguments, and onCreateView builds the binding that onViewCreated needs.
 * onViewCreated then wires the sort tabs, pull-to-refresh, item clicks, the trailing load-more
 * adapter and the observer of shopLiveData, and finally runs any pending refresh. loadData starts
 * at most one fetch while requested is set, sending the current page, category and price bounds.
 * The view model is resolved lazily, with this fragment as its owner.
 */
package app.market;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.binding.LayoutBindingE;
import app.click.ClickDispatcher;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.zj.hrsj.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public final class MarketListFragment extends StatefulFragment {
    public static final int START_PAGE = 0;

    /**
     * Read only in onViewCreated: when it is true there, the list starts refreshing from page 1
     * and the flag is cleared.
     */
    public boolean pendingRefresh;
    /**
     * Null until onViewCreated builds it; the recycler view is given this helper's adapter, not
     * the content adapter.
     */
    public QuickAdapterHelper adapterHelper;
    /**
     * Assigned in onCreateView; every read below checks for null and throws the
     * uninitialized-property exception, so onViewCreated must run after onCreateView.
     */
    public LayoutBindingE binding;
    /**
     * Taken from the "id" argument in onCreate; 0 means no category, and loadData then sends null
     * instead.
     */
    public int categoryId;
    /**
     * Built by ContentAdapterFactory on the first getContentAdapter call, so each fragment
     * instance keeps one SkuListAdapter.
     */
    public final Lazy contentAdapter;
    public final ViewModelLazy viewModel;

    public boolean active = true;

    /**
     * Starts at 1 and is passed to the fetch as it is; a pending refresh puts it back to 1.
     */
    public int page = 1;

    /**
     * Once loadData sets this, every loadData call returns at once until it is set back to false.
     */
    public boolean requested;

    /** The last answer the list took (ResultObserver 14 takes each answer once). */
    public Object takenAnswer;

    /**
     * Both start null and go unchanged into ClassifyProductsFetch.
     */
    public Integer priceMin = null;
    public Integer priceMax = null;

    public MarketListFragment() {
        ContentAdapterFactory contentFactory = ContentAdapterFactory.INSTANCE;

        // The shared INSTANCE is only the factory; the Lazy calls it once, on first access.
        contentAdapter = LazyKt.lazy(contentFactory);

        // OwnerFragmentProvider returns this fragment and ViewModelOwnerProvider casts it to
        // ViewModelStoreOwner, so the owner is this fragment, fetched only when first needed.
        Lazy owner = LazyKt.lazy(
                new ViewModelOwnerProvider(
                        new OwnerFragmentProvider(this)
                ));

        // All three providers read the same owner Lazy, so the store, the creation extras and the
        // factory come from one owner.
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(owner);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, owner);

        // createViewModelLazy creates nothing here; the view model is looked up or created in the
        // owner's store on the first getValue call.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MarketViewModel.class),
                storeProvider,
                extrasProvider,
                factoryProvider);
    }

    /**
     * Example: page 1, categoryId 0 and no bounds give ClassifyProductsFetch(viewModel, 1, 15,
     * null, 186, null, null); categoryId 7 would send 7 instead of null.
     */
    public final void loadData() {
        if (this.requested) {
            return;
        }

        MarketViewModel viewModel = (MarketViewModel) this.viewModel.getValue();

        int currentPage = this.page;

        int categoryId = this.categoryId;
        // Category 0 is sent as null rather than as 0.
        Integer classifyId = (categoryId == 0) ? null : categoryId;

        Integer priceMin = this.priceMin;

        Integer priceMax = this.priceMax;

        // This is set before the fetch is handed off (a quick answer can be handled inside it), so
        // any later call returns at the guard above.
        this.requested = true;
        // The fetch runs in the view model's scope, so it is tied to the view model's lifetime,
        // not to this fragment's view.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ClassifyProductsFetch(
                        viewModel,
                        currentPage,
                        15,
                        classifyId,
                        186,
                        priceMin,
                        priceMax)
        );
    }

    public final SkuListAdapter getContentAdapter() {
        return (SkuListAdapter) this.contentAdapter.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_market_list, container, false);

        // id of the view being looked up, reported if it is missing
        int id = R.id.iv_price;
        // The lookups run in a fixed order, and id is moved forward before each one, so the first
        // missing view stops the chain with its ID still in id.
        ImageView ivPrice = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_price);
        if (ivPrice != null) {
            id = R.id.iv_sales;
            ImageView ivSales = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_sales);
            if (ivSales != null) {
                id = R.id.iv_synthesis;
                ImageView ivSynthesis = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_synthesis);
                if (ivSynthesis != null) {
                    id = R.id.ll_price;
                    LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_price);
                    if (llPrice != null) {
                        id = R.id.ll_sales;
                        LinearLayout llSales = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_sales);
                        if (llSales != null) {
                            id = R.id.ll_synthesis;
                            LinearLayout llSynthesis = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_synthesis);
                            if (llSynthesis != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                if (recyclerView != null) {
                                    id = R.id.refreshLayout;
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                                    if (refreshLayout != null) {
                                        id = R.id.tv_price;
                                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                                        if (tvPrice != null) {
                                            id = R.id.tv_sales;
                                            TextView tvSales = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sales);
                                            if (tvSales != null) {
                                                id = R.id.tv_synthesis;
                                                TextView tvSynthesis = (TextView) ViewBindings.findChildViewById(view, R.id.tv_synthesis);
                                                if (tvSynthesis != null) {
                                                    // The layout's root must be a LinearLayout, or this
                                                    // cast throws.
                                                    LinearLayout root = (LinearLayout) view;
                                                    LayoutBindingE layoutBinding = new LayoutBindingE(
                                                            root,
                                                            ivPrice,
                                                            ivSales,
                                                            ivSynthesis,
                                                            llPrice,
                                                            llSales,
                                                            llSynthesis,
                                                            recyclerView,
                                                            refreshLayout,
                                                            tvPrice,
                                                            tvSales,
                                                            tvSynthesis
                                                    );
                                                    this.binding = layoutBinding;

                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names that view in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // binding setup
        LayoutBindingE binding = this.binding;
        // The synthesis and price tabs share SortTabClickListener with kinds 0 and 1, and the
        // sales tab uses ClickDispatcher kind 16.
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        ((LinearLayout) binding.llSynthesis)
                .setOnClickListener(new SortTabClickListener(this, 0));

        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        ((LinearLayout) binding.llSales)
                .setOnClickListener(new ClickDispatcher(this, 16));

        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        ((LinearLayout) binding.llPrice)
                .setOnClickListener(new SortTabClickListener(this, 1));

        binding = this.binding;
        // Pull-to-refresh goes to MultiListener kind 5.
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        ((SwipeRefreshLayout) binding.refreshLayout)
                .setOnRefreshListener(new core.app.MultiListener(this, 5));

        // adapter setup
        SkuListAdapter contentAdapter = getContentAdapter();

        Context ctx = requireContext();
        // With the state view enabled, this empty layout is shown in place of items when the
        // adapter holds none.
        contentAdapter.setStateViewLayout(ctx, R.layout.empty_view_market);

        contentAdapter.setStateViewEnable(true);

        // Item taps go to ItemSelectListener kind 8.
        contentAdapter.setOnItemClickListener(new app.listener.ItemSelectListener(this, 8));

        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;

        // These hooks are handed to the helper below. onLoad and onFailRetry both only call
        // loadData, so they share its requested guard.
        TrailingLoadStateAdapter.OnTrailingListener listener = new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public final boolean isAllowLoading() {
                LayoutBindingE b = MarketListFragment.this.binding;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Returns false while the pull-to-refresh spinner is showing, so the trailing
                // adapter does not start a load-more on top of a refresh.
                return !((SwipeRefreshLayout) b.refreshLayout).isRefreshing();
            }

            @Override
            public final void onLoad() {
                MarketListFragment.this.loadData();
            }

            @Override
            public final void onFailRetry() {
                MarketListFragment.this.loadData();
            }
        };

        // The trailing adapter sits after the content rows and calls the listener above when the
        // end of the list is reached or a retry is tapped.
        TrailingLoadStateAdapter loadStateAdapter = new DefaultTrailingLoadStateAdapter();
        loadStateAdapter.setOnLoadMoreListener(listener);

        // The helper joins the content adapter and the trailing adapter into one concatenated
        // adapter using the default config.
        this.adapterHelper = new QuickAdapterHelper.Builder(
                contentAdapter)
                .setTrailingLoadStateAdapter(loadStateAdapter)
                .setConfig(config)
                .build();

        // recycler view setup
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;

        Context gridContext = requireContext();
        // A span count of 2 lays the products out in two columns.
        recyclerView.setLayoutManager(new QuickGridLayoutManager(gridContext, 2));

        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;

        QuickAdapterHelper helper = this.adapterHelper;
        if (helper == null) Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
        // The list shows the helper's adapter rather than the content adapter directly, so any change to the
        // adapter has to go through the helper.
        recyclerView2.setAdapter(helper.getAdapter());

        // observe viewmodel list
        MarketViewModel viewModel = (MarketViewModel) this.viewModel.getValue();
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // added again with a new view.
        viewModel.shopLiveData.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 14));

        // pending refresh
        if (this.pendingRefresh) {
            binding = this.binding;
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(true);

            // The page is reset before loadData so the fetch asks for page 1; if a fetch is
            // already requested, loadData returns at once and only the spinner and page change.
            this.page = 1;
            loadData();
            // Cleared after the call, whether or not loadData started a fetch.
            this.pendingRefresh = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // With no arguments, or no "id" key, the category is 0.
        this.categoryId = (args != null) ? args.getInt("id") : 0;
    }
}
