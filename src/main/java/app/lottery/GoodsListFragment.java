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

import app.adapter.LoadMoreAdapter;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.click.DefaultLoadMoreConfig;
import app.click.LoadMoreConfig;
import app.layout.IncludeBinding;
import app.listener.ItemSelectListener;

import app.collect.s_2;

import app.loader.u0_2;

/**
 * Shows the points records in a list that loads more pages as it scrolls. The view model lives in
 * the parent fragment's store, so its state outlives this fragment's view.
 */
public final class GoodsListFragment extends StatefulFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The records adapter is built lazily on the first getContentAdapter call and then reused.
     */
    public final s9.i_2 contentAdapter$delegate = new s9.i_2<>(ContentAdapterFactory.INSTANCE);
    public IncludeBinding binding;
    public LoadMoreAdapter adapter;
    /**
     * While this is true, loadData does nothing. It is set right after a request is launched.
     */
    public boolean loadRequested;
    public final ViewModelLazy viewModel$delegate;
    /**
     * The page to request. It starts at 1, and onViewCreated sets it back to 1 before the first
     * load.
     */
    public int page = 1;

    public GoodsListFragment() {
        // The view model is shared with the parent fragment
        final class ParentFragmentProvider extends ca.j_2 implements ba.a_2 {
            public ParentFragmentProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                // This throws IllegalStateException if the fragment has no parent fragment. The
                // view model is only looked up after attachment.
                Fragment fragment = GoodsListFragment.this.requireParentFragment();
                return fragment;
            }
        }
        ParentFragmentProvider ownerProducer = new ParentFragmentProvider();
        s9.d_2 ownerLazy = c8.i_2.k(new FragmentOwnerProvider(ownerProducer));
        // Nothing is resolved here. The owner, store, extras and factory are read on the first
        // viewModel$delegate.getValue().
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, s_2.a(JifenViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    public final PointsRecordAdapter getContentAdapter() {
        return (PointsRecordAdapter) this.contentAdapter$delegate.getValue();
    }

    // Requests the current page unless a request is already running
    public void loadData() {
        if (this.loadRequested) {
            return;
        }
        JifenViewModel viewModel = (JifenViewModel) this.viewModel$delegate.getValue();
        int page = this.page;
        // Each request asks for 15 records of the current page.
        u0_2.k(d.b_2.f(viewModel), null, 0, new PointsDetailsListJob(viewModel, page, 15, null), 3);
        this.loadRequested = true;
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
        LoadMoreConfig.Callback callback = new LoadMoreConfig.Callback() {
            @Override
            public boolean canLoadMore() {
                // Whether more records are offered depends on the state of the refresh layout.
                return !((SwipeRefreshLayout) GoodsListFragment.this.binding.swipeRefresh).c;
            }

            @Override
            public void onLoadMore() {
                GoodsListFragment.this.loadData();
            }

            @Override
            public void onRetry() {
                GoodsListFragment.this.loadData();
            }
        };
        LoadMoreConfig config = new DefaultLoadMoreConfig();
        config.callback = callback;
        // The load-more wrapper around the records adapter is what goes into the RecyclerView, not
        // the records adapter itself.
        LoadMoreAdapter build = new LoadMoreAdapter(contentAdapter, config, androidx.recyclerview.widget.d_2.a_2.a);
        this.adapter = build;
        ((RecyclerView) this.binding.recyclerView).setAdapter(build.recyclerAdapter);
        ((JifenViewModel) this.viewModel$delegate.getValue()).pointsDetails.observe(getViewLifecycleOwner(), new ResultObserver(this, 10));
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(true);
        // The first load shows the refresh spinner and always starts from page 1.
        this.page = 1;
        loadData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
