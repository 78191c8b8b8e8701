package com.evlenia.shunjingapp.ui.market;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ResponseObserver;
import app.base.StatefulFragment;
import binding.FragmentSearchListBinding;
import app.collect.s_2;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;
import com.zj.hrsj.R;

import core.app.MultiListener;

import util.b_2;

import l5.e_2;

import app.eventloop.d0_2;

import m2.c_2;

import app.market.MarketViewModel;
import app.market.SearchProductsFetch;
import app.market.SkuListAdapter;

import s9.d_2;
import s9.i_2;

import app.loader.u0_2;

import titlebar.TitleBarBinding;

import java.util.Objects;

/**
 * Searches market products by the text in the search box and shows them in a grid. Load-more and
 * retry both start a new search.
 */
public final class SearchListFragment extends StatefulFragment {
   public FragmentSearchListBinding binding;
   public final ViewModelLazy viewModelLazy;
   /**
    * ContentAdapterFactory supplies the adapter. getContentAdapter() reads it through this holder
    * instead of building one itself.
    */
   public final i_2 contentAdapterLazy = new i_2<>(ContentAdapterFactory.INSTANCE);
   /**
    * This page number is sent with every search request. It starts at 1, while DEFAULT_PAGE_INDEX
    * is 0.
    */
   public int page = 1;
   public static final int DEFAULT_PAGE_INDEX = 0;
   /**
    * While this is true, search() returns at once. It is set right after a fetch is launched, so
    * repeated taps or load-more calls do not queue extra requests.
    */
   public boolean searchInProgress;
   public e_2 adapterHelper;

