package com.evlenia.shunjingapp.ui.box;

import androidx.lifecycle.ViewModelStoreOwner;

import ba.a_2;

import app.collect.j_2;

public final class ViewModelOwnerProvider extends j_2 implements a_2 {
    public final a_2 provider;

    public ViewModelOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object d() {
        // Throws ClassCastException if the wrapped provider returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) provider.d();
    }
}
