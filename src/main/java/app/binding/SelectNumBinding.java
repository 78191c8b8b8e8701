/*
 * Holds the quantity picker's views, with some objects reachable through more than one field.
 * root, container and selectNumLayout are one ConstraintLayout, and tvNum, number and numberEdit
 * are one TextView. Text set through any of the three count fields is therefore seen through the
 * other two.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The quantity picker of the goods details screen (layout_select_num.xml, included as layout_select_num).
 * container and selectNumLayout are other names of root; number and numberEdit of tvNum.
 */
public final class SelectNumBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ConstraintLayout selectNumLayout;
    public final ImageView btnMinus;
    public final Button btnOk;
    public final ImageView btnPlus;
    public final ImageView ivClose;
    public final ImageView ivPhoto;
    public final TextView tvName;
    public final TextView tvNum;
    /**
     * Set from tvNum in the constructor, not from a parameter of its own.
     */
    public final TextView number;
    public final TextView numberEdit;
    public final TextView tvPrice;
    public final View viewPopShopping;

    /**
     * Takes each view once and fills the alias fields itself, so callers pass ten views for
     * fourteen fields.
     */
    public SelectNumBinding(ConstraintLayout root, ImageView btnMinus, Button btnOk, ImageView btnPlus, ImageView ivClose,
                            ImageView ivPhoto, TextView tvName, TextView tvNum, TextView tvPrice, View viewPopShopping) {
        this.root = root;
        this.container = root;
        this.selectNumLayout = root;
        this.btnMinus = btnMinus;
        this.btnOk = btnOk;
        this.btnPlus = btnPlus;
        this.ivClose = ivClose;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.number = tvNum;
        this.numberEdit = tvNum;
        this.tvPrice = tvPrice;
        this.viewPopShopping = viewPopShopping;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
