package exchange;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The exchange tab of the rights centre (fragment_zennerix_exchange.xml): three radio tabs over a pager of
 * composite records, exchange records and goods. ZennerixExchangeFragment looks the views up itself.
 */
public final class ExchangeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    /** The pager, under the name the tab listener reads. */
    public final ViewPager2 viewPager;
    public final RadioButton rbExchange;
    public final RadioButton rbRecordCompose;
    public final RadioButton rbRecordExchange;
    public final RadioGroup tabLayout;

    /** {@code kind} is the number the caller passes for its layout; nothing reads it. */
    public ExchangeBinding(ConstraintLayout root, ViewPager2 pager, RadioButton rbExchange, RadioButton rbRecordCompose,
            RadioButton rbRecordExchange, RadioGroup tabLayout, int kind) {
        this.root = root;
        this.pager = pager;
        this.viewPager = pager;
        this.rbExchange = rbExchange;
        this.rbRecordCompose = rbRecordCompose;
        this.rbRecordExchange = rbRecordExchange;
        this.tabLayout = tabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
