/*
 * Runs a keyword product search and shows the results in a two-column grid. onCreateView builds
 * the binding that every later step reads. onViewCreated then pre-fills the keyword from the
 * "keyword" argument and wires the click listeners. It also wraps the SkuListAdapter with a
 * trailing load-state adapter, observes the view model's searchLiveData and finally clicks the
 * search icon. search() reads the field and launches a SearchProductsFetch on the MarketViewModel,
 * gated by searchInProgress; load-more and retry at the end of the list both call it again.
 */
package com.evlenia.shunjingapp.ui.market;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.ConcatAdapter;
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
import kotlin.jvm.internal.Reflection;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.zj.hrsj.R;

import core.app.MultiListener;

import androidx.lifecycle.ViewModelKt;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.market.MarketViewModel;
import app.market.SearchProductsFetch;
import app.market.SkuListAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import titlebar.TitleBarBinding;

import java.util.Objects;

public final class SearchListFragment extends StatefulFragment {
   /**
    * Null until onCreateView succeeds. Every read checks it and throws
    * UninitializedPropertyAccessException naming "binding" if it is still unset, for example when
    * search() runs before the view exists.
    */
   public FragmentSearchListBinding binding;
   /**
    * Resolved on the first getValue(). The owner chain built in the constructor makes this
    * fragment itself the ViewModelStoreOwner, so the MarketViewModel is scoped to the fragment
    * rather than to its activity.
    */
   public final ViewModelLazy viewModelLazy;
   /**
    * Lazy builds one SkuListAdapter on first access and caches it, so every getContentAdapter()
    * call configures the same instance.
    */
   public final Lazy contentAdapterLazy = LazyKt.lazy(ContentAdapterFactory.INSTANCE);
   /**
    * Sent as the page number with each fetch; it starts at 1.
    */
   public int page = 1;
   public static final int DEFAULT_PAGE_INDEX = 0;
   /**
    * While this is true, search() returns at once. It is set just before a fetch is launched, so
    * repeated taps or load-more calls do not queue extra requests.
    */
   public boolean searchInProgress;
   /**
    * Built in onViewCreated. Its getAdapter() joins the content adapter with the trailing
    * load-state adapter, and that joined adapter is what the RecyclerView shows.
    */
   public QuickAdapterHelper adapterHelper;

