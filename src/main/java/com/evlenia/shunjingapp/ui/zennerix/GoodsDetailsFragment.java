/*
 * Shows one goods item. onCreate reads the Goods from the arguments and starts two coroutines on
 * the view model's scope: one loads details by goods number and sku, and the other checks the
 * exchange by goods number and exchange id. onCreateView inflates the layout and builds
 * GoodsDetailsBinding. onViewCreated then uses that binding to set the title, wire the back and
 * exchange buttons, and observe goodsLive and levelCountLive. The callbacks must run in that
 * order, because only onCreateView sets the binding that onViewCreated reads.
 */
package com.evlenia.shunjingapp.ui.zennerix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.base.ResponseObserver;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import app.loader.GoodsDetailsBinding;
import app.zennerix.CheckExchangeCoroutine;
import app.zennerix.GoodDetailsFetch;
import app.zennerix.ZennerixViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;

import com.evlenia.shunjingapp.data.model.Goods;
import com.youth.banner.Banner;
import com.zj.hrsj.R;

import titlebar.TitleBarBinding;

/**
 * Detail page for one Goods passed under the "goods" argument. Its ZennerixViewModel is scoped to
 * this fragment, so that is not the instance ZennerixFragment holds.
 */
public final class GoodsDetailsFragment extends StatefulFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created on the first getValue rather than in the constructor, because ViewModelProvider
     * needs the fragment's view model store, which is only reachable once the fragment is
     * attached. The first read here happens in onCreate.
     */
    public final Lazy viewModel;

    public GoodsDetailsFragment() {
        final class ViewModelProducer extends Lambda implements Function0 {
            ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Keyed to this fragment, so a fragment re-created from saved state gets back the
                // same instance, while each separate detail page gets its own.
                return (ZennerixViewModel) new ViewModelProvider(GoodsDetailsFragment.this).get(ZennerixViewModel.class);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelProducer());
    }

    public final ZennerixViewModel getViewModel() {
        return (ZennerixViewModel) viewModel.getValue();
    }

    public GoodsDetailsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without a "goods" entry, no request starts here, but the page
        // still inflates and registers its observers.
        Bundle arguments = getArguments();
        if (arguments != null){
            Goods goods = arguments.getParcelable("goods");
            if (goods !=null){
                // Load the goods details, then the exchange state of the goods.
                ZennerixViewModel detailsModel = getViewModel();
                String goodsNo = goods.getGoodsNo();
                String sku = goods.getSku();
                // The arguments are restored with the fragment, so onCreate starts both requests
                // again whenever the fragment is re-created.
                BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(detailsModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new GoodDetailsFetch(detailsModel, goodsNo, sku));
                ZennerixViewModel exchangeModel = getViewModel();
                // Both requests read the same Goods. The details fetch takes goodsNo and sku, and
                // the exchange check takes goodsNo with the exchange id turned to text by
                // String.valueOf. The 1 and "1" passed with them are the same for every item.
                String exchangeId = String.valueOf(goods.getExchangeId());
                String exchangeGoodsNo = goods.getGoodsNo();
                BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(exchangeModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CheckExchangeCoroutine(exchangeModel, 1, exchangeGoodsNo, "1", exchangeId));
            }
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_details, container, false);
        // id always names the view about to be looked up, so the exception below reports the first
        // one missing. For example, a layout without btn_exchange fails with the resource name of
        // R.id.btn_exchange.
        int id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            id = R.id.btn_exchange;
            Button btnExchange = (Button) ViewBindings.findChildViewById(view, R.id.btn_exchange);
            if (btnExchange != null) {
                id = R.id.layout_intro;
                ConstraintLayout layoutIntro = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_intro);
                if (layoutIntro != null) {
                    id = R.id.layout_title_bar;
                    View titleBarView = ViewBindings.findChildViewById(view, R.id.layout_title_bar);
                    if (titleBarView != null) {
                        // The title bar is an included layout, so its found root is wrapped in its
                        // own TitleBarBinding rather than kept as a plain view.
                        TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                        id = R.id.scrollView2;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView2);
                        if (scrollView != null) {
                            id = R.id.tv_exchange_rule;
                            TextView tvExchangeRule = (TextView) ViewBindings.findChildViewById(view, R.id.tv_exchange_rule);
                            if (tvExchangeRule != null) {
                                id = R.id.tv_name;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                if (tvName != null) {
                                    id = R.id.tv_webview;
                                    TextView tvWebview = (TextView) ViewBindings.findChildViewById(view, R.id.tv_webview);
                                    if (tvWebview != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // fails. binding is set only here, and onViewCreated reads
                                        // that without a null check.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new GoodsDetailsBinding(root, banner, btnExchange, layoutIntro, titleBar,
                                                scrollView, tvExchangeRule, tvName, tvWebview);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returns null; a complete layout returns from
        // inside the nesting.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Clicks and results are handed, each with this fragment and a fixed code, to shared
        // dispatcher and observer classes. Both observers are tied to the view's lifecycle, so a
        // new view registers fresh ones and the old ones do not linger.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).title).setText(getString(R.string.zennerix_center));
        ((ImageView) ((TitleBarBinding) binding.layoutTitleBar).back).setOnClickListener(new DispatchingClickListener(this, 23));
        binding.btnExchange.setOnClickListener(new ClickDispatcher(this, 25));
        getViewModel().goodsLive.observe(getViewLifecycleOwner(), new ResponseObserver(this, 13));
        getViewModel().levelCountLive.observe(getViewLifecycleOwner(), new ResultObserver(this, 23));
    }

    /**
     * Gives StatefulFragment the same lazily made view model that the rest of this page uses.
     */
    @Override
    public final ViewModel getViewModelOwner() {
        return getViewModel();
    }
}
