/*
 * Phone-and-code login screen. It binds four required views, wires the send-code and login
 * buttons, and reacts to results from a PhoneLoginViewModel scoped to its parent fragment. Its
 * lazy captchaCallback uses mode 0, which reads this fragment's number field. A "200" send-code
 * result starts CountDownCoroutine, and the countDownSeconds observer keeps the send button
 * disabled and showing seconds until the value is 0. Both result values are cleared to null after
 * handling.
 */
package phone.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import app.base.StatefulFragment;
import app.base.ToastHelper;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import databinding.FragmentPhoneNumberLoginBinding;
import androidx.viewbinding.ViewBindings;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.zj.hrsj.R;


public final class PhoneNumberLoginFragment2 extends StatefulFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView; every later reader checks it and throws if it is still null.
     */
    public FragmentPhoneNumberLoginBinding binding;
    /**
     * Resolved on the first getViewModel call, not in the constructor, so a parent fragment must
     * exist by then; requireParentFragment throws IllegalStateException otherwise.
     */
    public final ViewModelLazy viewModel;
    /**
     * Built on first access with mode 0, which casts its fragment back to this class.
     */
    public final Lazy captchaCallback;
    /**
     * Holds the remaining countdown seconds; only exactly 0 re-enables the send button and
     * restores its text.
     */
    public final MutableLiveData<Integer> countDownSeconds;

    public PhoneNumberLoginFragment2() {
        // The parent fragment is the view model owner, so the PhoneLoginViewModel instance is shared
        // with the parent and any sibling using the same owner.
        final Function0 parentFragment = new Function0() {
            @Override
            public final Fragment invoke() {
                Fragment fragment = PhoneNumberLoginFragment2.this.requireParentFragment();
                return fragment;
            }
        };
        // A single lazy owner is shared by the three suppliers, so the store, extras and factory
        // all come from the same parent, which is resolved once.
        final Lazy ownerLazy = LazyKt.lazy(new OwnerSupplier(parentFragment));
        // createViewModelLazy only keeps these suppliers; they run when viewModel.getValue is
        // first called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneLoginViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
        final Function0 factory = new Function0() {
            @Override
            public final CaptchaCallback invoke() {
                PhoneNumberLoginFragment2 fragment = PhoneNumberLoginFragment2.this;
                return new CaptchaCallback(fragment, 0);
            }
        };
        this.captchaCallback = LazyKt.lazy(factory);
        this.countDownSeconds = new MutableLiveData<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_phone_number_login, container, false);
        // After each successful lookup, missingId moves to the next id, so the error names the
        // first view that is absent. For example, if btn_login and btn_send_code are found but
        // et_code is not, missingId is et_code when the chain falls through.
        int missingId = R.id.btn_login;
        Button loginButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_login);
        if (loginButton != null) {
            missingId = R.id.btn_send_code;
            Button sendCodeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_send_code);
            if (sendCodeButton != null) {
                missingId = R.id.et_code;
                EditText codeText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_code);
                if (codeText != null) {
                    missingId = R.id.et_number;
                    EditText numberText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_number);
                    if (numberText != null) {
                        this.binding = new FragmentPhoneNumberLoginBinding((ConstraintLayout) rootView, loginButton, sendCodeButton, codeText, numberText, 3);
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentPhoneNumberLoginBinding sendCodeBinding = binding;
        if (sendCodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) sendCodeBinding.btnSendCode).setOnClickListener(new ClickDispatcher(this, 11));

        FragmentPhoneNumberLoginBinding loginBinding = binding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) loginBinding.btnLogin).setOnClickListener(new DispatchingClickListener(this, 14));

        // Observers are bound to the view lifecycle owner, so they stop at onDestroyView and are
        // registered again for each new view.
        LiveData loginResult = this.getViewModel().loginResult;

        LifecycleOwner loginOwner = this.getViewLifecycleOwner();
        loginResult.observe(loginOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                BaseResp loginResp = (BaseResp) value;
                // A response already handled (cleared below) is not replayed to a view made again.
                if (loginResp == null) {
                    return;
                }
                // Only code "200" counts as success; any other code, including null, goes to
                // ToastHelper instead.
                if (Intrinsics.areEqual(loginResp.getCode(), "200")) {
                    Toast.makeText(PhoneNumberLoginFragment2.this.requireContext(), "登录成功", Toast.LENGTH_SHORT).show();
                    // The activity is finished before MainActivity starts, but the fragment is
                    // still attached at this point, so requireContext below still returns a
                    // context.
                    PhoneNumberLoginFragment2.this.requireActivity().finish();

                    MainActivity.Companion companion = MainActivity.Companion;
                    Context context = PhoneNumberLoginFragment2.this.requireContext();
                    companion.launch(context, null);
                } else {
                    ToastHelper.showToast(loginResp, PhoneNumberLoginFragment2.this.requireContext(), 0);
                }
                // Writing null here immediately delivers null again to this same observer, and the
                // null check above turns that second call into a no-op.
                PhoneNumberLoginFragment2.this.getViewModel().loginResult.setValue(null);

            }
        });

        LiveData sendCodeResult = this.getViewModel().sendCodeResult;

        LifecycleOwner sendCodeOwner = this.getViewLifecycleOwner();
        sendCodeResult.observe(sendCodeOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                BaseResp sendCodeResp = (BaseResp) value;
                // A response already handled (cleared below) is not replayed to a view made again.
                if (sendCodeResp == null) {
                    return;
                }
                // The countdown starts only on success, but the toast below is shown for every
                // non-null response.
                if (Intrinsics.areEqual("200", sendCodeResp.getCode())) {
                    PhoneNumberLoginFragment2 fragment = PhoneNumberLoginFragment2.this;
                    // The coroutine runs on the IO dispatcher in the fragment's lifecycle scope,
                    // not the view's, so it keeps running across a view rebuild while the fragment
                    // lives.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CountDownCoroutine(fragment));
                }

                ToastHelper.showToast(sendCodeResp, PhoneNumberLoginFragment2.this.requireContext(), 0);
                // As with loginResult, the null written here comes straight back to this observer
                // and is ignored.
                PhoneNumberLoginFragment2.this.getViewModel().sendCodeResult.setValue(null);
            }
        });

        LiveData countDown = this.countDownSeconds;
        LifecycleOwner countDownOwner = this.getViewLifecycleOwner();

        countDown.observe(countDownOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                Integer countDownSeconds = (Integer) value;
                TextView sendCodeButton;
                String buttonText;

                // Any value other than exactly 0 keeps the button disabled. For example, 42
                // disables it and shows "42s", while 0 enables it and restores the send_code
                // string.
                if (countDownSeconds == null || countDownSeconds.intValue() != 0) {
                    FragmentPhoneNumberLoginBinding enableBinding = PhoneNumberLoginFragment2.this.binding;
                    if (enableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((Button) enableBinding.btnSendCode).setEnabled(false);
                    FragmentPhoneNumberLoginBinding textBinding = PhoneNumberLoginFragment2.this.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    sendCodeButton = (Button) textBinding.btnSendCode;
                    buttonText = countDownSeconds + "s";
                } else {
                    FragmentPhoneNumberLoginBinding enableBinding = PhoneNumberLoginFragment2.this.binding;
                    if (enableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((Button) enableBinding.btnSendCode).setEnabled(true);
                    PhoneNumberLoginFragment2 fragment = PhoneNumberLoginFragment2.this;
                    FragmentPhoneNumberLoginBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    sendCodeButton = (Button) textBinding.btnSendCode;
                    buttonText = fragment.getString(R.string.send_code);
                }

                sendCodeButton.setText(buttonText);
            }
        });

    }

    @Override
    public final ViewModel getViewModelOwner() {
        // Exposes the same parent-scoped PhoneLoginViewModel to StatefulFragment.
        return this.getViewModel();
    }

    public final PhoneLoginViewModel getViewModel() {
        // The first call builds the view model, or fetches it from the parent's store, using the
        // suppliers set up in the constructor; later calls return the cached instance.
        return (PhoneLoginViewModel) this.viewModel.getValue();
    }

}
