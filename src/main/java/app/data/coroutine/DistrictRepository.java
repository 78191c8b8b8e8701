package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;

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
    public final CoroutineDispatcher dispatcher;

    public static final Gson gson = new Gson();

    public static final Preferences.Key<String> districtListKey = new Preferences.Key<>("districtList");
    /** The same key, under the names the settings cache code and the district code read. */
    public static final Preferences.Key<String> districtList = districtListKey;
    public static final Preferences.Key<String> districtKey = districtListKey;

    public DistrictRepository() {
        // Every repository here uses the same IO dispatcher and creates its APIs from the
        // ServiceCreator singleton.
        this.api = ServiceCreator.INSTANCE.create(AddressApi.class);
        this.commonApi = ServiceCreator.INSTANCE.create(SettingsApi.class);
        this.dispatcher = Dispatchers.getIO();
    }

    public static final class Placeholder {
    }

}
