/*
 * Inflates the after-sales layout and makes it the content view, then binds the included title bar
 * on that root to show the after-sales string and route back-arrow taps through ClickDispatcher.
 */
package com.evlenia.shunjingapp.ui.aftersales;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.click.ClickDispatcher;

import com.zj.hrsj.R;

import titlebar.TitleBarBinding;

/**
 * The after-sales screen: a title bar whose back arrow closes it (ClickDispatcher kind 2).
 */
public final class AfterSalesActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parent, the root's own layout_ attributes are not applied; setContentView then
        // sizes it to fill the window.
        View root = getLayoutInflater().inflate(R.layout.activity_after_sales, null, false);
        setContentView(root);
        TitleBarBinding titleBar = TitleBarBinding.bind(root.findViewById(R.id.layout_title_bar));
        titleBar.tvTitle.setText(R.string.after_sales);
        titleBar.ivBack.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
