/*
 * Copies a compound button's checked state into the view model's protocolChecked value on each
 * change, so other code can read the latest state from there.
 */
package phone.login;

import android.widget.CompoundButton;

import com.evlenia.shunjingapp.ui.login.PhoneNumberLoginFragment;


public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PhoneNumberLoginFragment fragment;

    public CheckedChangeListener(PhoneNumberLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PhoneNumberLoginFragment fragment = this.fragment;

        // LiveData.setValue needs the main thread, and Android calls checked-change listeners
        // there.
        fragment.getViewModel().protocolChecked.setValue(isChecked);
    }
}
