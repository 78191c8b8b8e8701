/*
 * Hosts a three-page pager with a matching row of radio-button tabs: compose records, exchange
 * records and a goods list. onCreateView binds the layout. onViewCreated then installs the tab
 * listener, a new ExchangePagerAdapter and the page-change callback, in that order, and
 * onDestroyView removes the callback and the adapter again. Selecting a page checks its tab. On
 * the goods page it also starts the first load of the goods list and requests the level totals
 * through getParentViewModel.
 */
package app.zennerix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zj.hrsj.R;

import app.base.StatefulFragment;
import equity.EquityFragmentBinding;
import exchange.ExchangeBinding;
import app.binding.IncludeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.lottery.TabCheckedListener;

public final class ZennerixExchangeFragment extends StatefulFragment {

    public static final int DEFAULT_INDEX = 0;

    public ExchangeBinding binding;
    /**
     * A single callback object lives as long as the fragment, so the instance registered in
     * onViewCreated is the same one that onDestroyView unregisters.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    ExchangePagerAdapter fragmentAdapter = ZennerixExchangeFragment.this.fragmentAdapter;
                    // The callback is registered only after onViewCreated has set fragmentAdapter;
                    // an unset adapter throws UninitializedPropertyAccessException.
                    if (fragmentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                        throw null;
                    }
                    // Position indexes the adapter's pages (pageAt): 0 compose record, 1 exchange
                    // record, 2 goods list.
                    Fragment fragment = fragmentAdapter.pageAt(position);
                    // Any other page leaves fragment null, so only the goods page reaches the
                    // loading code below.
                    if (!(fragment instanceof GoodsListFragment)) {
                        fragment = null;
                    }
                    if (fragment != null) {
                        GoodsListFragment goodsListFragment = (GoodsListFragment) fragment;
                        // Reload the goods list the first time its page is shown.
                        if (goodsListFragment.needsRefresh) {
                            goodsListFragment.needsRefresh = false;
                            EquityFragmentBinding goodsBinding = goodsListFragment.binding;
                            // With a view, the spinner starts and loading restarts from page 1.
                            // Without one, pendingRefresh records the request on the goods
                            // fragment instead.
                            if (goodsBinding != null) {
                                ((SwipeRefreshLayout) ((IncludeBinding) goodsBinding.content).refreshLayout).setRefreshing(true);
                                goodsListFragment.pageIndex = 1;
                                goodsListFragment.loadGoods();
                            } else {
                                goodsListFragment.pendingRefresh = true;
                            }
                        }
                        // Unlike the reload, the level totals are requested on every selection of
                        // the goods page, but only while its view exists.
                        if (goodsListFragment.binding != null) {
                            goodsListFragment.getParentViewModel().loadCompositeDetailsLevelTotal();
                        }
                    }
                    RadioGroup radioGroup;
                    int checkedId;
                    // Maps the position to its tab. The adapter has three pages, so the default
                    // return is not reached for a valid position.
                    switch (position) {
                        case 0:
                            radioGroup = binding.tabLayout;
                            checkedId = R.id.rb_record_compose;
                            break;
                        case 1:
                            radioGroup = binding.tabLayout;
                            checkedId = R.id.rb_record_exchange;
                            break;
                        case 2:
                            radioGroup = binding.tabLayout;
                            checkedId = R.id.rb_exchange;
                            break;
                        default:
                            return;
                    }
                    // RadioGroup.check calls the group's checked-change listener when the checked
                    // id changes, so the tab listener also runs after a swipe.
                    radioGroup.check(checkedId);
                }
            };
    public ExchangePagerAdapter fragmentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zennerix_exchange, container, false);
        int viewId = R.id.pager;
        // viewId tracks the view being looked up, so the exception names the first missing view.
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
        if (pager != null) {
            viewId = R.id.rb_exchange;
            RadioButton rbExchange = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_exchange);
            if (rbExchange != null) {
                viewId = R.id.rb_record_compose;
                RadioButton rbRecordCompose = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_record_compose);
                if (rbRecordCompose != null) {
                    viewId = R.id.rb_record_exchange;
                    RadioButton rbRecordExchange = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_record_exchange);
                    if (rbRecordExchange != null) {
                        viewId = R.id.tab_layout;
                        RadioGroup tabLayout = (RadioGroup) ViewBindings.findChildViewById(view, R.id.tab_layout);
                        if (tabLayout != null) {
                            ExchangeBinding exchangeBinding = new ExchangeBinding((ConstraintLayout) view,
                                    pager, rbExchange, rbRecordCompose, rbRecordExchange, tabLayout, 2);
                            binding = exchangeBinding;
                            return exchangeBinding.getRoot();
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ExchangeBinding exchangeBinding = binding;
        if (exchangeBinding != null) {
            // Unregistering stops the old pager from calling into this fragment; the same callback
            // is registered again on the next onViewCreated.
            exchangeBinding.pager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            ExchangeBinding exchangeBinding2 = binding;
            if (exchangeBinding2 != null) {
                // Detaching the adapter unlinks it from the destroyed pager; onViewCreated builds
                // a new one for the next view.
                exchangeBinding2.pager.setAdapter(null);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when onCreateView never set binding; it throws instead of returning
        // quietly.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExchangeBinding exchangeBinding = binding;
        if (exchangeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        exchangeBinding.tabLayout.setOnCheckedChangeListener(
                new TabCheckedListener(this, 1));
        // A fresh adapter is made for each view. It is assigned to fragmentAdapter before the
        // callback is registered, since the callback reads that field.
        ExchangePagerAdapter exchangePagerAdapter = new ExchangePagerAdapter(this);
        this.fragmentAdapter = exchangePagerAdapter;
        ViewPager2 viewPager = binding.pager;
        viewPager.setAdapter(exchangePagerAdapter);
        binding.pager.registerOnPageChangeCallback(this.pageChangeCallback);
    }
}
