/*
 * Applies LiveData answers to UserInfoFragment's form. Type 0 takes the save answer: on code "200"
 * it navigates back, and it shows the answer as a toast in every case. Every other type takes a
 * User from the shared MainViewModel. It removes itself from that LiveData first, then writes each
 * stored field that is present into its view. Name, birthday and sex are skipped when null or
 * empty, and the head image is skipped only when null. A skipped field keeps whatever its view
 * already shows.
 */
package app.mine.listeners;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.base.ToastHelper;
import app.binding.LayoutBindingK;
import kotlin.jvm.internal.Intrinsics;
import app.loader.AppUtilsKt;
import app.main.MainViewModel;
import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;
import com.zj.hrsj.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Type 0 handles the profile update response. Any other type fills the form from a User.
 * Only the first User shown fills it; the observer then stops, as a later answer (the mine page's credit
 * or order counts) would put the stored name, gender and birthday back over what the user typed or picked.
 */
public final class UserInfoObserver implements Observer {
    /**
     * Fixed at construction; 0 selects the save branch and any other value selects the
     * form-filling branch.
     */
    public final int type;
    public final UserInfoFragment fragment;

    public UserInfoObserver(UserInfoFragment userInfoFragment, int type) {
        this.type = type;
        this.fragment = userInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                UserInfoFragment userInfoFragment = this.fragment;
                BaseResp baseResp = (BaseResp) obj;
                // areEqual tolerates a null code, which counts as a failure, so the screen stays
                // open and only the toast appears.
                if (Intrinsics.areEqual("200", baseResp.getCode())) {
                    NavHostFragment.findNavController(userInfoFragment).navigateUp();
                }
                ToastHelper.showToast(baseResp, userInfoFragment.requireContext(), 0);
                return;
            default:
                UserInfoFragment userInfoFragment2 = this.fragment;
                User user = (User) obj;
                // A null user is ignored and the observer stays attached, so it waits for the
                // first real User.
                if (user != null) {
                    ((MainViewModel) userInfoFragment2.sharedViewModelLazy.getValue()).user.removeObserver(this);
                    String name = user.getName();
                    // An empty name is treated like a missing one, so the edit field keeps its
                    // current text.
                    if (name != null && (name = name.length() > 0 ? name : null) != null) {
                        LayoutBindingK layoutBindingK = userInfoFragment2.binding;
                        if (layoutBindingK == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) layoutBindingK.etName).setText(name);
                    }
                    String birthday = user.getBirthday();
                    if (birthday != null && (birthday = birthday.length() > 0 ? birthday : null) != null) {
                        LayoutBindingK layoutBindingK2 = userInfoFragment2.binding;
                        if (layoutBindingK2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) layoutBindingK2.tvBirthday).setText(birthday);
                    }
                    String headImage = user.getHeadImage();
                    // Only null is skipped here, so an empty string still reaches loadImage.
                    if (headImage != null) {
                        LayoutBindingK layoutBindingK3 = userInfoFragment2.binding;
                        if (layoutBindingK3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CircleImageView circleImageView = (CircleImageView) layoutBindingK3.ivHeader;
                        // The default header drawable is passed to loadImage together with the
                        // URL.
                        AppUtilsKt.loadImage(circleImageView, headImage, R.mipmap.ic_header_default);
                    }
                    String sex = user.getSex();
                    // An empty sex leaves the label as it was.
                    if (sex != null && (sex = sex.length() > 0 ? sex : null) != null) {
                        LayoutBindingK layoutBindingK4 = userInfoFragment2.binding;
                        if (layoutBindingK4 != null) {
                            ((TextView) layoutBindingK4.tvSex).setText(userInfoFragment2.getString(Intrinsics.areEqual("1", sex) ? R.string.male : R.string.female));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
