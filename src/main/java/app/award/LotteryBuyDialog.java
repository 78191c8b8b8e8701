/*
 * Presents the lottery purchase screen in a dialog window: a package list, a payment radio group,
 * a tip text and an OK button. The constructor sets up two lazy values, a BoxViewModel kept in the
 * parent fragment's store and a LotteryAdapter made on first use. onCreate starts loading the pay
 * configuration in the view model's coroutine scope, and onCreateView checks the layout and binds
 * it. onViewCreated builds the tip text, wires the click, item, refresh and LiveData listeners,
 * and attaches the adapter. The binding field, set in onCreateView, is the state shared by these
 * later steps.
 */
package app.award;

import android.view.WindowManager;
import android.view.Gravity;
import android.text.Spanned;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;

import app.base.ResultObserver;

import app.app.binding.FragmentBuyLotteryBinding;

import app.click.DispatchingClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

import app.app.select.ItemSelectListener;

import com.zj.hrsj.R;

import core.app.MultiListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

public final class LotteryBuyDialog extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Filled only by onCreateView. Each read below checks it again and throws Kotlin's
     * uninitialized-property exception when it is still unset.
     */
    public FragmentBuyLotteryBinding binding;
    /**
     * Built with createViewModelLazy. The view model is looked up only on the first getViewModel
     * call, which onCreate makes.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Caches the single adapter from AdapterFactory, so listeners and setAdapter all get the same
     * instance through getAdapter.
     */
    public final Lazy adapterLazy;

    public LotteryBuyDialog() {
        // The view model is shared with the parent fragment
        final class ParentFragmentProvider extends Lambda implements Function0 {
            public ParentFragmentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireParentFragment throws when this fragment has no parent fragment, so the
                // dialog must be added from inside another fragment. The lookup runs only when the
                // view model is first requested.
                Fragment fragment = LotteryBuyDialog.this.requireParentFragment();
                return fragment;
            }
        }
        ParentFragmentProvider parentProvider = new ParentFragmentProvider();
        // One lazy owner is shared by the store, extras and factory providers, so the parent is
        // looked up once and all three read the same owner.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(parentProvider));
        // This fragment is passed as a fallback: its own default factory is used when the parent
        // offers none.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BoxViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        AdapterFactory factory = AdapterFactory.INSTANCE;
        // The adapter is built on the first getAdapter call, not here.
        this.adapterLazy = LazyKt.lazy(factory);
    }

    @Override // app.base.BaseFragment
    public final ViewModel getViewModelOwner() {
        // The BaseFragment hook receives the shared BoxViewModel and resolves the lazy if needed.
        return getViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the framework attaches the returned root.
        View root = inflater.inflate(R.layout.fragment_dialog_buy_lottery, container, false);
        // id always holds the id being looked up, so the exception below names the first view
        // missing from the layout.
        int id = R.id.btn_ok;
        Button btnOk = (Button) ViewBindings.findChildViewById(root, R.id.btn_ok);
        if (btnOk != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, R.id.divider);
            if (divider != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
                if (ivClose != null) {
                    id = R.id.rb_ali;
                    RadioButton rbAli = (RadioButton) ViewBindings.findChildViewById(root, R.id.rb_ali);
                    if (rbAli != null) {
                        id = R.id.rb_wx;
                        RadioButton rbWx = (RadioButton) ViewBindings.findChildViewById(root, R.id.rb_wx);
                        if (rbWx != null) {
                            id = R.id.recyclerView_lottery;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView_lottery);
                            if (recyclerView != null) {
                                id = R.id.refreshLayout;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                                if (refreshLayout != null) {
                                    id = R.id.rg_pay;
                                    RadioGroup rgPay = (RadioGroup) ViewBindings.findChildViewById(root, R.id.rg_pay);
                                    if (rgPay != null) {
                                        id = R.id.tv_jifen;
                                        TextView tvJifen = (TextView) ViewBindings.findChildViewById(root, R.id.tv_jifen);
                                        if (tvJifen != null) {
                                            id = R.id.tv_method;
                                            TextView tvMethod = (TextView) ViewBindings.findChildViewById(root, R.id.tv_method);
                                            if (tvMethod != null) {
                                                id = R.id.tv_reason;
                                                TextView tvReason = (TextView) ViewBindings.findChildViewById(root, R.id.tv_reason);
                                                if (tvReason != null) {
                                                    // Reached only when all eleven views exist; the
                                                    // ConstraintLayout root is what the method returns.
                                                    this.binding = new FragmentBuyLotteryBinding((ConstraintLayout) root, btnOk, divider, ivClose, rbAli, rbWx, recyclerView, refreshLayout, rgPay, tvJifen, tvMethod, tvReason);
                                                    return this.binding.getRoot();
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        boolean showTip;
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getBoolean yields false for an absent key, so missing arguments and a missing "showTip"
        // key both hide the tip group.
        if (arguments != null && arguments.getBoolean("showTip")) {
            showTip = true;
        } else {
            showTip = false;
        }
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding = this.binding;
        if (fragmentBuyLotteryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE, not INVISIBLE, so the hidden group takes no layout space.
        fragmentBuyLotteryBinding.tipGroup.setVisibility(showTip ? View.VISIBLE : View.GONE);
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding2 = this.binding;
        if (fragmentBuyLotteryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tip text follows the same flag: tip_bug_lottery when the group is shown,
        // tip_select_lottery otherwise.
        fragmentBuyLotteryBinding2.tvTip.setText(getString(showTip ? R.string.tip_bug_lottery : R.string.tip_select_lottery));
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding3 = this.binding;
        if (fragmentBuyLotteryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With a transparent highlight and LinkMovementMethod, any clickable spans in the tip
        // respond to taps without a coloured highlight.
        fragmentBuyLotteryBinding3.tvTip.setHighlightColor(Color.TRANSPARENT);
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding4 = this.binding;
        if (fragmentBuyLotteryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBuyLotteryBinding4.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding5 = this.binding;
        if (fragmentBuyLotteryBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Two line breaks separate the prompt from the notice appended below.
        fragmentBuyLotteryBinding5.tvTip.append("\n");
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding6 = this.binding;
        if (fragmentBuyLotteryBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBuyLotteryBinding6.tvTip.append("\n");
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding7 = this.binding;
        if (fragmentBuyLotteryBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tipView = fragmentBuyLotteryBinding7.tvTip;
        SpannableString notice = new SpannableString(getString(R.string.tip_bug_lottery_notice));
        // The span covers the whole notice string and is
        // applied before appending, so only the notice is coloured, not the earlier prompt.
        notice.setSpan(new ForegroundColorSpan(Color.parseColor("#FF620B")), 0, notice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.append(notice);
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding8 = this.binding;
        if (fragmentBuyLotteryBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close icon uses DialogClickListener case 0 and the option view uses case 1.
        fragmentBuyLotteryBinding8.ivClose.setOnClickListener(new DialogClickListener(this, 0));
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding9 = this.binding;
        if (fragmentBuyLotteryBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // OK is handled by the shared dispatcher under case 7.
        fragmentBuyLotteryBinding9.btnOk.setOnClickListener(new DispatchingClickListener(this, 7));
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding10 = this.binding;
        if (fragmentBuyLotteryBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBuyLotteryBinding10.optionView.setOnClickListener(new DialogClickListener(this, 1));
        // Item taps go through ItemSelectListener case 2. This listener is set on the cached
        // adapter before the list receives it.
        getAdapter().setOnItemClickListener(new ItemSelectListener(this, 2));
        // The list receives the same cached adapter instance that got the item listener.
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding11 = this.binding;
        if (fragmentBuyLotteryBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fragmentBuyLotteryBinding11.recyclerView).setAdapter(getAdapter());
        // Pull-to-refresh goes to MultiListener case 2.
        FragmentBuyLotteryBinding fragmentBuyLotteryBinding12 = this.binding;
        if (fragmentBuyLotteryBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) fragmentBuyLotteryBinding12.refreshLayout).setOnRefreshListener(new MultiListener(this, 2));
        // The three LiveData streams are observed with the view lifecycle owner, so the observers
        // are removed when the view is destroyed and added again on the next onViewCreated. Pay
        // config and order use PayResultObserver cases 0 and 1; share config uses ResultObserver
        // case 4.
        getViewModel().payConfigView.observe(getViewLifecycleOwner(), new PayResultObserver(this, 0));
        getViewModel().shareConfigView.observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
        getViewModel().orderView.observe(getViewLifecycleOwner(), new PayResultObserver(this, 1));
    }

    public final LotteryAdapter getAdapter() {
        // The first call runs AdapterFactory and caches the result; later calls return that same
        // adapter.
        return (LotteryAdapter) this.adapterLazy.getValue();
    }

    /** getAdapter() under the name DispatchingClickListener 7 reads. */
    public final LotteryAdapter getLotteryAdapter() { return getAdapter(); }

    public final BoxViewModel getViewModel() {
        // The first call fetches or creates the view model in the parent's store; later calls
        // return the cached one.
        return (BoxViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both the dialog and its window are null-checked, so window setup is skipped when either
        // is absent.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(null);
                // The window fills the screen and is anchored at the bottom.
                window.getAttributes().gravity = Gravity.BOTTOM;
                window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        // This is the first access to the view-model lazy, so the parent fragment is looked up
        // during onCreate.
        super.onCreate(savedInstanceState);
        BoxViewModel viewModel = getViewModel();
        // PayConfigLoader starts at once in viewModelScope. That scope is cancelled when the view
        // model is cleared, not when this dialog is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayConfigLoader(viewModel));
    }
}
