/*
 * Builds the profile screen: child views are looked up by hand into a FragmentMineBinding, then
 * click listeners and an advertisement banner are wired and the screen is fed from two view
 * models. MineViewModel is scoped to the fragment itself and starts its advertisement load once,
 * in onCreate. MainViewModel comes from the host activity's store through the three provider
 * lambdas in this package, so it is shared with that activity. onCreateView must succeed before
 * onViewCreated, because onViewCreated reads the binding field that onCreateView sets. Observers
 * are registered against the view lifecycle owner, so each recreated view registers fresh ones.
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
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.base.ResponseObserver;
import app.base.ResultObserver;
import app.base.StatefulFragment;

import binding.FragmentMineBinding;

import com.evlenia.shunjingapp.data.model.User;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zj.hrsj.R;

import core.app.MultiListener;

import util.LifecycleUtilsKt;

import app.data.coroutine.UserRepository;

import de.hdodenhof.circleimageview.CircleImageView;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import app.main.MainViewModel;
import app.main.OrderCountCoroutine;
import app.main.UserInfoCoroutine;

import app.mine.listeners.AdvertisementBannerAdapter;
import app.mine.listeners.MineAdvertisementCoroutine;
import app.mine.listeners.MineClickListener;
import app.mine.listeners.MineNavClickListener;
import app.mine.listeners.MineViewModel;
import app.mine.listeners.NoOpClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class MineFragment extends StatefulFragment {
    /**
     * Set by onCreateView only once every required child view is found. onViewCreated dereferences
     * it without a null check, so it must not run before onCreateView has succeeded.
     */
    public FragmentMineBinding binding;
    public User user;
    /**
     * Resolved on first getValue rather than in the constructor, because a fragment has no
     * ViewModelStore until it is attached. The provider uses this fragment as owner, so the view
     * model lives as long as the fragment, not the activity.
     */
    public final Lazy mineViewModel;
    /**
     * Backed by the activity's store, factory and creation extras through the three provider
     * lambdas, so every fragment of the same activity asking for MainViewModel gets one shared
     * instance. Reading it before the fragment is attached makes requireActivity throw.
     */
    public final ViewModelLazy mainViewModel;
    /**
     * Cached per fragment instance: the factory builds a new adapter on each invoke, but the Lazy
     * calls it only once, so the same adapter is reused when the view is recreated.
     */
    public final Lazy bannerAdapter;
    /**
     * Read by the banner listener and the banner observer; it carries no state of its own.
     */
    public static final int defaultFlag = 0;

    public MineFragment() {
        super();
        final class MineViewModelInitializer extends Lambda implements Function0 {
            public MineViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (MineViewModel) new ViewModelProvider(MineFragment.this).get(MineViewModel.class);
            }
        }
        Function0 mineViewModelInitializer = new MineViewModelInitializer();
        this.mineViewModel = LazyKt.lazy(mineViewModelInitializer);
        this.mainViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        BannerAdapterFactory bannerAdapterFactory = BannerAdapterFactory.INSTANCE;
        this.bannerAdapter = LazyKt.lazy(bannerAdapterFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first access creates MineViewModel. Launching from onCreate means the advertisement
        // load starts once per fragment instance, not every time the view is rebuilt.
        MineViewModel viewModel = (MineViewModel) this.mineViewModel.getValue();
        // The coroutine is given the view model and launched in the scope getViewModelScope
        // returns for it, with the default start mode, so onCreate returns without waiting for it.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MineAdvertisementCoroutine(viewModel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would also make inflate return the container rather than
        // the layout root.
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Each lookup first stores its resource id in id, so when a lookup returns null and the
        // chain falls through, id still holds the id of the view that was missing. Example: if
        // tv_phone is absent, every check up to tv_order passes, id is left as R.id.tv_phone, and
        // the exception names that resource.
        int id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.btn_gift;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.iv_bg_header;
                ImageView ivBgHeader = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivBgHeader != null) {
                    id = R.id.iv_bg_order;
                    ImageView ivBgOrder = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivBgOrder != null) {
                        id = R.id.iv_header;
                        CircleImageView ivHeader = (CircleImageView) ViewBindings.findChildViewById(view, id);
                        if (ivHeader != null) {
                            id = R.id.iv_return;
                            ImageView ivReturn = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivReturn != null) {
                                id = R.id.tv_address;
                                TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvAddress != null) {
                                    id = R.id.tv_feedback;
                                    TextView tvFeedback = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvFeedback != null) {
                                        id = R.id.tv_jifen;
                                        TextView tvJifen = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvJifen != null) {
                                            id = R.id.tv_label_dianliang;
                                            TextView tvLabelDianliang = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvLabelDianliang != null) {
                                                id = R.id.tv_label_jifen;
                                                TextView tvLabelJifen = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvLabelJifen != null) {
                                                    id = R.id.tv_name;
                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvName != null) {
                                                        id = R.id.tv_num_dianliang;
                                                        TextView tvNumDianliang = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvNumDianliang != null) {
                                                            id = R.id.tv_num_jifen;
                                                            TextView tvNumJifen = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvNumJifen != null) {
                                                                id = R.id.tv_num_suipian;
                                                                TextView tvNumSuipian = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvNumSuipian != null) {
                                                                    id = R.id.tv_order;
                                                                    TextView tvOrder = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvOrder != null) {
                                                                        id = R.id.tv_phone;
                                                                        TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvPhone != null) {
                                                                            id = R.id.tv_settings;
                                                                            TextView tvSettings = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvSettings != null) {
                                                                                id = R.id.tv_suipian;
                                                                                TextView tvSuipian = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvSuipian != null) {
                                                                                    id = R.id.tv_user_info;
                                                                                    TextView tvUserInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvUserInfo != null) {
                                                                                        id = R.id.tv_wait_get;
                                                                                        TextView tvWaitGet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvWaitGet != null) {
                                                                                            id = R.id.tv_wait_get_number;
                                                                                            TextView tvWaitGetNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvWaitGetNumber != null) {
                                                                                                id = R.id.tv_wait_pay;
                                                                                                TextView tvWaitPay = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tvWaitPay != null) {
                                                                                                    id = R.id.tv_wait_pay_number;
                                                                                                    TextView tvWaitPayNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvWaitPayNumber != null) {
                                                                                                        id = R.id.tv_wait_send;
                                                                                                        TextView tvWaitSend = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvWaitSend != null) {
                                                                                                            id = R.id.tv_wait_send_number;
                                                                                                            TextView tvWaitSendNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvWaitSendNumber != null) {
                                                                                                                // Reached only when every lookup above found its
                                                                                                                // view. The cast requires the layout's root element
                                                                                                                // to be a ConstraintLayout; otherwise a
                                                                                                                // ClassCastException is thrown.
                                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                this.binding = new FragmentMineBinding(root, banner, button, ivHeader, ivReturn, tvAddress, tvFeedback, tvJifen, tvLabelDianliang, tvLabelJifen, tvName, tvNumDianliang, tvNumJifen, tvNumSuipian, tvOrder, tvPhone, tvSettings, tvSuipian, tvUserInfo, tvWaitGet, tvWaitGetNumber, tvWaitPay, tvWaitPayNumber, tvWaitSend, tvWaitSendNumber);
                                                                                                                return root;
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
                    }
                }
            }
        }
        // Any failed lookup ends here. getResourceName turns the saved id into its full resource
        // name for the message, and the exception stops the view from being created.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each listener gets this fragment and an integer. Views below that share a listener class
        // and integer get separate but equally built listener instances.
        this.binding.ivReturn.setOnClickListener(new MineNavClickListener(this, 0));

        // Name, avatar and user-info text all get MineClickListener with 3, so a tap anywhere on
        // these three views is handled alike.
        View[] profileViews = new View[3];
        TextView tvName = this.binding.tvName;
        profileViews[0] = tvName;
        CircleImageView ivHeader = this.binding.ivHeader;
        profileViews[1] = ivHeader;
        TextView tvUserInfo = this.binding.tvUserInfo;
        profileViews[2] = tvUserInfo;
        for (int i = 0; i < 3; i++) {
            profileViews[i].setOnClickListener(new MineClickListener(this, 3));
        }

        // A view keeps only one click listener, and btnGift is given a MineNavClickListener
        // further down, so that later listener is the one left in place.
        this.binding.btnGift.setOnClickListener(NoOpClickListener.INSTANCE);
        this.binding.tvAddress.setOnClickListener(new MineClickListener(this, 4));
        this.binding.tvSettings.setOnClickListener(new MineNavClickListener(this, 3));
        this.binding.tvJifen.setOnClickListener(new MineClickListener(this, 5));
        this.binding.btnGift.setOnClickListener(new MineNavClickListener(this, 4));

        // Each number-and-label pair here and in the two groups below shares one listener class
        // and integer, so tapping either text of a pair gives the same handling.
        TextView[] jifenViews = new TextView[2];
        jifenViews[0] = this.binding.tvNumJifen;
        jifenViews[1] = this.binding.tvLabelJifen;
        for (int i = 0; i < 2; i++) {
            jifenViews[i].setOnClickListener(new MineClickListener(this, 6));
        }

        TextView[] dianliangViews = new TextView[2];
        dianliangViews[0] = this.binding.tvNumDianliang;
        dianliangViews[1] = this.binding.tvLabelDianliang;
        for (int i = 0; i < 2; i++) {
            dianliangViews[i].setOnClickListener(new MineNavClickListener(this, 5));
        }

        TextView[] suipianViews = new TextView[2];
        suipianViews[0] = this.binding.tvNumSuipian;
        suipianViews[1] = this.binding.tvSuipian;
        for (int i = 0; i < 2; i++) {
            suipianViews[i].setOnClickListener(new MineClickListener(this, 7));
        }

        // The integers are not unique across the two listener classes: tvWaitGet and tvWaitPay
        // both pass 1, but to different classes.
        this.binding.tvFeedback.setOnClickListener(new MineClickListener(this, 0));
        this.binding.tvWaitPay.setOnClickListener(new MineNavClickListener(this, 1));
        this.binding.tvWaitGet.setOnClickListener(new MineClickListener(this, 1));
        this.binding.tvWaitSend.setOnClickListener(new MineNavClickListener(this, 2));
        this.binding.tvOrder.setOnClickListener(new MineClickListener(this, 2));
        // getBannerAdapter returns the same cached adapter here and in the next statement, so the
        // listener set here belongs to the adapter the banner displays.
        this.getBannerAdapter().setOnBannerListener(new MultiListener(this, 10));
        // Banner's setters return the banner, which lets the adapter, lifecycle observer and
        // indicator be chained. requireContext throws if the fragment is detached at this point.
        this.binding.banner.setAdapter(this.getBannerAdapter()).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this.requireContext()));
        // Observing with the view lifecycle owner rather than the fragment stops observers from
        // piling up across view recreations. The observer is registered before loadUser is called.
        this.getMainViewModel().user.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 11));
        this.getMainViewModel().loadUser();
        MainViewModel mainViewModel = this.getMainViewModel();
        // Only load the user's data when someone is signed in
        if (UserRepository.cachedUser != null) {
            // cachedUser is checked once per view creation, so a sign-in that happens while this
            // view exists starts these loads only when onViewCreated runs again. The two launches
            // are independent: neither awaits the other, so the code fixes no order between the
            // user-info and order-count work.
            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoCoroutine(mainViewModel));
            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderCountCoroutine(mainViewModel));
        }
        ((MineViewModel) this.mineViewModel.getValue()).bannersState.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 20));
    }

    /**
     * The first call creates the adapter through BannerAdapterFactory; later calls, including
     * those after a view recreation, return that same instance.
     */
    public final AdvertisementBannerAdapter getBannerAdapter() {
        return (AdvertisementBannerAdapter) this.bannerAdapter.getValue();
    }

    /**
     * The first call resolves the activity-scoped view model and needs the fragment attached to an
     * activity; later calls return the cached instance.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the superclass; the binding field keeps its last value until the next
        // onCreateView replaces it.
        super.onDestroyView();
    }
}
