/*
 * Returns the wrapped fragment itself on every call. SearchListFragment uses it as the view-model
 * owner, so its MarketViewModel is scoped to that fragment.
 */
package com.evlenia.shunjingapp.ui.market;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public OwnerFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment;
   }
}
