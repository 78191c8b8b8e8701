package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import remote.ServiceCreator;
import service.EquityApi;
import service.ListPageApi;
import service.SettingsApi;
import service.UserApi;

/**
 * 数据仓库层 - 账户仓库
 */
public final class AccountRepository {

    /**
     * The field names do not follow the types: api holds a ListPageApi and commonApi a
     * SettingsApi.
     */
    public final ListPageApi api;
    public final SettingsApi commonApi;
    public final EquityApi equityApi;
    public final UserApi userApi;

    public final CoroutineDispatcher dispatcher;

    public AccountRepository() {
        ServiceCreator creator = ServiceCreator.INSTANCE;
        ListPageApi accountApi = creator.create(ListPageApi.class);
        SettingsApi publicApi = creator.create(SettingsApi.class);
        EquityApi equity = creator.create(EquityApi.class);
        UserApi user = creator.create(UserApi.class);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(accountApi, "api");
        Intrinsics.checkNotNullParameter(publicApi, "commonApi");
        Intrinsics.checkNotNullParameter(equity, "equityApi");
        Intrinsics.checkNotNullParameter(user, "userApi");
        // The labels passed with each value match the field names, not the local variable names.
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.api = accountApi;
        this.commonApi = publicApi;
        this.equityApi = equity;
        this.userApi = user;
        this.dispatcher = defaultDispatcher;
    }
}
