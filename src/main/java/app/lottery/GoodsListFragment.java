/*
 * Shows a paged list of points records in a swipe-refresh list with a trailing load-more row.
 * onCreateView inflates the layout; onViewCreated builds the adapter chain, observes the view
 * model's pointsDetails, shows the refresh spinner and loads page 1. loadData launches a
 * PointsDetailsListJob in the view model's scope and is called for the first page and by the
 * load-more callbacks. The JifenViewModel lives in the parent fragment's store, so the fragment
 * must be nested in a parent before the view model is first read.
 */
package app.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.QuickAdapterHelper;
import app.base.ResultObserver;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import app.binding.IncludeBinding;
import app.listener.ItemSelectListener;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ConcatAdapter;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class GoodsListFragment extends LotteryListFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * LazyKt.lazy invokes the factory once, so each fragment keeps a single PointsRecordAdapter
     * even though the factory builds a new one per call.
     */
    public final Lazy contentAdapterLazy = LazyKt.lazy(ContentAdapterFactory.INSTANCE);
    public IncludeBinding binding;
    public QuickAdapterHelper adapterHelper;
    /**
     * Set by loadData before a job is launched; while it is true, further loadData calls return
     * without requesting.
     */
    public boolean loadRequested;
    public final ViewModelLazy viewModelLazy;

    public GoodsListFragment() {
        // The view model is shared with the parent fragment
        final class ParentFragmentProvider extends Lambda implements Function0 {
            public ParentFragmentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent, so the first view model read fails outside a parent fragment.
                Fragment fragment = GoodsListFragment.this.requireParentFragment();
                return fragment;
            }
        }
        ParentFragmentProvider ownerProducer = new ParentFragmentProvider();
        // The same owner lazy is handed to all three providers, so the parent is looked up at most
        // once for them.
        Lazy ownerLazy = LazyKt.lazy(new FragmentOwnerProvider(ownerProducer));
        // Nothing is resolved here. The owner, store, extras and factory are read on the first
        // viewModelLazy.getValue().
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JifenViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    public final PointsRecordAdapter getContentAdapter() {
        return (PointsRecordAdapter) this.contentAdapterLazy.getValue();
    }

    // Requests the current page unless a request is already running
    public void loadData() {
        if (this.loadRequested) {
            return;
        }
        JifenViewModel viewModel = (JifenViewModel) this.viewModelLazy.getValue();
        // page is inherited from LotteryListFragment; onViewCreated sets it to 1 before the first
        // load.
        int page = this.page;
        this.loadRequested = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointsDetailsListJob(viewModel, 15, page));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = IncludeBinding.inflate(inflater, container);
        SwipeRefreshLayout root = (SwipeRefreshLayout) this.binding.root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setOnRefreshListener(new ItemSelectListener(this, 6));
        PointsRecordAdapter contentAdapter = getContentAdapter();
        TrailingLoadStateAdapter.OnTrailingListener callback = new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public boolean isAllowLoading() {
                // Load-more is refused while refreshLayout is refreshing, so the trailing loader
                // does not start during a shown refresh.
                return !((SwipeRefreshLayout) GoodsListFragment.this.binding.refreshLayout).isRefreshing();
            }

            @Override
            public void onLoad() {
                GoodsListFragment.this.loadData();
            }

            @Override
            public void onFailRetry() {
                // A failed page load retries through the same path, so the loadRequested guard
                // applies to retries too.
                GoodsListFragment.this.loadData();
            }
        };
        TrailingLoadStateAdapter loadAdapter = new DefaultTrailingLoadStateAdapter();
        loadAdapter.setOnLoadMoreListener(callback);
        QuickAdapterHelper helper = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadAdapter).setConfig(ConcatAdapter.Config.DEFAULT).build();
        this.adapterHelper = helper;
        ((RecyclerView) this.binding.recyclerView).setAdapter(helper.getAdapter());
        ((JifenViewModel) this.viewModelLazy.getValue()).pointsDetails.observe(getViewLifecycleOwner(), new ResultObserver(this, 10));
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(true);
        // Page resets to 1 before the first load, so a recreated view starts from the first page.
        this.page = 1;
        loadData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
