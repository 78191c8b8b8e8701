/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked, and serves as the
 * factory producer for ViewModelLazy in MarketGoodsDetailsActivity.
 */
package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return activity.getDefaultViewModelProviderFactory();
   }

}
