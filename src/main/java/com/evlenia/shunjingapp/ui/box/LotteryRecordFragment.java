/*
 * Shows a paged list of lottery records with pull-to-refresh and loading more at the end of the
 * list. The view model is resolved lazily through the box providers, with this fragment as its
 * owner. onViewCreated wires the title bar, the refresh listener and a trailing load adapter,
 * observes the view model's record data and requests the first page. Every page request goes
 * through loadPage, which launches a coroutine in the view model's scope and uses isLoading to
 * stop requests from overlapping.
 */
package com.evlenia.shunjingapp.ui.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.award.BoxViewModel;
import app.award.GetLotteryRecordContinuation;
import app.award.RecordAdapter;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.click.ClickDispatcher;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import app.layout.TitleBarBinding;
import app.listener.ItemSelectListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Reflection;

import com.zj.hrsj.R;

import com.chad.library.adapter4.QuickAdapterHelper;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ConcatAdapter;

public final class LotteryRecordFragment extends StatefulFragment {
    /**
     * ContentAdapterFactory creates the adapter on first access, and every later getContentAdapter
     * call returns that same adapter.
     */
    public final Lazy contentAdapterLazy;
    public QuickAdapterHelper loadMoreHelper;

    public final ViewModelLazy viewModelLazy;


    /**
     * The page number sent with the next request; onViewCreated resets it to INITIAL_PAGE before
     * the first load.
     */
    public int page;
    public static final int INITIAL_PAGE = 1;
    /**
     * loadPage sets this to true when it starts a request but never clears it, so later calls are
     * ignored until something sets it back to false.
     */
    public boolean isLoading;

    public TitleBarBinding binding;

    public LotteryRecordFragment() {
        super();
        this.contentAdapterLazy = LazyKt.lazy(ContentAdapterFactory.INSTANCE);

        FragmentProvider ownerProvider = new FragmentProvider(this);
        // The store, extras and factory providers share one lazy owner, so the owner lookup runs
        // only once. FragmentProvider makes this fragment the owner, which scopes the view model
        // to this fragment.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(ownerProvider));

        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(BoxViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
        this.page = INITIAL_PAGE;
    }

    public final RecordAdapter getContentAdapter() {
        return (RecordAdapter) this.contentAdapterLazy.getValue();
    }

    /** getContentAdapter() under the name ResultObserver 5 calls. */
    public final RecordAdapter getAdapter() { return getContentAdapter(); }

    public final void loadPage() {
        // a request for a page is already running
        if (this.isLoading) {
            return;
        }
        // Reading the lazy value creates or fetches the view model on the first call. The current
        // page and 15 are then passed to GetLotteryRecordContinuation, which is launched in the
        // view model's scope with an empty context and the default start.
        BoxViewModel viewModel = (BoxViewModel) this.viewModelLazy.getValue();
        int currentPage = page;
        isLoading = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetLotteryRecordContinuation(viewModel, currentPage, 15));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lottery_record, container, false);
        int id = R.id.layout_title_bar;
        // Each lookup sets id first, so when a lookup returns null, id still holds that view's id
        // and the exception below reports its resource name.
        View titleView = ViewBindings.findChildViewById(root, id);
        if (titleView != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)
                    ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)
                        ViewBindings.findChildViewById(root, id);
                if (refreshLayout != null) {
                    // binding keeps the title bar, the list and the refresh layout, and
                    // onViewCreated reads them back through its navigationView, listView and
                    // mainView fields.
                    binding = new TitleBarBinding(
                            (ConstraintLayout) root,
                            titleBar,
                            recyclerView,
                            refreshLayout,
                            6
                    );
                    ConstraintLayout constraintLayout = binding.getRoot();
                    return constraintLayout;
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {


        ((ImageView) ((TitleBarBinding) binding.navigationView).navigationView).setOnClickListener(new ClickDispatcher(this, 5));

        ((TextView) ((TitleBarBinding) binding.navigationView).mainView).setText(getString(R.string.buy_record));

        ((SwipeRefreshLayout) binding.mainView).setOnRefreshListener(new ItemSelectListener(this, 3));
        RecordAdapter contentAdapter = getContentAdapter();
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        // isAllowLoading returns false while the swipe indicator is showing, so loading more
        // cannot start during a pull-to-refresh. Both a normal load and a retry after a failure go
        // through loadPage and its isLoading guard.
        TrailingLoadStateAdapter.OnTrailingListener callback = new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public final boolean isAllowLoading() {
                return !((SwipeRefreshLayout) binding.mainView).isRefreshing();
            }

            @Override
            public final void onLoad() {
                loadPage();
            }

            @Override
            public final void onFailRetry() {
                loadPage();
            }
        };
        TrailingLoadStateAdapter loadAdapter = new DefaultTrailingLoadStateAdapter();
        loadAdapter.setOnLoadMoreListener(callback);
        // The helper joins the content adapter and the trailing load state adapter, and the
        // recycler view gets the helper's combined adapter rather than contentAdapter itself.
        loadMoreHelper = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadAdapter).setConfig(config).build();
        ((RecyclerView) binding.listView).setAdapter(loadMoreHelper.getAdapter());
        ((BoxViewModel) this.viewModelLazy.getValue()).lotteryRecordView
                .observe(getViewLifecycleOwner(), new ResultObserver(this, 5));
        ((SwipeRefreshLayout) binding.mainView).setRefreshing(true);
        // The refresh indicator is turned on and the page is reset before the first request, so
        // the first load appears as a refresh and blocks loading more until the indicator is
        // turned off.
        this.page = INITIAL_PAGE;
        loadPage();

    }
}
