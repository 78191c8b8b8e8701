/*
 * Holds the add-address form's views and passes root, title bar and tvAddress up to
 * FormLayoutBinding. Through the base type, the same objects are reachable as root, layoutTitleBar
 * and addressText.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import titlebar.TitleBarBinding;

/**
 * Views of fragment_add_address.xml (add or edit an address), in the order AddAddressFragment passes them;
 * addressText (FormLayoutBinding) is tvAddress.
 */
public final class FragmentAddAddressBinding extends FormLayoutBinding implements ViewBinding {
    /**
     * Hides the base class's View root with a ConstraintLayout field holding the same object;
     * which field a read gets depends on the static type used.
     */
    public final ConstraintLayout root;
    public final Button btnSave;
    public final CheckBox cbDefault;
    public final EditText etAddressDetails;
    public final EditText etName;
    public final EditText etPhone;
    public final TitleBarBinding titleBar;
    public final TextView tvAddress;

    public FragmentAddAddressBinding(ConstraintLayout root, Button btnSave, CheckBox cbDefault, EditText etAddressDetails, EditText etName, EditText etPhone, TitleBarBinding titleBar, TextView tvAddress) {
        super(root, titleBar, tvAddress);
        this.root = root;
        this.btnSave = btnSave;
        this.cbDefault = cbDefault;
        this.etAddressDetails = etAddressDetails;
        this.etName = etName;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
    }

    /**
     * Overrides the base getRoot with the narrower ConstraintLayout return type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
