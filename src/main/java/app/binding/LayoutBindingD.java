/*
 * Holds the views of one of two ConstraintLayout screens in shared slots, with kind 0 or 1
 * recording which constructor filled them. Most slots are typed View because the two layouts put
 * different widgets in the same place. The radio slots hold ImageViews in kind 0 but RadioButtons
 * and a RadioGroup in kind 1, and tail holds a RecyclerView in kind 0 but a TextView in kind 1.
 * Only root, image, titleBar and the three labels have one fixed type, so readers must cast the
 * other slots by kind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import titlebar.TitleBarBinding;

public final class LayoutBindingD {
    public final ConstraintLayout root;
    /**
     * Typed View so that either constructor can store its own widget here; cast by kind before
     * using widget methods.
     */
    public final View first;
    public final View second;
    public final View third;
    public final View input;
    public final ImageView image;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final TitleBarBinding titleBar;
    public final View seventh;
    /**
     * In kind 0 these four hold plain ImageViews, so a cast to RadioButton or RadioGroup holds
     * only in kind 1.
     */
    public final View radioFirst;
    public final View radioSecond;
    public final View radioThird;
    public final View radioGroup;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final View tail;
    public final int kind;

    /**
     * Kind 0: second to seventh and the four radio slots all receive ImageViews, and first is a
     * FrameLayout.
     */
    public LayoutBindingD(ConstraintLayout root, FrameLayout first, ImageView image, ImageView second, ImageView third,
                          ImageView input, ImageView fourth, ImageView fifth, ImageView sixth, ImageView seventh,
                          ImageView radioFirst, ImageView radioSecond, ImageView radioThird, ImageView radioGroup,
                          TitleBarBinding titleBar, RecyclerView tail, TextView label1, TextView label2, TextView label3) {
        kind = 0;
        this.root = root;
        this.first = first;
        this.image = image;
        this.second = second;
        this.third = third;
        this.input = input;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioGroup = radioGroup;
        this.titleBar = titleBar;
        this.tail = tail;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    /**
     * Kind 1: second is a plain View, third and input are EditTexts, and fourth to seventh are
     * ConstraintLayouts.
     */
    public LayoutBindingD(ConstraintLayout root, Button first, View second, EditText third, EditText input,
                          ImageView image, ConstraintLayout fourth, ConstraintLayout fifth, ConstraintLayout sixth,
                          TitleBarBinding titleBar, ConstraintLayout seventh, RadioButton radioFirst,
                          RadioButton radioSecond, RadioButton radioThird, RadioGroup radioGroup, TextView label1,
                          TextView label2, TextView label3, TextView tail) {
        kind = 1;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.input = input;
        this.image = image;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.titleBar = titleBar;
        this.seventh = seventh;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioGroup = radioGroup;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.tail = tail;
    }
}
