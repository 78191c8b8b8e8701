/*
 * Tests SettingsRepository's "settings" store, each value read and written through AppHarness.call
 * on the repository's dispatcher. A fresh store gives the defaults; written values are then read
 * back by a new repository, and the store's raw keys are checked. A second test runs
 * MainViewModel's version-setting coroutine online to fill and cache the setting, then offline to
 * get it from that cache.
 */
package com.zj.hrsj;

import static com.zj.hrsj.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.Preferences;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.coroutine.CacheScrollBannerCoroutine;
import app.data.coroutine.CacheShucangLinkCoroutine;
import app.data.coroutine.GetVersionSettingCacheSuspend;
import app.data.coroutine.MusicOnContinuation;
import app.data.coroutine.MusicOnLambda;
import app.data.coroutine.PrivacyDialogFetch;
import app.data.coroutine.PrivacyDialogLambda;
import app.data.coroutine.ScrollBannerCacheFetch;
import app.data.coroutine.SettingsRepository;
import app.data.coroutine.ShucangLinkCacheFetch;
import app.main.MainViewModel;
import app.main.VersionSettingCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** SettingsRepository: the "settings" store's values and the version setting the server sends wrapped in a paragraph. */
@RunWith(RobolectricTestRunner.class)
public class DataSettingsTest extends FreshApp {
    private SettingsRepository repo;

    @Before
    public void setUp() throws Exception {
        repo = new SettingsRepository();
    }

    @Test
    public void eachSettingIsReadBackUnderTheKeyItWasWrittenWith() throws Exception {
        // Defaults on an empty store: both flags true, the link shown, and the banner text taken
        // from the string resource.
        assertTrue(call(repo.dispatcher, new PrivacyDialogFetch(repo)));
        assertTrue(call(repo.dispatcher, new MusicOnContinuation(repo)));
        assertEquals("https://link.example/index.html#/meta", call(repo.dispatcher, new ShucangLinkCacheFetch(repo)));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.scroll_text_banner), call(repo.dispatcher, new ScrollBannerCacheFetch(repo)));
        call(repo.dispatcher, new PrivacyDialogLambda(repo, false));
        call(repo.dispatcher, new MusicOnLambda(repo, false));
        call(repo.dispatcher, new CacheShucangLinkCoroutine(repo, "https://nft.example/meta"));
        call(repo.dispatcher, new CacheScrollBannerCoroutine(repo, "公告"));
        // A new repository has to read the store, so these asserts show that the values were
        // persisted.
        SettingsRepository again = new SettingsRepository();
        assertFalse(call(again.dispatcher, new PrivacyDialogFetch(again)));
        assertFalse(call(again.dispatcher, new MusicOnContinuation(again)));
        assertEquals("https://nft.example/meta", call(again.dispatcher, new ShucangLinkCacheFetch(again)));
        assertEquals("公告", call(again.dispatcher, new ScrollBannerCacheFetch(again)));
        // runBlocking takes the lambda as its suspend block; FlowKt.first takes the first
        // Preferences the store's data flow emits, passing the continuation done.
        Preferences stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> FlowKt.first(repo.settingsStore.getData(), done));
        Set<String> keys = stored.asMap().keySet().stream().map(Preferences.Key::getName).collect(Collectors.toSet());
        // The exact key set shows each value was written under its own key and no extra key was
        // added.
        assertEquals(Set.of("show_privacy_dialog", "music_on", "shucang_link", "scroll_banner"), keys);
    }

    @Test
    public void theVersionSettingIsUnwrappedCachedAndServedFromTheCacheOffline() throws Exception {
        MainViewModel main = new MainViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VersionSettingCoroutine(main));
        // The view model's setting must parse to an android entry of 1 for "1.1.3" under box.
        assertEquals(Integer.valueOf(1), main.versionSetting.getValue().getBox().getAndroid().get("1.1.3"));
        // The cache holds the setting as bare JSON.
        assertEquals("{\"box\":{\"android\":{\"1.1.3\":1}},\"shucang\":{\"android\":{\"1.1.3\":1}}}",
                call(repo.dispatcher, new GetVersionSettingCacheSuspend(repo)));
        server.stop();
        MainViewModel offline = new MainViewModel();
        // With the server stopped, a new view model can get the setting only from the cache
        // written above.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VersionSettingCoroutine(offline));
        assertEquals(Integer.valueOf(1), offline.versionSetting.getValue().getShucang().getAndroid().get("1.1.3"));
    }
}
