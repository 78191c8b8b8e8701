package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;

import functions.Function0;

import app.collect.Lambda;

/**
 * Supplies the activity's default CreationExtras to ViewModelLazy, alongside the factory and
 * store.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object extras = activity.getDefaultViewModelCreationExtras();
      return extras;
   }

}
