/*
 * Shows a tip for one Level as a dialog: the level's name, the parts it needs and whether it can
 * be composed, with the buttons set up to match. The Level is read lazily from the arguments on
 * first use. The ZennerixViewModel is also resolved lazily, from the grandparent fragment's store.
 * onCreateView binds the layout, and onActivityCreated then sizes the window, attaches click
 * dispatchers and fills the texts, so the view must exist before that second step.
 */
package app.zennerix;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.evlenia.shunjingapp.data.model.Intermediate;
import com.evlenia.shunjingapp.data.model.Level;
import com.zj.hrsj.R;

import java.util.List;

import app.base.BaseFragment;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.loader.LightTipBinding;

/**
 * Bottom-sheet-style tip for one Level from the "level" argument; its view model is the
 * ZennerixViewModel instance scoped to the grandparent fragment.
 */
public final class LightTipDialog extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only by onCreateView; onActivityCreated dereferences it without a null check.
     */
    public LightTipBinding binding;
    public final Lazy levelLazy;
    public final ViewModelLazy viewModelLazy;

    public LightTipDialog() {
        // Reads the level passed in the arguments.
        final class LevelArgumentProvider extends Lambda implements Function0 {
            public LevelArgumentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = LightTipDialog.this.getArguments();
                // Null when the dialog has no arguments or no "level" entry; getLevel then returns
                // null, and onActivityCreated leaves the texts as laid out.
                return arguments != null ? (Level) arguments.getParcelable("level") : null;
            }
        }
        levelLazy = LazyKt.lazy(new LevelArgumentProvider());
        // The view model is shared with the grandparent fragment.
        final class ParentFragmentProvider extends Lambda implements Function0 {
            public ParentFragmentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireParentFragment throws IllegalStateException unless both a parent and a
                // grandparent exist, so the dialog must be added under a fragment that itself has
                // a parent.
                Fragment fragment = LightTipDialog.this.requireParentFragment().requireParentFragment();
                return fragment;
            }
        }
        // One lazy owner is shared by the store, extras and factory providers, so all three
        // resolve the same grandparent fragment, and they resolve it only once.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(new ParentFragmentProvider()));
        // Nothing is created here; the view model is looked up or built in the grandparent's store
        // on the first getViewModel call.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ZennerixViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_light_tip_dialog, container, false);
        int viewId = R.id.btn_cancel;
        // viewId always holds the id being checked, so a missing view throws with that view's
        // resource name.
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            viewId = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(view, R.id.btn_ok);
            if (btnOk != null) {
                viewId = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    viewId = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (tvName != null) {
                        viewId = R.id.tv_need;
                        TextView tvNeed = (TextView) ViewBindings.findChildViewById(view, R.id.tv_need);
                        if (tvNeed != null) {
                            viewId = R.id.tv_tip;
                            TextView tvTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip);
                            if (tvTip != null) {
                                binding = new LightTipBinding((ConstraintLayout) view,
                                        btnCancel, btnOk, layout, tvName, tvNeed, tvTip);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public ViewModel getViewModelOwner() {
        // Hands back the shared ZennerixViewModel, so base-class code works on the grandparent's
        // instance.
        return getViewModel();
    }

    public Level getLevel() {
        return (Level) levelLazy.getValue();
    }

    public ZennerixViewModel getViewModel() {
        return (ZennerixViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the window's background drawable, so none is drawn behind the layout.
                window.setBackgroundDrawable(null);
                WindowManager.LayoutParams params = window.getAttributes();
                // 300dp is converted to pixels for this display and rounded to the nearest pixel.
                // At a density of 1.5 that is 450.0 + 0.5, which gives a width of 450.
                float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
                params.width = (int) (applyDimension + 0.5F);
            }
        }
        // Both buttons hand their clicks to dispatcher objects built with this dialog and a
        // distinct int.
        binding.btnOk.setOnClickListener(new DispatchingClickListener(this, 24));
        binding.btnCancel.setOnClickListener(new ClickDispatcher(this, 26));
        Level level = getLevel();
        if (level != null) {
            binding.tvName.setText(level.getLevelName());
            List<Intermediate> synthesisLevelList = level.getSynthesisLevelList();
            // A null list and an empty list are both skipped, which leaves tvNeed unchanged.
            List<Intermediate> list = (synthesisLevelList == null) ? null : synthesisLevelList.isEmpty() ? null : synthesisLevelList;
            if (list != null) {
                for (Intermediate intermediate : list) {
                    // Appends one line per part: the name, the quantity and "件" with no separator,
                    // so a part named A with quantity 3 adds "A3件". The text is appended, not
                    // replaced.
                    binding.tvNeed.append(intermediate.getName() + intermediate.getJigsawQuantity() + "件\n");
                }
            }
            int okTextId;
            // When composition is possible, both buttons show and OK reads R.string.know.
            // Otherwise only OK shows, reading R.string.confirm, and the tip text takes a separate
            // color.
            if (level.getMeetSynthesis()) {
                binding.tvTip.setText(getString(R.string.light_tip_available));
                binding.tvTip.setTextColor(Color.BLACK);
                binding.btnOk.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.VISIBLE);
                okTextId = R.string.know;
            } else {
                binding.tvTip.setText(getString(R.string.light_tip_unavailable));
                binding.tvTip.setTextColor(Color.parseColor("#FFEA5A5A"));
                binding.btnOk.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.GONE);
                okTextId = R.string.confirm;
            }
            binding.btnOk.setText(getString(okTextId));
        }
    }
}
