package app.data.coroutine;

import remote.ServiceCreator;
import service.MarketApi;

/**
 * Holds only a MarketApi and the shared la.j0_2.c dispatcher; there is no settings API.
 */
public final class CategoryRepository {
    public final MarketApi api;
    public final la.y_2 dispatcher;

    public CategoryRepository() {
        MarketApi marketApi = ServiceCreator.INSTANCE.create(MarketApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(marketApi, "api");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.api = marketApi;
        this.dispatcher = defaultDispatcher;
    }
}
