/*
 * Shows a refreshable list of goods and a button, backed by a JifenViewModel kept in the parent
 * fragment's view-model store. onCreate starts a fetch, onCreateView inflates the layout and binds
 * three required views, and onViewCreated wires pull-to-refresh, item taps, the button and the
 * list observer. Pull-to-refresh and item taps share one RefreshAndClickListener, and an item tap
 * opens a SelectNumDialogFragment for the tapped goods. The adapter and the view model are both
 * created lazily on first use.
 */
package app.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.click.ClickDispatcher;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.layout.EquityFragmentBinding;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import com.zj.hrsj.R;

public final class LotteryFragment extends StatefulFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Null until onCreateView succeeds; every read in onViewCreated checks it and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    public EquityFragmentBinding binding;
    public final Lazy adapterLazy;
    public final ViewModelLazy viewModelLazy;

    public LotteryFragment() {
        AdapterFactory adapterFactory = AdapterFactory.INSTANCE;
        this.adapterLazy = LazyKt.lazy(adapterFactory);
        // The view model is scoped to the parent fragment
        final class ParentFragmentProducer extends Lambda implements Function0 {
            ParentFragmentProducer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                Fragment fragment = LotteryFragment.this.requireParentFragment();
                return fragment;
            }
        }
        ParentFragmentProducer ownerProducer = new ParentFragmentProducer();
        // One owner lazy feeds the store, extras and factory providers below, so the parent
        // fragment is looked up once and all three use it.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(ownerProducer));
        // createViewModelLazy calls the providers only on the first getValue, so
        // requireParentFragment does not run while the constructor executes. That first access
        // must come after the fragment is attached to a parent, or requireParentFragment throws
        // IllegalStateException.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JifenViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_lottery_jifen, container, false);
        // id tracks the id being looked up so the exception can name the first required view that
        // is missing.
        int id = R.id.btn_dati;
        Button btnDati = (Button) ViewBindings.findChildViewById(root, R.id.btn_dati);
        if (btnDati != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                if (swipeRefreshLayout != null) {
                    this.binding = new EquityFragmentBinding((ConstraintLayout) root, btnDati, recyclerView, swipeRefreshLayout, 2);
                    ConstraintLayout constraintLayout = this.binding.getRoot();
                    return constraintLayout;
                }
            }
        }
        // Reached when any of the three lookups fails; id still holds the failing view's id, so a
        // missing refreshLayout names R.id.refreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        EquityFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new RefreshAndClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.btnDati.setOnClickListener(new ClickDispatcher(this, 10));
        // getAdapter creates the adapter on its first call and returns the same instance
        // afterwards, so the click listener and the RecyclerView share one adapter.
        getAdapter().setOnItemClickListener(new RefreshAndClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.recyclerView).setAdapter(getAdapter());
        // The observer is registered with the view's lifecycle owner, not the fragment, so each
        // onViewCreated registers against the current view.
        getViewModel().jifenList.observe(getViewLifecycleOwner(), new ResultObserver(this, 9));
    }

    public final GoodsAdapter getAdapter() {
        return (GoodsAdapter) this.adapterLazy.getValue();
    }

    public final JifenViewModel getViewModel() {
        return (JifenViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs before any view exists and is the first view-model access, so the parent
        // fragment must already be set here. The fetch starts once per fragment creation, and
        // later fetches come from pull-to-refresh.
        JifenViewModel.refreshJifenList(getViewModel());
    }
}
