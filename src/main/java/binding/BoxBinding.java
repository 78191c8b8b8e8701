/*
 * Inflates fragment_box and binds its eight child views in one loop. Each id in the ids array is
 * looked up in turn, and the loop stops with a NullPointerException naming the first one that is
 * missing. The found views are then cast by position into the private constructor. Unlike the
 * other bindings, there is no separate bind(View) method.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zj.hrsj.R;

/**
 * Views of fragment_box (the lottery box): back, rules, records, the draws left (countView), draw,
 * buy draws, my awards and today's winners.
 */
public final class BoxBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final TextView tvRule;
    public final TextView tvRecord;
    public final TextView countView;
    public final Button btnDraw;
    public final Button btnBuy;
    public final Button btnAward;
    public final RecyclerView recyclerView;

    private BoxBinding(ConstraintLayout root, ImageView ivBack, TextView tvRule, TextView tvRecord, TextView tvCount,
                       Button btnDraw, Button btnBuy, Button btnAward, RecyclerView recyclerView) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvRule = tvRule;
        this.tvRecord = tvRecord;
        this.countView = tvCount;
        this.btnDraw = btnDraw;
        this.btnBuy = btnBuy;
        this.btnAward = btnAward;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static BoxBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters only. Because attachToRoot is false, the caller
        // adds the root, for example by returning it from onCreateView.
        View view = inflater.inflate(R.layout.fragment_box, parent, false);
        // The order of this array must match the casts below: views[3] is tv_count and becomes
        // countView. If the two orders drift apart, the result is a ClassCastException or a field
        // bound to the wrong view.
        int[] ids = {R.id.iv_back, R.id.tv_rule, R.id.tv_record, R.id.tv_count, R.id.btn_draw, R.id.btn_buy,
                R.id.btn_award, R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Ids are checked in array order. If btn_buy and recyclerView are both missing, the
            // message names btn_buy.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to ConstraintLayout, so fragment_box.xml must have a ConstraintLayout
        // at its top.
        return new BoxBinding((ConstraintLayout) view, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (Button) views[4], (Button) views[5], (Button) views[6], (RecyclerView) views[7]);
    }
}
