package com.evlenia.shunjingapp.ui.zennerix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
