package com.evlenia.shunjingapp.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ba.a_2;
import app.collect.j_2;
import app.eventloop.d0_2;

/**
 * Supplies the activity's default factory, keeping the factory consistent with the activity store
 * and extras used for MainViewModel.
 */
public final class SettingsViewModelFactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public SettingsViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // requireActivity() throws IllegalStateException when called before attachment or after
        // detachment.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        d0_2.h(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
