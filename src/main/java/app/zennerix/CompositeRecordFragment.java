/*
 * Shows composite records in a RecyclerView inside a pull-to-refresh layout, paging through
 * ZennerixViewModel. onViewCreated wires the adapter chain, observes compositeLive, turns on the
 * refresh spinner and loads page 1. The trailing load-state footer then asks for further pages
 * through loadRecords. The requested flag stops loadRecords from launching another fetch while one
 * is marked pending, and the footer will not load while the spinner shows. The view model comes
 * from a grandparent fragment that is looked up lazily.
 */
package app.zennerix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import app.base.LambdaObserver;
import app.base.StatefulFragment;
import app.binding.IncludeBinding;
import listener.ItemSelectListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

/**
 * Paged list of composite records. It reads ZennerixViewModel from the grandparent fragment, so
 * every fragment under that grandparent gets the same instance.
 */
public final class CompositeRecordFragment extends StatefulFragment {
    public static final int START_INDEX;
    public QuickAdapterHelper adapterHelper;
    public IncludeBinding binding;
    /**
     * loadRecords sets this before it launches a fetch; while it is true, later loadRecords calls
     * return at once.
     */
    public boolean requested;
    public final Lazy contentAdapterLazy;
    public final ViewModelLazy viewModelLazy;
    /**
     * The page handed to the next fetch. It starts at 1, and onViewCreated puts it back to 1
     * before the first load.
     */
    public int pageNumber;

    static {
        START_INDEX = 0;
    }

    public CompositeRecordFragment() {
        super();

        CompositeAdapterFactory adapterFactory = CompositeAdapterFactory.INSTANCE;
        // The adapter is built on the first getContentAdapter call and then reused for the life of
        // this fragment instance.
        contentAdapterLazy = LazyKt.lazy(adapterFactory);
        final class ParentFragmentGetter extends Lambda implements Function0 {
            public ParentFragmentGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs only when ownerLazy is first read, by which time the fragment sits in a
                // parent; requireParentFragment throws IllegalStateException if either level has
                // no parent fragment.
                Fragment fragment = CompositeRecordFragment.this.requireParentFragment().requireParentFragment();
                return fragment;
            }
        }
        // The view model is owned by the grandparent fragment.
        ParentFragmentGetter parentFragmentGetter = new ParentFragmentGetter();
        // One lazy owner is shared by the store, extras and factory getters, so the grandparent is
        // looked up once and all three use the same fragment.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerGetter(parentFragmentGetter));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ZennerixViewModel.class), new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy));
        pageNumber = 1;
    }

    public final void loadRecords() {
        // Skip while a page request is still pending.
        if (requested) {
            return;
        }
        ZennerixViewModel viewModel = (ZennerixViewModel) viewModelLazy.getValue();
        int pageNumber = this.pageNumber;
        requested = true;
        // Launches in the view model's scope. It passes CompositeDetailsCoroutine the view model,
        // the page read before the flag was set, and 15.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CompositeDetailsCoroutine(viewModel, pageNumber, 15));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for onViewCreated, which treats its primary view as the RecyclerView
        // and its secondary view as the SwipeRefreshLayout.
        SwipeRefreshLayout root = (SwipeRefreshLayout) (binding = IncludeBinding.inflate(inflater, container)).root;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) binding.secondaryView).setOnRefreshListener(new ItemSelectListener(this, 13));
        CompositeRecordAdapter contentAdapter = getContentAdapter();
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        TrailingLoadStateAdapter.OnTrailingListener loadListener = new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public final boolean isAllowLoading() {
                // Blocks footer-triggered loads while the spinner shows, so a refresh and a
                // load-more do not both call loadRecords.
                return !((SwipeRefreshLayout) CompositeRecordFragment.this.binding.secondaryView).isRefreshing();
            }

            @Override
            public final void onLoad() {
                CompositeRecordFragment fragment = CompositeRecordFragment.this;
                fragment.loadRecords();
            }

            @Override
            public final void onFailRetry() {
                CompositeRecordFragment fragment = CompositeRecordFragment.this;
                fragment.loadRecords();
            }
        };
        TrailingLoadStateAdapter loadAdapter = new DefaultTrailingLoadStateAdapter();
        loadAdapter.setOnLoadMoreListener(loadListener);
        // The helper chains the content adapter and the footer, and the RecyclerView gets the
        // combined adapter.
        QuickAdapterHelper helper = adapterHelper = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadAdapter).setConfig(config).build();
        ((RecyclerView) binding.primaryView).setAdapter(helper.getAdapter());
        ((ZennerixViewModel) viewModelLazy.getValue()).compositeLive.observe(getViewLifecycleOwner(),
                new LambdaObserver(this, 21));
        ((SwipeRefreshLayout) binding.secondaryView).setRefreshing(true);
        pageNumber = 1;
        // The spinner was turned on just above, so isAllowLoading stays false during this first
        // load and the footer cannot start a second one.
        loadRecords();
    }

    public final CompositeRecordAdapter getContentAdapter() {
        return (CompositeRecordAdapter) contentAdapterLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
