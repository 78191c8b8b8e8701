/*
 * Hosts three child pages (exchange, rights and light) in one container and swaps between them
 * with a radio-button tab bar. Each page is made once, on demand, by its factory through a lazy
 * field. switchFragment adds the chosen page if needed and hides the others, so hidden pages keep
 * their state. onCreate drops child pages restored from saved state, and onCreateView builds the
 * QuanyiBinding. onViewCreated styles the title bar, attaches the tab listener and then checks the
 * starting tab taken from the "tab" argument.
 */
package com.evlenia.shunjingapp.ui.zennerix;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.base.StatefulFragment;
import databinding.QuanyiBinding;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import app.lottery.TabCheckedListener;
import app.zennerix.LightTabFragment;
import app.zennerix.ZennerixExchangeFragment;
import app.zennerix.ZennerixViewModel;
import app.zennerix.RightsFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zj.hrsj.R;

import titlebar.TitleBarBinding;

public final class ZennerixFragment extends StatefulFragment {

    public static final int DEFAULT_INDEX = 0;

    public QuanyiBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider, and made on the first getValue, once the
     * fragment is attached.
     */
    public final Lazy viewModel;

    /**
     * Each page field holds one instance for this fragment's life. Kotlin's default lazy calls the
     * factory's invoke at most once, so repeated switches reuse the same page.
     */
    public final Lazy fragmentTab;

    public final Lazy lightTab;

    public final Lazy exchangeTab;

    public ZennerixFragment() {
        final class ViewModelProducer extends Lambda implements Function0 {
            ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (ZennerixViewModel) new ViewModelProvider(ZennerixFragment.this).get(ZennerixViewModel.class);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelProducer());
        fragmentTab = LazyKt.lazy(FragmentTabFactory.INSTANCE);
        lightTab = LazyKt.lazy(LightTabFactory.INSTANCE);
        exchangeTab = LazyKt.lazy(ExchangeTabFactory.INSTANCE);
    }

    // Hides every tab page and shows the given one, adding it to the container first if needed.
    public final void switchFragment(Fragment fragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // A page is added only on its first switch. After that it stays in the container and only
        // its visibility changes, so its views and state are kept.
        if (!fragment.isAdded()) {
            transaction.add(R.id.layout_container, fragment);
        }
        // Reading all three lazy fields creates any page not yet made, so the first switch builds
        // all three even though only one is added. The target is hidden along with the others and
        // shown last, leaving it the only visible page. For example, switching to the light page
        // hides exchange, rights and light, then shows light.
        transaction.hide((ZennerixExchangeFragment) exchangeTab.getValue());
        transaction.hide((RightsFragment) fragmentTab.getValue());
        transaction.hide((LightTabFragment) lightTab.getValue());
        transaction.show(fragment);
        // commit schedules the transaction rather than running it, so the page change takes effect
        // after this method returns.
        transaction.commit();
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zennerix, container, false);
        // id tracks the view being looked up, so the exception below names the first missing one.
        // For example, it names R.id.rb_tab_light if the light tab button is absent.
        int id = R.id.iv_bg_content;
        ImageView ivBgContent = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_content);
        if (ivBgContent != null) {
            id = R.id.iv_bg_down;
            ImageView ivBgDown = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_down);
            if (ivBgDown != null) {
                id = R.id.iv_bg_tab;
                ImageView ivBgTab = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_tab);
                if (ivBgTab != null) {
                    id = R.id.iv_bg_up;
                    ImageView ivBgUp = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_up);
                    if (ivBgUp != null) {
                        id = R.id.layout_container;
                        FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_container);
                        if (layoutContainer != null) {
                            id = R.id.layout_title_bar;
                            View titleBarView = ViewBindings.findChildViewById(view, R.id.layout_title_bar);
                            if (titleBarView != null) {
                                TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                id = R.id.rb_tab_exchange;
                                RadioButton rbTabExchange = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_tab_exchange);
                                if (rbTabExchange != null) {
                                    id = R.id.rb_tab_fragment;
                                    RadioButton rbTabFragment = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_tab_fragment);
                                    if (rbTabFragment != null) {
                                        id = R.id.rb_tab_light;
                                        RadioButton rbTabLight = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_tab_light);
                                        if (rbTabLight != null) {
                                            id = R.id.rg_tab;
                                            RadioGroup rgTab = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rg_tab);
                                            if (rgTab != null) {
                                                // binding is set here and nowhere else, and
                                                // onViewCreated depends on it. The cast needs the
                                                // layout root to be a ConstraintLayout.
                                                return (binding = new QuanyiBinding((ConstraintLayout) view, ivBgContent, ivBgDown,
                                                        ivBgTab, ivBgUp, layoutContainer, titleBar, rbTabExchange, rbTabFragment,
                                                        rbTabLight, rgTab, 0)).getRoot();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if one of the ten required lookups returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created from saved state (the device turned, say): the child manager has restored the
        // tab pages, which the lazy fields do not hold, so switchFragment would add their own over
        // them. The restored ones go; the checked tab's page is added again as the tabs come back.
        if (savedInstanceState != null) {
            // Removals are only queued during the loop, so the fragment list is not changed while
            // it is walked. commitNow then applies them at once, before onCreateView and
            // onViewCreated run and a tab is checked.
            FragmentTransaction restored = getChildFragmentManager().beginTransaction();
            for (Fragment page : getChildFragmentManager().getFragments()) {
                restored.remove(page);
            }
            restored.commitNow();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TitleBarBinding) binding.layoutTitleBar).getRoot().setBackground(null);
        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).title).setText(getString(R.string.zennerix_center));
        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).title).setTextColor(Color.WHITE);
        // The back icon is swapped for the return image. Its clicks, like the rule label's, go to
        // a dispatcher along with this fragment and a fixed code.
        ImageView imageView = (ImageView) ((TitleBarBinding) binding.layoutTitleBar).back;
        imageView.setImageResource(R.mipmap.ic_return);
        imageView.setOnClickListener(new ClickDispatcher(this, 27));
        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).rule).setText(getString(R.string.activity_rule));
        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).rule).setVisibility(View.VISIBLE);
        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).rule)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right_yellow, 0);
        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).rule).setOnClickListener(new DispatchingClickListener(this, 25));
        ((RadioGroup) binding.rgTab).setOnCheckedChangeListener(new TabCheckedListener(this, 2));
        // The checked-change listener is attached before any button is checked, because a
        // RadioGroup reports a child's setChecked to its listener. If a button were checked first,
        // the starting tab would reach no listener.
        Bundle arguments = getArguments();
        // tab stays -1 without arguments and is 0 when the "tab" key is missing. Only 1 selects
        // the fragment tab, so -1, 0, 2 or any other value starts on the exchange tab, and the
        // light tab is never chosen here.
        int tab = -1;
        if (arguments != null) {
            tab = arguments.getInt("tab", DEFAULT_INDEX);
        }
        View startTab;
        if (tab != 1) {
            startTab = binding.rbTabExchange;
        } else {
            startTab = binding.rbTabFragment;
        }
        ((RadioButton) startTab).setChecked(true);
    }

}
