package com.evlenia.shunjingapp.ui.box;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ba.a_2;

import app.collect.j_2;

import s9.d_2;

public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;
    public final d_2 owner;

    public ViewModelFactoryProvider(Fragment fragment, d_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object d() {
        // Prefers the owner's default factory. If the owner does not implement
        // HasDefaultViewModelProviderFactory, or that call returns null, the fragment's own
        // default factory is used. The fragment passed in is consulted only in that fallback case.
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.a(owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner) : null;
        ViewModelProvider.Factory defaultViewModelProviderFactoryLocal = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactoryLocal == null) {
            defaultViewModelProviderFactoryLocal = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactoryLocal;
    }
}
