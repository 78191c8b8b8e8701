package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.MarketApi;

/**
 * Holds only a MarketApi and the shared IO dispatcher; there is no settings API.
 */
public final class CategoryRepository {
    public final MarketApi api;
    public final CoroutineDispatcher dispatcher;

    public CategoryRepository() {
        this.api = ServiceCreator.INSTANCE.create(MarketApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
