/*
 * Shows a bottom dialog for choosing how many units of a goods item to exchange for points.
 * onCreate reads the goods from the "goods" argument and requests an exchange check for one unit;
 * onCreateView binds the layout's views into a LayoutBindingK; onViewCreated fills in the name and
 * points and attaches the close, minus, plus and OK handlers, which read and write the binding and
 * goods. The JifenViewModel is taken from the grandparent fragment's store, so the dialog shares
 * its state with that fragment. Its checkExchangeState and exchangeState are observed for the
 * view's lifetime.
 */
package app.lottery;

import android.view.WindowManager;
import android.view.Gravity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseFragment;
import app.base.ResponseObserver;
import app.base.ResultObserver;
import app.binding.LayoutBindingK;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import com.evlenia.shunjingapp.data.model.Goods;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;

public final class SelectNumDialogFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the arguments in onCreate; the plus and minus handlers skip their points update
     * when it is null.
     */
    public Goods goods;
    /**
     * Assigned in onCreateView and read by onViewCreated and by the OK, plus and minus handlers,
     * so none of them may run before the view exists.
     */
    public LayoutBindingK binding;
    public final ViewModelLazy viewModelLazy;

    public SelectNumDialogFragment() {
        // The view model is shared with the grandparent fragment
        final class ParentOfParentProvider extends Lambda implements Function0 {
            public ParentOfParentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Both calls throw IllegalStateException when a parent is missing, so the dialog
                // must sit two levels below the fragment that owns the view model.
                Fragment fragment = SelectNumDialogFragment.this.requireParentFragment().requireParentFragment();
                return fragment;
            }
        }
        ParentOfParentProvider ownerProducer = new ParentOfParentProvider();
        Lazy ownerLazy = LazyKt.lazy(new DialogOwnerProvider(ownerProducer));
        // The grandparent is first looked up on the first getViewModel call.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JifenViewModel.class), new DialogViewModelStoreProvider(ownerLazy), new DialogCreationExtrasProvider(ownerLazy), new DialogViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public ViewModel getViewModelOwner() {
        // Gives BaseFragment the same shared view model that getViewModel returns.
        return getViewModel();
    }

    public final JifenViewModel getViewModel() {
        return (JifenViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Goods goods = (Goods) arguments.getParcelable("goods");
            if (goods != null) {
                JifenViewModel viewModel = getViewModel();
                // The view model outlives this dialog in the grandparent's store, so
                // checkExchangeResult is cleared before the check for one unit starts.
                viewModel.checkExchangeResult.setValue(null);
                viewModel.checkExchange(goods.getIntegral(), 1);
            }
            this.goods = goods;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(com.zj.hrsj.R.layout.fragment_select_num_dialog_jifen, container, false);
        // id always holds the view being looked up, so when a lookup returns null, the exception
        // below names that view. Example: if btn_plus is missing, the first two lookups succeed,
        // id is btn_plus, and the message ends with its resource name.
        int id = com.zj.hrsj.R.id.btn_minus;
        ImageView btnMinus = (ImageView) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.btn_minus);
        if (btnMinus != null) {
            id = com.zj.hrsj.R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.btn_ok);
            if (btnOk != null) {
                id = com.zj.hrsj.R.id.btn_plus;
                ImageView btnPlus = (ImageView) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.btn_plus);
                if (btnPlus != null) {
                    id = com.zj.hrsj.R.id.divider;
                    View divider = ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.divider);
                    if (divider != null) {
                        id = com.zj.hrsj.R.id.iv_close;
                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.iv_close);
                        if (ivClose != null) {
                            id = com.zj.hrsj.R.id.iv_photo;
                            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.iv_photo);
                            if (ivPhoto != null) {
                                id = com.zj.hrsj.R.id.tv_exchange_rule;
                                TextView tvExchangeRule = (TextView) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.tv_exchange_rule);
                                if (tvExchangeRule != null) {
                                    id = com.zj.hrsj.R.id.tv_jifen;
                                    TextView tvJifen = (TextView) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.tv_jifen);
                                    if (tvJifen != null) {
                                        id = com.zj.hrsj.R.id.tv_name;
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.tv_name);
                                        if (tvName != null) {
                                            id = com.zj.hrsj.R.id.tv_num;
                                            TextView tvNum = (TextView) ViewBindings.findChildViewById(view, com.zj.hrsj.R.id.tv_num);
                                            if (tvNum != null) {
                                                // Only reached when all ten views were found.
                                                LayoutBindingK bind = new LayoutBindingK((ConstraintLayout) view, btnMinus, btnOk, btnPlus,
                                                        divider, ivClose, ivPhoto, tvExchangeRule, tvJifen, tvName, tvNum);
                                                this.binding = bind;
                                                return bind.getRoot();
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LayoutBindingK binding = this.binding;
        // OK launches the exchange through CartClickListener action 0; plus goes through the same
        // class with action 1.
        binding.btnOk.setOnClickListener(new CartClickListener(this, 0));
        ((TextView) binding.tvName).setText(this.goods != null ? this.goods.getName() : null);
        ((TextView) binding.tvJifen).setText(String.valueOf(this.goods != null ? Integer.valueOf(this.goods.getIntegral()) : null));
        // Close dismisses through action 0; minus uses action 1 of the same listener.
        binding.ivClose.setOnClickListener(new DialogMinusOrDismissListener(this, 0));
        binding.btnPlus.setOnClickListener(new CartClickListener(this, 1));
        binding.btnMinus.setOnClickListener(new DialogMinusOrDismissListener(this, 1));
        // The observers use the view lifecycle, so they stop when the view is destroyed even
        // though the view model remains in the grandparent.
        getViewModel().checkExchangeState.observe(getViewLifecycleOwner(), new ResponseObserver(this, 6));
        getViewModel().exchangeState.observe(getViewLifecycleOwner(), new ResultObserver(this, 11));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // Both the dialog and its window may be null; the layout settings are applied only when
        // both exist.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawable(null);
            // The dialog is bottom-aligned, fills
            // the window and has no background drawable.
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        }
    }
}
