/*
 * Adds nothing to UserInfoBinding; the constructor forwards all eleven views unchanged.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import titlebar.TitleBarBinding;

import app.binding.UserInfoBinding;

/**
 * fragment_user_info's binding (LayoutBindingK kind 2) under the name UserInfoFragment builds it by.
 */
public final class FragmentUserInfoBinding extends UserInfoBinding {
    /**
     * Parameters are named only by position. The title bar binding, extra, sits between third and
     * fourth to match the super constructor's order.
     */
    public FragmentUserInfoBinding(ConstraintLayout root, Button first, EditText second, CircleImageView third, TitleBarBinding extra, TextView fourth, TextView fifth, TextView sixth, TextView seventh, TextView eighth, TextView ninth) {
        super(root, first, second, third, extra, fourth, fifth, sixth, seventh, eighth, ninth);
    }
}
