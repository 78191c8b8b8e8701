package app.data.coroutine;

import com.evlenia.shunjingapp.ShunjingApplication;

import remote.ServiceCreator;
import service.SettingsApi;

/**
 * 数据仓库层 - 设置仓库
 */
public final class SettingsRepository {

    public final s1.i_2<v1.d_2> settingsStore;

    public final SettingsApi commonApi;

    public final la.y_2 dispatcher;

    public SettingsRepository() {
        // The application context must be available when this repository is built; the store comes
        // from the "settings" delegate.
        s1.i_2<v1.d_2> store = SpDataStore.getSpDataStore2(ShunjingApplication.Companion.getContext());
        SettingsApi settingsApi = ServiceCreator.INSTANCE.create(SettingsApi.class);
        ra.b_2 defaultDispatcher = la.j0_2.c;
        la.d0_2.i(settingsApi, "api");
        la.d0_2.i(defaultDispatcher, "defaultDispatcher");
        this.settingsStore = store;
        this.commonApi = settingsApi;
        this.dispatcher = defaultDispatcher;
        // Calls b on the store only after every field is assigned.
        settingsStore.b();
    }

    public static final class SettingsKeys {
        /**
         * instance is always null; use the static keys directly.
         */
        public static final SettingsKeys instance = null;
        public static final v1.d_2.a_2<String> versionKey = d.a_2.i("version_setting");
        public static final v1.d_2.a_2<String> shareLinkKey = d.a_2.i("shucang_link");
        public static final v1.d_2.a_2<String> scrollBannerKey = d.a_2.i("scroll_banner");
        public static final v1.d_2.a_2<Boolean> showPrivacyDialogKey = d.a_2.c("show_privacy_dialog");
        public static final v1.d_2.a_2<Boolean> musicOnKey = d.a_2.c("music_on");
    }
}
