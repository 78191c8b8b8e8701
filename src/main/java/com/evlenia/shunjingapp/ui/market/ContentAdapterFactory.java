package com.evlenia.shunjingapp.ui.market;

import ba.a_2;

import app.collect.j_2;

import app.market.SkuListAdapter;

/**
 * Creates a new SkuListAdapter on each d() call. The single INSTANCE serves as the factory.
 */
public final class ContentAdapterFactory extends j_2 implements a_2 {
   public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

   public ContentAdapterFactory() {
      super(0);
   }

   @Override
   public Object d() {
      return new SkuListAdapter();
   }
}
