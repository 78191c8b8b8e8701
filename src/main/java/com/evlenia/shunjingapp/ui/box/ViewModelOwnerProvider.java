/*
 * Calls the wrapped function and casts its result to ViewModelStoreOwner. A result of any other
 * type throws ClassCastException when the owner is first resolved.
 */
package com.evlenia.shunjingapp.ui.box;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
