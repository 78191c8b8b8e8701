/*
 * Holds the pay panel's views, each found once by id under a given root. bind looks up each
 * required child in turn and builds the binding only when all five are found. The first missing
 * view ends the search with an exception naming its resource. The root itself is cast to
 * LinearLayout, so bind must be given the panel's own root view.
 */
package com.zj.hrsj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zj.hrsj.R;

/**
 * The pay panel (layout_order_pay.xml, included as ll_order_pay): a dimmed area that closes it, the
 * close icon, the Alipay / WeChat choice and the pay button.
 */
public final class LayoutOrderPayBinding implements ViewBinding {
    /**
     * The view passed to bind, returned again by getRoot.
     */
    public final LinearLayout root;
    public final Button btnOrderPayNow;
    public final ImageView ivOrderPayCancel;
    public final RadioButton rbAli;
    public final RadioButton rbWechat;
    public final View viewOrderPay;

    private LayoutOrderPayBinding(LinearLayout root, Button btnOrderPayNow, ImageView ivOrderPayCancel, RadioButton rbAli,
                                  RadioButton rbWechat, View viewOrderPay) {
        this.root = root;
        this.btnOrderPayNow = btnOrderPayNow;
        this.ivOrderPayCancel = ivOrderPayCancel;
        this.rbAli = rbAli;
        this.rbWechat = rbWechat;
        this.viewOrderPay = viewOrderPay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Views are searched in this order: pay button, close icon, Ali, WeChat, dimmed area. id
     * always holds the id searched last, so the error names the first view not found. For example,
     * if rb_ali is absent, id is R.id.rb_ali when the throw is reached.
     */
    public static LayoutOrderPayBinding bind(View rootView) {
        int id = R.id.btn_order_pay_now;
        Button btnOrderPayNow = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnOrderPayNow != null) {
            id = R.id.iv_order_pay_cancel;
            ImageView ivOrderPayCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOrderPayCancel != null) {
                id = R.id.rb_ali;
                RadioButton rbAli = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                if (rbAli != null) {
                    id = R.id.rb_wechat;
                    RadioButton rbWechat = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (rbWechat != null) {
                        id = R.id.view_order_pay;
                        View viewOrderPay = ViewBindings.findChildViewById(rootView, id);
                        if (viewOrderPay != null) {
                            // If the root is not a LinearLayout, this cast fails with
                            // ClassCastException rather than the missing-view message.
                            return new LayoutOrderPayBinding((LinearLayout) rootView, btnOrderPayNow, ivOrderPayCancel, rbAli,
                                    rbWechat, viewOrderPay);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
