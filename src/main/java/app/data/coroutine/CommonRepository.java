package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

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
    public final CoroutineDispatcher dispatcher;

    public CommonRepository() {
        ServiceCreator creator = ServiceCreator.INSTANCE;
        EquityApi equityApi = creator.create(EquityApi.class);
        SettingsApi settingsApi = creator.create(SettingsApi.class);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(equityApi, "api");
        Intrinsics.checkNotNullParameter(settingsApi, "commonApi");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.api = equityApi;
        this.commonApi = settingsApi;
        this.dispatcher = defaultDispatcher;
    }

}
