package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.OrderApi;

/**
 * Holds only an OrderApi, created in the constructor, and the shared IO dispatcher.
 */
public final class OrderRepository {
    public final OrderApi api;
    public final CoroutineDispatcher dispatcher;

    public OrderRepository() {
        this.api = ServiceCreator.INSTANCE.create(OrderApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
