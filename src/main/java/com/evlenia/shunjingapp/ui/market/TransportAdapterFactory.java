package com.evlenia.shunjingapp.ui.market;

import ba.a_2;

import app.collect.j_2;

import app.market.DeliveryAdapter;

/**
 * Creates a new DeliveryAdapter on each d() call. The single INSTANCE serves as the factory.
 */
public final class TransportAdapterFactory extends j_2 implements a_2 {
   public static final TransportAdapterFactory INSTANCE = new TransportAdapterFactory();

   public TransportAdapterFactory() {
      super(0);
   }

   @Override
   public Object d() {
      return new DeliveryAdapter();
   }
}
