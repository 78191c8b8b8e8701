package com.evlenia.shunjingapp.ui.market;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.market.SkuListAdapter;

/**
 * Creates a new SkuListAdapter on each invoke() call. The single INSTANCE serves as the factory.
 */
public final class ContentAdapterFactory extends Lambda implements Function0 {
   public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

   public ContentAdapterFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new SkuListAdapter();
   }
}
