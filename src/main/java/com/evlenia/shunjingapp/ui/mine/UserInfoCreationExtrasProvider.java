package com.evlenia.shunjingapp.ui.mine;

import androidx.fragment.app.Fragment;

import ba.a_2;
import app.collect.j_2;
import app.eventloop.d0_2;

/**
 * Supplies the activity's default creation extras, matching the activity-scoped store. Saved state
 * built from them belongs to the activity.
 */
public final class UserInfoCreationExtrasProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public UserInfoCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Like the other providers, this needs the fragment to be attached.
        d2.a_2 defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        d0_2.h(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
