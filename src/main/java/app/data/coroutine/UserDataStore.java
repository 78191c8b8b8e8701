/*
 * Provides a second preferences DataStore, named "user", kept in its own file apart from the
 * settings store. The static block creates a descriptor and the delegate once. getUserDataStore
 * passes both to the delegate, which builds the store on its first call and returns that same
 * store afterwards.
 */
package app.data.coroutine;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * 本地仓库 - 用户 DataStore 委托
 *
 */
public final class UserDataStore {

    private static final String SP_DATA_STORE_NAME = "user";

    public static final KProperty<?>[] delegatedProperties;

    public static final ReadOnlyProperty<Context, DataStore<Preferences>> userDataStoreDelegate;

    static {
        KProperty<?>[] properties = new KProperty<?>[1];
        PropertyReference1Impl property = new PropertyReference1Impl(UserDataStore.class, "userDataStore",
                "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties[0] = property;
        delegatedProperties = properties;
        // Same setup as the settings store: no corruption handler, no migrations, and an IO scope
        // with a SupervisorJob for the store's file work.
        userDataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(SP_DATA_STORE_NAME, null,
                context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /**
     * Reads index 0 of the descriptor array, which the static initializer always fills before any
     * static method can run.
     */
    public static final DataStore<Preferences> getUserDataStore(Context context) {
        return userDataStoreDelegate.getValue(context, delegatedProperties[0]);
    }
}
