package com.evlenia.shunjingapp.ui.box;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import ba.a_2;

import app.collect.j_2;

import s9.d_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final d_2 owner;

    public ViewModelStoreProvider(d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        // Looked up from the same owner handed to the extras and factory providers, so all three
        // match.
        ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(owner).getViewModelStore();
        return viewModelStore;
    }
}
