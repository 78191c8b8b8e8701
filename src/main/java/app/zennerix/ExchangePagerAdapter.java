package app.zennerix;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.base.StatefulFragment;
import kotlin.collections.CollectionsKt;

public final class ExchangePagerAdapter extends FragmentStateAdapter {

    public final List<StatefulFragment> fragments;

    /** The fragment whose child manager holds the pages. */
    public final Fragment host;

    public ExchangePagerAdapter(Fragment fragment) {
        super(fragment);
        this.host = fragment;
        // The page fragments are built once per adapter and returned by position. Their order
        // fixes the tab mapping used in ZennerixExchangeFragment.
        fragments = CollectionsKt.listOf(new StatefulFragment[]{new CompositeRecordFragment(), new ExchangeRecordFragment(), new GoodsListFragment()});
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * The page shown at the position. A pager whose view is re-created (another screen was shown
     * over this one) hands this new adapter the pages it showed before, and shows them: the page
     * under the position's tag. A page not made yet is this adapter's own.
     */
    public final Fragment pageAt(int position) {
        Fragment shown = host.getChildFragmentManager().findFragmentByTag("f" + getItemId(position));
        return shown != null ? shown : fragments.get(position);
    }
}
