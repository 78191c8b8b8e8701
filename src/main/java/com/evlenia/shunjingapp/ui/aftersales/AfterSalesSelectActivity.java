/*
 * Inflates the selection layout as the content view, titles the included title bar, and wires two
 * listeners on views found in that same root. The back arrow goes through ClickDispatcher and the
 * return-goods entry through DispatchingClickListener.
 */
package com.evlenia.shunjingapp.ui.aftersales;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;

import com.zj.hrsj.R;

import titlebar.TitleBarBinding;

/**
 * Choosing the after-sales kind: "return goods" opens ReturnInfoActivity (DispatchingClickListener
 * kind 4); the back arrow closes the screen (ClickDispatcher kind 3).
 */
public final class AfterSalesSelectActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_after_sales_select, null, false);
        setContentView(root);
        TitleBarBinding titleBar = TitleBarBinding.bind(root.findViewById(R.id.layout_title_bar));
        titleBar.tvTitle.setText(R.string.after_sales_select);
        titleBar.ivBack.setOnClickListener(new ClickDispatcher(this, 3));
        // The view is found on the inflated root; if the layout had no tv_return_goods,
        // findViewById would return null and this call would throw.
        root.findViewById(R.id.tv_return_goods).setOnClickListener(new DispatchingClickListener(this, 4));
    }
}