   /**
    * Only builds lazies: no view model exists until getSearchViewModel() is first called.
    */
   public SearchListFragment() {
      OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
      // ownerLazy returns this fragment on first use and caches it. The store, extras and factory
      // providers below all share this one lazy.
      Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(ownerProvider));
      this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarketViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
   }

   @Override
   public ViewModel getViewModelOwner() {
      return getSearchViewModel();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
      // missingId is advanced before each lookup, so when a lookup returns null the throw below
      // names that view. For example, with et_search present but iv_search absent, the message
      // names iv_search.
      int missingId = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch != null) {
         missingId = R.id.iv_search;
         ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
         if (ivSearch != null) {
            missingId = R.id.layout_title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, R.id.layout_title_bar);
            if (titleBarView != null) {
               TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
               missingId = R.id.recyclerView;
               RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
               if (recyclerView != null) {
                  // The root is cast to LinearLayout, so a layout with another root type fails
                  // with ClassCastException. The trailing 5 is passed as it stands.
                  FragmentSearchListBinding fragmentSearchListBinding = new FragmentSearchListBinding((LinearLayout) rootView, etSearch, ivSearch, titleBar, recyclerView, 5);
                  this.binding = fragmentSearchListBinding;
                  LinearLayout root = fragmentSearchListBinding.getRoot();
                  return root;
               }
            }
         }
      }
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      // Attaches the busy-flag observer of this fragment's view model.
      super.onViewCreated(view, bundle);
      // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
      // after it is never reached. The same check repeats before each use of binding.
      FragmentSearchListBinding fragmentSearchListBinding = this.binding;
      if (fragmentSearchListBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((TextView) ((TitleBarBinding) fragmentSearchListBinding.layoutTitleBar).tvTitle).setText("搜索");
      FragmentSearchListBinding backBinding = this.binding;
      if (backBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((ImageView) ((TitleBarBinding) backBinding.layoutTitleBar).ivBack).setOnClickListener(new ClickDispatcher(this, 18));
      FragmentSearchListBinding keywordBinding = this.binding;
      if (keywordBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView textView = (EditText) keywordBinding.etSearch;
      Bundle arguments = getArguments();
      // With no arguments or no "keyword" entry, the field is set from null and shows empty text.
      // The first search() then finds no keyword and launches nothing.
      textView.setText(arguments != null ? arguments.getString("keyword") : null);
      FragmentSearchListBinding searchButtonBinding = this.binding;
      if (searchButtonBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((ImageView) searchButtonBinding.ivSearch).setOnClickListener(new DispatchingClickListener(this, 17));
      SkuListAdapter emptyViewAdapter = getContentAdapter();
      Context context = requireContext();
      // The empty_view_market layout stands in for the list while the adapter holds no items, once
      // setStateViewEnable(true) below turns state views on.
      emptyViewAdapter.setStateViewLayout(context, R.layout.empty_view_market);
      getContentAdapter().setStateViewEnable(true);
      getContentAdapter().setOnItemClickListener(new MultiListener(this, 7));
      SkuListAdapter contentAdapter = getContentAdapter();
      // Both load-more and retry trigger a new search.
      TrailingLoadStateAdapter.OnTrailingListener trailingListener = new TrailingLoadStateAdapter.OnTrailingListener() {
         @Override
         public final boolean isAllowLoading() {
            return true;
         }

         @Override
         public final void onLoad() {
            SearchListFragment fragment = SearchListFragment.this;
            fragment.search();
         }

         @Override
         public final void onFailRetry() {
            SearchListFragment fragment = SearchListFragment.this;
            fragment.search();
         }
      };
      TrailingLoadStateAdapter loadStateAdapter = new DefaultTrailingLoadStateAdapter();
      loadStateAdapter.setOnLoadMoreListener(trailingListener);
      // The content adapter is the helper's main adapter and the load-state adapter sits after it,
      // giving the footer that raises onLoad and onFailRetry.
      this.adapterHelper = new QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadStateAdapter).setConfig(ConcatAdapter.Config.DEFAULT).build();
      FragmentSearchListBinding layoutManagerBinding = this.binding;
      if (layoutManagerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RecyclerView recyclerView = (RecyclerView) layoutManagerBinding.recyclerView;
      Context gridContext = requireContext();
      recyclerView.setLayoutManager(new QuickGridLayoutManager(gridContext, 2));
      FragmentSearchListBinding adapterBinding = this.binding;
      if (adapterBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RecyclerView recyclerView2 = (RecyclerView) adapterBinding.recyclerView;
      QuickAdapterHelper helper = this.adapterHelper;
      // adapterHelper was assigned a few lines above, so the else branch with its exception is not
      // reached on this path.
      if (helper != null) {
         recyclerView2.setAdapter(helper.getAdapter());
         // Observing with the view's lifecycle owner drops the observer when the view is
         // destroyed. A recreated view therefore registers a fresh observer instead of stacking
         // duplicates.
         getSearchViewModel().searchLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 10));
         FragmentSearchListBinding searchClickBinding = this.binding;
         if (searchClickBinding != null) {
            ((ImageView) searchClickBinding.ivSearch).performClick();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapterHelper");
         throw null;
      }
   }

   public final void loadData() { search(); }

   /**
    * Returns at once while searchInProgress is set, before binding is even checked. Otherwise it
    * reads the field, and an empty string becomes null so nothing is launched. Example: with "tea"
    * typed and page 1, it launches SearchProductsFetch(viewModel, 1, 15, "tea", 186).
    */
   public final void search() {
      if (!this.searchInProgress) {
         FragmentSearchListBinding fragmentSearchListBinding = this.binding;
         if (fragmentSearchListBinding != null) {
            String text = ((EditText) fragmentSearchListBinding.etSearch).getText().toString();
            String keyword = text.length() > 0 ? text : null;
            if (keyword != null) {
               final MarketViewModel searchViewModel = getSearchViewModel();
               final int currentPage = this.page;
               // The fetch runs in a scope taken from the view model, not from this view. The
               // numeric arguments are passed as they stand.
               // Raised before the fetch is queued, as the other paged lists do. An empty keyword
               // leaves the flag unchanged.
               this.searchInProgress = true;
               // launch returns at once with a Job that is not kept, so this method never waits
               // for or cancels the fetch.
               BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchProductsFetch(searchViewModel, currentPage, 15, keyword, 186));
               return;
            }
            return;
         }
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * The first call creates the adapter through ContentAdapterFactory; later calls return that
    * same instance.
    */
   public final SkuListAdapter getContentAdapter() {
      return (SkuListAdapter) this.contentAdapterLazy.getValue();
   }

   /**
    * The first call builds the MarketViewModel through the provider chain set up in the
    * constructor; later calls return the cached one.
    */
   public final MarketViewModel getSearchViewModel() {
      return (MarketViewModel) this.viewModelLazy.getValue();
   }
}
