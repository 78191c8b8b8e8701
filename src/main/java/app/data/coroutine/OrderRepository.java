package app.data.coroutine;

import remote.ServiceCreator;
import service.OrderApi;

/**
 * Holds only an OrderApi, created in the constructor, and the shared la.j0_2.c dispatcher.
 */
public final class OrderRepository {
    public final OrderApi api;
    public final la.y_2 dispatcher;

    public OrderRepository() {
        OrderApi orderApi = ServiceCreator.INSTANCE.create(OrderApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(orderApi, "api");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.api = orderApi;
        this.dispatcher = defaultDispatcher;
    }
}
