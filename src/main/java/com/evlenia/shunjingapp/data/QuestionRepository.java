/*
 * Pairs a QuestionApi service built by ServiceCreator with the IO dispatcher; both are set once,
 * in the constructor.
 */
package com.evlenia.shunjingapp.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.QuestionApi;

/**
 * 数据仓库层 - 答题仓库
 */
public final class QuestionRepository {
    public final QuestionApi api;
    public final CoroutineDispatcher dispatcher;

    public QuestionRepository() {
        this.api = ServiceCreator.INSTANCE.create(QuestionApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
