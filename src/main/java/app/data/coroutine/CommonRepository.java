package app.data.coroutine;

import remote.ServiceCreator;
import service.EquityApi;
import service.SettingsApi;

/**
 * Same setup as DistrictRepository, but the api field holds an EquityApi rather than an
 * AddressApi.
 */
public final class CommonRepository {
    public final EquityApi api;
    public final SettingsApi commonApi;
    public final la.y_2 dispatcher;

    public CommonRepository() {
        ServiceCreator creator = ServiceCreator.INSTANCE;
        EquityApi equityApi = creator.create(EquityApi.class);
        SettingsApi settingsApi = creator.create(SettingsApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(equityApi, "api");
        la.d0_2.i(settingsApi, "commonApi");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.api = equityApi;
        this.commonApi = settingsApi;
        this.dispatcher = defaultDispatcher;
    }

}
