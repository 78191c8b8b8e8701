package app.data.coroutine;

import remote.ServiceCreator;
import service.BannerApi;

/**
 * Despite its name, it holds a BannerApi, plus the shared la.j0_2.c dispatcher.
 */
public final class CouponRepository {
    public final BannerApi api;
    public final la.y_2 dispatcher;

    public CouponRepository() {
        BannerApi bannerApi = ServiceCreator.INSTANCE.create(BannerApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(bannerApi, "api");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.api = bannerApi;
        this.dispatcher = defaultDispatcher;
    }
}
