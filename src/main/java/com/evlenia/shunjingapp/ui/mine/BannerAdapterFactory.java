/*
 * Returns a new AdvertisementBannerAdapter on every invoke; the stateless shared INSTANCE is
 * wrapped in a Lazy, so each fragment builds only one.
 */
package com.evlenia.shunjingapp.ui.mine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.mine.listeners.AdvertisementBannerAdapter;

public final class BannerAdapterFactory extends Lambda implements Function0 {
    public static final BannerAdapterFactory INSTANCE = new BannerAdapterFactory();

    public BannerAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdvertisementBannerAdapter();
    }
}
