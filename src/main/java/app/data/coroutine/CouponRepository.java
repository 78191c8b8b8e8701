package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import remote.ServiceCreator;
import service.BannerApi;

/**
 * Despite its name, it holds a BannerApi, plus the shared la.j0_2.c dispatcher.
 */
public final class CouponRepository {
    public final BannerApi api;
    public final CoroutineDispatcher dispatcher;

    public CouponRepository() {
        BannerApi bannerApi = ServiceCreator.INSTANCE.create(BannerApi.class);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(bannerApi, "api");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.api = bannerApi;
        this.dispatcher = defaultDispatcher;
    }
}
