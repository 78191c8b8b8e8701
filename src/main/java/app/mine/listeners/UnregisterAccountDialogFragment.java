package app.mine.listeners;

import app.loader.AppUtilsKt;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.base.ToastHelper;
import app.click.ClickDispatcher;
import app.dialog.ColoredClickableSpan;
import app.main.MainViewModel;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.zj.hrsj.R;
import databinding.FragmentDialogUnregisterAccountBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import phone.login.CaptchaCallback;
import phone.login.LoginViewModel;

/**
 * Dialog that confirms account removal with an SMS code. The send-code button doubles as a
 * 60-second countdown display.
 */
public class UnregisterAccountDialogFragment extends DialogFragment {
    public static final int REQUEST_CODE = 0;
    public FragmentDialogUnregisterAccountBinding binding;
    public final Lazy helperModel$delegate;
    public final Lazy accountViewModel$delegate = LazyKt.lazy(new AccountViewModelInitializer());
    public final Lazy loginViewModel = accountViewModel$delegate; // the name the captcha callback reads
    /**
     * Fed by CountDownCoroutine from a background thread and observed in onViewCreated.
     */
    public final MutableLiveData<Integer> countDownSeconds = new MutableLiveData<>();
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));

    public final class AccountViewModelInitializer extends Lambda implements Function0 {
        public AccountViewModelInitializer() {
            super(0);
        }

        @Override
        public final LoginViewModel invoke() {
            return (LoginViewModel) new ViewModelProvider(UnregisterAccountDialogFragment.this).get(LoginViewModel.class);
        }
    }

    public final class HelperModelInitializer extends Lambda implements Function0 {
        public HelperModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return UnregisterAccountDialogFragment.helperModel_delegate$lambda$0(UnregisterAccountDialogFragment.this);
        }
    }

    public UnregisterAccountDialogFragment() {
        this.helperModel$delegate = LazyKt.lazy(new HelperModelInitializer());
    }

    public static final void onViewCreated$lambda$3(UnregisterAccountDialogFragment unregisterAccountDialogFragment, BaseResp baseResp) {
        if (Intrinsics.areEqual("200", baseResp.getCode())) {
            // The countdown starts only when the code was sent ("200"). The toast below shows for
            // both success and failure.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(unregisterAccountDialogFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CountDownCoroutine(unregisterAccountDialogFragment, null));
        }
        ToastHelper.showToast(baseResp, unregisterAccountDialogFragment.requireContext(), 0);
    }

    public static final void onViewCreated$lambda$4(UnregisterAccountDialogFragment unregisterAccountDialogFragment, Integer num) {
        // At 0 the button is re-enabled and gets back its original label.
        if (num != null && num.intValue() == 0) {
            FragmentDialogUnregisterAccountBinding enableBinding = unregisterAccountDialogFragment.binding;
            if (enableBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) enableBinding.d).setEnabled(true);
            FragmentDialogUnregisterAccountBinding resetTextBinding = unregisterAccountDialogFragment.binding;
            if (resetTextBinding != null) {
                ((Button) resetTextBinding.d).setText(unregisterAccountDialogFragment.getString(R.string.send_code));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Any other value, null included, keeps the button disabled while the seconds are shown.
        FragmentDialogUnregisterAccountBinding disableBinding = unregisterAccountDialogFragment.binding;
        if (disableBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) disableBinding.d).setEnabled(false);
        FragmentDialogUnregisterAccountBinding countTextBinding = unregisterAccountDialogFragment.binding;
        if (countTextBinding != null) {
            ((Button) countTextBinding.d).setText(num + "s");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final CaptchaCallback helperModel_delegate$lambda$0(UnregisterAccountDialogFragment unregisterAccountDialogFragment) {
        return new CaptchaCallback(unregisterAccountDialogFragment, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_dialog_unregister_account, container, false);
        // missingId tracks the view being looked up, so the exception names the first required
        // child that is absent. The lookups must keep that order.
        int missingId = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (button != null) {
            missingId = R.id.btn_send_code;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_send_code);
            if (button2 != null) {
                missingId = R.id.btn_yes;
                Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_yes);
                if (button3 != null) {
                    missingId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                    if (divider != null) {
                        missingId = R.id.et_code;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_code);
                        if (editText != null) {
                            missingId = R.id.tv_message;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                            if (textView != null) {
                                missingId = R.id.tv_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                if (textView2 != null) {
                                    // All seven children must exist before the binding is stored.
                                    // Otherwise this.binding stays unset and later access throws.
                                    FragmentDialogUnregisterAccountBinding viewBinding = new FragmentDialogUnregisterAccountBinding((ConstraintLayout) inflate, button, button2, button3, divider, editText, textView, textView2);
                                    this.binding = viewBinding;
                                    return viewBinding.a();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentDialogUnregisterAccountBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding.h).setHighlightColor(0);
        FragmentDialogUnregisterAccountBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding2.h).setMovementMethod(LinkMovementMethod.getInstance());
        FragmentDialogUnregisterAccountBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) viewBinding3.h;
        FragmentDialogUnregisterAccountBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = ((TextView) viewBinding4.h).getText();
        SpannableString spannableString = new SpannableString(text);
        // The message text must be at least 11 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(new ColoredClickableSpan(Color.parseColor("#FFE8C533")) {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                NavController navController = NavHostFragment.findNavController(UnregisterAccountDialogFragment.this);
                Bundle bundle = new Bundle();
                UnregisterAccountDialogFragment unregisterAccountDialogFragment = UnregisterAccountDialogFragment.this;
                bundle.putString("title", unregisterAccountDialogFragment.getString(R.string.unregister_notice));
                // type 3 and the title tell the policy screen which document to show.
                bundle.putInt("type", 3);
                navController.navigate(R.id.action_settingsFragment_to_policyFragment, bundle);
            }
        }, 5, 11, 33);
        textView.setText(spannableString);
        FragmentDialogUnregisterAccountBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding5.c).setOnClickListener(new UnregisterClickListener(this, 0));
        FragmentDialogUnregisterAccountBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding6.d).setOnClickListener(new ClickDispatcher(this, 23));
        FragmentDialogUnregisterAccountBinding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding7.e).setOnClickListener(new UnregisterClickListener(this, 1));
        LiveData verifyResult = ((LoginViewModel) this.accountViewModel$delegate.getValue()).verifyResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Both observers are bound to the view lifecycle. They therefore stop when the dialog view
        // is destroyed, even though the fragment may live on.
        verifyResult.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                UnregisterAccountDialogFragment.onViewCreated$lambda$3(UnregisterAccountDialogFragment.this, (BaseResp) obj);
            }
        });
        LifecycleOwner secondsLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(secondsLifecycleOwner, "viewLifecycleOwner");
        this.countDownSeconds.observe(secondsLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                UnregisterAccountDialogFragment.onViewCreated$lambda$4(UnregisterAccountDialogFragment.this, (Integer) obj);
            }
        });
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Removes the default dialog window background so that only the layout's own
            // background shows.
            window.setBackgroundDrawable(null);
            // Unit 1 is dip, so the width is 300dp in pixels, rounded to nearest by the +0.5f. At
            // density 1.5 this gives 450 px.
            window.getAttributes().width = (int) (TypedValue.applyDimension(1, 300.0f, getResources().getDisplayMetrics()) + 0.5f);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
