/*
 * Holds the views of one of four screen layouts in shared slots, with kind recording which
 * constructor filled them (0 to 3). The slots are typed as View so that each constructor can put a
 * different widget in the same slot: first, for example, is a LinearLayout in kinds 0 and 1 but a
 * Button in kinds 2 and 3. Readers cast a slot back to the type its kind stored, as the two
 * getters do.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.anthonycr.progress.AnimatedProgressBar;
import com.youth.banner.Banner;

import titlebar.TitleBarBinding;

public final class LayoutBindingA {
    /**
     * Generic slots whose widget type depends on kind, so check kind before casting one.
     */
    public final View first;
    public final View second;
    public final View third;
    public final TitleBarBinding titleBar;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final TextView text;
    public final int kind;

    /**
     * Kind 0: a Banner goes into second and a ScrollView into fourth, and text is passed before
     * fifth and sixth.
     */
    public LayoutBindingA(LinearLayout first, Banner second, ConstraintLayout third, TitleBarBinding titleBar, ScrollView fourth,
                          TextView text, TextView fifth, TextView sixth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.titleBar = titleBar;
        this.fourth = fourth;
        this.text = text;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public LayoutBindingA(LinearLayout first, Button second, EditText third, TitleBarBinding titleBar, LinearLayout fourth,
                          LinearLayout fifth, RecyclerView sixth, TextView text) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.titleBar = titleBar;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.text = text;
    }

    /**
     * Kinds 2 and 3 take the ConstraintLayout as the first parameter, but it still goes into
     * third, and the Button goes into first.
     */
    public LayoutBindingA(ConstraintLayout third, Button first, CheckBox second, EditText fourth, EditText fifth,
                          EditText sixth, TitleBarBinding titleBar, TextView text) {
        kind = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.titleBar = titleBar;
        this.text = text;
    }

    public LayoutBindingA(ConstraintLayout third, Button first, ImageView second, ImageView fourth, FrameLayout fifth,
                          TitleBarBinding titleBar, AnimatedProgressBar sixth, TextView text) {
        kind = 3;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.titleBar = titleBar;
        this.sixth = sixth;
        this.text = text;
    }

    /**
     * Both branches cast the same way; the cast holds for kinds 0 and 1, whose constructors put a
     * LinearLayout in first.
     */
    public LinearLayout getFirst() {
        switch (kind) {
            case 0:
                return (LinearLayout) first;
            default:
                return (LinearLayout) first;
        }
    }

    /**
     * The cast holds for kinds 0, 2 and 3, which store a ConstraintLayout in third; kind 1 stores
     * an EditText there.
     */
    public ConstraintLayout getThird() {
        switch (kind) {
            case 2:
                return (ConstraintLayout) third;
            default:
                return (ConstraintLayout) third;
        }
    }
}
