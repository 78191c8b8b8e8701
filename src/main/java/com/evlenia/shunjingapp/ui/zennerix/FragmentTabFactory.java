package com.evlenia.shunjingapp.ui.zennerix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.zennerix.RightsFragment;

/**
 * Stateless, so one shared INSTANCE serves every ZennerixFragment. Each invoke builds a new page.
 */
public final class FragmentTabFactory extends Lambda implements Function0 {

    public static final FragmentTabFactory INSTANCE = new FragmentTabFactory();

    public FragmentTabFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RightsFragment();
    }
}
