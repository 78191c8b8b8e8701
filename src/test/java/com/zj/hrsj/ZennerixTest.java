package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ChangCheng.ChangCheng.AndroidPlay;

import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.evlenia.shunjingapp.ui.mine.PolicyFragment;
import com.evlenia.shunjingapp.ui.zennerix.ZennerixFragment;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.zennerix.CompositeRecordFragment;
import app.zennerix.ExchangeRecordFragment;
import app.zennerix.GoodsListFragment;
import app.zennerix.JigsawComposeDialog;
import app.zennerix.LightTabFragment;
import app.zennerix.LightTipDialog;
import app.zennerix.RightsFragment;
import app.zennerix.ZennerixExchangeFragment;
import stubserver.StubServer;

/** The rights centre: its tabs, the fragments tab's compose, the light tab's light-up and the exchange tab's lists. */
@RunWith(RobolectricTestRunner.class)
public class ZennerixTest extends FreshApp {
    private ActivityController<MainActivity> main;
    private RouterActivity router;
    private ActivityController<RouterActivity> routerController;

    @Before
    public void setUp() throws Exception {
        AppHarness.storeUser(server);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.scene(main.get(), 6666);
    }

    /** The overlay's rights-centre button, as the user taps it. */
    private ZennerixFragment openFromOverlay() throws Exception {
        main.get().findViewById(R.id.btn_zennerix).performClick();
        routerController = AppHarness.followController(main.get());
        router = routerController.get();
        return AppHarness.shown(router, ZennerixFragment.class);
    }

    @Test
    public void theOverlayOpensTheExchangeTabAChosenTabOutlivesATurnTheRulesShowAndBackLeaves() throws Exception {
        ZennerixFragment first = openFromOverlay();
        RadioButton exchangeTab = first.binding.rbTabExchange, fragmentTab = first.binding.rbTabFragment;
        assertTrue(exchangeTab.isChecked() && underlined(exchangeTab) && !underlined(fragmentTab));
        AppHarness.waitFor(() -> ((ZennerixExchangeFragment) first.exchangeTab.getValue()).isVisible());
        // The checked tab is the underlined one.
        fragmentTab.performClick();
        assertTrue(underlined(fragmentTab) && !underlined(exchangeTab));
        AppHarness.waitFor(() -> ((RightsFragment) first.fragmentTab.getValue()).isVisible());
        // The device turned re-creates the screen: the chosen tab's page shows, alone.
        routerController.recreate();
        router = routerController.get();
        ZennerixFragment zennerix = AppHarness.shown(router, ZennerixFragment.class);
        AppHarness.waitFor(() -> ((RightsFragment) zennerix.fragmentTab.getValue()).isVisible());
        AppHarness.letAppAct();
        assertTrue(((RadioButton) zennerix.binding.rbTabFragment).isChecked());
        assertEquals(1, AppHarness.shownChildren(zennerix.requireView().findViewById(R.id.layout_container)));
        zennerix.requireView().findViewById(R.id.rule).performClick();
        PolicyFragment policy = AppHarness.shown(router, PolicyFragment.class);
        AppHarness.waitFor(() -> String.join("\n", AppHarness.texts(policy.requireView())).contains("集齐碎片合成拼图"));
        policy.requireView().findViewById(R.id.iv_back).performClick();
        AppHarness.shown(router, ZennerixFragment.class).requireView().findViewById(R.id.iv_back).performClick();
        assertTrue(router.isFinishing());
    }

