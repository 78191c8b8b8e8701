/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked, so a fragment
 * creates activity-scoped view models with the same factory the activity uses. requireActivity
 * throws if the fragment is not attached at that moment.
 */
package com.evlenia.shunjingapp.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public final Fragment fragment;
}
