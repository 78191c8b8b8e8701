/*
 * Creates a fresh GoodsAdapter when invoked; MarketGoodsDetailsActivity uses the shared INSTANCE
 * as its lazy initializer for the cart popup adapter.
 */
package com.evlenia.shunjingapp.ui.market;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.market.GoodsAdapter;

public final class ShoppingAdapterFactory extends Lambda implements Function0 {
   public static final ShoppingAdapterFactory INSTANCE = new ShoppingAdapterFactory();

   public ShoppingAdapterFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new GoodsAdapter();
   }
}