    /** From the mine page's lit-level count (tab 1): the fragments tab; after the rules and back, compose twice, each showing its own result. */
    @Test
    public void composeAsksTheServerAndEachComposeShowsItsOwnResult() throws Exception {
        main.get().findViewById(R.id.iv_header).performClick();
        router = AppHarness.follow(main.get());
        AppHarness.shown(router, MineFragment.class).requireView().findViewById(R.id.tv_num_dianliang).performClick();
        ZennerixFragment zennerix = AppHarness.shown(router, ZennerixFragment.class);
        assertTrue(((RadioButton) zennerix.binding.rbTabFragment).isChecked());
        RightsFragment rights = (RightsFragment) zennerix.fragmentTab.getValue();
        AppHarness.waitFor(() -> shownPage(rights) != null);
        // The rules and back: the pager shows again the pages it had, which a compose must refresh.
        rulesAndBack(zennerix);
        Button compose = (Button) rights.binding.btnCompose;
        AppHarness.waitFor(() -> rights.adapter != null && compose.isEnabled());
        assertEquals(3, rights.adapter.getItemCount());
        // The piece counts shown are the server's: what the first jigsaw needs, then what the user holds.
        showsPieces(rights, "已合成1件", List.of("3", "砖石碎片", "2", "垛口碎片"), List.of("5", "2", "3", "1", "0", "1"));
        compose.performClick();
        AppHarness.waitFor(() -> composeDialog(rights) != null);
        assertEquals("合成成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, num(server, "fragments", 0, "count"));
        showsPieces(rights, "已合成2件", List.of("3", "砖石碎片", "2", "垛口碎片"), List.of("2", "0", "3", "1", "0", "1"));
        assertEquals("城墙拼图", server.state().getAsJsonArray("compositeRecords").get(0).getAsJsonObject().get("jigsawName").getAsString());
        AppHarness.waitFor(() -> composeDialog(rights) == null);
        AppHarness.waitFor(() -> !compose.isEnabled());
        assertEquals("碎片不足", compose.getText().toString());
        // The second piece can be composed, but its fragments are gone on the server by the time the user taps.
        ((ViewPager2) rights.binding.pager).setCurrentItem(1, false);
        AppHarness.waitFor(compose::isEnabled);
        server.state().getAsJsonArray("fragments").get(2).getAsJsonObject().addProperty("count", 0);
        compose.performClick();
        AppHarness.waitFor(() -> "碎片不足，无法合成".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(composeDialog(rights));
    }

    /** Light tab: a level the jigsaws cover is lit on the server, shows lit and the scene lights it; a refusal is told. */
    @Test
    public void lightUpLightsTheLevelOnTheServerOnScreenAndInTheScene() throws Exception {
        setNum("jigsaws", 0, "quantity", 3);
        setNum("jigsaws", 1, "quantity", 1);
        setNum("jigsaws", 2, "quantity", 1);
        ZennerixFragment zennerix = openFromOverlay();
        zennerix.requireView().findViewById(R.id.rb_tab_light).performClick();
        LightTabFragment light = (LightTabFragment) zennerix.lightTab.getValue();
        AppHarness.waitFor(() -> light.getView() != null);
        RecyclerView levels = light.requireView().findViewById(R.id.rv_level), jigsaws = light.requireView().findViewById(R.id.rv_jigsaw);
        AppHarness.waitFor(() -> jigsaws.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, jigsaws.getAdapter().getItemCount());
        assertEquals("城墙拼图：3件", ((TextView) jigsaws.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        LightTipDialog tip = tapLight(light, levels, 1);
        assertEquals("点亮将消耗以上拼图", ((TextView) tip.requireDialog().findViewById(R.id.tv_tip)).getText().toString());
        tip.requireDialog().findViewById(R.id.btn_ok).performClick();
        AppHarness.waitFor(() -> !tip.isAdded());
        assertEquals("点亮成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().getAsJsonArray("levels").get(1).getAsJsonObject().get("onLevel").getAsBoolean());
        AppHarness.waitFor(() -> levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_light).getVisibility() == View.GONE);
        levels.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("已点亮", ShadowToast.getTextOfLatestToast());
        // Back on the main view, the scene hears the lit level when it reports ready.
        main.pause().resume();
        AppHarness.scene(main.get(), 6666);
        AppHarness.waitFor(() -> AndroidPlay.Companion.litLevels.contains(2));
        // The third level is covered too, but its jigsaw is used elsewhere before the user confirms.
        LightTipDialog second = tapLight(light, levels, 2);
        setNum("jigsaws", 2, "quantity", 0);
        second.requireDialog().findViewById(R.id.btn_ok).performClick();
        AppHarness.waitFor(() -> "拼图不足，无法点亮".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(second.isAdded());
        AppHarness.letAppAct();
        assertEquals(View.VISIBLE, levels.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_light).getVisibility());
    }

    /** Exchange tab: composite and exchange records and the goods grid page from the server to their ends (the goods count asked again after the rules and back); a goods item opens its details. */
    @Test
    public void recordsAndGoodsPageFromTheServerAndAGoodsItemOpensItsDetails() throws Exception {
        ZennerixFragment zennerix = openFromOverlay();
        ZennerixExchangeFragment exchange = (ZennerixExchangeFragment) zennerix.exchangeTab.getValue();
        CompositeRecordFragment composite = (CompositeRecordFragment) pageOf(exchange, 0);
        pageToEnd(composite.binding.recyclerView, composite.getContentAdapter(), 15, 16);
        exchange.requireView().findViewById(R.id.rb_record_exchange).performClick();
        ExchangeRecordFragment records = (ExchangeRecordFragment) pageOf(exchange, 1);
        pageToEnd(records.binding.recyclerView, records.getContentAdapter(), 15, 16);
        exchange.requireView().findViewById(R.id.rb_exchange).performClick();
        GoodsListFragment goods = (GoodsListFragment) pageOf(exchange, 2);
        AppHarness.waitFor(() -> "1次".equals(goods.binding.tvNumExchange.getText().toString()));
        pageToEnd(goods.binding.layoutList.recyclerView, goods.getContentAdapter(), 15, 16);
        // The rules and back: the goods page, shown again, asks for the count each time it is chosen.
        setNum("users", 0, "convertibleQuantity", 2);
        rulesAndBack(zennerix);
        exchange.requireView().findViewById(R.id.rb_record_compose).performClick();
        exchange.requireView().findViewById(R.id.rb_exchange).performClick();
        AppHarness.waitFor(() -> "2次".equals(goods.binding.tvNumExchange.getText().toString()));
        RecyclerView grid = goods.binding.layoutList.recyclerView;
        grid.scrollToPosition(0);
        AppHarness.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        MarketGoodsDetailsActivity details = AppHarness.follow(router);
        assertEquals("八达岭长城门票", ((Sku) details.getIntent().getParcelableExtra("product")).getProductName());
    }

    private static boolean underlined(RadioButton tab) {
        return tab.getCompoundDrawables()[3] != null;
    }

    /** The rules page opened from the centre, and back from it. */
    private void rulesAndBack(ZennerixFragment zennerix) throws Exception {
        zennerix.requireView().findViewById(R.id.rule).performClick();
        AppHarness.shown(router, PolicyFragment.class).requireView().findViewById(R.id.iv_back).performClick();
        AppHarness.shown(router, ZennerixFragment.class);
    }

    /** The page the pager shows (its current item's view), once laid out. */
    private static View shownPage(RightsFragment rights) {
        ViewPager2 pager = (ViewPager2) rights.binding.pager;
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    /** Waits until the page shown (the first jigsaw's) shows its composed count, the pieces it needs (counts and names) and the counts of the pieces held. */
    private static void showsPieces(RightsFragment rights, String composed, List<String> need, List<String> held) throws Exception {
        AppHarness.waitFor(() -> {
            View page = shownPage(rights);
            List<String> details = page == null ? List.of() : AppHarness.texts(page.findViewById(R.id.layout_container_fragment_details));
            return page != null && composed.contentEquals(((TextView) page.findViewById(R.id.tv_num)).getText())
                    && AppHarness.texts(page.findViewById(R.id.layout_container_fragment_need)).equals(need)
                    && IntStream.range(0, details.size()).filter(i -> i % 2 == 0).mapToObj(details::get).collect(Collectors.toList()).equals(held);
        });
    }

    private static JigsawComposeDialog composeDialog(RightsFragment rights) {
        for (Fragment f : rights.getChildFragmentManager().getFragments()) if (f instanceof JigsawComposeDialog) return (JigsawComposeDialog) f;
        return null;
    }

    private static int num(StubServer server, String list, int index, String key) {
        return server.state().getAsJsonArray(list).get(index).getAsJsonObject().get(key).getAsInt();
    }

    private void setNum(String list, int index, String key, int value) {
        server.state().getAsJsonArray(list).get(index).getAsJsonObject().addProperty(key, value);
    }

    /** Taps the light button of the level row and returns the tip dialog it opens. */
    private static LightTipDialog tapLight(LightTabFragment light, RecyclerView levels, int position) throws Exception {
        AppHarness.waitFor(() -> levels.getAdapter().getItemCount() > position);
        levels.scrollToPosition(position);
        AppHarness.waitFor(() -> levels.findViewHolderForAdapterPosition(position) != null);
        levels.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_light).performClick();
        AppHarness.waitFor(() -> light.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LightTipDialog && f.isResumed()));
        return (LightTipDialog) light.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof LightTipDialog && f.isResumed()).findFirst().get();
    }

    private static Fragment pageOf(ZennerixExchangeFragment exchange, int page) throws Exception {
        AppHarness.waitFor(() -> exchange.getChildFragmentManager().findFragmentByTag("f" + page) != null
                && exchange.getChildFragmentManager().findFragmentByTag("f" + page).isResumed());
        return exchange.getChildFragmentManager().findFragmentByTag("f" + page);
    }

    /** Waits for the first page, scrolls to its end as the user does, and waits for the next, the last one. */
    private static void pageToEnd(RecyclerView list, RecyclerView.Adapter<?> content, int first, int all) throws Exception {
        AppHarness.waitFor(() -> content.getItemCount() == first);
        list.scrollToPosition(first);
        AppHarness.waitFor(() -> content.getItemCount() == all);
        list.scrollToPosition(all);
        AppHarness.letAppAct();
        assertEquals(all, content.getItemCount());
    }
}
