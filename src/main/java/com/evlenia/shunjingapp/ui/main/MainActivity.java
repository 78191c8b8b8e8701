/*
 * Hosts a UnityPlayer as the whole content view and lays a native overlay and a centered loading
 * spinner on top of it. The overlay holds navigation buttons, avatar, music toggle and integral
 * text. Every collaborator is created through a Lazy field, so whichever callback first calls
 * unityPlayer(), mediaPlayer(), viewModel() or reads a Lazy directly creates that object. onCreate
 * binds the overlay, wires listeners and LiveData observers, registers a PlayCommandReceiver with
 * LocalBroadcastManager and starts three view-model coroutines; onDestroy undoes the registration
 * and releases both players. Lifecycle, input and memory callbacks are forwarded to the Unity
 * player, and handleAction routes the "action" extra of the launching intent and of every new
 * intent.
 */
package com.evlenia.shunjingapp.ui.main;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.base.ResultObserver;

import app.binding.LayoutBindingK;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.UnityPlayer;
import com.evlenia.shunjingapp.ui.login.LoginActivity;
import com.zj.hrsj.R;

import de.hdodenhof.circleimageview.CircleImageView;

import main.GuanNoticeCoroutine;
import app.main.LevelLightObserver;
import app.main.MainActionClickListener;
import app.main.MainLiveDataObserver;
import app.main.MainNavClickListener;
import app.main.MainViewModel;
import main.ResumeCoroutine;
import main.NftUrlCoroutine;
import app.main.VersionSettingCoroutine;

import util.LifecycleUtilsKt;

public final class MainActivity extends BaseActivity implements IUnityPlayerLifecycleEvents {
    /**
     * Shared launcher; CLEAR_TOP removes any activities stacked above an existing instance of this
     * activity in its task.
     */
    public static final ActivityLauncher LAUNCHER = new ActivityLauncher();
    /** LAUNCHER under the name (field and type) most callers read it by; start is launch. */
    public static final Companion Companion = new Companion();
    /** LAUNCHER under the name ResponseObserver 7 reads. */
    public static final ActivityLauncher launcher = LAUNCHER;
    /**
     * Each Lazy runs its initializer class below once, on the first getValue, and hands back that
     * same object afterwards; loadingBarLazy and receiverLazy have no accessor and are read
     * directly, including by PlayCommandReceiver.
     */
    public final Lazy viewModelLazy;
    public final Lazy unityPlayerLazy;
    public final Lazy loadingBarLazy;
    public final Lazy mediaPlayerLazy;
    public final Lazy receiverLazy;
    /**
     * Assigned near the end of onCreate, only after every overlay view was found; updateMusic and
     * PlayCommandReceiver dereference it, so they rely on onCreate having finished.
     */
    public LayoutBindingK binding;

    public static class ActivityLauncher {
        /**
         * The "action" extra set here is what handleAction reads, both in onCreate and in
         * onNewIntent.
         */
        public final void launch(Context context, String action) {
            context.startActivity(new Intent(context, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("action", action)
            );
        }
    }

    public static final class Companion extends ActivityLauncher {
        public final void start(Context context, String action) { launch(context, action); }
    }

    public MainActivity() {
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        unityPlayerLazy = LazyKt.lazy(new UnityPlayerInitializer());
        loadingBarLazy = LazyKt.lazy(new LoadingBarInitializer());
        mediaPlayerLazy = LazyKt.lazy(new MediaPlayerInitializer());
        receiverLazy = LazyKt.lazy(new ReceiverInitializer());

    }

    /**
     * A null intent, a missing extra or an unlisted value does nothing. For example "box" opens
     * RouterActivity with destinationId R.id.boxFragment, "market" only shows a toast, and "login"
     * opens LoginActivity and posts a delayed task on the Unity player.
     */
    public final void handleAction(Intent intent) {
        String action = intent == null ? null : intent.getStringExtra("action");
        if (action == null) return;
        switch (action) {
            case "zennerix":
            case "gw_culture":
            case "box": {
                int destinationId;
                // Maps the three values that entered this block to their destination ids; since
                // only those values reach it, the default branch is never taken.
                switch (action) {
                    case "zennerix":
                        destinationId = R.id.zennerixFragment;
                        break;
                    case "gw_culture":
                        destinationId = R.id.navigation_gwculture;
                        break;
                    case "box":
                        destinationId = R.id.boxFragment;
                        break;
                    default:
                        return;
                }
                startActivity(new Intent(this, RouterActivity.class).putExtra("destinationId", destinationId));
                break;
            }
            case "market": {
                Toast.makeText(this, "敬请期待！", Toast.LENGTH_SHORT).show();
                break;
            }
            case "login": {
                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // The player is touched here, so handleAction may create it before onCreate sets
                // it as the content view.
                // The delayed action's body is not in the project; the posted task does nothing.
                unityPlayer().postDelayed(
                        () -> { },
                        1000L
                );
                break;
            }
        }
    }

