package app.data.coroutine;

import java.util.Objects;

/**
 * 本地仓库 - 用户 DataStore 委托
 *
 */
public final class UserDataStore {

    private static final String SP_DATA_STORE_NAME = "user";

    public static final ia.f_2<Object>[] delegatedProperties;

    public static final u1.c_2 userDataStoreDelegate;

    static {
        ia.f_2[] properties = new ia.f_2[1];
        ca.n property = new ca.n(UserDataStore.class, "userDataStore",
                "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Objects.requireNonNull(ca.s_2.a);
        properties[0] = property;
        delegatedProperties = properties;
        // Built like SpDataStore's delegate, with the name "user" instead of "settings";
        // descriptor index 0 is its only entry.
        userDataStoreDelegate = (u1.c_2) qa.b_2.a(SP_DATA_STORE_NAME);
    }

}
