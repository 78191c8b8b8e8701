/*
 * Shows a bottom-anchored, full-window dialog that lists award records page by page, using the
 * BoxViewModel kept in its parent fragment's ViewModelStore. The constructor only sets up lazies,
 * so the parent fragment and the view model are looked up on first use, and the dialog has to be
 * shown through a parent fragment's child fragment manager. onCreateView binds the layout's views.
 * onViewCreated wires the click, refresh and trailing-load callbacks, observes awardRecordView,
 * then starts the first load. Every fetch goes through loadData, which returns early while
 * isLoading is set, and the page field chooses which page is requested.
 */
package app.award;

import android.view.WindowManager;
import android.view.Gravity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zj.hrsj.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.base.ResultObserver;
import binding.ListDialogBinding;
import com.chad.library.adapter4.QuickAdapterHelper;
import listener.ItemSelectListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.click.ClickDispatcher;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import app.click.DispatchingClickListener;
import kotlin.LazyKt;

public final class AwardListDialog extends DialogFragment {
    public static final int INITIAL_PAGE = 0;
    /**
     * Built in onViewCreated; it combines the record adapter with the trailing load-state footer.
     */
    public QuickAdapterHelper adapterHelper;
    public ListDialogBinding binding;
    /**
     * Set by loadData before it launches a request; while it is true, loadData returns without
     * doing anything.
     */
    public boolean isLoading;
    /**
     * Resolves to a single AwardRecordAdapter, built by AwardAdapterFactory on the first
     * getContentAdapter call.
     */
    public final Lazy contentAdapterLazy;
    public final ViewModelLazy viewModelLazy;
    /**
     * Page number passed to the next request; onViewCreated resets it to 1 before the first load.
     */
    public int page = 1;

