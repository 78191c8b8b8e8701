/*
 * Handles check changes of the tab radio groups on three host screens and switches what each
 * screen shows when a tab is picked. For a JifenFragment host, the three tabs swap background
 * images, show one lazily held child fragment and move a yellow underline drawable to the picked
 * tab's text. A ZennerixFragment host follows the same pattern with a green drawable and
 * switchFragment. For a ZennerixExchangeFragment host, the radio buttons only move its ViewPager2
 * to a page. Every step reads the host's binding again and fails with
 * UninitializedPropertyAccessException if it is still unset.
 */
package app.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.base.StatefulFragment;
import app.binding.JifenBinding;
import databinding.QuanyiBinding;
import kotlin.jvm.internal.Intrinsics;
import exchange.ExchangeBinding;
import app.zennerix.LightTabFragment;
import app.zennerix.ZennerixExchangeFragment;
import app.zennerix.RightsFragment;

import com.evlenia.shunjingapp.ui.jifen.JifenFragment;
import com.evlenia.shunjingapp.ui.zennerix.ZennerixFragment;
import com.zj.hrsj.R;

/**
 * One listener class serves three hosts. tabIndex decides what `host` is cast to: 0 needs a
 * JifenFragment, 1 a ZennerixExchangeFragment, and any other value a ZennerixFragment. A mismatched
 * pair throws ClassCastException on the first check change.
 */