   /**
    * The owner, this fragment, is resolved once through ownerLazy. The store, creation-extras and
    * factory providers therefore all use the same owner.
    */
   public SearchListFragment() {
      OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
      d_2 ownerLazy = c8.i_2.k(new ViewModelOwnerProvider(ownerProvider));
      // ViewModelLazy builds MarketViewModel on the first getSearchViewModel() call, not here. The
      // fragment must be attached by then.
      this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, s_2.a(MarketViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
   }

   @Override
   public ViewModel getViewModelOwner() {
      return getSearchViewModel();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      d0_2.i(inflater, "inflater");
      View inflate = inflater.inflate(R.layout.fragment_search_list, container, false);
      int i = R.id.et_search;
      EditText editText = (EditText) c_2.p(inflate, R.id.et_search);
      if (editText != null) {
         i = R.id.iv_search;
         ImageView imageView = (ImageView) c_2.p(inflate, R.id.iv_search);
         if (imageView != null) {
            i = R.id.layout_title_bar;
            View p = c_2.p(inflate, R.id.layout_title_bar);
            if (p != null) {
               TitleBarBinding bind = TitleBarBinding.bind(p);
               i = R.id.recyclerView;
               RecyclerView recyclerView = (RecyclerView) c_2.p(inflate, R.id.recyclerView);
               if (recyclerView != null) {
                  FragmentSearchListBinding fragmentSearchListBinding = new FragmentSearchListBinding((LinearLayout) inflate, editText, imageView, bind, recyclerView, 5);
                  this.binding = fragmentSearchListBinding;
                  LinearLayout root = fragmentSearchListBinding.getRoot();
                  d0_2.h(root, "binding.root");
                  return root;
               }
            }
         }
      }
      // Reached only when a required view is absent from the layout.
      String resourceName = inflate.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Order matters. The adapter, helper and observer are set up before the search button is
    * clicked at the end, so the first result has somewhere to go.
    */
   @Override
   public void onViewCreated(View view, Bundle bundle) {
      d0_2.i(view, "view");
      FragmentSearchListBinding fragmentSearchListBinding = this.binding;
      if (fragmentSearchListBinding == null) {
         d0_2.q("binding");
         throw null;
      }
      ((TextView) ((TitleBarBinding) fragmentSearchListBinding.layoutTitleBar).tvTitle).setText("搜索");
      FragmentSearchListBinding fragmentSearchListBinding2 = this.binding;
      if (fragmentSearchListBinding2 == null) {
         d0_2.q("binding");
         throw null;
      }
      ((ImageView) ((TitleBarBinding) fragmentSearchListBinding2.layoutTitleBar).ivBack).setOnClickListener(new DispatchingClickListener(this, 18));
      FragmentSearchListBinding fragmentSearchListBinding3 = this.binding;
      if (fragmentSearchListBinding3 == null) {
         d0_2.q("binding");
         throw null;
      }
      TextView textView = (EditText) fragmentSearchListBinding3.etSearch;
      Bundle arguments = getArguments();
      // With no arguments or no "keyword" entry the box is given null text, which shows as empty.
      // The first search then sends nothing.
      textView.setText(arguments != null ? arguments.getString("keyword") : null);
      FragmentSearchListBinding fragmentSearchListBinding4 = this.binding;
      if (fragmentSearchListBinding4 == null) {
         d0_2.q("binding");
         throw null;
      }
      ((ImageView) fragmentSearchListBinding4.ivSearch).setOnClickListener(new ClickDispatcher(this, 17));
      l5.c_2 emptyViewAdapter = getContentAdapter();
      Context context = requireContext();
      d0_2.h(context, "requireContext()");
      emptyViewAdapter.k(context, R.layout.empty_view_market);
      getContentAdapter().j();
      getContentAdapter().b = new MultiListener(this, 7);
      SkuListAdapter contentAdapter = getContentAdapter();
      d0_2.i(contentAdapter, "contentAdapter");
      // Both load-more and retry trigger a new search.
      o5.d_2.a_2 trailingListener = new o5.d_2.a_2() {
         @Override
         public final boolean a() {
            return true;
         }

         @Override
         public final void b() {
            SearchListFragment fragment = SearchListFragment.this;
            int defaultPageIndex = SearchListFragment.DEFAULT_PAGE_INDEX;
            fragment.search();
         }

         @Override
         public final void c() {
            SearchListFragment fragment = SearchListFragment.this;
            int defaultPageIndex = SearchListFragment.DEFAULT_PAGE_INDEX;
            fragment.search();
         }
      };
      o5.d_2 loadStateAdapter = new o5.c_2();
      loadStateAdapter.d = trailingListener;
      // The helper combines the content adapter with the load-state adapter. The load-state
      // adapter's listener must be set before this line.
      this.adapterHelper = new e_2(contentAdapter, loadStateAdapter, androidx.recyclerview.widget.d_2.a_2.a);
      FragmentSearchListBinding fragmentSearchListBinding5 = this.binding;
      if (fragmentSearchListBinding5 == null) {
         d0_2.q("binding");
         throw null;
      }
      RecyclerView recyclerView = (RecyclerView) fragmentSearchListBinding5.recyclerView;
      Context requireContext = requireContext();
      d0_2.h(requireContext, "requireContext()");
      recyclerView.setLayoutManager(new QuickGridLayoutManager(requireContext));
      FragmentSearchListBinding fragmentSearchListBinding6 = this.binding;
      if (fragmentSearchListBinding6 == null) {
         d0_2.q("binding");
         throw null;
      }
      RecyclerView recyclerView2 = (RecyclerView) fragmentSearchListBinding6.recyclerView;
      e_2 helper = this.adapterHelper;
      if (helper != null) {
         // The RecyclerView gets the helper's adapter rather than the content adapter, so the
         // load-state adapter takes part in the list.
         recyclerView2.setAdapter(helper.b);
         // Observes with the view's lifecycle owner, not the fragment's, so the observer is tied
         // to this view instance.
         getSearchViewModel().searchLiveData.e(getViewLifecycleOwner(), new ResponseObserver(this, 10));
         FragmentSearchListBinding fragmentSearchListBinding7 = this.binding;
         // Clicks the search button once setup is done. The initial keyword then goes through the
         // same handler as a user tap.
         if (fragmentSearchListBinding7 != null) {
            ((ImageView) fragmentSearchListBinding7.ivSearch).performClick();
         } else {
            d0_2.q("binding");
            throw null;
         }
      } else {
         d0_2.q("adapterHelper");
         throw null;
      }
   }

   /**
    * Searches for the box text at the current page. Returns without doing anything if a search is
    * in progress or the box is empty. Throws if the view binding is not set.
    */
   public final void search() {
      if (!this.searchInProgress) {
         FragmentSearchListBinding fragmentSearchListBinding = this.binding;
         if (fragmentSearchListBinding != null) {
            String obj = ((EditText) fragmentSearchListBinding.etSearch).getText().toString();
            // Only empty text is rejected. For example, "" sends nothing, but a single space is
            // still sent as the keyword.
            String str = obj.length() > 0 ? obj : null;
            if (str != null) {
               final MarketViewModel searchViewModel = getSearchViewModel();
               final int i = this.page;
               Objects.requireNonNull(searchViewModel);
               // The fetch runs in a scope taken from the view model, not from this view. The
               // numeric arguments are passed as they stand.
               u0_2.k(b_2.f(searchViewModel), null, 0, new SearchProductsFetch(searchViewModel, i, 15, str, 186, null), 3);
               // Raised only after the fetch is queued. An empty keyword leaves the flag
               // unchanged.
               this.searchInProgress = true;
               return;
            }
            return;
         }
         d0_2.q("binding");
         throw null;
      }
   }

   public final SkuListAdapter getContentAdapter() {
      return (SkuListAdapter) this.contentAdapterLazy.getValue();
   }

   public final MarketViewModel getSearchViewModel() {
      return (MarketViewModel) this.viewModelLazy.getValue();
   }
}
