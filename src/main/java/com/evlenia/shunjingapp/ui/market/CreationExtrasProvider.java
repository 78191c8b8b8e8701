package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default CreationExtras to ViewModelLazy, alongside the factory and
 * store.
 * Built with an owner Lazy instead, it supplies that owner's extras.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;
   public final Lazy ownerLazy;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
      this.ownerLazy = null;
   }

   public CreationExtrasProvider(Lazy ownerLazy) {
      super(0);
      this.activity = null;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      if (activity == null) {
         return ownerExtras();
      }
      return activity.getDefaultViewModelCreationExtras();
   }

   /**
    * Uses the owner's default creation extras when the owner implements
    * HasDefaultViewModelProviderFactory and returns non-null. Otherwise it returns the shared default
    * CreationExtras.Empty, so the result is never null.
    */
   private Object ownerExtras() {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         defaultsOwner = null;
      }
      if (defaultsOwner != null) {
         extras = defaultsOwner.getDefaultViewModelCreationExtras();
      }
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }

}
