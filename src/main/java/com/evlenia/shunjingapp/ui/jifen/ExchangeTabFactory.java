package com.evlenia.shunjingapp.ui.jifen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import lottery.ExchangeFragment;

// 惰性工厂：创建 ExchangeFragment
public final class ExchangeTabFactory extends Lambda implements Function0 {
    public static final ExchangeTabFactory INSTANCE = new ExchangeTabFactory();

    public ExchangeTabFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new ExchangeFragment, and Lazy keeps one per holder.
        return new ExchangeFragment();
    }
}
