package com.evlenia.shunjingapp.ui.market;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.market.DeliveryAdapter;

/**
 * Creates a new DeliveryAdapter on each invoke() call. The single INSTANCE serves as the factory.
 */
public final class TransportAdapterFactory extends Lambda implements Function0 {
   public static final TransportAdapterFactory INSTANCE = new TransportAdapterFactory();

   public TransportAdapterFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new DeliveryAdapter();
   }
}
