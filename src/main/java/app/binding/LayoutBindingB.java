package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import views.TitleBarBinding;

/**
 * Views of several layouts. kind tells callers how to cast the Object fields.
 */
public final class LayoutBindingB {
    public final ViewGroup root;
    public final Object first;
    public final Object titleBar;
    public final Object second;
    public final Object third;
    public final View fourth;
    public final int kind;

    /**
     * The caller supplies kind, and the root must be a ConstraintLayout for getRoot to succeed.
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
    }

    /**
     * Kind 3 has a LinearLayout root, so getRoot's cast fails for it.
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
    }

    /**
     * Every branch applies the same ConstraintLayout cast.
     */
    public ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
