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

import com.zj.hrsj.R;

import app.eventloop.d0_2;

import app.market.MarketViewModel;
import app.market.ShopProductsFetch;

import app.loader.u0_2;

/**
 * Shows goods in a two-column grid. Uses two view models: ZennerixViewModel from the grandparent
 * fragment, and MarketViewModel scoped to this fragment.
 */
public final class GoodsListFragment extends app.base.StatefulFragment {

	public static final int initialPage = 0;

	public databinding.EquityFragmentBinding binding;
	public l5.e_2 listAdapter;

	public final ViewModelLazy parentViewModel;
	public final ViewModelLazy goodsViewModel;

	public final s9.i_2 contentAdapter;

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
	public boolean enabled = true;

	public final SkuAdapter getContentAdapter() {
		return (SkuAdapter) this.contentAdapter.getValue();
	}

	@Override // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		d0_2.i(inflater, "inflater");
		View layout = inflater.inflate(R.layout.fragment_goods_list, container, false);
		int layout_id = R.id.layout_list;
		// Each required view is looked up in turn. layout_id always holds the last ID tried, so
		// the exception names the first one missing.
		View layout2 = m2.c_2.p(layout, R.id.layout_list);
		if (layout2 != null) {
			include.IncludeBinding layout3 = include.IncludeBinding.bind(layout2);
			layout_id = R.id.tv_label_exchange;
			TextView tv_label = (TextView) m2.c_2.p(layout, R.id.tv_label_exchange);
			if (tv_label != null) {
				layout_id = R.id.tv_num_exchange;
				TextView tv_num = (TextView) m2.c_2.p(layout, R.id.tv_num_exchange);
				if (tv_num != null) {
					// binding is set only here. Later code throws if the view was never created.
					ConstraintLayout root = (binding = new databinding.EquityFragmentBinding((ConstraintLayout) layout, layout3, tv_label, tv_num, 1)).getRoot();
					d0_2.h(root, "binding.root");
					return root;
				}
			}
		}
		String missingId = layout.getResources().getResourceName(layout_id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		d0_2.i(view, "view");
		if (this.binding == null) {
			d0_2.q("binding");
			throw null;
		}
		((RecyclerView) ((include.IncludeBinding) this.binding.layoutList).recyclerView).setLayoutManager(new GridLayoutManager(requireContext(), 2));
		if (this.binding == null) {
			d0_2.q("binding");
			throw null;
		}
		((SwipeRefreshLayout) ((include.IncludeBinding) this.binding.layoutList).swipeRefresh).setOnRefreshListener(new callback.ItemSelectListener(this, 15));
		getContentAdapter().b = new core.app.MultiListener(this, 12);

		// The recycler gets the list adapter built from this SkuAdapter, not the SkuAdapter
		// itself. Both load-more callbacks start a fetch for the current page.
		SkuAdapter contentAdapter = this.getContentAdapter();
		d0_2.i(contentAdapter, "contentAdapter");
		ConcatAdapter.Config defaultStyle = ConcatAdapter.Config.DEFAULT;
		o5.d_2.a_2 loadMoreCallback = new o5.d_2.a_2() {
			// Loading more is only allowed while no refresh is running
			@Override
			public boolean a() {
				if (binding == null) {
					d0_2.q("binding");
					throw null;
				}
				return !((SwipeRefreshLayout) ((include.IncludeBinding) binding.layoutList).swipeRefresh).c;
			}

			@Override
			public void b() {
				GoodsListFragment.this.loadGoods();
			}

			@Override
			public void c() {
				GoodsListFragment.this.loadGoods();
			}
		};
		o5.d_2 loadMoreConfig = new o5.c_2();
		loadMoreConfig.d = loadMoreCallback;
		l5.e_2 concatAdapter = new l5.e_2(contentAdapter, loadMoreConfig, defaultStyle);
		this.listAdapter = concatAdapter;

		if (this.binding == null) {
			d0_2.q("binding");
			throw null;
		}
		((RecyclerView) ((include.IncludeBinding) this.binding.layoutList).recyclerView).setAdapter(concatAdapter.b);

		((MarketViewModel) goodsViewModel.getValue()).shopProductsLiveData.e(getViewLifecycleOwner(), new app.base.ResponseObserver(this, 14));
		// The refresh waits until the view exists, because the spinner and observers need the
		// binding.
		if (this.pendingRefresh) {
			if (this.binding == null) {
				d0_2.q("binding");
				throw null;
			}
			((SwipeRefreshLayout) ((include.IncludeBinding) this.binding.layoutList).swipeRefresh).setRefreshing(true);
			// Reset before loadGoods, which reads pageIndex when it launches.
			this.pageIndex = 1;
			loadGoods();
			// Cleared after the fetch starts, so recreating the view does not refresh again.
			this.pendingRefresh = false;
			getParentViewModel().loadCompositeDetailsLevelTotal();
		}
		getParentViewModel().levelTotalLive.e(getViewLifecycleOwner(), new app.base.ResultObserver(this, 24));
	}

	// Starts a single goods request for the current page
	public final void loadGoods() {
		// A call made while a fetch is already launched is dropped, not queued.
		if (requested) {
			return;
		}
		MarketViewModel viewModel = (MarketViewModel) goodsViewModel.getValue();
		int pageIndex = this.pageIndex;
		// Only the page varies between calls. The other request arguments are fixed.
		u0_2.k(d.b_2.f(viewModel), null, 0, new ShopProductsFetch(viewModel, 823, pageIndex, 15, 186, null), 3);
		requested = true;
	}

	public final ZennerixViewModel getParentViewModel() {
		return (ZennerixViewModel) parentViewModel.getValue();
	}

	public GoodsListFragment() {
		super();
		// getContentAdapter returns the SkuAdapter that ContentAdapterFactory builds.
		this.contentAdapter = new s9.i_2<>(ContentAdapterFactory.INSTANCE);
		final class ParentParentProvider extends ca.j_2 implements ba.a_2 {
			public ParentParentProvider() {
				super(0);
			}

			@Override
			public final Object d() {
				// Scopes ZennerixViewModel to the grandparent, so sibling fragments under it share
				// one instance. requireParentFragment throws if either level has no parent.
				Fragment requireParentFragment = GoodsListFragment.this.requireParentFragment().requireParentFragment();
				d0_2.h(requireParentFragment, "requireParentFragment().requireParentFragment()");
				return requireParentFragment;
			}
		}
		final ParentParentProvider providerFunc = new ParentParentProvider();
		final s9.d_2 ownerLazy = c8.i_2.k(new OwnerProvider(providerFunc));
		// ViewModelLazy creates the view model only on first getValue, not here in the
		// constructor.
		this.parentViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, ca.s_2.a(ZennerixViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy));
		final FragmentProvider providerFunc2 = new FragmentProvider(this);
		final s9.d_2 ownerLazy2 = c8.i_2.k(new StoreOwnerProvider(providerFunc2));
		// Scoped to this fragment's own store through FragmentProvider.
		this.goodsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, ca.s_2.a(MarketViewModel.class), new SecondViewModelStoreGetter(ownerLazy2), new SecondCreationExtrasGetter(ownerLazy2), new SecondViewModelFactoryGetter(this, ownerLazy2));
		this.pageIndex = 1;
	}

	@Override // androidx.fragment.app.Fragment
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
