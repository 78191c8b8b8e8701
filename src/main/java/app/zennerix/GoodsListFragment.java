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

	public static final int initialPage = 0;
	/** initialPage under the name MultiListener 12 reads. */
	public static final int DEFAULT_PAGE_INDEX = initialPage;

	public databinding.EquityFragmentBinding binding;
	public QuickAdapterHelper listAdapter;

	public final ViewModelLazy parentViewModel;
	public final ViewModelLazy goodsViewModel;

	public final Lazy contentAdapter;

	/**
	 * Set once a fetch has been launched. While it is true, loadGoods returns at once, so
	 * overlapping calls never stack requests.
	 */
	public boolean requested;
	/**
	 * Page sent with the next fetch. The constructor and a pending refresh both set it to 1.
	 */
	public int pageIndex;
	/**
	 * When true as the view is created, a refresh runs once and the flag is cleared.
	 */
	public boolean pendingRefresh;
	public boolean needsRefresh = true;

	public final SkuAdapter getContentAdapter() {
		return (SkuAdapter) this.contentAdapter.getValue();
	}

	@Override // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View layout = inflater.inflate(R.layout.fragment_goods_list, container, false);
		int layout_id = R.id.layout_list;
		// Each required view is looked up in turn. layout_id always holds the last ID tried, so
		// the exception names the first one missing.
		View layout2 = ViewBindings.findChildViewById(layout, R.id.layout_list);
		if (layout2 != null) {
			app.binding.IncludeBinding layout3 = app.binding.IncludeBinding.bind(layout2);
			layout_id = R.id.tv_label_exchange;
			TextView tv_label = (TextView) ViewBindings.findChildViewById(layout, R.id.tv_label_exchange);
			if (tv_label != null) {
				layout_id = R.id.tv_num_exchange;
				TextView tv_num = (TextView) ViewBindings.findChildViewById(layout, R.id.tv_num_exchange);
				if (tv_num != null) {
					// binding is set only here. Later code throws if the view was never created.
					ConstraintLayout root = (binding = new databinding.EquityFragmentBinding((ConstraintLayout) layout, layout3, tv_label, tv_num, 1)).getRoot();
					Intrinsics.checkNotNullExpressionValue(root, "binding.root");
					return root;
				}
			}
		}
		String missingId = layout.getResources().getResourceName(layout_id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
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
		getContentAdapter().setOnItemClickListener(new core.app.MultiListener(this, 12));

		// The recycler gets the list adapter built from this SkuAdapter, not the SkuAdapter
		// itself. Both load-more callbacks start a fetch for the current page.
		SkuAdapter contentAdapter = this.getContentAdapter();
		Intrinsics.checkNotNullParameter(contentAdapter, "contentAdapter");
		ConcatAdapter.Config defaultStyle = ConcatAdapter.Config.DEFAULT;
		TrailingLoadStateAdapter.OnTrailingListener loadMoreCallback = new TrailingLoadStateAdapter.OnTrailingListener() {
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
		TrailingLoadStateAdapter loadMoreConfig = new DefaultTrailingLoadStateAdapter();
		loadMoreConfig.setOnLoadMoreListener(loadMoreCallback);
		QuickAdapterHelper concatAdapter = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadMoreConfig).setConfig(defaultStyle).build();
		this.listAdapter = concatAdapter;

		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((RecyclerView) this.binding.layoutList.recyclerView).setAdapter(concatAdapter.getAdapter());

		((MarketViewModel) goodsViewModel.getValue()).getShopProductsLiveData().observe(getViewLifecycleOwner(), new app.base.ResponseObserver(this, 14));
		// The refresh waits until the view exists, because the spinner and observers need the
		// binding.
		if (this.pendingRefresh) {
			if (this.binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((SwipeRefreshLayout) this.binding.layoutList.refreshLayout).setRefreshing(true);
			// Reset before loadGoods, which reads pageIndex when it launches.
			this.pageIndex = 1;
			loadGoods();
			// Cleared after the fetch starts, so recreating the view does not refresh again.
			this.pendingRefresh = false;
			getParentViewModel().loadCompositeDetailsLevelTotal();
		}
		getParentViewModel().levelTotalLive.observe(getViewLifecycleOwner(), new app.base.ResultObserver(this, 24));
	}

	// Starts a single goods request for the current page
	public final void loadGoods() {
		// A call made while a fetch is already launched is dropped, not queued.
		if (requested) {
			return;
		}
		MarketViewModel viewModel = (MarketViewModel) goodsViewModel.getValue();
		int pageIndex = this.pageIndex;
		// Set before the launch: a quick answer is handled inside it and clears the flag.
		requested = true;
		// Only the page varies between calls. The other request arguments are fixed.
		viewModel.getShopProducts(823, 186, pageIndex, 15);
	}

	public final ZennerixViewModel getParentViewModel() {
		return (ZennerixViewModel) parentViewModel.getValue();
	}

	public GoodsListFragment() {
		super();
		// getContentAdapter returns the SkuAdapter that ContentAdapterFactory builds.
		this.contentAdapter = LazyKt.lazy(ContentAdapterFactory.INSTANCE);
		final class ParentParentProvider extends Lambda implements Function0 {
			public ParentParentProvider() {
				super(0);
			}

			@Override
			public final Object invoke() {
				// Scopes ZennerixViewModel to the grandparent, so sibling fragments under it share
				// one instance. requireParentFragment throws if either level has no parent.
				Fragment requireParentFragment = GoodsListFragment.this.requireParentFragment().requireParentFragment();
				Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment().requireParentFragment()");
				return requireParentFragment;
			}
		}
		final ParentParentProvider providerFunc = new ParentParentProvider();
		final Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(providerFunc));
		// ViewModelLazy creates the view model only on first getValue, not here in the
		// constructor.
		this.parentViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZennerixViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy));
		final FragmentProvider providerFunc2 = new FragmentProvider(this);
		final Lazy ownerLazy2 = LazyKt.lazy(new StoreOwnerProvider(providerFunc2));
		// Scoped to this fragment's own store through FragmentProvider.
		this.goodsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarketViewModel.class), new SecondViewModelStoreGetter(ownerLazy2), new SecondCreationExtrasGetter(ownerLazy2), new SecondViewModelFactoryGetter(this, ownerLazy2));
		this.pageIndex = 1;
	}

	@Override // androidx.fragment.app.Fragment
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
