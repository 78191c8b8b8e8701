package com.evlenia.shunjingapp.ui.aftersales;

import android.os.Bundle;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.binding.FormLayoutBinding;
import app.click.DispatchingClickListener;

import com.zj.hrsj.R;

/**
 * The return form: tapping the courier field shows the courier menu (DispatchingClickListener kind 5),
 * and the pick is written into that field (MultiListener kind 1). The title comes from the "title"
 * extra when it is not empty.
 */
public final class ReturnInfoActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public FormLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.layoutTitleBar.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.return_info) : title);
        binding.layoutTitleBar.ivBack.setOnClickListener(view -> finish());
        binding.addressText.setOnClickListener(new DispatchingClickListener(this, 5));
    }
}
