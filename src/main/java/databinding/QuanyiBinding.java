package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import titlebar.TitleBarBinding;

/**
 * The rights centre (fragment_zennerix.xml): title bar, the three tabs over their backgrounds and the container
 * the tab pages are shown in. ZennerixFragment looks the views up itself.
 */
public final class QuanyiBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBgContent;
    public final ImageView ivBgDown;
    public final ImageView ivBgTab;
    public final ImageView ivBgUp;
    public final FrameLayout layoutContainer;
    public final TitleBarBinding layoutTitleBar;
    public final RadioButton rbTabExchange;
    public final RadioButton rbTabFragment;
    public final RadioButton rbTabLight;
    public final RadioGroup rgTab;
    /** The names the tab listener reads: the tab background, the content rectangle and the three tabs. */
    public final ImageView bgTab;
    public final ImageView bgRect;
    public final RadioButton tabExchange;
    public final RadioButton tabFragment;
    public final RadioButton tabLight;

    /** {@code kind} is the number the caller passes for its layout; nothing reads it. */
    public QuanyiBinding(ConstraintLayout root, ImageView ivBgContent, ImageView ivBgDown, ImageView ivBgTab,
            ImageView ivBgUp, FrameLayout layoutContainer, TitleBarBinding layoutTitleBar, RadioButton rbTabExchange,
            RadioButton rbTabFragment, RadioButton rbTabLight, RadioGroup rgTab, int kind) {
        this.root = root;
        this.ivBgContent = ivBgContent;
        this.ivBgDown = ivBgDown;
        this.ivBgTab = ivBgTab;
        this.ivBgUp = ivBgUp;
        this.layoutContainer = layoutContainer;
        this.layoutTitleBar = layoutTitleBar;
        this.rbTabExchange = rbTabExchange;
        this.rbTabFragment = rbTabFragment;
        this.rbTabLight = rbTabLight;
        this.rgTab = rgTab;
        this.bgTab = ivBgTab;
        this.bgRect = ivBgContent;
        // TabCheckedListener reads the exchange tab's radio as tabFragment and the fragment tab's as
        // tabExchange (each case underlines its own tab so).
        this.tabExchange = rbTabFragment;
        this.tabFragment = rbTabExchange;
        this.tabLight = rbTabLight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
