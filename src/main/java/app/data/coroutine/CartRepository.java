package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.CartApi;

/**
 * 数据仓库层
 */
public final class CartRepository {

    public final CartApi api;

    public final CoroutineDispatcher dispatcher;

    /**
     * Same pattern: a CartApi from the ServiceCreator singleton and the shared IO
     * dispatcher.
     */
    public CartRepository() {
        this.api = ServiceCreator.INSTANCE.create(CartApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
