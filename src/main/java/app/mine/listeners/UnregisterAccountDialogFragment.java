/*
 * Shows a dialog for unregistering the account, guarded by a verification code. onCreateView looks
 * up the views by hand into a binding that every later step reads. onViewCreated makes part of the
 * message a link to a notice page, wires the three buttons, and observes the login view model's
 * verifyResult and the local countDownSeconds. A verify answer of "200" starts CountDownCoroutine
 * on the IO dispatcher. Its posted seconds keep the send button disabled with an "Ns" label until
 * 0 re-enables it. MainViewModel comes from the activity's store through the three supplier
 * objects, so this dialog shares it with the activity.
 */
package app.mine.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

public class UnregisterAccountDialogFragment extends DialogFragment {
    public static final int REQUEST_CODE = 0;
    /**
     * Assigned only in onCreateView. Every reader throws if it is read before then.
     */
    public FragmentDialogUnregisterAccountBinding binding;
    /**
     * Built on first read, as a CaptchaCallback bound to this dialog.
     */
    public final Lazy captchaCallback;
    /**
     * ViewModelProvider(this) uses this dialog's own store, so this LoginViewModel and its
     * verifyResult belong to the dialog alone, unlike viewModel.
     */
    public final Lazy loginViewModel = LazyKt.lazy(new LoginViewModelInitializer());
    /**
     * Written from the IO coroutine with postValue and read on the main thread by the observer set
     * in onViewCreated.
     */
    public final MutableLiveData<Integer> countDownSeconds = new MutableLiveData<>();
    /**
     * Uses the activity's store, default factory and default extras, so it returns the same
     * MainViewModel instance that the activity's store holds for other screens.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));

    /**
     * Runs on the first read of loginViewModel, which happens in onViewCreated while the fragment
     * is attached and its store can be reached.
     */
    public final class LoginViewModelInitializer extends Lambda implements Function0 {
        public LoginViewModelInitializer() {
            super(0);
        }

        @Override
        public final LoginViewModel invoke() {
            return (LoginViewModel) new ViewModelProvider(UnregisterAccountDialogFragment.this).get(LoginViewModel.class);
        }
    }

