/*
 * Tests MainActivity, built with Robolectric, by feeding it scene commands through
 * AppHarness.scene and following the activities it starts with AppHarness.follow. Expected values
 * come from server.state() (levels, pages) rather than literals, so they track the seed data.
 * destination reads the current navigation destination of a RouterActivity, so each overlay route
 * can be compared with a nav graph id. The music test checks the stored setting across two
 * activity instances, with the first destroyed before the second starts.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.ChangCheng.ChangCheng.AndroidPlay;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.WebActivity;
import com.evlenia.shunjingapp.ui.main.LevelDetailsActivity;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.market.MarketActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.data.coroutine.SettingsRepository;

/** The main screen: the Unity scene's commands, the overlay's routes, the digital-collections page and the music. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends FreshApp {
    /** The destination a RouterActivity shows. */
    static int destination(RouterActivity router) {
        // Finds the router's nav host by its container id and returns the id of the destination
        // its controller is currently at.
        NavHostFragment host = (NavHostFragment) router.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_router);
        return host.getNavController().getCurrentDestination().getId();
    }

    private static int drawableRes(View view) {
        // Robolectric records the resource id each drawable was built from, so the icon is
        // compared by resource and not by pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theScenesCommandsDriveTheOverlayWhichShowsTheNoticeAndTheLitLevels() throws Exception {
        AppHarness.storeUser(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View overlay = main.binding.getRoot();
        // loadingBarLazy is a Kotlin Lazy; getValue creates the bar if it has not been created
        // yet.
        ProgressBar loading = (ProgressBar) main.loadingBarLazy.getValue();
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Clearing litLevels first means the set compared later holds only what this run lit.
        AndroidPlay.Companion.lightDownAll();

        AppHarness.scene(main, 6666);
        Set<Integer> lit = new HashSet<>();
        // The expected set is the ids of the server levels whose onLevel is true.
        for (JsonElement level : server.state().getAsJsonArray("levels")) {
            if (level.getAsJsonObject().get("onLevel").getAsBoolean()) lit.add(level.getAsJsonObject().get("id").getAsInt());
        }
        // Compared as sets, so neither order nor duplicates in litLevels matter.
        AppHarness.waitFor(() -> new HashSet<>(AndroidPlay.Companion.litLevels).equals(lit));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        TextView notice = main.findViewById(R.id.title_view);
        String text = server.state().getAsJsonObject("pages").get("scrollBanner").getAsString();
        AppHarness.waitFor(() -> text.equals(notice.getText().toString()));

        // Command 4403 hides the overlay and command 4400 shows it again.
        AppHarness.scene(main, 4403);
        assertEquals(View.GONE, overlay.getVisibility());
        AppHarness.scene(main, 4400);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        JsonObject level = server.state().getAsJsonArray("levels").get(1).getAsJsonObject();
        // The level id is set before command 5500, so the details screen opens for the second
        // server level.
        AndroidPlay.Companion.setLevelId(level.get("id").getAsInt());
        AppHarness.scene(main, 5500);
        LevelDetailsActivity details = AppHarness.follow(main);
        assertEquals(level.get("id").getAsInt(), details.getIntent().getIntExtra("levelId", 0));
        TextView name = details.findViewById(R.id.tv_name);
        AppHarness.waitFor(() -> level.get("levelName").getAsString().equals(name.getText().toString()));
    }

    @Test
    public void theOverlayButtonsOpenTheirScreens() throws Exception {
        AppHarness.storeUser(server);
        MainActivity main = AppHarness.readyMain();
        // Each pair holds a clicked view id and the destination id the new RouterActivity must
        // show.
        int[][] routes = {{R.id.iv_header, R.id.navigation_mine}, {R.id.btn_dati, R.id.datiFragment},
                {R.id.btn_zennerix, R.id.zennerixFragment}, {R.id.btn_changcheng, R.id.navigation_gwculture},
                {R.id.btn_manghe, R.id.boxFragment}, {R.id.tv_integral, R.id.jifenFragment}};
        for (int[] route : routes) {
            main.findViewById(route[0]).performClick();
            // Each click starts a new activity, and follow returns that one.
            assertEquals(route[1], destination(AppHarness.follow(main)));
        }
        main.findViewById(R.id.btn_guochao).performClick();
        // This button opens MarketActivity directly instead of going through the router.
        assertEquals(MarketActivity.class, AppHarness.follow(main).getClass());
    }

    @Test
    public void theDigitalCollectionsPageGetsTheUsersTokenAndWithoutOneLoginOpens() throws Exception {
        // No user is stored here. The button becomes visible, and nftUrl equals the server's
        // shucangLink.
        MainActivity main = AppHarness.readyMain();
        View shucang = main.findViewById(R.id.btn_shucang);
        String link = server.state().getAsJsonObject("pages").get("shucangLink").getAsString();
        AppHarness.waitFor(() -> shucang.getVisibility() == View.VISIBLE && link.equals(main.viewModel().nftUrl.getValue()));

        shucang.performClick();
        Intent login = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        // Without a token, the click restarts MainActivity with the action extra login.
        assertEquals("login", login.getStringExtra("action"));

        // Once a user is stored, the same click opens WebActivity. Its url is the link plus
        // ?token= and the URL-encoded token.
        User user = AppHarness.storeUser(server);
        shucang.performClick();
        WebActivity web = AppHarness.follow(main);
        assertEquals(link + "?token=" + URLEncoder.encode(user.getToken(), "UTF-8"), web.getIntent().getStringExtra("url"));
        assertEquals("数字藏品", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theMarketActionSaysItIsComingSoon() {
        // The market action is read during setup, so the toast exists as soon as setup returns.
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("action", "market")).setup();
        assertEquals("敬请期待！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMusicButtonTogglesTheStoredSettingWhichSurvivesARestart() throws Exception {
        // The controller is kept so the first instance can be driven through to destroy.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        // With freshly emptied stores, music starts on.
        AppHarness.waitFor(() -> Boolean.TRUE.equals(main.viewModel().musicOn.getValue()));
        assertTrue(main.mediaPlayer().isPlaying());
        assertEquals(R.mipmap.ic_music_on, drawableRes(main.findViewById(R.id.iv_music)));

        main.findViewById(R.id.iv_music).performClick();
        AppHarness.waitFor(() -> Boolean.FALSE.equals(main.viewModel().musicOn.getValue()));
        // Turning music off is written to the settings store, not only to the view model.
        assertEquals(Boolean.FALSE, AppHarness.setting(SettingsRepository.SettingsKeys.musicOnKey));
        assertFalse(main.mediaPlayer().isPlaying());
        assertEquals(R.mipmap.ic_music_off, drawableRes(main.findViewById(R.id.iv_music)));
        // Destroying the first instance makes the second start from the stored setting alone.
        first.pause().stop().destroy();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.waitFor(() -> Boolean.FALSE.equals(again.viewModel().musicOn.getValue()));
        assertFalse(again.mediaPlayer().isPlaying());
        assertEquals(R.mipmap.ic_music_off, drawableRes(again.findViewById(R.id.iv_music)));
    }
}
