/*
 * Handles clicks on the user-info screen, with `type` choosing the action. Type 0 goes back
 * without saving. Type 1 opens a one-column options picker filled from the fragment's gender list
 * and sends the choice to an ItemSelectListener tied to the fragment. Every other type reads the
 * name field and launches UpdateUserInfoCoroutine in the view model's scope with the fragment's
 * pending head image, sex and birthday. Values left null there are the fields not being changed.
 */
package app.mine.listeners;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.select.ItemSelectListener;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.binding.LayoutBindingK;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.LifecycleUtilsKt;
import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;

import java.util.List;

public final class UserInfoButtonListener implements View.OnClickListener {
    public final int type;
    public final UserInfoFragment fragment;

    public UserInfoButtonListener(UserInfoFragment userInfoFragment, int type) {
        this.type = type;
        this.fragment = userInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UserInfoFragment userInfoFragment = this.fragment;
                // Pops back without sending anything, so the pending fields are dropped with the
                // screen.
                NavHostFragment.findNavController(userInfoFragment).navigateUp();
                return;
            case 1:
                UserInfoFragment userInfoFragment2 = this.fragment;
                Context fragmentContext = userInfoFragment2.requireContext();
                ItemSelectListener selectListener = new ItemSelectListener(userInfoFragment2, 12);
                // The same PickerOptions object carries both the context and the selection
                // listener into the picker.
                PickerOptions config = new PickerOptions(1);
                config.context = fragmentContext;
                config.optionsSelectListener = selectListener;
                OptionsPickerView optionsPicker = new OptionsPickerView<>(config);
                // Passing null for the second and third lists leaves the picker with a single
                // column. The gender list is built once, on its first read.
                optionsPicker.setPicker((List) userInfoFragment2.genderOptionsLazy.getValue(), null, null);
                optionsPicker.show();
                return;
            default:
                UserInfoFragment userInfoFragment3 = this.fragment;
                LayoutBindingK layoutBindingK = userInfoFragment3.binding;
                if (layoutBindingK == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the name is read from the screen. Head image, birthday and sex come from
                // the pending fields that the avatar upload and the pickers fill.
                String name = ((EditText) layoutBindingK.etName).getText().toString();
                // toString never returns null here, so this check always passes.
                Intrinsics.checkNotNull(name);
                // An empty field is sent as null, the same as the slots left unset.
                if (name.length() == 0) {
                    name = null;
                }
                // The coroutine runs in the view model's scope, not in the fragment's.
                MineViewModel userInfoViewModel = userInfoFragment3.getUserInfoViewModel();
                String headImage = userInfoFragment3.pendingHeadImage;
                String sex = userInfoFragment3.pendingSex;
                String birthday = userInfoFragment3.pendingBirthday;
                // The constructor takes 30 positional arguments with values in fixed slots: birthday
                // 3rd, head image 9th, name 14th (the nickname slot), sex 21st. Shifting one argument
                // changes which field it fills.
                BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(userInfoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new UpdateUserInfoCoroutine(userInfoViewModel, null, birthday, null, null, null, null, null, headImage, null, null,
                                null, null, name, null, null, null, null, null, null, sex, null, null, null, null, null, null,
                                null, null));
                return;
        }
    }
}
