package com.evlenia.shunjingapp.ui.market;

import androidx.lifecycle.ViewModelStoreOwner;

import ba.a_2;

import app.collect.j_2;

/**
 * Casts the wrapped provider's result to ViewModelStoreOwner. Any other type fails with
 * ClassCastException.
 */
public final class ViewModelOwnerProvider extends j_2 implements a_2 {
   public final a_2 provider;

   public ViewModelOwnerProvider(a_2 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public Object d() {
      return (ViewModelStoreOwner) this.provider.d();
   }
}
