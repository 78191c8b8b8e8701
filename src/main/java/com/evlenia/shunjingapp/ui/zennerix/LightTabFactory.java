package com.evlenia.shunjingapp.ui.zennerix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.zennerix.LightTabFragment;

/**
 * Stateless, so one shared INSTANCE serves every ZennerixFragment. Each invoke builds a new light
 * page.
 */
public final class LightTabFactory extends Lambda implements Function0 {

    public static final LightTabFactory INSTANCE = new LightTabFactory();

    public LightTabFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LightTabFragment();
    }
}
