/*
 * Pairs a LevelApi service built by ServiceCreator with the IO dispatcher; both are set once, in
 * the constructor.
 */
package com.evlenia.shunjingapp.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.LevelApi;

/**
 * 数据仓库层 - 关卡仓库
 */
public final class LevelRepository {
    public final LevelApi api;
    public final CoroutineDispatcher dispatcher;

    public LevelRepository() {
        this.api = ServiceCreator.INSTANCE.create(LevelApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
