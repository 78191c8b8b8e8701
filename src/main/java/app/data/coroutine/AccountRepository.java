package app.data.coroutine;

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

    public final la.y_2 dispatcher;

    public AccountRepository() {
        ServiceCreator creator = ServiceCreator.INSTANCE;
        ListPageApi accountApi = creator.create(ListPageApi.class);
        SettingsApi publicApi = creator.create(SettingsApi.class);
        EquityApi equity = creator.create(EquityApi.class);
        UserApi user = creator.create(UserApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(accountApi, "api");
        la.d0_2.i(publicApi, "commonApi");
        la.d0_2.i(equity, "equityApi");
        la.d0_2.i(user, "userApi");
        // The labels passed with each value match the field names, not the local variable names.
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.api = accountApi;
        this.commonApi = publicApi;
        this.equityApi = equity;
        this.userApi = user;
        this.dispatcher = defaultDispatcher;
    }
}
