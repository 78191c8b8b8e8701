package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import app.collect.Lambda;

/**
 * Supplies the activity's ViewModelStore, so the view model is held per activity and reused across
 * recreation.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = activity.getViewModelStore();
      return store;
   }

}
