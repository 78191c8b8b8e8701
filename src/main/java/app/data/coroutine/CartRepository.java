package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import remote.ServiceCreator;
import service.CartApi;

/**
 * 数据仓库层
 */
public final class CartRepository {

    public final CartApi api;

    public final CoroutineDispatcher dispatcher;

    /**
     * Same pattern: a CartApi from the ServiceCreator singleton and the shared la.j0_2.c
     * dispatcher.
     */
    public CartRepository() {
        CartApi cartApi = ServiceCreator.INSTANCE.create(CartApi.class);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(cartApi, "api");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.api = cartApi;
        this.dispatcher = defaultDispatcher;
    }
}
