/*
 * Builds the system settings screen: it finds and binds its child views by hand, gives each entry
 * a click listener, shows a cache size that a coroutine computes, and shows the logout and
 * unregister entries only while a user is loaded. Two view models take part. A SettingsViewModel
 * is held in the fragment's own store, and a MainViewModel is taken from the activity's store
 * through the three provider objects, so other screens of that activity share it. onCreateView
 * must set the binding before onViewCreated runs, because every step there reads it without a null
 * check.
 */
package com.evlenia.shunjingapp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import app.base.StatefulFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.evlenia.shunjingapp.data.model.User;
import com.zj.hrsj.R;
import util.LifecycleUtilsKt;
import databinding.FragmentSettingsBinding;
import androidx.viewbinding.ViewBindings;
import app.main.MainViewModel;
import app.mine.listeners.CacheSizeCoroutine;
import app.mine.listeners.SettingsViewModel;
import app.mine.listeners.SettingsClickListener;
import app.mine.listeners.SettingsMenuClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import titlebar.TitleBarBinding;

//=========================================
// Class Declaration
//=========================================
public final class SettingsFragment extends StatefulFragment {
    /**
     * Null until onCreateView finds every required view; onViewCreated and the observers it
     * registers read it directly, so it must be set by then.
     */
    public FragmentSettingsBinding binding;
    /**
     * Computed once, on first read, by SettingsViewModelLoader; that first read must come after
     * the fragment is attached, because the loader asks the fragment for its view model store.
     */
    public final Lazy settingsViewModelLazy = LazyKt.lazy(new SettingsViewModelLoader());
    /**
     * Resolves MainViewModel with the activity's store, factory and creation extras, each supplied
     * by a provider object, so every fragment of that activity that resolves it this way gets the
     * same instance.
     */
    public final ViewModelLazy sharedViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new SettingsViewModelStoreProvider(this), new SettingsCreationExtrasProvider(this), new SettingsViewModelFactoryProvider(this));

    public SettingsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // missingId is moved to each ID just before that lookup, so when a lookup returns null the
        // chain falls through with missingId naming the first absent view.
        int missingId = R.id.btn_logout;

        Button btnLogout = (Button) ViewBindings.findChildViewById(view, R.id.btn_logout);
        if (btnLogout != null) {
            missingId = R.id.layout_title_bar;
            View titleBarView = ViewBindings.findChildViewById(view, R.id.layout_title_bar);
            if (titleBarView != null) {
                // The title bar gets its own TitleBarBinding, which exposes the tvTitle and ivBack
                // views that onViewCreated uses.
                TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

                missingId = R.id.tv_about_us;
                TextView tvAboutUs = (TextView) ViewBindings.findChildViewById(view, R.id.tv_about_us);
                if (tvAboutUs != null) {
                    missingId = R.id.tv_cache;
                    TextView tvCache = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cache);
                    if (tvCache != null) {
                        missingId = R.id.tv_contact;
                        TextView tvContact = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contact);
                        if (tvContact != null) {
                            missingId = R.id.tv_label_clear_cache;
                            TextView tvLabelClearCache = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label_clear_cache);
                            if (tvLabelClearCache != null) {
                                missingId = R.id.tv_label_version;
                                TextView tvLabelVersion = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label_version);
                                if (tvLabelVersion != null) {
                                    missingId = R.id.tv_privacy;
                                    TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_privacy);
                                    if (tvPrivacy != null) {
                                        missingId = R.id.tv_unregister;
                                        TextView tvUnregister = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unregister);
                                        if (tvUnregister != null) {
                                            missingId = R.id.tv_user_agreement;
                                            TextView tvUserAgreement = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_agreement);
                                            if (tvUserAgreement != null) {
                                                missingId = R.id.tv_version;
                                                TextView tvVersion = (TextView) ViewBindings.findChildViewById(view, R.id.tv_version);
                                                if (tvVersion != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root view is cast to ConstraintLayout, so changing
                                                    // the layout's root type would make this cast fail.
                                                    binding = new FragmentSettingsBinding(
                                                            (ConstraintLayout) view,
                                                            btnLogout,
                                                            titleBar,
                                                            tvAboutUs,
                                                            tvCache,
                                                            tvContact,
                                                            tvLabelClearCache,
                                                            tvLabelVersion,
                                                            tvPrivacy,
                                                            tvUnregister,
                                                            tvUserAgreement,
                                                            tvVersion
                                                    );
                                                    return binding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if tv_contact is absent, missingId still holds R.id.tv_contact,
        // and the message ends with that ID's full resource name.
        String missingIdName = view.getResources().getResourceName(missingId);
        // Throwing instead of returning a partial view means a layout that lacks any of these IDs
        // fails at inflation, not later with a null view reference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Title bar
        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).tvTitle).setText(R.string.system_settings);
        ((ImageView) ((TitleBarBinding) binding.layoutTitleBar).ivBack).setOnClickListener(new SettingsClickListener(this, 0));

        // Menu actions
        ((TextView) binding.tvUserAgreement).setOnClickListener(new SettingsClickListener(this, 1));
        ((TextView) binding.tvPrivacy).setOnClickListener(new SettingsMenuClickListener(this, 0));

        // Display version
        ((TextView) binding.tvVersion).setText("V1.1.3");

        // Menu actions
        binding.tvLabelClearCache.setOnClickListener(new SettingsClickListener(this, 3));
        // Each listener gets this fragment and a number. Within each listener class, the numbers
        // on this screen are 0 to 3 with none repeated, so the class and the number together
        // identify one action. Clear-cache is attached to its label view, not to tvCache.
        binding.tvAboutUs.setOnClickListener(new SettingsMenuClickListener(this, 1));
        ((Button) binding.btnLogout).setOnClickListener(new SettingsMenuClickListener(this, 2));
        ((TextView) binding.tvContact).setOnClickListener(new SettingsClickListener(this, 2));
        ((TextView) binding.tvUnregister).setOnClickListener(new SettingsMenuClickListener(this, 3));

        // Cache size observer
        LiveData cacheSize = getSettingsViewModel().cacheSize;
        // The value is cast to String and written to tvCache; because the observer is bound to the
        // view lifecycle owner, LiveData stops delivering once this view is destroyed.
        cacheSize.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                String cacheText = (String) value;
                binding.tvCache.setText(cacheText);
            }
        });

        final SettingsViewModel settingsViewModel = getSettingsViewModel();

        // The coroutine runs in a scope taken from settingsViewModel, not from the view lifecycle,
        // and a new one is launched each time the view is created; EmptyCoroutineContext adds
        // nothing, so the scope's own context applies.
        BuildersKt.launch(
                LifecycleUtilsKt.getViewModelScope(settingsViewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new CacheSizeCoroutine(settingsViewModel)
        );

        // user lives in the activity-shared MainViewModel, so a value posted there by any screen
        // of the activity reaches this observer while this view exists.
        LiveData userLiveData = getSharedViewModel().user;
        userLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                User user = (User) value;

                int logoutVisibility;
                // With no user, the unregister entry and the logout button both become GONE.
                // With a user, both become VISIBLE. The two views always share one visibility.
                if (user == null) {
                    ((TextView) binding.tvUnregister).setVisibility(View.GONE);
                    logoutVisibility = View.GONE;
                } else {
                    ((TextView) binding.tvUnregister).setVisibility(View.VISIBLE);
                    logoutVisibility = View.VISIBLE;
                }

                ((Button) binding.btnLogout).setVisibility(logoutVisibility);
            }
        });

        // The load is requested after the observer is attached, and LiveData also hands a newly
        // active observer the current value, so the views reflect the user either way.
        getSharedViewModel().loadUser();
    }

    @Override
    public final ViewModel getViewModelOwner() {
        // The base class is given the shared MainViewModel here, not SettingsViewModel.
        return getSharedViewModel();
    }

    public final MainViewModel getSharedViewModel() {
        // The field declaration ties this lazy to MainViewModel, which makes the cast hold; the
        // first read creates or fetches the instance.
        return (MainViewModel) sharedViewModelLazy.getValue();
    }

    /**
     * The same activity-wide view model, under the name the logout confirmation reads.
     */
    public final MainViewModel getMainViewModel() {
        return getSharedViewModel();
    }

    public final SettingsViewModel getSettingsViewModel() {
        // The first call creates the view model through SettingsViewModelLoader; later calls
        // return the same one.
        return (SettingsViewModel) settingsViewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class; no settings state is set up at creation time.
        super.onCreate(savedInstanceState);
    }

    //=========================================
    // Inner Classes
    //=========================================

    final class SettingsViewModelLoader extends Lambda implements Function0 {
        public SettingsViewModelLoader() {
            super(0);
        }

        /**
         * ViewModelProvider(SettingsFragment.this) uses the fragment's own store, so repeated
         * calls within the fragment's life yield the same SettingsViewModel.
         */
        @Override
        public final Object invoke() {
            return (SettingsViewModel) new ViewModelProvider(SettingsFragment.this).get(SettingsViewModel.class);
        }
    }
}
