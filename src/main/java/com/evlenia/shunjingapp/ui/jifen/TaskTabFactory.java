package com.evlenia.shunjingapp.ui.jifen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.lottery.LotteryFragment;

// 惰性工厂：创建 LotteryFragment
public final class TaskTabFactory extends Lambda implements Function0 {
    public static final TaskTabFactory INSTANCE = new TaskTabFactory();

    public TaskTabFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new LotteryFragment, and Lazy caches it per holder.
        return new LotteryFragment();
    }
}
