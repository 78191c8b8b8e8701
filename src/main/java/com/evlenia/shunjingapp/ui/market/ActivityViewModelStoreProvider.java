/*
 * Supplies the wrapped activity's ViewModelStore on demand. Because it is read lazily, the store
 * is only fetched at the first view-model access in onCreate.
 */
package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.getViewModelStore();
   }
}
