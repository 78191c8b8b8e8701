/*
 * Shows a paged grid of shop products with pull-to-refresh and a trailing load-more footer. The
 * constructor only sets up lazy view model handles and a lazy adapter; onCreateView creates the
 * binding, which onViewCreated then needs to wire the grid, the listeners and the footer. The
 * footer and a pending refresh both reach loadGoods, whose requested flag blocks a new request
 * while it is set. Observers on both view models are registered against the view lifecycle once
 * the adapters are in place.
 */
package app.zennerix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.zj.hrsj.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.market.MarketViewModel;

/**
 * Shows goods in a two-column grid. Uses two view models: ZennerixViewModel from the grandparent
 * fragment, and MarketViewModel scoped to this fragment.
 */
public final class GoodsListFragment extends app.base.StatefulFragment {

	/**
	 * Zero, while the constructor starts pageIndex at 1.
	 */
	public static final int initialPage = 0;
	/** initialPage under the name MultiListener 12 reads. */
	public static final int DEFAULT_PAGE_INDEX = initialPage;

	/**
	 * Set only in onCreateView; each later access checks it and throws
	 * UninitializedPropertyAccessException while it is still null.
	 */
	public databinding.EquityFragmentBinding binding;
	/**
	 * Built in onViewCreated; its combined adapter, not the bare content adapter, is what the
	 * RecyclerView shows.
	 */
	public QuickAdapterHelper adapterHelper;

	/**
	 * Scoped to the grandparent fragment's store and created on its first getValue.
	 */
	public final ViewModelLazy parentViewModel;
	/**
	 * Scoped to this fragment's own store.
	 */
	public final ViewModelLazy goodsViewModel;

	/**
	 * Made by ContentAdapterFactory on the first getContentAdapter call and reused after that.
	 */
	public final Lazy contentAdapter;

	/**
	 * While true, loadGoods returns at once without a request.
	 */
	public boolean requested;
	/**
	 * Page passed to getShopProducts: 1 at construction and set back to 1 by a pending refresh.
	 */
	public int pageIndex;
	/**
	 * When set as the view is created, it starts a refresh from page 1 and is then cleared.
	 */
	public boolean pendingRefresh;
	public boolean needsRefresh = true;

	public final SkuAdapter getContentAdapter() {
		return (SkuAdapter) this.contentAdapter.getValue();
	}

