/*
 * Shows the welcome screen and routes the user onward to MainActivity. In onCreate it gets the
 * lazily built WelcomeViewModel and starts the user, privacy-dialog and district fetch jobs in
 * that view model's coroutine scope. It also inflates and checks the layout, wires the three
 * clickable views, and observes the user, advertisement and response data. Navigation goes through
 * navigateToMain, which NavigateRunnable calls through a weak reference, passing "login" when no
 * user is held. Messages queued on the optional handler are dropped on navigation and on destroy.
 */
package com.evlenia.shunjingapp.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.ResponseObserver;
import app.binding.WelcomeBinding;
import app.click.ClickDispatcher;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.welcome.DistrictFetchJob;
import app.welcome.PrivacyDialogFetchJob;
import app.welcome.UserFetchJob;
import app.welcome.WelcomeClickListener;
import app.welcome.WelcomeObserver;
import app.welcome.WelcomeViewModel;

import com.evlenia.shunjingapp.data.model.Advertisement;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.zj.hrsj.R;

import java.lang.ref.WeakReference;

import util.LifecycleUtilsKt;

public final class WelcomeActivity extends BaseActivity {

    /** The value ClickDispatcher's default branch reads (not otherwise used). */
    public static final int defaultMode = 0;

    /**
     * NavigateRunnable reads this: while it is null, the intent to MainActivity carries the action
     * "login"; otherwise the action extra is null.
     */
    public User user;

    public Advertisement advertisement;

    public WelcomeBinding binding;

    /**
     * Optional; when non-null, both navigateToMain and onDestroy clear every callback and message
     * queued on it.
     */
    public Handler handler;

    /**
     * Holds the WelcomeViewModel behind getViewModel; it is built on first access, which in this
     * class happens in onCreate, not during construction.
     */
    public final Lazy viewModelLazy;

    public WelcomeActivity() {
        // Creates the view model on first access
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The provider is keyed to this activity, so repeated lookups return the one view
                // model kept in the activity's store.
                return new ViewModelProvider(WelcomeActivity.this).get(WelcomeViewModel.class);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    public final WelcomeViewModel getViewModel() {
        return (WelcomeViewModel) this.viewModelLazy.getValue();
    }

    public final void navigateToMain(String action) {
        // With NEW_TASK plus CLEAR_TOP, a MainActivity already in the task is reused and the
        // activities above it are cleared; the "action" extra may be null.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("action", action));
        finish();
        // Cleared after finish so nothing still queued on the handler runs after this navigation.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WelcomeViewModel viewModel = getViewModel();
        // The user and privacy-dialog fetches start before the layout exists; they run in the view
        // model's scope, so they survive configuration changes and are cancelled when the view
        // model is cleared.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserFetchJob(viewModel));
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyDialogFetchJob(viewModel));
        // The observer is tied to this activity's lifecycle, so LiveData delivers only while the
        // activity is at least started and removes the observer on destroy.
        getViewModel().userData.observe(this, new WelcomeObserver(this, 0));
        View view = getLayoutInflater().inflate(R.layout.fragment_welcome, null, false);
        // id tracks the view being looked up, so a null lookup leads to an exception that names
        // that view; e.g. a layout without tv_jump_over reaches the throw with id =
        // R.id.tv_jump_over.
        int id = R.id.btn_details;
        Button btnDetails = (Button) ViewBindings.findChildViewById(view, R.id.btn_details);
        if (btnDetails != null) {
            id = R.id.iv_bg_launcher;
            ImageView ivBgLauncher = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_launcher);
            if (ivBgLauncher != null) {
                id = R.id.tv_jump_over;
                Button tvJumpOver = (Button) ViewBindings.findChildViewById(view, R.id.tv_jump_over);
                if (tvJumpOver != null) {
                    id = R.id.tv_owner;
                    TextView tvOwner = (TextView) ViewBindings.findChildViewById(view, R.id.tv_owner);
                    if (tvOwner != null) {
                        // binding is assigned only after all four views are found, and every line
                        // after this depends on it being non-null.
                        this.binding = new WelcomeBinding((ConstraintLayout) view, btnDetails, ivBgLauncher, tvJumpOver, tvOwner, 6);
                        setContentView(this.binding.getRoot());
                        this.binding.btnDetails.setOnClickListener(new WelcomeClickListener(this, 0));
                        this.binding.tvJumpOver.setOnClickListener(new ClickDispatcher(this, 28));
                        this.binding.ivBgLauncher.setOnClickListener(new WelcomeClickListener(this, 1));
                        // The advertisement observer and district fetch are set up only after the
                        // binding exists and the content view is set.
                        getViewModel().advertisementData.observe(this, new WelcomeObserver(this, 1));
                        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DistrictFetchJob(viewModel));
                        getViewModel().responseData.observe(this, new ResponseObserver(this, 19));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four child views is absent; getResourceName turns the
        // tracked id into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending callbacks so none of them run against the destroyed activity.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Navigation work meant to be posted; it holds the activity only weakly so a queued runnable
     * does not keep a finished activity in memory.
     */
    public static final class NavigateRunnable implements Runnable {
        public WeakReference<WelcomeActivity> welcomeActivityWeakRef;

        public NavigateRunnable(WelcomeActivity activity) {
            this.welcomeActivityWeakRef = new WeakReference<>(activity);
        }

        @Override
        public final void run() {
            WeakReference<WelcomeActivity> weakReference = this.welcomeActivityWeakRef;
            // The field is public and mutable; if it was set to null, run fails with Kotlin's
            // uninitialized-property error and the throw after it is never reached.
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("welcomeActivityWeakRef");
                throw null;
            }
            WelcomeActivity welcomeActivity = (WelcomeActivity) weakReference.get();
            // A cleared reference means the activity is gone, so nothing is done.
            if (welcomeActivity != null) {
                welcomeActivity.navigateToMain(welcomeActivity.user == null ? "login" : null);
            }
        }
    }
}
