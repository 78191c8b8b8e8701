package app.data.coroutine;

import remote.ServiceCreator;
import service.AddressApi;
import service.SettingsApi;

/**
 * 数据仓库层
 */
public final class DistrictRepository {
    /**
     * Shared instance of the empty Placeholder class; it carries no state.
     */
    public static final Placeholder placeholder = new Placeholder();

    public final AddressApi api;
    public final SettingsApi commonApi;
    public final la.y_2 dispatcher;

    public static final a8.h_2 noOpLogger = new a8.h_2();

    public static final v1.d_2.a_2<String> districtListKey = new v1.d_2.a_2<>("districtList");

    public DistrictRepository() {
        ServiceCreator creator = ServiceCreator.INSTANCE;
        AddressApi addressApi = creator.create(AddressApi.class);
        SettingsApi settingsApi = creator.create(SettingsApi.class);
        // Every repository here uses the same la.j0_2.c dispatcher and creates its APIs from the
        // ServiceCreator singleton.
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(addressApi, "api");
        la.d0_2.i(settingsApi, "commonApi");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.api = addressApi;
        this.commonApi = settingsApi;
        this.dispatcher = defaultDispatcher;
    }

    public static final class Placeholder {
    }

}
