package com.zj.hrsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlenia.shunjingapp.ui.jsbridge.JsBridgeWebView;
import com.zj.hrsj.R;

import titlebar.TitleBarBinding;

/**
 * The market web screen (activity_market_web.xml): title bar, the bridged web view and the pay panel.
 */
public final class ActivityMarketWebBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarBinding layoutTitleBar;
    public final LayoutOrderPayBinding llOrderPay;
    public final JsBridgeWebView webView;

    private ActivityMarketWebBinding(LinearLayout root, TitleBarBinding layoutTitleBar, LayoutOrderPayBinding llOrderPay,
                                     JsBridgeWebView webView) {
        this.root = root;
        this.layoutTitleBar = layoutTitleBar;
        this.llOrderPay = llOrderPay;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ActivityMarketWebBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_market_web, null, false));
    }

    public static ActivityMarketWebBinding bind(View rootView) {
        int id = R.id.layout_title_bar;
        View titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            TitleBarBinding layoutTitleBar = TitleBarBinding.bind(titleBar);
            id = R.id.ll_order_pay;
            View orderPay = ViewBindings.findChildViewById(rootView, id);
            if (orderPay != null) {
                LayoutOrderPayBinding llOrderPay = LayoutOrderPayBinding.bind(orderPay);
                id = R.id.web_view;
                JsBridgeWebView webView = (JsBridgeWebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    return new ActivityMarketWebBinding((LinearLayout) rootView, layoutTitleBar, llOrderPay, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
