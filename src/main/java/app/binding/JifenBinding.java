/*
 * Holds the points centre's views under names that differ from their layout ids. The constructor
 * parameters keep the id names: ivBgContent becomes rectBg, ivHead avatarView, tvJifen tvPoints,
 * and so on. The right tab RadioButton is stored twice, so rightTabText and rbTabRight are one
 * view with one checked state.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import titlebar.TitleBarBinding;

/**
 * Views of fragment_jifen (the points centre), under the names its readers use. The right tab is
 * read both as rightTabText and as rbTabRight.
 */
public final class JifenBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** iv_bg_content */
    public final ImageView rectBg;
    /** iv_bg_tab */
    public final ImageView tabBg;
    /** iv_head */
    public final CircleImageView avatarView;
    /** layout_title_bar */
    public final TitleBarBinding titleBar;
    public final RadioButton leftTabText;
    public final RadioButton middleTabText;
    public final RadioButton rightTabText;
    public final RadioButton rbTabRight;
    public final RadioGroup rgTab;
    /** tv_jifen */
    public final TextView tvPoints;

    /**
     * Parameters are named by layout id and mapped to the renamed fields. The left, middle and
     * right RadioButtons share a type, so their order must match the caller's.
     */
    public JifenBinding(ConstraintLayout root, ImageView ivBgContent, ImageView ivBgTab, CircleImageView ivHead,
                        TitleBarBinding layoutTitleBar, RadioButton rbTabLeft, RadioButton rbTabMiddle,
                        RadioButton rbTabRight, RadioGroup rgTab, TextView tvJifen) {
        this.root = root;
        this.rectBg = ivBgContent;
        this.tabBg = ivBgTab;
        this.avatarView = ivHead;
        this.titleBar = layoutTitleBar;
        this.leftTabText = rbTabLeft;
        this.middleTabText = rbTabMiddle;
        this.rightTabText = rbTabRight;
        this.rbTabRight = rbTabRight;
        this.rgTab = rgTab;
        this.tvPoints = tvJifen;
    }

    /**
     * Narrows getRoot to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
