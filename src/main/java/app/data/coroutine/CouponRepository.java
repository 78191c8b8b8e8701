package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.BannerApi;

/**
 * Despite its name, it holds a BannerApi, plus the shared IO dispatcher.
 */
public final class CouponRepository {
    public final BannerApi api;
    public final CoroutineDispatcher dispatcher;

    public CouponRepository() {
        this.api = ServiceCreator.INSTANCE.create(BannerApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
