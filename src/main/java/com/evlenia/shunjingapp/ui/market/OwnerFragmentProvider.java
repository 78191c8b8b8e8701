package com.evlenia.shunjingapp.ui.market;

import androidx.fragment.app.Fragment;

import ba.a_2;

import app.collect.j_2;

/**
 * Returns the fragment it was built with. SearchListFragment uses it as the view model owner.
 */
public final class OwnerFragmentProvider extends j_2 implements a_2 {
   public final Fragment fragment;

   public OwnerFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object d() {
      return this.fragment;
   }
}
