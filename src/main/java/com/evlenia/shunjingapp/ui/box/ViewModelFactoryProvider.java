/*
 * Supplies the view model factory. It uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory, and otherwise falls back to
 * the fragment's own default factory. In LotteryRecordFragment the owner is that same fragment.
 */
package com.evlenia.shunjingapp.ui.box;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner) : null;
        ViewModelProvider.Factory viewModelFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (viewModelFactory == null) {
            viewModelFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return viewModelFactory;
    }
}
