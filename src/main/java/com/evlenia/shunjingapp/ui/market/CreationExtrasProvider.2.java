package com.evlenia.shunjingapp.ui.market;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ba.a_2;

import app.collect.j_2;

import s9.d_2;

/**
 * Uses the owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory and returns non-null. Otherwise it returns the shared default
 * d2.a_2.a_3.b, so the result is never null.
 */
public final class CreationExtrasProvider extends j_2 implements a_2 {
   public final d_2 ownerLazy;

   public CreationExtrasProvider(d_2 lazy) {
      super(0);
      this.ownerLazy = lazy;
   }

   @Override
   public Object d() {
      ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerLazy);
      d2.a_2 extras = null;
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         defaultsOwner = null;
      }
      if (defaultsOwner != null) {
         extras = defaultsOwner.getDefaultViewModelCreationExtras();
      }
      return extras == null ? d2.a_2.a_3.b : extras;
   }
}
