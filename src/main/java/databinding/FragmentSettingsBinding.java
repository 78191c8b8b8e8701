/*
 * Holds the settings page's views, each stored in its own field exactly as passed, with the root
 * returned for ViewBinding. The constructor takes twelve views in a fixed order. Several of them
 * are TextViews, so passing two of those in swapped positions still compiles but binds the wrong
 * text to each field.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import titlebar.TitleBarBinding;

/**
 * Views of fragment_settings.xml (the settings page), in the order SettingsFragment passes them.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnLogout;
    /**
     * A nested binding for the included title bar, not a View; its widgets are reached through it.
     */
    public final TitleBarBinding layoutTitleBar;
    public final TextView tvAboutUs;
    public final TextView tvCache;
    public final TextView tvContact;
    public final TextView tvLabelClearCache;
    public final TextView tvLabelVersion;
    public final TextView tvPrivacy;
    public final TextView tvUnregister;
    public final TextView tvUserAgreement;
    public final TextView tvVersion;

    /**
     * The nine TextView parameters follow the title bar in alphabetical order, and only their
     * position decides which field each one lands in.
     */
    public FragmentSettingsBinding(ConstraintLayout root, Button btnLogout, TitleBarBinding layoutTitleBar, TextView tvAboutUs, TextView tvCache, TextView tvContact, TextView tvLabelClearCache, TextView tvLabelVersion, TextView tvPrivacy, TextView tvUnregister, TextView tvUserAgreement, TextView tvVersion) {
        this.root = root;
        this.btnLogout = btnLogout;
        this.layoutTitleBar = layoutTitleBar;
        this.tvAboutUs = tvAboutUs;
        this.tvCache = tvCache;
        this.tvContact = tvContact;
        this.tvLabelClearCache = tvLabelClearCache;
        this.tvLabelVersion = tvLabelVersion;
        this.tvPrivacy = tvPrivacy;
        this.tvUnregister = tvUnregister;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVersion = tvVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
