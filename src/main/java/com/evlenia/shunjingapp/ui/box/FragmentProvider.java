/*
 * Wraps one fragment as a no-argument function whose invoke() returns that same fragment on every
 * call, for use as a lazily resolved view model owner.
 */
package com.evlenia.shunjingapp.ui.box;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
