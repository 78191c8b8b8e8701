/*
 * Pages of exchange records come from a coroutine launched on the parent-scoped JifenViewModel
 * into its exchangeRecords LiveData, which ResponseObserver watches. Pull-to-refresh, the
 * load-more footer and its retry all go through loadData, which reads pageIndex and checks
 * isLoading. onViewCreated wires the swipe listener, footer, merged adapter and observer, then
 * starts the first load at page 1 with the spinner on.
 */
package app.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import app.base.ResponseObserver;
import app.base.StatefulFragment;
import app.binding.IncludeBinding;
import app.zennerix.ExchangeRecordAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The points centre's middle tab: my points exchanges, paged 15 at a time, with pull-to-refresh.
 * JifenViewModel comes from the parent (JifenFragment); ResponseObserver kind 4 shows each page.
 */
public class ExchangeRecordFragment extends StatefulFragment {
    public IncludeBinding binding;
    public QuickAdapterHelper adapterHelper;
    /** The page to request next; paging starts at 1. */
    public int pageIndex = 1;
    /** Set while a page request runs, so load-more, retry and refresh start no second one. */
    public boolean isLoading;
    /**
     * Built once per fragment instance on the first getContentAdapter call, so the same adapter
     * outlives a destroyed and recreated view.
     */
    public final Lazy contentAdapterLazy = LazyKt.lazy(new RecordAdapterFactory());

    public final ExchangeRecordAdapter getContentAdapter() {
        return (ExchangeRecordAdapter) this.contentAdapterLazy.getValue();
    }

    public final JifenViewModel getViewModel() {
        // Scoped to the parent fragment's store, so this tab shares one JifenViewModel with the
        // parent; requireParentFragment throws IllegalStateException when no fragment hosts this
        // one.
        return new ViewModelProvider(requireParentFragment()).get(JifenViewModel.class);
    }

    /** Requests the page pageIndex unless a request is already running. */
    public final void loadData() {
        if (this.isLoading) {
            return;
        }
        JifenViewModel viewModel = getViewModel();
        this.isLoading = true;
        // The job runs on the view model's scope, not the view's, and pageIndex is copied at
        // launch, so later changes to it do not affect a running request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExchangeRecordListJob(viewModel, this.pageIndex, 15));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = IncludeBinding.inflate(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, but while a request runs loadData returns and
                // nothing new starts.
                ExchangeRecordFragment.this.pageIndex = 1;
                ExchangeRecordFragment.this.loadData();
            }
        });
        TrailingLoadStateAdapter loadAdapter = new DefaultTrailingLoadStateAdapter();
        loadAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public boolean isAllowLoading() {
                // No next page while a pull-to-refresh is running.
                return !ExchangeRecordFragment.this.binding.refreshLayout.isRefreshing();
            }

            @Override
            public void onLoad() {
                ExchangeRecordFragment.this.loadData();
            }

            @Override
            public void onFailRetry() {
                ExchangeRecordFragment.this.loadData();
            }
        });
        // The helper joins the content adapter and the footer in one ConcatAdapter, and that
        // merged adapter is the one the RecyclerView gets.
        this.adapterHelper = new QuickAdapterHelper.Builder(getContentAdapter()).setTrailingLoadStateAdapter(loadAdapter).setConfig(ConcatAdapter.Config.DEFAULT).build();
        this.binding.recyclerView.setAdapter(this.adapterHelper.getAdapter());
        // Bound to the view lifecycle, so the observer stops with the view and is added again on
        // each onViewCreated.
        getViewModel().exchangeRecords.observe(getViewLifecycleOwner(), new ResponseObserver(this, 4));
        // While the spinner shows, isAllowLoading keeps the footer from asking for another page.
        this.binding.refreshLayout.setRefreshing(true);
        this.pageIndex = 1;
        loadData();
    }

    /** Builds the records adapter on first use. */
    public static final class RecordAdapterFactory extends Lambda implements Function0 {
        public RecordAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ExchangeRecordAdapter();
        }
    }
}