    public final class CaptchaCallbackInitializer extends Lambda implements Function0 {
        public CaptchaCallbackInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return UnregisterAccountDialogFragment.createCaptchaCallback(UnregisterAccountDialogFragment.this);
        }
    }

    public UnregisterAccountDialogFragment() {
        this.captchaCallback = LazyKt.lazy(new CaptchaCallbackInitializer());
    }

    /**
     * Only "200" starts a countdown, and each such answer launches a new one. The toast is shown
     * for success and failure alike. The coroutine runs in the fragment's lifecycle scope on the
     * IO dispatcher, which is why the seconds are posted rather than set.
     */
    public static final void onVerifyResult(UnregisterAccountDialogFragment fragment, BaseResp baseResp) {
        if (Intrinsics.areEqual("200", baseResp.getCode())) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CountDownCoroutine(fragment));
        }
        ToastHelper.showToast(baseResp, fragment.requireContext(), 0);
    }

    /**
     * Only an exact 0 restores the button. For example, 42 disables it and shows "42s", and 0
     * enables it and shows the send_code string again.
     */
    public static final void onCountDownSecond(UnregisterAccountDialogFragment fragment, Integer seconds) {
        if (seconds != null && seconds.intValue() == 0) {
            FragmentDialogUnregisterAccountBinding enableBinding = fragment.binding;
            if (enableBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) enableBinding.btnSendCode).setEnabled(true);
            FragmentDialogUnregisterAccountBinding resetTextBinding = fragment.binding;
            if (resetTextBinding != null) {
                ((Button) resetTextBinding.btnSendCode).setText(fragment.getString(R.string.send_code));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FragmentDialogUnregisterAccountBinding disableBinding = fragment.binding;
        if (disableBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) disableBinding.btnSendCode).setEnabled(false);
        FragmentDialogUnregisterAccountBinding countTextBinding = fragment.binding;
        if (countTextBinding != null) {
            ((Button) countTextBinding.btnSendCode).setText(seconds + "s");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Used by the lazy captchaCallback field, so the callback is only built when that field is
     * first read.
     */
    public static final CaptchaCallback createCaptchaCallback(UnregisterAccountDialogFragment fragment) {
        return new CaptchaCallback(fragment, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned root itself.
        View rootView = inflater.inflate(R.layout.fragment_dialog_unregister_account, container, false);
        // Holds the id being looked up at each step, so the exception names the first missing
        // view; if btn_yes is absent, the message names btn_yes.
        int missingId = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.btn_send_code;
            Button btnSendCode = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_send_code);
            if (btnSendCode != null) {
                missingId = R.id.btn_yes;
                Button btnYes = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_yes);
                if (btnYes != null) {
                    missingId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                    if (divider != null) {
                        missingId = R.id.et_code;
                        EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_code);
                        if (etCode != null) {
                            missingId = R.id.tv_message;
                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_message);
                            if (tvMessage != null) {
                                missingId = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                if (tvTitle != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout.
                                    FragmentDialogUnregisterAccountBinding viewBinding = new FragmentDialogUnregisterAccountBinding((ConstraintLayout) rootView, btnCancel, btnSendCode, btnYes, divider, etCode, tvMessage, tvTitle);
                                    this.binding = viewBinding;
                                    return viewBinding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentDialogUnregisterAccountBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding.tvMessage).setHighlightColor(Color.TRANSPARENT);
        FragmentDialogUnregisterAccountBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding2.tvMessage).setMovementMethod(LinkMovementMethod.getInstance());
        FragmentDialogUnregisterAccountBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) viewBinding3.tvMessage;
        FragmentDialogUnregisterAccountBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = ((TextView) viewBinding4.tvMessage).getText();
        // Wraps the text that the layout put in tvMessage, so the span is applied to that text.
        SpannableString spannableString = new SpannableString(text);
        // The span covers characters 5 to 10, with the end excluded. The message must be at least
        // 11 characters long, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new ColoredClickableSpan(Color.parseColor("#FFE8C533")) {
            @Override
            public void onClick(View widget) {
                // navigate throws if this action id cannot be reached from the current
                // destination. The notice page receives the title string and type 3.
                NavController navController = NavHostFragment.findNavController(UnregisterAccountDialogFragment.this);
                Bundle bundle = new Bundle();
                UnregisterAccountDialogFragment fragment = UnregisterAccountDialogFragment.this;
                bundle.putString("title", fragment.getString(R.string.unregister_notice));
                bundle.putInt("type", 3);
                navController.navigate(R.id.action_settingsFragment_to_policyFragment, bundle);
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span only takes effect once the spannable text is set back on the view.
        textView.setText(spannableString);
        FragmentDialogUnregisterAccountBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding5.btnCancel).setOnClickListener(new UnregisterClickListener(this, 0));
        FragmentDialogUnregisterAccountBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding6.btnSendCode).setOnClickListener(new ClickDispatcher(this, 23));
        FragmentDialogUnregisterAccountBinding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding7.btnYes).setOnClickListener(new UnregisterClickListener(this, 1));
        // This is the first read of loginViewModel, so the view model is created here.
        LiveData verifyResult = ((LoginViewModel) this.loginViewModel.getValue()).verifyResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, so
        // a late answer never reaches an old binding.
        verifyResult.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                UnregisterAccountDialogFragment.onVerifyResult(UnregisterAccountDialogFragment.this, (BaseResp) obj);
            }
        });
        LifecycleOwner secondsLifecycleOwner = getViewLifecycleOwner();
        // Uses the same view-scoped owner, so a countdown that outlives the view stops updating
        // the button.
        this.countDownSeconds.observe(secondsLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                UnregisterAccountDialogFragment.onCountDownSecond(UnregisterAccountDialogFragment.this, (Integer) obj);
            }
        });
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * Adjusts the dialog window once the activity exists, after the view has been created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the window is
        // left alone.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // A null background removes the window's default frame behind the layout.
            window.setBackgroundDrawable(null);
            // The width is 300dp in pixels, rounded to nearest by the +0.5f. At density 1.5 this
            // gives 450 px.
            window.getAttributes().width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300.0f, getResources().getDisplayMetrics()) + 0.5f);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
