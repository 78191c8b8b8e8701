package app.data.coroutine;

import android.content.Context;

import java.util.Objects;

/**
 * 获取设置项 DataStore 实例
 *
 */
public final class SpDataStore {
    private static final String SP_DATA_STORE_NAME = "settings";

    public static final ia.f_2<Object>[] delegatedProperties;

    public static final u1.c_2 spDataStoreDelegate;

    static {
        ia.f_2[] properties = new ia.f_2[1];
        // This single descriptor at index 0 is read by getSpDataStore2 on every call.
        ca.n property = new ca.n(SpDataStore.class, "spDataStore",
                "getSpDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Objects.requireNonNull(ca.s_2.a);
        properties[0] = property;
        delegatedProperties = properties;
        // The delegate is created once in the static initializer from the name "settings";
        // UserDataStore uses "user" the same way.
        spDataStoreDelegate = (u1.c_2) qa.b_2.a(SP_DATA_STORE_NAME);
    }

    public static final s1.i_2<v1.d_2> getSpDataStore2(Context context) {
        return (s1.i_2) spDataStoreDelegate.a(context, delegatedProperties[0]);
    }

}
