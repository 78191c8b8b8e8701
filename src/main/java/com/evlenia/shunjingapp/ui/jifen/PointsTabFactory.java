package com.evlenia.shunjingapp.ui.jifen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.lottery.GoodsListFragment;

// 惰性工厂：创建 GoodsListFragment
public final class PointsTabFactory extends Lambda implements Function0 {
    public static final PointsTabFactory INSTANCE = new PointsTabFactory();

    public PointsTabFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new GoodsListFragment, and Lazy keeps one per holder.
        return new GoodsListFragment();
    }
}
