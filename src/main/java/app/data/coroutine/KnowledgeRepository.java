/*
 * Exposes a knowledge API client from ServiceCreator and the IO dispatcher, plus one static slot
 * for main-page data.
 */
package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import com.evlenia.shunjingapp.data.model.KnowledgeMainPageData;

import remote.ServiceCreator;
import service.KnowledgeApi;

/**
 * 数据仓库层 - 知识仓库
 */
public final class KnowledgeRepository {

    /**
     * Static and initially null, so a single value is shared by every instance until something
     * replaces it.
     */
    public static KnowledgeMainPageData knowledgeMainPage;

    public final KnowledgeApi knowledgeApi;
    public final CoroutineDispatcher dispatcher;

    public KnowledgeRepository() {
        this.knowledgeApi = ServiceCreator.INSTANCE.create(KnowledgeApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
