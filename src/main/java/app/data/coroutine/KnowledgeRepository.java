package app.data.coroutine;

import com.evlenia.shunjingapp.data.model.KnowledgeMainPageData;

import remote.ServiceCreator;
import service.KnowledgeApi;

/**
 * 数据仓库层 - 知识仓库
 */
public final class KnowledgeRepository {

    /**
     * Static, so it is shared by every KnowledgeRepository and not set by the constructor; it is
     * null until assigned.
     */
    public static KnowledgeMainPageData knowledgeMainPage;

    public final KnowledgeApi knowledgeApi;
    public final la.y_2 dispatcher;

    public KnowledgeRepository() {
        KnowledgeApi api = ServiceCreator.INSTANCE.create(KnowledgeApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(api, "knowledgeApi");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.knowledgeApi = api;
        this.dispatcher = defaultDispatcher;
    }
}
