/*
 * Returns the wrapped activity's default view-model factory on every call.
 * TransportQueryActivity's ViewModelLazy calls it only when the MarketViewModel is first
 * requested, not at construction.
 */
package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
