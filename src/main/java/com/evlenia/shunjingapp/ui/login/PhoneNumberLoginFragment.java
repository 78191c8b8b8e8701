package com.evlenia.shunjingapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;

import app.base.ResponseObserver;
import app.base.StatefulFragment;
import app.binding.LoginFragmentBinding;
import app.click.ClickDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import payments.AuthnHelper;
import phone.login.CheckedChangeListener;
import phone.login.LoginClickListener;
import phone.login.PhoneLoginViewModel;
import phone.login.OneKeyAuthCallback;
import phone.login.PhoneNumberLoginFragment2;

import com.zj.hrsj.R;

/**
 * The login screen (fragment_login): back, the agreement check, "enter without login", help, and
 * the code-login form (PhoneNumberLoginFragment2) in layout_container_login_type. On creation it
 * asks the carrier SDK for one-key login; the form is there for when that fails.
 */
public final class PhoneNumberLoginFragment extends StatefulFragment {
    public static final int CLASS_INIT = 0;
    public LoginFragmentBinding binding;
    /** The carrier one-key login SDK's helper. */
    public AuthnHelper authnHelper;
    /** Owned by this fragment; the code-login child shares it through requireParentFragment(). */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(PhoneLoginViewModel.class));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authnHelper = AuthnHelper.getInstance(requireContext());
        authnHelper.getPhoneInfo(new OneKeyAuthCallback(this));
    }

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
                    .replace(R.id.layout_container_login_type, new PhoneNumberLoginFragment2())
                    .commit();
        }
        ((CheckBox) binding.clauseCheckBox).setOnCheckedChangeListener(new CheckedChangeListener(this));
        binding.returnIcon.setOnClickListener(new ClickDispatcher(this, 13));
        binding.enterText.setOnClickListener(new LoginClickListener(this, 0));
        binding.helpText.setOnClickListener(new LoginClickListener(this, 1));
        getViewModel().oneKeyLoginResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 7));
    }

    public PhoneLoginViewModel getViewModel() {
        return (PhoneLoginViewModel) viewModel.getValue();
    }
}
