/*
 * Binds the title bar's three child views from an inflated layout and exposes them under several
 * names. bind looks each child up by id and builds the binding only when all three exist;
 * otherwise it throws, naming the first missing id. The alias fields hold the very same view
 * objects, so any of them can be used interchangeably.
 */
package titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zj.hrsj.R;

/**
 * The title bar included as layout_title_bar (layout_title_bar.xml): back icon, title and the right-hand rule text.
 */
public final class TitleBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView rule;
    /**
     * The same views under the other names the screens read them by.
     */
    public final TextView title, titleText, mainView;
    public final ImageView back, backButton, backIcon, navigationView;
    public final TextView ruleText;

    /**
     * This constructor is private, so every instance comes from bind, whose checks mean no field
     * is null.
     */
    private TitleBarBinding(ConstraintLayout root, ImageView ivBack, TextView tvTitle, TextView rule) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rule = rule;
        this.title = this.titleText = this.mainView = tvTitle;
        this.back = this.backButton = this.backIcon = this.navigationView = ivBack;
        this.ruleText = rule;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static TitleBarBinding bind(View rootView) {
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // id is reassigned before each lookup, so after a miss it still names the view not found.
        // The order checked is iv_back, then rule, then tv_title.
        if (ivBack != null) {
            id = R.id.rule;
            TextView rule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rule != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The cast assumes the root is a ConstraintLayout. Any other root type throws
                    // ClassCastException.
                    return new TitleBarBinding((ConstraintLayout) rootView, ivBack, tvTitle, rule);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
