/*
 * Builds four remote API clients (list page, settings, equity and user) from the ServiceCreator
 * singleton in the constructor. It exposes them as public final fields, together with the IO
 * dispatcher that callers can run these requests on.
 */
package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import remote.ServiceCreator;
import service.EquityApi;
import service.ListPageApi;
import service.SettingsApi;
import service.UserApi;

/**
 * 数据仓库层 - 账户仓库
 */
public final class AccountRepository {

    public final ListPageApi api;
    public final SettingsApi commonApi;
    public final EquityApi equityApi;
    public final UserApi userApi;

    public final CoroutineDispatcher dispatcher;

    public AccountRepository() {
        this.api = ServiceCreator.INSTANCE.create(ListPageApi.class);
        this.commonApi = ServiceCreator.INSTANCE.create(SettingsApi.class);
        this.equityApi = ServiceCreator.INSTANCE.create(EquityApi.class);
        this.userApi = ServiceCreator.INSTANCE.create(UserApi.class);
        this.dispatcher = Dispatchers.getIO();
    }
}
