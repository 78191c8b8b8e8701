/*
 * Pairs an equity API client and a settings API client, both created by the ServiceCreator
 * singleton, with the IO dispatcher exposed for running their requests.
 */
package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.EquityApi;
import service.SettingsApi;

public final class CommonRepository {
    public final EquityApi api;
    public final SettingsApi commonApi;
    public final CoroutineDispatcher dispatcher;

    public CommonRepository() {
        this.api = ServiceCreator.INSTANCE.create(EquityApi.class);
        this.commonApi = ServiceCreator.INSTANCE.create(SettingsApi.class);
        this.dispatcher = Dispatchers.getIO();
    }

}
