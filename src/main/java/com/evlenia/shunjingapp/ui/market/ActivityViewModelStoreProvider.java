package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ba.a_2;

import app.collect.j_2;

import app.eventloop.d0_2;

/**
 * Scopes the view model to the activity's store. It outlives configuration changes but not the
 * activity itself.
 */
public final class ActivityViewModelStoreProvider extends j_2 implements a_2 {
   public final ComponentActivity activity;

   public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public Object d() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      d0_2.h(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
