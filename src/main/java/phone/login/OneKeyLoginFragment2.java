/*
 * Fragment that inflates the one-key login layout, binds its single required button and gives
 * clicks on it to DispatchingClickListener with mode 13. onCreateView must run before
 * onViewCreated, because onViewCreated reads the binding that onCreateView creates.
 */
package phone.login;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zj.hrsj.R;

import app.click.DispatchingClickListener;
import kotlin.jvm.internal.Intrinsics;
import bindings.BundleAction;
import androidx.viewbinding.ViewBindings;

public final class OneKeyLoginFragment2 extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public BundleAction binding;

    public OneKeyLoginFragment2() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false so that the container adds the view itself; with true, inflate
        // would return the container and the ConstraintLayout cast below would fail.
        View rootView = inflater.inflate(R.layout.fragment_one_key_login, container, false);
        Button phoneNumberLoginButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_phone_number_login);
        // A layout without the button fails at once, with the resource name in the message,
        // instead of failing later during click setup.
        if (phoneNumberLoginButton == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.btn_phone_number_login);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout, so the layout's root element must be one.
        this.binding = new BundleAction((ConstraintLayout) rootView, phoneNumberLoginButton, 8);
        return (ConstraintLayout) this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BundleAction currentBinding = binding;
        // This is reached only if onViewCreated runs without a prior onCreateView on this
        // instance.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button) currentBinding.btnPhoneNumberLogin).setOnClickListener(new DispatchingClickListener(this, 13));
    }

}
