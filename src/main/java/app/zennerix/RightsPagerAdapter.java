package app.zennerix;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.evlenia.shunjingapp.data.model.Intermediate;

import java.util.List;

public final class RightsPagerAdapter extends FragmentStateAdapter {
    /**
     * Built once on first access and then reused. createFragment, getItemCount and pageAt
     * therefore all see the same page instances in the same order (but see pageAt).
     */
    public final Lazy pages;

    /** The fragment whose child manager holds the pages. */
    public final Fragment host;

    public RightsPagerAdapter(Fragment fragment, List<Intermediate> list) {
        super(fragment);
        this.pages = LazyKt.lazy(new RightsPagesProvider(list));
        this.host = fragment;
    }

    public final List<RightsPageFragment> getPages() {
        return (List) pages.getValue();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        return (Fragment) getPages().get(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return getPages().size();
    }

    public final RightsPageFragment pageAt(int position) {
        // A pager whose view is re-created (another screen was shown over this one) hands this new
        // adapter the pages it showed before, and shows them: the page under the position's tag is
        // the one shown. A page not made yet is this adapter's own.
        Fragment shown = host.getChildFragmentManager().findFragmentByTag("f" + getItemId(position));
        if (shown != null) {
            return (RightsPageFragment) shown;
        }
        return (RightsPageFragment) getPages().get(position);
    }

    /** pageAt under the name DispatchingClickListener 25 calls. */
    public final RightsPageFragment getFragment(int position) { return pageAt(position); }
}
