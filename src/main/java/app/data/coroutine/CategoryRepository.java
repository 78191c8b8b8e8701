package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import remote.ServiceCreator;
import service.MarketApi;

/**
 * Holds only a MarketApi and the shared la.j0_2.c dispatcher; there is no settings API.
 */
public final class CategoryRepository {
    public final MarketApi api;
    public final CoroutineDispatcher dispatcher;

    public CategoryRepository() {
        MarketApi marketApi = ServiceCreator.INSTANCE.create(MarketApi.class);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(marketApi, "api");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.api = marketApi;
        this.dispatcher = defaultDispatcher;
    }
}