    public AwardListDialog() {
        AwardAdapterFactory adapterFactory = AwardAdapterFactory.INSTANCE;
        contentAdapterLazy = LazyKt.lazy(adapterFactory);
        // The view model is shared with the parent fragment
        final class ParentOwnerProducer extends Lambda implements Function0 {
            public ParentOwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireParentFragment throws IllegalStateException when the dialog has no parent
                // fragment, for example when it is shown from an activity's fragment manager.
                Fragment fragment = AwardListDialog.this.requireParentFragment();
                return fragment;
            }
        }
        ParentOwnerProducer parentOwnerProducer = new ParentOwnerProducer();
        // Wrapping the producer in a lazy looks up the parent once, and only when the view model
        // is first requested, because the fragment is not yet attached while the constructor runs.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProducer(parentOwnerProducer));
        // Store, creation extras and factory all come from that one owner, with this fragment's
        // default factory as the fallback in FactoryProducer; the lazy creates or fetches
        // BoxViewModel on its first getValue.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BoxViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    /**
     * Captures the current page, raises isLoading, and launches GetMyAwardListContinuation in the
     * view model's scope with that page and the constant 15. Called by the first load in
     * onViewCreated and by the trailing adapter's onLoad and onFailRetry.
     */
    public final void loadData() {
        if (this.isLoading) {
            return;
        }
        BoxViewModel viewModel = (BoxViewModel) this.viewModelLazy.getValue();
        int pageNum = this.page;
        // Set before the launch, so a second trigger that arrives before the coroutine runs is
        // already rejected by the guard above.
        this.isLoading = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMyAwardListContinuation(viewModel, pageNum, 15));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with attachToRoot false, because the dialog framework attaches the returned
        // root itself.
        View root = inflater.inflate(R.layout.fragment_dialog_award_list, container, false);
        // id always holds the id being checked, so the exception below names the first missing
        // view.
        int id = R.id.btn_zennerix;
        Button btnZennerix = (Button) ViewBindings.findChildViewById(root, R.id.btn_zennerix);
        if (btnZennerix != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                    if (swipeRefreshLayout != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                        if (tvTitle != null) {
                            // Reached only when all five views were found; the binding's root is
                            // the inflated ConstraintLayout.
                            this.binding = new ListDialogBinding((ConstraintLayout) root, btnZennerix, ivClose, recyclerView, swipeRefreshLayout, tvTitle, 1);
                            ConstraintLayout constraintLayout = this.binding.getRoot();
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Each read of binding below repeats this null check; binding is assigned in onCreateView,
        // so it throws only if that assignment never happened.
        ListDialogBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.closeView.setOnClickListener(new DispatchingClickListener(this, 6));
        ListDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.button.setOnClickListener(new ClickDispatcher(this, 4));
        ListDialogBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding3.refreshLayout).setOnRefreshListener(new ItemSelectListener(this, 1));
        AwardRecordAdapter contentAdapter = getContentAdapter();
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        // isAllowLoading returns false while the refresh spinner shows, so the footer does not
        // request another page during the first load or a pull-to-refresh.
        TrailingLoadStateAdapter.OnTrailingListener listener = new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public final boolean isAllowLoading() {
                ListDialogBinding binding1 = AwardListDialog.this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return !((SwipeRefreshLayout) binding1.refreshLayout).isRefreshing();
            }

            // Load and retry both reuse loadData, so its isLoading guard covers them as well.
            @Override
            public final void onLoad() {
                AwardListDialog dialog = AwardListDialog.this;
                dialog.loadData();
            }

            @Override
            public final void onFailRetry() {
                AwardListDialog dialog = AwardListDialog.this;
                dialog.loadData();
            }
        };
        TrailingLoadStateAdapter loadAdapter = new DefaultTrailingLoadStateAdapter();
        loadAdapter.setOnLoadMoreListener(listener);
        // The helper's combined adapter, not contentAdapter alone, is what goes to the
        // RecyclerView, so the load-state footer appears after the records.
        QuickAdapterHelper helper = this.adapterHelper = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadAdapter).setConfig(config).build();
        // Next the list is attached and awardRecordView is observed with the view lifecycle owner,
        // so the ResultObserver stops receiving values once the view is destroyed, even if the
        // dialog object lives on.
        ListDialogBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding4.recyclerView).setAdapter(helper.getAdapter());
        ((BoxViewModel) this.viewModelLazy.getValue()).awardRecordView.observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        ListDialogBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding5.refreshLayout).setRefreshing(true);
        // The spinner set just above keeps isAllowLoading false for this first request; page is
        // reset to 1 so a re-created view starts again from the first page.
        this.page = 1;
        loadData();
    }

    /**
     * The first call builds the adapter through contentAdapterLazy; later calls return that same
     * instance.
     */
    public final AwardRecordAdapter getContentAdapter() {
        return (AwardRecordAdapter) this.contentAdapterLazy.getValue();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getDialog returns null when the fragment is not shown as a dialog, so the dialog and
        // window lookups are both guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Transparent, full-size window anchored to the bottom
                window.setBackgroundDrawable(null);
                window.getAttributes().gravity = Gravity.BOTTOM;
                window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Stateless singleton passed to LazyKt.lazy; each invoke returns a new adapter, but the lazy
     * calls it only once.
     */
    public static final class AwardAdapterFactory extends Lambda implements Function0 {
        public static final AwardAdapterFactory INSTANCE = new AwardAdapterFactory();

        public AwardAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new AwardRecordAdapter();
        }
    }

    /**
     * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a Fragment such as the
     * parent passes, and anything else throws ClassCastException.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /**
     * Supplies the owner's ViewModelStore, which decides which BoxViewModel instance is returned:
     * the parent's, not one belonging to this dialog.
     */
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public StoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * Uses the owner's default creation extras when it implements
     * HasDefaultViewModelProviderFactory and returns non-null extras; otherwise it returns
     * CreationExtras.Empty.
     */
    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasDefaults) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Prefers the owner's default factory, and falls back to this fragment's own default factory
     * when the owner has none or returns null.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            return defaultViewModelProviderFactory;
        }
    }
}
