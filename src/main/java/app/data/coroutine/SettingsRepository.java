/*
 * Joins the local settings preferences store, which it gets from SpDataStore using the application
 * context, to a remote settings API client and the IO dispatcher. SettingsKeys names the typed
 * entries kept in that store: four string keys and two boolean keys, with one of the string keys
 * reachable under two field names.
 */
package app.data.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.evlenia.shunjingapp.ShunjingApplication;

import remote.ServiceCreator;
import service.SettingsApi;

/**
 * 数据仓库层 - 设置仓库
 */
public final class SettingsRepository {

    public final DataStore<Preferences> settingsStore;

    public final SettingsApi commonApi;

    public final CoroutineDispatcher dispatcher;

    public SettingsRepository() {
        // SpDataStore's delegate returns a single DataStore instance, so every repository instance
        // works on the same store rather than opening the file again.
        this.settingsStore = SpDataStore.getSpDataStore(ShunjingApplication.Companion.getContext());
        this.commonApi = ServiceCreator.INSTANCE.create(SettingsApi.class);
        this.dispatcher = Dispatchers.getIO();
        // Calls getData on the store only after every field is assigned.
        settingsStore.getData();
    }

    public static final class SettingsKeys {
        public static final SettingsKeys instance = null;
        /**
         * The string given to stringKey is the name saved in the preferences file, so renaming it
         * leaves previously saved values unreachable under the new key.
         */
        public static final Preferences.Key<String> versionKey = PreferencesKeys.stringKey("version_setting");
        public static final Preferences.Key<String> shareLinkKey = PreferencesKeys.stringKey("shucang_link");
        /** The same key, under the name the link's reader uses. */
        public static final Preferences.Key<String> shucangLinkKey = shareLinkKey;
        public static final Preferences.Key<String> scrollBannerKey = PreferencesKeys.stringKey("scroll_banner");
        /**
         * The boolean keys come back as null from a Preferences read when never written, so
         * readers must pick their own default.
         */
        public static final Preferences.Key<Boolean> showPrivacyDialogKey = PreferencesKeys.booleanKey("show_privacy_dialog");
        public static final Preferences.Key<Boolean> musicOnKey = PreferencesKeys.booleanKey("music_on");
    }
}
