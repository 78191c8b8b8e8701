package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The fragment tab of the rights centre (fragment_zennerix_fragment.xml): the pager of pieces, its dot indicator
 * and the compose button. RightsFragment looks the views up itself.
 */
public final class EquityFragmentBinding extends equity.EquityFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnCompose;
    public final LinearLayout indicator;
    public final ViewPager2 pager;
    /** The pager, under the name the dispatchers read. */
    public final ViewPager2 viewPager;

    /** {@code kind} is the number the caller passes for its layout; nothing reads it. */
    public EquityFragmentBinding(ConstraintLayout root, Button btnCompose, LinearLayout indicator, ViewPager2 pager, int kind) {
        this.root = root;
        this.btnCompose = btnCompose;
        this.indicator = indicator;
        this.pager = pager;
        this.viewPager = pager;
        super.indicator = indicator;
        super.pager = pager;
        super.viewPager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
