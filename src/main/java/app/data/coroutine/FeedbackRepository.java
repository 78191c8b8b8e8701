package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.FeedbackApi;

/**
 * 数据仓库层
 */
public final class FeedbackRepository {

    public final FeedbackApi api;
    public final CoroutineDispatcher dispatcher;

    /**
     * Creates a FeedbackApi from the ServiceCreator singleton and uses the shared IO
     * dispatcher.
     */
    public FeedbackRepository() {
        this.api = ServiceCreator.INSTANCE.create(FeedbackApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