    /**
     * Swaps the icon and starts or pauses the looping track; pausing is guarded by isPlaying,
     * while start is called whatever the current state.
     */
    public final void updateMusic(boolean on) {
        if (on) {
            ((ImageView) this.binding.ivMusic).setImageResource(R.mipmap.ic_music_on);
            mediaPlayer().start();
            return;
        }
        ((ImageView) this.binding.ivMusic).setImageResource(R.mipmap.ic_music_off);
        if (mediaPlayer().isPlaying()) {
            mediaPlayer().pause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent is handled before any view exists, so an activity it starts opens
        // while this one is still being set up.
        handleAction(getIntent());
        // The Unity player is the root; the overlay and spinner are added to it later as children,
        // so they draw above the scene.
        setContentView(unityPlayer());
        unityPlayer().requestFocus();
        // Inflated against the player only for layout params; it is attached at the addView below
        // once binding succeeded.
        View overlay = getLayoutInflater().inflate(R.layout.overlay_activity_main, unityPlayer(), false);
        // Look up every child of the overlay; the first one that is missing is reported by its id
        int missingId = R.id.btn_changcheng;
        LayoutBindingK binding = null;
        lookup: {
            ImageView btnChangcheng = (ImageView) ViewBindings.findChildViewById(overlay, R.id.btn_changcheng);
            if (btnChangcheng == null) break lookup;
            missingId = R.id.btn_dati;
            ImageView btnDati = (ImageView) ViewBindings.findChildViewById(overlay, R.id.btn_dati);
            if (btnDati == null) break lookup;
            missingId = R.id.btn_guochao;
            ImageView btnGuochao = (ImageView) ViewBindings.findChildViewById(overlay, R.id.btn_guochao);
            if (btnGuochao == null) break lookup;
            missingId = R.id.btn_manghe;
            ImageView btnManghe = (ImageView) ViewBindings.findChildViewById(overlay, R.id.btn_manghe);
            if (btnManghe == null) break lookup;
            missingId = R.id.btn_zennerix;
            ImageView btnZennerix = (ImageView) ViewBindings.findChildViewById(overlay, R.id.btn_zennerix);
            if (btnZennerix == null) break lookup;
            missingId = R.id.btn_shucang;
            ImageView btnShucang = (ImageView) ViewBindings.findChildViewById(overlay, R.id.btn_shucang);
            if (btnShucang == null) break lookup;
            missingId = R.id.iv_header;
            CircleImageView ivHeader = (CircleImageView) ViewBindings.findChildViewById(overlay, R.id.iv_header);
            if (ivHeader == null) break lookup;
            missingId = R.id.iv_music;
            ImageView ivMusic = (ImageView) ViewBindings.findChildViewById(overlay, R.id.iv_music);
            if (ivMusic == null) break lookup;
            missingId = R.id.layout_menu;
            LinearLayout layoutMenu = (LinearLayout) ViewBindings.findChildViewById(overlay, R.id.layout_menu);
            if (layoutMenu == null) break lookup;
            missingId = R.id.tv_integral;
            TextView tvIntegral = (TextView) ViewBindings.findChildViewById(overlay, R.id.tv_integral);
            if (tvIntegral == null) break lookup;
            binding = new LayoutBindingK((ConstraintLayout) overlay, btnChangcheng, btnDati, btnGuochao, btnManghe,
                    btnZennerix, btnShucang, ivHeader, ivMusic, layoutMenu, tvIntegral, 3);
        }
        // binding stays null only when some lookup broke out of the block.
        if (binding == null) {
            String resourceName = overlay.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        unityPlayer().addView(binding.getRoot());
        // Added after the overlay, so the spinner sits above it; Gravity.CENTER centers it in the
        // player.
        unityPlayer().addView((ProgressBar) loadingBarLazy.getValue(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        ));
        this.binding = binding;
        // The same listener class serves several views, told apart by the index;
        // MainNavClickListener gets 0 for btnChangcheng and 3 for btnGuochao.
        binding.btnChangcheng.setOnClickListener(new MainNavClickListener(this, 0));
        binding.ivHeader.setOnClickListener(new MainActionClickListener(this, 1));
        binding.btnManghe.setOnClickListener(new MainNavClickListener(this, 1));
        binding.btnDati.setOnClickListener(new MainActionClickListener(this, 2));
        binding.tvIntegral.setOnClickListener(new MainNavClickListener(this, 2));
        binding.btnZennerix.setOnClickListener(new MainActionClickListener(this, 3));
        binding.btnGuochao.setOnClickListener(new MainNavClickListener(this, 3));
        binding.btnShucang.setOnClickListener(new MainActionClickListener(this, 4));
        // Observing with this activity as owner delivers values only while it is started and drops
        // the observers when it is destroyed.
        viewModel().user.observe(this, new MainLiveDataObserver(this, 2));
        viewModel().levels.observe(this, LevelLightObserver.instance);
        binding.ivMusic.setOnClickListener(new MainActionClickListener(this, 0));
        viewModel().musicOn.observe(this, new MainLiveDataObserver(this, 0));
        viewModel().notice.observe(this, new ResultObserver(this, 12));
        // Comes after the player's requestFocus, so the focus ends on tvIntegral.
        binding.tvIntegral.requestFocus();

        viewModel().versionSetting.observe(this, new MainLiveDataObserver(this, 1));

        BroadcastReceiver receiver = (BroadcastReceiver) this.receiverLazy.getValue();
        // The same action string PlayCommandReceiver checks before reading a command.
        IntentFilter filter = new IntentFilter("com.ChangCheng.ChangCheng.action.AndroidPlay");
        // The scene's commands come through the LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // Launched on every onCreate, so a recreated activity starts these three jobs again on the
        // same view model.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionSettingCoroutine(viewModel()));
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GuanNoticeCoroutine(viewModel()));
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NftUrlCoroutine(viewModel()));
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate.
        BroadcastReceiver receiver = (BroadcastReceiver)this.receiverLazy.getValue();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

        // A released MediaPlayer can't be reused, and the Lazy keeps returning this same instance.
        mediaPlayer().release();
        unityPlayer().destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is reloaded and ResumeCoroutine launched on every resume, before the
        // multi-window check.
        viewModel().loadUser();
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeCoroutine(viewModel()));
        // Unity resumes here only when resizable windows are off or the multi-window mode changed
        // to true; with resizable windows onStart resumes it instead.
        if (MultiWindowSupport.getAllowResizableWindow(this) && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this))
            return;
        unityPlayer().resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Boolean musicOn = (Boolean) viewModel().musicOn.getValue();
        // A musicOn with no value yet is treated as off.
        if (musicOn == null) musicOn = false;
        updateMusic(musicOn);
        // With resizable windows the player resumes and pauses on start and stop, staying live
        // while visible but unfocused; otherwise onResume and onPause do it.
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return;
        unityPlayer().resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Music pauses on every stop, whatever the multi-window setting.
        if (mediaPlayer().isPlaying()) {
            mediaPlayer().pause();
        }
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return;
        unityPlayer().pause();
    }

    @Override
    public void onUnityPlayerQuitted() {
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // The task goes to the background instead of this activity finishing.
        moveTaskToBack(true);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to Unity; the rest take the normal route, which
        // reaches onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return unityPlayer().injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public final UnityPlayer unityPlayer() {
        return (UnityPlayer)this.unityPlayerLazy.getValue();
    }

    public final MediaPlayer mediaPlayer() {
        return (MediaPlayer)this.mediaPlayerLazy.getValue();
    }

    public final MainViewModel viewModel() {
        return (MainViewModel)this.viewModelLazy.getValue();
    }

    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        unityPlayer().configurationChanged(config);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return unityPlayer().injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return unityPlayer().injectEvent(event);
    }

    /**
     * Unity sees every key release first; back never reaches the default handling and only moves
     * the task to the background, while the return value is Unity's.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean consumed = unityPlayer().injectEvent(event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(true);
                break;
        }
        return consumed;
    }

    public void onLowMemory() {
        super.onLowMemory();
        unityPlayer().lowMemory();
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        unityPlayer().newIntent(intent);
        handleAction(intent);
    }

    public void onPause() {
        super.onPause();
        // Saves the current multi-window mode through MultiWindowSupport before deciding whether
        // to pause.
        MultiWindowSupport.saveMultiWindowMode(this);
        if (MultiWindowSupport.getAllowResizableWindow(this)) return;
        unityPlayer().pause();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return unityPlayer().injectEvent(event);
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the most severe running level makes Unity free memory; other levels go to super
        // alone.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            unityPlayer().lowMemory();
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        unityPlayer().windowFocusChanged(hasFocus);
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Scoped to this activity, so the same MainViewModel outlives configuration
            // recreation.
            return new ViewModelProvider(MainActivity.this).get(MainViewModel.class);
        }
    }

    private final class UnityPlayerInitializer extends Lambda implements Function0 {
        public UnityPlayerInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The activity is both the context and the IUnityPlayerLifecycleEvents listener, so
            // onUnityPlayerUnloaded and onUnityPlayerQuitted are called here.
            return new UnityPlayer(MainActivity.this, MainActivity.this);
        }
    }

    private final class LoadingBarInitializer extends Lambda implements Function0 {
        public LoadingBarInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ProgressBar bar = new ProgressBar(MainActivity.this);
            bar.setIndeterminateTintList(ColorStateList.valueOf(Color.GRAY));
            return bar;
        }
    }

    private final class MediaPlayerInitializer extends Lambda implements Function0 {
        public MediaPlayerInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // create returns an already prepared player, which lets updateMusic call start
            // directly; looping keeps the track repeating.
            MediaPlayer player = MediaPlayer.create(MainActivity.this, R.raw.audio_main);
            player.setLooping(true);
            return player;
        }
    }

    private final class ReceiverInitializer extends Lambda implements Function0 {
        public ReceiverInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The receiver keeps this activity to reach its binding, view model and spinner.
            return new PlayCommandReceiver(MainActivity.this);
        }
    }
}
