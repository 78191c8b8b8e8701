/*
 * Handles two clicks on the user-info screen, chosen by `type`. Type 0 opens an image-pick dialog:
 * a pick goes to UserAvatarCallback for this fragment, and a cancel goes to the shared no-op
 * callback. Every other type opens a time picker whose selection goes to a MultiListener tied to
 * the fragment.
 */
package app.mine.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;
import core.app.MultiListener;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int type;
    public final UserInfoFragment fragment;

    public UserInfoClickListener(UserInfoFragment userInfoFragment, int type) {
        this.type = type;
        this.fragment = userInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UserInfoFragment userInfoFragment = this.fragment;
                PickSetup options = new PickSetup();
                // Turns on the picker library's system-dialog mode for choosing the image source.
                options.setSystemDialog(true);
                PickImageDialog dialog = PickImageDialog.newInstance(options);
                dialog.setOnPickResult(new UserAvatarCallback(userInfoFragment));
                dialog.setOnPickCancel(UserInfoEmptyCallback.INSTANCE);
                // Using the child fragment manager ties the dialog to this fragment rather than to
                // the activity.
                dialog.show(userInfoFragment.getChildFragmentManager());
                return;
            default:
                // Held as a plain Fragment, since both MultiListener and the context call only
                // need that type.
                Fragment fragment = this.fragment;
                Context fragmentContext = fragment.requireContext();
                MultiListener multiListener = new MultiListener(fragment, 11);
                // The config holds both the context and the time listener that TimePickerView
                // reads.
                PickerOptions config = new PickerOptions(2);
                config.context = fragmentContext;
                config.timeSelectListener = multiListener;
                new TimePickerView(config).show();
                return;
        }
    }
}
