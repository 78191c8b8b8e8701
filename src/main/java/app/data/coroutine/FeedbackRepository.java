package app.data.coroutine;

import remote.ServiceCreator;
import service.FeedbackApi;

/**
 * 数据仓库层
 */
public final class FeedbackRepository {

    public final FeedbackApi api;
    public final la.y_2 dispatcher;

    /**
     * Creates a FeedbackApi from the ServiceCreator singleton and uses the shared la.j0_2.c
     * dispatcher.
     */
    public FeedbackRepository() {
        FeedbackApi feedbackApi = ServiceCreator.INSTANCE.create(FeedbackApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(feedbackApi, "api");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.api = feedbackApi;
        this.dispatcher = defaultDispatcher;
    }
}
