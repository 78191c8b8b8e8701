/*
 * Returns the hosting activity's default view model factory when invoked, so a view model resolved
 * with it is built by the same factory the activity itself uses.
 */
package com.evlenia.shunjingapp.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SettingsViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is detached at this point.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
