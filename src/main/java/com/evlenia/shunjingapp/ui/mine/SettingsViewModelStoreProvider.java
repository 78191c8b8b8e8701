package com.evlenia.shunjingapp.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ba.a_2;
import app.collect.j_2;
import app.eventloop.d0_2;

/**
 * Supplies the activity's ViewModelStore, so view models created with it outlive this fragment and
 * are shared across fragments.
 */
public final class SettingsViewModelStoreProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public SettingsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // requireActivity() throws IllegalStateException if the fragment is not attached.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        d0_2.h(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
