package com.evlenia.shunjingapp.ui.zennerix;

import functions.Function0;

import app.collect.Lambda;

import app.zennerix.ZennerixExchangeFragment;

/**
 * Stateless, so one shared INSTANCE serves every ZennerixFragment. Each invoke builds a new exchange
 * page.
 */
public final class ExchangeTabFactory extends Lambda implements Function0 {

    public static final ExchangeTabFactory INSTANCE = new ExchangeTabFactory();

    public ExchangeTabFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ZennerixExchangeFragment();
    }
}
