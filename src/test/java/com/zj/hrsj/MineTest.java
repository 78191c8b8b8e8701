/*
 * Robolectric tests for the mine page that MainActivity's avatar opens inside RouterActivity.
 * openMine waits until the page has read the stored user, using UserRepository.cachedUser's name
 * or the login_now string; shown and nav read the router's nav host, and tapTo clicks a view and
 * waits until the host shows another destination with its view built. dialog, tapBanner and text
 * are shared helpers that other test classes can reach. The tests compare the page's figures and
 * badges with the stub server's JSON, check the logged-out name, route each banner by its link,
 * and check each entry's destination and arguments.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlenia.shunjingapp.ui.login.LoginActivity;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.coroutine.UserRepository;

/** The mine page, reached from MainActivity's avatar: the user's figures, the banners and the entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends FreshApp {
    /** MainActivity with its avatar tapped: the RouterActivity it opens, on the mine page. */
    static RouterActivity openMine() throws Exception {
        // No user is stored here; the tests that need one call AppHarness.storeUser before calling
        // openMine.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.ivHeader.performClick();
        RouterActivity router = AppHarness.follow(main);
        AppHarness.waitFor(() -> shown(router) instanceof MineFragment);
        // The page reads the stored user in the background; its entries act on it once its name (or 立即登录) shows.
        String name = UserRepository.cachedUser != null ? UserRepository.cachedUser.getName() : router.getString(R.string.login_now);
        AppHarness.waitFor(() -> shown(router).getView() != null && name.equals(text(shown(router), R.id.tv_name).getText().toString()));
        return router;
    }

    static NavController nav(RouterActivity activity) {
        // Every navigation check here goes through this controller, so destinations are compared
        // by their nav ids.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_router)).getNavController();
    }

    /** The fragment the activity's nav host shows. */
    static Fragment shown(RouterActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_router);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the view and waits for the nav host to show a destination other than the one it showed. */
    static Fragment tapTo(RouterActivity activity, View view) throws Exception {
        Fragment before = shown(activity);
        view.performClick();
        // The destination must differ from the one before, exist, and have its view built before
        // the caller looks inside it.
        AppHarness.waitFor(() -> shown(activity) != before && shown(activity) != null && shown(activity).getView() != null);
        return shown(activity);
    }

    /** The dialog fragment of the given class that the fragment shows, once it is up. */
    static <T extends DialogFragment> T dialog(Fragment host, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        AppHarness.waitFor(() -> {
            // Only a resumed dialog counts, so one that is still being added or is already closing
            // is skipped; if several match, the last one in the list wins.
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Taps the mine page's banner at the index (in the server's order) and lets the app act on it. */
    static void tapBanner(RouterActivity router, int index) throws Exception {
        Banner banner = shown(router).requireView().findViewById(R.id.banner);
        // Banners load from the server, so the index has to exist before the banner moves to it.
        AppHarness.waitFor(() -> banner.getRealCount() > index);
        // The looping banner puts the first banner at page 1.
        banner.setCurrentItem(index + 1, false);
        // ViewPager2's first child is its internal RecyclerView, whose holders are the banner
        // pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        AppHarness.waitFor(() -> pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        // Letting the app act gives the click's navigation or toast time to happen before the
        // caller checks the destination.
        AppHarness.letAppAct();
    }

    static TextView text(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    @Test
    public void withAUserThePageShowsTheServersFiguresAndBadges() throws Exception {
        AppHarness.storeUser(server);
        // The server's figures move on after the sign-in: more points, and the unpaid orders paid.
        JsonObject me = server.state().getAsJsonArray("users").get(0).getAsJsonObject();
        // The credit is raised after storeUser, so the page shows 1500 only if it fetches figures
        // from the server rather than keeping the stored ones.
        me.addProperty("credit", 1500);
        int waitSend = 0;
        for (JsonElement o : server.state().getAsJsonArray("orders")) {
            // Orders are moved from state 1 to 2 before the count in the same pass, so waitSend
            // includes the orders that were just moved.
            if (o.getAsJsonObject().get("state").getAsInt() == 1) o.getAsJsonObject().addProperty("state", 2);
            if (o.getAsJsonObject().get("state").getAsInt() == 2) waitSend++;
        }
        Fragment mine = shown(openMine());
        AppHarness.waitFor(() -> "1500".equals(text(mine, R.id.tv_num_jifen).getText().toString()));
        // waitSend is changed in the loop, so an effectively final copy is needed for the lambda.
        int sendCount = waitSend;
        AppHarness.waitFor(() -> String.valueOf(sendCount).equals(text(mine, R.id.tv_wait_send_number).getText().toString()));
        assertEquals("长城守望者", text(mine, R.id.tv_name).getText().toString());
        assertEquals("138****8000", text(mine, R.id.tv_phone).getText().toString());
        // Each figure is computed from the server: the count of levels with onLevel true, the sum
        // of every fragment's count, and the number of state-3 orders.
        int lit = 0, fragments = 0, waitGet = 0;
        for (JsonElement l : server.state().getAsJsonArray("levels")) if (l.getAsJsonObject().get("onLevel").getAsBoolean()) lit++;
        for (JsonElement f : server.state().getAsJsonArray("fragments")) fragments += f.getAsJsonObject().get("count").getAsInt();
        for (JsonElement o : server.state().getAsJsonArray("orders")) if (o.getAsJsonObject().get("state").getAsInt() == 3) waitGet++;
        assertEquals(String.valueOf(lit), text(mine, R.id.tv_num_dianliang).getText().toString());
        assertEquals(String.valueOf(fragments), text(mine, R.id.tv_num_suipian).getText().toString());
        assertEquals(String.valueOf(waitGet), text(mine, R.id.tv_wait_get_number).getText().toString());
        // No unpaid order: its badge is hidden, while the labels keep their words.
        assertEquals(View.GONE, text(mine, R.id.tv_wait_pay_number).getVisibility());
        assertEquals(View.VISIBLE, text(mine, R.id.tv_wait_send_number).getVisibility());
        assertEquals("待付款", text(mine, R.id.tv_wait_pay).getText().toString());
    }

    @Test
    public void withNoUserTheNameOffersLoginAndOpensIt() throws Exception {
        RouterActivity router = openMine();
        Fragment mine = shown(router);
        AppHarness.waitFor(() -> "立即登录".equals(text(mine, R.id.tv_name).getText().toString()));
        // With no user the credit shows "0".
        assertEquals("0", text(mine, R.id.tv_num_jifen).getText().toString());
        text(mine, R.id.tv_name).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
        // Tapping the name starts LoginActivity as a separate activity, so the nav host stays on
        // navigation_mine.
        assertEquals(R.id.navigation_mine, nav(router).getCurrentDestination().getId());
    }

    @Test
    public void bannersLoadFromTheServerAndRouteByTheirLink() throws Exception {
        RouterActivity router = openMine();
        Banner banner = shown(router).requireView().findViewById(R.id.banner);
        // The server's ads give four banners here.
        AppHarness.waitFor(() -> banner.getRealCount() == 4);
        String[] links = {"GreatWallCulture", "AncientsLottery", "FashionCulture", "EquityExchange"};
        int[] destinations = {R.id.navigation_gwculture, R.id.boxFragment, R.id.navigation_mine, R.id.zennerixFragment};
        for (int i = 0; i < links.length; i++) {
            // Banner i is paired with the ads entry at index i + 1, which matches tapBanner's
            // index being in the server's order.
            assertEquals(links[i], server.state().getAsJsonArray("ads").get(i + 1).getAsJsonObject().get("link").getAsString());
            tapBanner(router, i);
            assertEquals(links[i], destinations[i], nav(router).getCurrentDestination().getId());
            // The link that maps to navigation_mine does not navigate away; it only shows a toast,
            // so there is nothing to go back from.
            if (destinations[i] == R.id.navigation_mine) {
                assertEquals("敬请期待！", ShadowToast.getTextOfLatestToast());
            } else {
                // Returning to the mine page before the next tap means that tap finds the banner
                // again in a rebuilt view.
                nav(router).navigateUp();
                AppHarness.waitFor(() -> shown(router) instanceof MineFragment && shown(router).getView() != null);
            }
        }
    }

    @Test
    public void entriesOpenTheirScreensWithTheirArguments() throws Exception {
        AppHarness.storeUser(server);
        RouterActivity router = openMine();
        int[][] entries = {
                {R.id.tv_user_info, R.id.userInfoFragment}, {R.id.tv_address, R.id.addressFragment},
                {R.id.tv_settings, R.id.settingsFragment}, {R.id.tv_feedback, R.id.feedbackFragment},
                {R.id.tv_jifen, R.id.jifenFragment}, {R.id.btn_gift, R.id.jifenFragment},
                {R.id.tv_num_suipian, R.id.zennerixFragment}, {R.id.tv_num_dianliang, R.id.zennerixFragment},
                {R.id.tv_wait_pay, R.id.navigation_order}, {R.id.tv_wait_send, R.id.navigation_order},
                {R.id.tv_wait_get, R.id.navigation_order}, {R.id.tv_order, R.id.navigation_order}};
        // The lit count opens the rights centre on tab 1, the order entries the order list at their status.
        String[] argument = {null, null, null, null, null, null, "tab", "tab", "initPosition", "initPosition", "initPosition", "initPosition"};
        // Each value lines up with argument: tv_num_dianliang opens the rights centre on tab 1,
        // and the four order entries give initPosition 0 to 3. The values for entries with no
        // argument are not read.
        int[] value = {0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 2, 3};
        for (int i = 0; i < entries.length; i++) {
            // Each entry is looked up again in the page's current view, because navigating back
            // rebuilds it.
            tapTo(router, shown(router).requireView().findViewById(entries[i][0]));
            NavBackStackEntry entry = nav(router).getCurrentBackStackEntry();
            assertEquals(entries[i][1], entry.getDestination().getId());
            if (argument[i] != null) {
                assertNotNull(entry.getArguments());
                // A default of -1 makes a missing argument fail the check instead of reading as 0.
                assertEquals(value[i], entry.getArguments().getInt(argument[i], -1));
            }
            nav(router).navigateUp();
            AppHarness.waitFor(() -> shown(router) instanceof MineFragment && shown(router).getView() != null);
        }
    }
}
