/*
 * Binds the market web screen's layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up the title bar, the pay panel and the web view in that order, wrapping
 * the two included layouts in their own bindings. bind fails with the resource name of the first
 * view it cannot find. The constructor is private, so every instance comes from bind.
 */
package app.web;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlenia.shunjingapp.ui.jsbridge.JsBridgeWebView;
import com.zj.hrsj.R;
import com.zj.hrsj.databinding.LayoutOrderPayBinding;

/**
 * The market web screen's binding (activity_market_web.xml): title bar, the bridged web view and the
 * pay panel. MarketWebActivity and its click listeners know it by this name.
 */
public final class TitleBarBinding implements ViewBinding {
    public final LinearLayout root;
    public final titlebar.TitleBarBinding layoutTitleBar;
    public final LayoutOrderPayBinding llOrderPay;
    public final JsBridgeWebView webView;

    private TitleBarBinding(LinearLayout root, titlebar.TitleBarBinding layoutTitleBar, LayoutOrderPayBinding llOrderPay,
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

    public static TitleBarBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must set the
        // returned root as the content view itself.
        return bind(inflater.inflate(R.layout.activity_market_web, null, false));
    }

    public static TitleBarBinding bind(View rootView) {
        // id is reassigned before each lookup so that the final throw names the one that failed.
        // For example, if the title bar is found but the pay panel is not, id holds
        // R.id.ll_order_pay when the message is built.
        int id = R.id.layout_title_bar;
        View titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            titlebar.TitleBarBinding layoutTitleBar = titlebar.TitleBarBinding.bind(titleBar);
            id = R.id.ll_order_pay;
            View orderPay = ViewBindings.findChildViewById(rootView, id);
            if (orderPay != null) {
                LayoutOrderPayBinding llOrderPay = LayoutOrderPayBinding.bind(orderPay);
                id = R.id.web_view;
                JsBridgeWebView webView = (JsBridgeWebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // This cast assumes activity_market_web.xml has a LinearLayout root; any other
                    // root type throws ClassCastException here.
                    return new TitleBarBinding((LinearLayout) rootView, layoutTitleBar, llOrderPay, webView);
                }
            }
        }
        // This line is reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
