/*
 * Returns the hosting activity's view model store when invoked, so any view model resolved through
 * it lives as long as the activity, not the fragment.
 */
package com.evlenia.shunjingapp.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SettingsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