public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the host branch in onCheckedChanged and is fixed at construction.
     */
    public final int tabIndex;
    /**
     * Typed as StatefulFragment so that one constructor serves every host; the cast inside each
     * branch is what enforces the pairing.
     */
    public final StatefulFragment host;

    public TabCheckedListener(StatefulFragment host, int tabIndex) {
        this.tabIndex = tabIndex;
        this.host = host;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Page for the ViewPager2 branch. It starts at 0, so rb_record_compose, which never
        // assigns it, moves to page 0, while rb_exchange sets it to 2.
        int pageIndex = 0;
        switch (this.tabIndex) {
            case 0: {
                // The cast runs on every event, so a host that is not a JifenFragment throws
                // ClassCastException on each check change.
                JifenFragment jifenFragment = (JifenFragment) this.host;
                JifenBinding binding;
                TextView textView;
                // Each tab branch does the same steps in order: set the tab strip image, set the
                // content rectangle image, show the tab's fragment, put the underline on the
                // picked text, clear one other text, then leave the last text for the shared clear
                // after the switch.
                switch (checkedId) {
                    case R.id.rb_tab_left:
                        binding = jifenFragment.binding;
                        // Throws UninitializedPropertyAccessException when the host's view binding
                        // is not assigned yet, such as a check event that arrives before the
                        // host's view exists. The throw null after it is never reached because the
                        // call always throws.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tabBg.setImageResource(R.mipmap.bg_tab_left);
                        // The binding is read again from the host before every use rather than
                        // kept, so every access repeats the same unset check.
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rectBg.setImageResource(R.drawable.bg_rect_white_c12dprtlbrb);
                        // pointsTab.getValue returns the host's lazily held tab fragment; the cast
                        // requires it to be a GoodsListFragment, and it is then handed to the
                        // host's showFragment.
                        jifenFragment.showFragment((GoodsListFragment) jifenFragment.pointsTab.getValue());
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only the bottom drawable is set, and passing 0 for left, top and right
                        // removes any drawable on those sides.
                        binding.leftTabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_bottom_text_yellow);
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.middleTabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Left tab picked: the middle text was cleared above, so the right text is
                        // the one cleared after the switch.
                        textView = binding.rightTabText;
                        break;
                    case R.id.rb_tab_middle:
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tabBg.setImageResource(R.mipmap.bg_tab_middle);
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rectBg.setImageResource(R.drawable.bg_rect_white_c12dp);
                        // The middle tab uses the exchangeTab fragment, which must be an
                        // ExchangeFragment or the cast throws.
                        jifenFragment.showFragment((ExchangeFragment) jifenFragment.exchangeTab.getValue());
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.middleTabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_bottom_text_yellow);
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.leftTabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Middle tab picked: the left text was cleared above, and the right text
                        // is cleared after the switch.
                        textView = binding.rightTabText;
                        break;
                    case R.id.rb_tab_right:
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tabBg.setImageResource(R.mipmap.bg_tab_right);
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rectBg.setImageResource(R.drawable.bg_rect_white_c12dpltlbrb);
                        // The right tab uses the taskTab fragment, which must be a
                        // LotteryFragment, so LotteryFragment's screen is shown on this tab.
                        jifenFragment.showFragment((LotteryFragment) jifenFragment.taskTab.getValue());
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rightTabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_bottom_text_yellow);
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.middleTabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        binding = jifenFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Right tab picked: the middle text was cleared above, which leaves the
                        // left text for the shared clear.
                        textView = binding.leftTabText;
                        break;
                    default:
                        // Any other id, such as -1 when the group's check is cleared, changes
                        // nothing.
                        return;
                }
                // Shared final step: removes the underline from the text the chosen branch left,
                // so exactly one of the three texts keeps the yellow underline.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                return;
            }
            case 1: {
                // For this host no fragments or images change; the check only picks a ViewPager2
                // page.
                ZennerixExchangeFragment zennerixExchangeFragment = (ZennerixExchangeFragment) this.host;
                ExchangeBinding binding;
                ViewPager2 viewPager;
                switch (checkedId) {
                    case R.id.rb_exchange:
                        binding = zennerixExchangeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The binding's viewPager field is cast to ViewPager2, so the view in the
                        // layout must be one.
                        viewPager = (ViewPager2) binding.viewPager;
                        pageIndex = 2;
                        break;
                    case R.id.rb_record_compose:
                        binding = zennerixExchangeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        viewPager = (ViewPager2) binding.viewPager;
                        break;
                    // rb_record_exchange jumps to page 1 directly and returns without reaching the
                    // shared setCurrentItem below; the true argument makes the move a smooth
                    // scroll.
                    case R.id.rb_record_exchange:
                        binding = zennerixExchangeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager2) binding.viewPager).setCurrentItem(1, true);
                        return;
                    default:
                        // Unknown ids leave the pager where it is.
                        return;
                }
                // Shared step for rb_exchange (page 2) and rb_record_compose (page 0),
                // smooth-scrolled like the direct case.
                viewPager.setCurrentItem(pageIndex, true);
                return;
            }
            // Every tabIndex other than 0 or 1 lands here, so the host must then be a
            // ZennerixFragment.
            default: {
                ZennerixFragment zennerixFragment = (ZennerixFragment) this.host;
                QuanyiBinding binding;
                View tabView;
                // Each branch sets the tab strip image and the rectangle image and passes the
                // tab's lazily held fragment to the host's switchFragment. It then gives one radio
                // button the green bottom drawable and clears the other two, the last of them in
                // the shared step after the switch.
                switch (checkedId) {
                    case R.id.rb_tab_exchange:
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.bgTab.setImageResource(R.mipmap.bg_tab_right);
                        // bgRect is cast to ImageView before its image is set, so the layout view
                        // behind it must be an ImageView.
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.bgRect).setImageResource(R.drawable.bg_rect_white_c12dplt);
                        // exchangeTab must hold a ZennerixExchangeFragment, the host type that
                        // pairs with tabIndex 1, so this screen nests that one.
                        zennerixFragment.switchFragment((ZennerixExchangeFragment) zennerixFragment.exchangeTab.getValue());
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RadioButton) binding.tabFragment).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_bottom_text_green);
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RadioButton) binding.tabLight).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The view kept here is cleared after the switch through a RadioButton
                        // cast, like the tab casts above, so these binding fields must be
                        // RadioButtons or ClassCastException is thrown.
                        tabView = binding.tabExchange;
                        break;
                    case R.id.rb_tab_fragment:
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.bgTab.setImageResource(R.mipmap.bg_tab_left);
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.bgRect).setImageResource(R.drawable.bg_rect_white_c12dprt);
                        // The rb_tab_fragment branch shows the RightsFragment held by fragmentTab,
                        // and the cast fails if it holds another type.
                        zennerixFragment.switchFragment((RightsFragment) zennerixFragment.fragmentTab.getValue());
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RadioButton) binding.tabExchange).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_bottom_text_green);
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RadioButton) binding.tabLight).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        tabView = binding.tabFragment;
                        break;
                    case R.id.rb_tab_light:
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.bgTab.setImageResource(R.mipmap.bg_tab_middle);
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.bgRect).setImageResource(R.drawable.bg_rect_white_c12dpltrt);
                        // The rb_tab_light branch shows the LightTabFragment held by lightTab and
                        // puts the green drawable on tabLight itself.
                        zennerixFragment.switchFragment((LightTabFragment) zennerixFragment.lightTab.getValue());
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RadioButton) binding.tabLight).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_bottom_text_green);
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RadioButton) binding.tabExchange).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        binding = zennerixFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // tabExchange was cleared just above, so tabFragment is the one left for
                        // the shared clear.
                        tabView = binding.tabFragment;
                        break;
                    default:
                        // Unrecognized ids, including -1 from a cleared group, leave this screen
                        // unchanged.
                        return;
                }
                ((RadioButton) tabView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                return;
            }
        }
    }
}
