package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so the view model is held per activity and reused across
 * recreation.
 * Built with an owner Lazy instead, it uses that owner:
 * Returns the view model store of the owner held in ownerLazy. The view model lives exactly as
 * long as that store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;
   public final Lazy ownerLazy;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
      this.ownerLazy = null;
   }

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.activity = null;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      if (activity == null) {
         return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
      }
      return activity.getViewModelStore();
   }

}
