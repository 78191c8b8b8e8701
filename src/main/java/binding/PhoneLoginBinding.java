package binding;

import android.view.View;

/**
 * The code-login screen's binding (databinding.FragmentPhoneNumberLoginBinding extends it) under the
 * name ClickDispatcher 11 reads it by: etPhone is the phone number field.
 */
public abstract class PhoneLoginBinding {
    public View etPhone;
}
