package app.zennerix;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.base.StatefulFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ExchangePagerAdapter extends FragmentStateAdapter {

    public final List<StatefulFragment> fragments;

    public ExchangePagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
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
}
