package com.evlenia.shunjingapp.ui.login;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.LoginFragmentBinding;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import phone.login.OneKeyLoginFragment2;

import com.zj.hrsj.R;

/**
 * The body of the carrier SDK's one-key authorisation page (a platform Fragment, as that page is a
 * plain Activity): the login layout with back (closes the page), "enter without login", and the
 * way to code login (OneKeyLoginFragment2) in layout_container_login_type.
 */
public final class OneKeyLoginFragment extends Fragment {
    public static final int CLASS_INIT = 0;
    public LoginFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginFragmentBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.layout_container_login_type, new OneKeyLoginFragment2())
                    .commit();
        }
        binding.returnIcon.setOnClickListener(new DispatchingClickListener(this, 15));
        binding.enterText.setOnClickListener(new ClickDispatcher(this, 12));
    }
}
