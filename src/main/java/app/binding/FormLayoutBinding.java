/*
 * Binds the return-info layout and serves as the base type whose addressText field other forms
 * share. inflate builds the view tree with no parent and looks up the title bar and the address
 * text by id. It wraps them only when both are found; otherwise it throws an exception naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zj.hrsj.R;

import titlebar.TitleBarBinding;

/**
 * The return-info form (activity_return_info.xml): title bar and the courier field, addressText.
 * FragmentAddAddressBinding extends it, so MultiListener reads the address field of both forms as
 * addressText.
 */
public class FormLayoutBinding implements ViewBinding {
    public final View root;
    public final TitleBarBinding layoutTitleBar;
    public final TextView addressText;

    /**
     * Protected, so only inflate and subclasses such as FragmentAddAddressBinding create
     * instances.
     */
    protected FormLayoutBinding(View root, TitleBarBinding layoutTitleBar, TextView addressText) {
        this.root = root;
        this.layoutTitleBar = layoutTitleBar;
        this.addressText = addressText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static FormLayoutBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_return_info, null, false);
        int id = R.id.layout_title_bar;
        View titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            // id is reassigned before each lookup, so the exception below names the view that was
            // missing: layout_title_bar if the first lookup failed, tv_address if the second did.
            id = R.id.tv_address;
            TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressText != null) {
                return new FormLayoutBinding((LinearLayout) rootView, TitleBarBinding.bind(titleBar), addressText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