	@Override // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container.
		View rootView = inflater.inflate(R.layout.fragment_goods_list, container, false);
		int missingId = R.id.layout_list;
		// Each required view is looked up in turn. missingId always holds the last ID tried, so
		// the exception names the first one missing.
		View layoutListView = ViewBindings.findChildViewById(rootView, R.id.layout_list);
		if (layoutListView != null) {
			app.binding.IncludeBinding layoutList = app.binding.IncludeBinding.bind(layoutListView);
			missingId = R.id.tv_label_exchange;
			TextView tvLabelExchange = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label_exchange);
			if (tvLabelExchange != null) {
				missingId = R.id.tv_num_exchange;
				TextView tvNumExchange = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num_exchange);
				if (tvNumExchange != null) {
					// The binding is stored in the field before its root is returned, so
					// onViewCreated and the load listener can reach the list views.
					ConstraintLayout root = (binding = new databinding.EquityFragmentBinding((ConstraintLayout) rootView, layoutList, tvLabelExchange, tvNumExchange, 1)).getRoot();
					return root;
				}
			}
		}
		// Reached only when a lookup failed; turns the ID into its resource name for the message.
		String missingName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Null only if onCreateView did not run; the helper throws, so the throw null after it is
		// never reached.
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((RecyclerView) this.binding.layoutList.recyclerView).setLayoutManager(new GridLayoutManager(requireContext(), 2));
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((SwipeRefreshLayout) this.binding.layoutList.refreshLayout).setOnRefreshListener(new app.listener.ItemSelectListener(this, 15));
		// This call creates the lazy adapter if it does not exist yet.
		getContentAdapter().setOnItemClickListener(new core.app.MultiListener(this, 12));

		SkuAdapter contentAdapter = this.getContentAdapter();
		ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
		// The footer calls isAllowLoading before loading more. onLoad and onFailRetry both go to
		// loadGoods, which uses the current pageIndex, so a retry requests that same page again.
		TrailingLoadStateAdapter.OnTrailingListener loadListener = new TrailingLoadStateAdapter.OnTrailingListener() {
			// Loading more is only allowed while no refresh is running
			@Override
			public boolean isAllowLoading() {
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				return !((SwipeRefreshLayout) binding.layoutList.refreshLayout).isRefreshing();
			}

			@Override
			public void onLoad() {
				GoodsListFragment.this.loadGoods();
			}

			@Override
			public void onFailRetry() {
				GoodsListFragment.this.loadGoods();
			}
		};
		TrailingLoadStateAdapter loadAdapter = new DefaultTrailingLoadStateAdapter();
		loadAdapter.setOnLoadMoreListener(loadListener);
		// Joins the content adapter and the footer adapter into one combined adapter with the
		// default ConcatAdapter config.
		QuickAdapterHelper adapterHelper = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadAdapter).setConfig(config).build();
		this.adapterHelper = adapterHelper;

		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((RecyclerView) this.binding.layoutList.recyclerView).setAdapter(adapterHelper.getAdapter());

		((MarketViewModel) goodsViewModel.getValue()).getShopProductsLiveData().observe(getViewLifecycleOwner(), new app.base.ResponseObserver(this, 14));
		// Showing the spinner first also makes isAllowLoading return false, so the footer cannot
		// start a load during this refresh.
		if (this.pendingRefresh) {
			if (this.binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((SwipeRefreshLayout) this.binding.layoutList.refreshLayout).setRefreshing(true);
			// This must come before loadGoods, which copies pageIndex into the request.
			this.pageIndex = 1;
			loadGoods();
			this.pendingRefresh = false;
			getParentViewModel().loadCompositeDetailsLevelTotal();
		}
		// Tied to the view lifecycle, so the observer stops receiving values when the view is
		// destroyed.
		getParentViewModel().levelTotalLive.observe(getViewLifecycleOwner(), new app.base.ResultObserver(this, 24));
	}

	// Starts a single goods request for the current page
	public final void loadGoods() {
		if (requested) {
			return;
		}
		// getValue creates MarketViewModel in this fragment's store on first use.
		MarketViewModel viewModel = (MarketViewModel) goodsViewModel.getValue();
		int pageIndex = this.pageIndex;
		// Set before the launch: a quick answer is handled inside it and clears the flag.
		requested = true;
		viewModel.getShopProducts(823, 186, pageIndex, 15);
	}

	public final ZennerixViewModel getParentViewModel() {
		return (ZennerixViewModel) parentViewModel.getValue();
	}

	public GoodsListFragment() {
		super();
		// Only the factory is stored here; no adapter exists until getContentAdapter is called.
		this.contentAdapter = LazyKt.lazy(ContentAdapterFactory.INSTANCE);
		final class GrandParentFragmentProvider extends Lambda implements Function0 {
			public GrandParentFragmentProvider() {
				super(0);
			}

			@Override
			public final Object invoke() {
				// Scopes ZennerixViewModel to the grandparent, so sibling fragments under it share
				// one instance. requireParentFragment throws if either level has no parent.
				Fragment grandParent = GoodsListFragment.this.requireParentFragment().requireParentFragment();
				return grandParent;
			}
		}
		final GrandParentFragmentProvider grandParentProvider = new GrandParentFragmentProvider();
		// One lazy owner is shared by the store, extras and factory getters below, so the
		// grandparent is looked up once, on first view model access rather than in the
		// constructor.
		final Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(grandParentProvider));
		this.parentViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZennerixViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy));
		final FragmentProvider fragmentProvider = new FragmentProvider(this);
		// Same wiring for MarketViewModel, but here the owner is this fragment itself, through
		// FragmentProvider.
		final Lazy marketOwnerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
		this.goodsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarketViewModel.class), new SecondViewModelStoreGetter(marketOwnerLazy), new SecondCreationExtrasGetter(marketOwnerLazy), new SecondViewModelFactoryGetter(this, marketOwnerLazy));
		// The first request asks for page 1.
		this.pageIndex = 1;
	}

	@Override // androidx.fragment.app.Fragment
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
