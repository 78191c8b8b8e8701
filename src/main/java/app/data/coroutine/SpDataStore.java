/*
 * Provides one preferences DataStore named "settings" through the DataStore property delegate. The
 * static block builds a property descriptor and the delegate exactly once. getSpDataStore hands
 * the context and that descriptor to the delegate, which creates the store on first use and
 * returns the same instance after that.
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
 * 获取设置项 DataStore 实例
 *
 */
public final class SpDataStore {
    /**
     * Name of the preferences file on disk; a different name opens a separate, empty store.
     */
    private static final String SP_DATA_STORE_NAME = "settings";

    public static final KProperty<?>[] delegatedProperties;

    public static final ReadOnlyProperty<Context, DataStore<Preferences>> spDataStoreDelegate;

    static {
        KProperty<?>[] properties = new KProperty<?>[1];
        // This single descriptor at index 0 is read by getSpDataStore on every call.
        PropertyReference1Impl property = new PropertyReference1Impl(SpDataStore.class, "spDataStore",
                "getSpDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties[0] = property;
        delegatedProperties = properties;
        // The null argument sets no corruption handler and the empty list supplies no migrations.
        // File work runs in an IO-dispatcher scope under a SupervisorJob, so one failing child job
        // does not cancel the others.
        spDataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(SP_DATA_STORE_NAME, null,
                context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getSpDataStore(Context context) {
        return spDataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

}
