package app.data.coroutine;

import remote.ServiceCreator;
import service.CartApi;

/**
 * 数据仓库层
 */
public final class CartRepository {

    public final CartApi api;

    public final la.y_2 dispatcher;

    /**
     * Same pattern: a CartApi from the ServiceCreator singleton and the shared la.j0_2.c
     * dispatcher.
     */
    public CartRepository() {
        CartApi cartApi = ServiceCreator.INSTANCE.create(CartApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(cartApi, "api");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.api = cartApi;
        this.dispatcher = defaultDispatcher;
    }
}
