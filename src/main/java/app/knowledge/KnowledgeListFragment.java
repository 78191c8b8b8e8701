/*
 * Shows one knowledge category as a paged list with pull-to-refresh and load-more. The category id
 * comes from the fragment arguments. loadData launches a KnowledgeListRequest in the view model's
 * scope, and results come back through listLive to a ResultObserver tied to the fragment. The
 * loading flag blocks overlapping requests, page selects which page is requested, and
 * pendingRefresh makes onViewCreated start a load from page 1. The adapter and the load-more
 * helper are held in fields, so they outlive a rebuilt view.
 */
package app.knowledge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.QuickAdapterHelper;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.binding.IncludeBinding;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ItemSelectListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import core.app.MultiListener;

import util.LifecycleUtilsKt;

public final class KnowledgeListFragment extends StatefulFragment {
    /**
     * The first page of a category list.
     */
    public static final int DEFAULT_PAGE = 1;

    public IncludeBinding binding;
    public KnowledgeViewModel viewModel;
    /**
     * When true, the next onViewCreated shows the refresh spinner and loads page 1, then clears
     * the flag. It starts as false.
     */
    public boolean pendingRefresh;
    /**
     * The adapter is created on the first getContentAdapter call and kept for the fragment's whole
     * life.
     */
    public final Lazy contentAdapter$delegate = LazyKt.lazy(ContentAdapterFactory.INSTANCE);
    public int categoryId;

    public int page = 1;
    public boolean loading;
    public boolean autoRefresh = true;

    public final KnowledgeAdapter getContentAdapter() {
        return (KnowledgeAdapter) contentAdapter$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A missing bundle or key gives 0, which loadData sends as a null category.
        categoryId = bundle != null ? bundle.getInt("categoryId") : 0;
        // ViewModelProvider(this) scopes the view model to the fragment, so it survives the view
        // being destroyed and recreated.
        viewModel = new ViewModelProvider(this).get(KnowledgeViewModel.class);
        // Tied to this fragment, not to its view: a view made again (back from the details) keeps
        // the rows already shown and is not handed the last page a second time.
        viewModel.listLive.observe(this, new ResultObserver(this, 7));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IncludeBinding listBinding= IncludeBinding.inflate(inflater, container);
        binding=listBinding;
        return (SwipeRefreshLayout) listBinding.root;
    }

    public QuickAdapterHelper adapterHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new MultiListener(this,3));
        getContentAdapter().setOnItemClickListener(new ItemSelectListener(this,5));
        KnowledgeAdapter contentAdapter = getContentAdapter();
        //内容适配器封装成可供加载更多
        // Built once, like the rows: a view made again shows the same list and load-more state.
        if (adapterHelper == null) {
            final TrailingLoadStateAdapter.OnTrailingListener listener = new TrailingLoadStateAdapter.OnTrailingListener() {
                @Override
                public boolean isAllowLoading() {
                    // binding is read at call time, so the check uses the current view's refresh
                    // layout. Load-more is not allowed while a pull-to-refresh is showing.
                    return !((SwipeRefreshLayout) binding.swipeRefresh).isRefreshing();
                }

                @Override
                public void onLoad() {
                 // Load-more and retry both request the current value of page. Nothing in this
                 // listener advances it.
                 loadData();
                }

                @Override
                public void onFailRetry() {
                    loadData();
                }
            };
            TrailingLoadStateAdapter<?> loadStateAdapter = new DefaultTrailingLoadStateAdapter();
            loadStateAdapter.setOnLoadMoreListener(listener);
            adapterHelper = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadStateAdapter).setConfig(ConcatAdapter.Config.DEFAULT).build();
        }

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        // The RecyclerView gets the adapter QuickAdapterHelper builds around contentAdapter and the
        // load-more listener, not contentAdapter itself.
        recyclerView.setAdapter(adapterHelper.getAdapter());

        if (pendingRefresh) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
            // Resets page, for example from 3 after earlier scrolling, so the load starts over
            // from the first page.
            page = 1;
            loadData();
            // Cleared after the load starts, so a later recreation of the view does not trigger
            // another automatic reload.
            pendingRefresh = false;
        }
    }

    public final void loadData() {
        // A call made while a request is in flight is dropped, for example a load-more that
        // arrives during a refresh.
        if (loading) {
            return;
        }
        // Set before the launch: a quick answer can finish the request (and clear it) inside launch.
        loading = true;
        KnowledgeViewModel vm = viewModel;
        if (vm != null) {
            // 0 means no category and is sent as null.
            Integer categoryId = this.categoryId == 0 ? null : this.categoryId;
            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KnowledgeListRequest(vm, categoryId, page));
        } else {
            // Reached only if loadData runs before onCreate has set viewModel. It throws with the
            // property name.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
    }

}
