/*
 * Returns the hosting activity's default creation extras when invoked, for use with the matching
 * activity store and factory providers of the personal info screen.
 */
package com.evlenia.shunjingapp.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserInfoCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public UserInfoCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
