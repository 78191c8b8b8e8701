package com.evlenia.shunjingapp.ui.market;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import ba.a_2;

import app.collect.j_2;

import app.eventloop.d0_2;

import s9.d_2;

/**
 * Returns the view model store of the owner held in ownerLazy. The view model lives exactly as
 * long as that store.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
   public final d_2 ownerLazy;

   public ViewModelStoreProvider(d_2 lazy) {
      super(0);
      this.ownerLazy = lazy;
   }

   @Override
   public Object d() {
      ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(this.ownerLazy).getViewModelStore();
      d0_2.h(viewModelStore, "owner.viewModelStore");
      return viewModelStore;
   }
}
