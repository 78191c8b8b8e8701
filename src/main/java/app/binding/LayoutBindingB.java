package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.loader.HomeBinding;
import titlebar.TitleBarBinding;
import binding.ContentBinding;

/**
 * Views of several layouts. kind tells callers how to cast the Object fields.
 */
public final class LayoutBindingB extends ContentBinding {
    public final ViewGroup root;
    public final Object first;
    public final Object titleBar;
    public final Object second;
    public final Object third;
    public final View fourth;
    public final int kind;
    /**
     * The names readers use for the slots above: childC..childG are first, titleBar, second, third and
     * fourth in that order, content is first and cartView is third (the menu bar of the goods details
     * screen, and in that menu bar the cart count).
     */
    public final Object childC;
    public final Object childD;
    public final Object childE;
    public final Object childF;
    public final View childG;
    public final Object content;
    public final Object cartView;

    /**
     * The caller supplies kind: 0 for the goods details screen, 4 for its menu bar.
     */
    public LayoutBindingB(ViewGroup root, Object first, Object titleBar, Object second, Object third,
                          View fourth, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.titleBar = titleBar;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.childC = first;
        this.childD = titleBar;
        this.childE = second;
        this.childF = third;
        this.childG = fourth;
        this.content = first;
        this.cartView = third;
    }

    /**
     * Kind 3 has a LinearLayout root.
     */
    public LayoutBindingB(LinearLayout root, EditText first, ImageView second, TitleBarBinding titleBar, ViewPager2 third,
                          TabLayout fourth) {
        kind = 3;
        this.root = root;
        this.first = first;
        this.second = second;
        this.titleBar = titleBar;
        this.third = third;
        this.fourth = fourth;
        this.childC = first;
        this.childD = titleBar;
        this.childE = second;
        this.childF = third;
        this.childG = fourth;
        this.content = first;
        this.cartView = third;
        this.contentView = third;
        this.tabLayout = fourth;
    }

    /**
     * Kinds 0 and 1 cast to ConstraintLayout; the others (3 and the goods details menu bar's 4, both
     * LinearLayout roots) return the root as it is.
     */
    public ViewGroup getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return root;
        }
    }

    /**
     * Kind 0 (goods details): the quantity picker and the cart popup.
     */
    public SelectNumBinding getSelectNum() {
        return (SelectNumBinding) first;
    }

    public HomeBinding getHome() {
        return (HomeBinding) second;
    }

    /**
     * Kind 3 (fragment_market): the search box and icon, title bar, pager and tabs.
     */
    public EditText getEtSearch() {
        return (EditText) first;
    }

    public ImageView getIvSearch() {
        return (ImageView) second;
    }

    public TitleBarBinding getLayoutTitleBar() {
        return (TitleBarBinding) titleBar;
    }

    public ViewPager2 getPager() {
        return (ViewPager2) third;
    }

    public TabLayout getTabLayout() {
        return (TabLayout) fourth;
    }
}
