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
import app.click.DefaultLoadOptions;
import app.click.LoadOptions;
import app.layout.TitleBarBinding;
import app.listener.ItemSelectListener;
import app.loader.AppUtilsKt;

import app.collect.s_2;

import com.zj.hrsj.R;

import l5.e_2;

import m2.c_2;

import s9.d_2;
import s9.i_2;

import util.LifecycleUtilsKt;

/**
 * Paged list of lottery records with pull-to-refresh. Pages are requested 15 records at a time,
 * starting from INITIAL_PAGE.
 */
public final class LotteryRecordFragment extends StatefulFragment {
    public final i_2 contentAdapter$delegate;
    public e_2 concatAdapter;

    public final ViewModelLazy viewModel$delegate;


    /**
     * Page number sent with the next request. onViewCreated resets it to INITIAL_PAGE before the
     * first load.
     */
    public int page;
    private static final int INITIAL_PAGE = 1;
    /**
     * Set once a page request has been launched. While it is true, loadPage returns without
     * starting another request.
     */
    public boolean isLoading;

    public TitleBarBinding binding;

    public LotteryRecordFragment() {
        super();
        this.contentAdapter$delegate = new i_2<>(ContentAdapterFactory.INSTANCE);

        // The owner chain starts from this fragment. The store, extras and factory providers all
        // receive the same lazily resolved owner, so they agree on where BoxViewModel lives.
        FragmentProvider ownerProvider = new FragmentProvider(this);
        d_2 fragmentViewModels$default = c8.i_2.k(new ViewModelOwnerProvider(ownerProvider));

        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                s_2.a(BoxViewModel.class),
                new ViewModelStoreProvider(fragmentViewModels$default),
                new CreationExtrasProvider(fragmentViewModels$default),
                new ViewModelFactoryProvider(this, fragmentViewModels$default)
        );
        this.page = INITIAL_PAGE;
    }

    public final RecordAdapter getContentAdapter() {
        return (RecordAdapter) this.contentAdapter$delegate.getValue();
    }

    /**
     * Launches one request in the ViewModel's scope for the current page, size 15. It does not
     * change page itself.
     */
    public final void loadPage() {
        // a request for a page is already running
        if (this.isLoading) {
            return;
        }
        BoxViewModel viewModel = (BoxViewModel) this.viewModel$delegate.getValue();
        int currentPage = page;
        AppUtilsKt.k(LifecycleUtilsKt.getViewModelScope(viewModel), null, 0, new GetLotteryRecordContinuation(viewModel, currentPage, 15, null), 3);
        isLoading = true;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Each required view is checked in turn. id always holds the last ID looked up, so the
        // exception names the view that was missing.
        View inflate = inflater.inflate(R.layout.fragment_lottery_record, container, false);
        int id = R.id.layout_title_bar;
        View titleView = c_2.p(inflate, id);
        if (titleView != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)
                    c_2.p(inflate, id);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)
                        c_2.p(inflate, id);
                if (refreshLayout != null) {
                    binding = new TitleBarBinding(
                            (ConstraintLayout) inflate,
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

        // Reached only when one lookup returned null. id still holds that view's ID.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {


        ((ImageView) ((TitleBarBinding) binding.navigationView).navigationView).setOnClickListener(new ClickDispatcher(this, 5));

        ((TextView) ((TitleBarBinding) binding.navigationView).mainView).setText(getString(R.string.buy_record));

        ((SwipeRefreshLayout) binding.mainView).setOnRefreshListener(new ItemSelectListener(this, 3));
        RecordAdapter contentAdapter = getContentAdapter();
        androidx.recyclerview.widget.d_2.a_2 diffCallback = androidx.recyclerview.widget.d_2.a_2.a;
        // Both load hooks go through loadPage, so its isLoading guard covers them as well.
        LoadOptions.Callback callback = new LoadOptions.Callback() {
            @Override
            public final boolean a() {
                return !((SwipeRefreshLayout) binding.mainView).c;
            }

            @Override
            public final void b() {
                loadPage();
            }

            @Override
            public final void c() {
                loadPage();
            }
        };
        LoadOptions defaultLoadOptions = new DefaultLoadOptions();
        defaultLoadOptions.callback = callback;
        concatAdapter = new e_2(contentAdapter, defaultLoadOptions, diffCallback);
        ((RecyclerView) binding.listView).setAdapter(concatAdapter.b);
        ((BoxViewModel) this.viewModel$delegate.getValue()).lotteryRecordView
                .e(getViewLifecycleOwner(), new ResultObserver(this, 5));
        ((SwipeRefreshLayout) binding.mainView).setRefreshing(true);
        this.page = INITIAL_PAGE;
        loadPage();

    }
}
