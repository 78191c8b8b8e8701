package com.evlenia.shunjingapp.ui.box;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ba.a_2;

import app.collect.j_2;

import s9.d_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final d_2 owner;

    public CreationExtrasProvider(d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner ownerLocal = FragmentViewModelLazyKt.a(owner);
        // Extras come only from owners that implement HasDefaultViewModelProviderFactory. If the
        // owner lacks that interface or returns null, the fallback d2.a_2.a_3.b is returned
        // instead.
        HasDefaultViewModelProviderFactory owner2 = ownerLocal instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) ownerLocal) : null;
        d2.a_2 extras = owner2 != null ? owner2.getDefaultViewModelCreationExtras() : null;
        return (extras == null ? d2.a_2.a_3.b : extras);
    }
}
