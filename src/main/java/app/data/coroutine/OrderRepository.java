package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import remote.ServiceCreator;
import service.OrderApi;

/**
 * Holds only an OrderApi, created in the constructor, and the shared la.j0_2.c dispatcher.
 */
public final class OrderRepository {
    public final OrderApi api;
    public final CoroutineDispatcher dispatcher;

    public OrderRepository() {
        OrderApi orderApi = ServiceCreator.INSTANCE.create(OrderApi.class);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(orderApi, "api");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.api = orderApi;
        this.dispatcher = defaultDispatcher;
    }
}
