/*
 * Returns the wrapped activity's default view-model creation extras on every call.
 * TransportQueryActivity's ViewModelLazy reads it only when its MarketViewModel is first
 * requested.
 */
package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityCreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
