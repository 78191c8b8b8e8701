/*
 * Inflates the after-sales details layout as the content view, then binds the included title bar
 * on that root to show the details title and pass back-arrow taps to a DispatchingClickListener
 * for this activity.
 */
package com.evlenia.shunjingapp.ui.aftersales;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.click.DispatchingClickListener;

import com.zj.hrsj.R;

import titlebar.TitleBarBinding;

/**
 * The after-sales details screen: a title bar whose back arrow closes it (DispatchingClickListener
 * kind 3).
 */
public final class AfterSalesDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parent, the root's own layout_ attributes are not applied; setContentView then
        // sizes it to fill the window.
        View root = getLayoutInflater().inflate(R.layout.activity_after_sales_details, null, false);
        setContentView(root);
        TitleBarBinding titleBar = TitleBarBinding.bind(root.findViewById(R.id.layout_title_bar));
        titleBar.tvTitle.setText(R.string.after_sales_details);
        titleBar.ivBack.setOnClickListener(new DispatchingClickListener(this, 3));
    }
}
