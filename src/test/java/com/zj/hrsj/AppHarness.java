package com.zj.hrsj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.data.coroutine.SpDataStore;
import app.data.coroutine.UserDataStore;
import app.data.coroutine.UserRepository;
import remote.ServiceCreator;
import stubserver.StubServer;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.zj.hrsj.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlinx.coroutines.flow.FlowKt;

/**
 * What the tests and the start command share: the stub server the app talks to, waiting for the app's
 * background work, following the activities it starts, and reading what a screen shows.
 */
public final class AppHarness {
    private AppHarness() {}

    /**
     * The app as just installed, talking to a fresh stub server on a free port: its two DataStores are
     * emptied (their delegates live as long as the test JVM, across tests) and no user is in memory.
     */
    public static StubServer freshApp() throws Exception {
        StubServer server = StubServer.start(0);
        ServiceCreator.setBaseUrl(server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        for (DataStore<Preferences> store : List.of(SpDataStore.getSpDataStore(context), UserDataStore.getUserDataStore(context))) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(store, (preferences, edited) -> {
                preferences.clear();
                return Unit.INSTANCE;
            }, done));
        }
        UserRepository.cachedUser = null;
        // No WeChat payment asked for yet (a test waits for its app id as the sign that one was).
        WXPayEntryActivity.appId = null;
        // Robolectric's media player knows no media of its own: every source plays as an hour-long clip
        // (a short one, looped by the background music, floods the main looper as app time passes).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        return server;
    }

    /** Runs the main looper, 100 ms of app time a step, until the condition holds (10 s of real time at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lets the app act: runs the main looper for five steps of 100 ms of app time, with real time between for its background work. */
    public static void letAppAct() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Waits for the activity the given one starts and creates, starts and resumes it as Android would. */
    public static <T extends Activity> T follow(Activity from) throws InterruptedException {
        return AppHarness.<T>followController(from).get();
    }

    /** follow, giving the activity's controller: recreate() on it is the device turned. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> followController(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, started[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** How many of the group's children are shown (a tab container's pages). */
    public static long shownChildren(ViewGroup group) {
        return java.util.stream.IntStream.range(0, group.getChildCount()).filter(i -> group.getChildAt(i).getVisibility() == View.VISIBLE).count();
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Draws the view, once its pending layout has run, into target/screens/NAME.png. */
    public static void screenshot(View view, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs a data-layer block as the view models do, withContext(repository.dispatcher, block), and returns its result. */
    public static <T> T call(CoroutineDispatcher dispatcher, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> BuildersKt.withContext(dispatcher, block, done));
    }

    /** Stores the server's current user as the app's logged-in user, as a login does, and returns it. */
    public static User storeUser(StubServer server) throws InterruptedException {
        User user = new Gson().fromJson(server.currentUser(), User.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new UserRepository().cacheUser(user, done));
        return user;
    }

    /** A stored setting of the "settings" DataStore (privacy consent, music, cached texts), or null. */
    public static <T> T setting(Preferences.Key<T> key) throws InterruptedException {
        DataStore<Preferences> store = SpDataStore.getSpDataStore(RuntimeEnvironment.getApplication());
        Preferences preferences = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> FlowKt.first(store.getData(), done));
        return preferences.get(key);
    }

    /** Sends a command of the Unity scene as the scene does (6666: loaded; 4400..: jumps; 5500..: level details). */
    public static void scene(Context context, int command) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.ChangCheng.ChangCheng.action.AndroidPlay").putExtra("unityCommand", command));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity as the splash opens it for a stored user, once the scene reports it has loaded. */
    public static MainActivity readyMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        scene(main, 6666);
        waitFor(() -> main.binding.getRoot().getVisibility() == View.VISIBLE);
        return main;
    }

    /** The fragment the activity's nav host (nav_host_fragment_activity_router) shows, once it is there and of the type. */
    public static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity router, Class<T> type) throws InterruptedException {
        androidx.fragment.app.FragmentManager host = router.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_router).getChildFragmentManager();
        waitFor(() -> type.isInstance(host.getPrimaryNavigationFragment()));
        return type.cast(host.getPrimaryNavigationFragment());
    }

    /** Scrolls the list to its end, as the user does, until the rows adapter holds as many rows (the next pages loaded). */
    public static void scrollUntil(androidx.recyclerview.widget.RecyclerView list, androidx.recyclerview.widget.RecyclerView.Adapter<?> rows, int count) throws InterruptedException {
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return rows.getItemCount() == count;
        });
    }

    /** Pulls the list down as the user does: the refresh layout shows its spinner and calls its listener. */
    public static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
