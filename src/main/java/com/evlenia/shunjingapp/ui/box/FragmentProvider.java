package com.evlenia.shunjingapp.ui.box;

import androidx.fragment.app.Fragment;

import ba.a_2;

import app.collect.j_2;

/**
 * Always returns the fragment it was built with, which makes it the ViewModel owner source.
 */
public final class FragmentProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
