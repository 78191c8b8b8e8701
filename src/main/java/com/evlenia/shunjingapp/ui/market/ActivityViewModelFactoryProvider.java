package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ba.a_2;

import app.collect.j_2;

import app.eventloop.d0_2;

/**
 * Supplies the activity's default view model factory. MarketViewModel is then built the same way
 * as other view models scoped to this activity.
 */
public final class ActivityViewModelFactoryProvider extends j_2 implements a_2 {
   public final ComponentActivity activity;

   public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public Object d() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
      d0_2.h(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
