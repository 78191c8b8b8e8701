package com.evlenia.shunjingapp.ui.market;

import androidx.activity.ComponentActivity;

import ba.a_2;

import app.collect.j_2;

import app.eventloop.d0_2;

/**
 * Supplies the activity's default creation extras. These are used when the view model is first
 * created from this activity's store.
 */
public final class ActivityCreationExtrasProvider extends j_2 implements a_2 {
   public final ComponentActivity activity;

   public ActivityCreationExtrasProvider(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public Object d() {
      d2.a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
      d0_2.h(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
      return defaultViewModelCreationExtras;
   }
}
