/*
 * Click handler for PhoneNumberLoginFragment, where one class serves two buttons through the mode
 * number. Both branches act on the fragment given at construction, so that fragment must still be
 * attached when a click arrives.
 */
package phone.login;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evlenia.shunjingapp.ui.login.PhoneNumberLoginFragment;
import com.evlenia.shunjingapp.ui.main.MainActivity;

import app.dialog.ContactDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mode picks the action. Mode 0 opens MainActivity with a null second argument, and every
 * other mode shows the contact dialog on the child fragment manager.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final PhoneNumberLoginFragment fragment;

    public LoginClickListener(PhoneNumberLoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                Fragment fragment = this.fragment;

                MainActivity.Companion companion = MainActivity.Companion;
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time of the click.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // This only launches MainActivity and leaves the current activity running, unlike
                // the login success path in PhoneNumberLoginFragment2, which finishes the activity
                // first.
                companion.launch(context, null);

                break;
            }
            default: {
                Fragment fragment = this.fragment;

                // Using the child fragment manager ties the dialog to this fragment instead of to
                // the activity.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                ContactDialogFragment.show(childFragmentManager);
                break;
            }
        }
    }
}
