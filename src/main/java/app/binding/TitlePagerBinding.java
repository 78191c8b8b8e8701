/*
 * Holds a LinearLayout root with a title bar, a ViewPager2 and its TabLayout; kind is whatever the
 * caller passes, and the four-argument constructor fixes it at 0.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import titlebar.TitleBarBinding;

public final class TitlePagerBinding {
    public final LinearLayout root;
    public final TitleBarBinding titleBar;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final int kind;

    public TitlePagerBinding(LinearLayout root, TitleBarBinding titleBar, ViewPager2 pager, TabLayout tabs, int kind) {
        this.kind = kind;
        this.root = root;
        this.titleBar = titleBar;
        this.pager = pager;
        this.tabs = tabs;
    }

    /**
     * The order screen's binding, which passes no kind (0).
     */
    public TitlePagerBinding(LinearLayout root, TitleBarBinding titleBar, ViewPager2 pager, TabLayout tabs) {
        this(root, titleBar, pager, tabs, 0);
    }

    /**
     * The tabs under the name the order screen reads.
     */
    public TabLayout getTabLayout() {
        // Returns the same object as the tabs field.
        return tabs;
    }
}
