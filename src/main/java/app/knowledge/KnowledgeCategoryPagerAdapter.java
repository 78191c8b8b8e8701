package app.knowledge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;

import com.evlenia.shunjingapp.data.model.KnowledgeCategory;

import java.util.ArrayList;
import java.util.List;

public final class KnowledgeCategoryPagerAdapter extends FragmentStateAdapter {

    public final List<KnowledgeCategory> categories;
    public final ArrayList<Fragment> fragments;

    /**
     * Builds every child up front, one per category in list order. Each child gets its id under
     * "categoryId", the key KnowledgeListFragment reads. A null list throws in the loop.
     */
    public KnowledgeCategoryPagerAdapter(Fragment fragment, List<KnowledgeCategory> knowledgeCategoryList) {
        super(fragment);
        this.categories = knowledgeCategoryList;
        fragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(knowledgeCategoryList, 10));
        for (KnowledgeCategory category : knowledgeCategoryList) {
            Fragment child = new KnowledgeListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("categoryId", category.getId());
            child.setArguments(bundle);
            fragments.add(child);
        }

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Position indexes the prebuilt list, which stays as long as categories only if the passed
        // list is not changed afterwards.
        KnowledgeListFragment used = (KnowledgeListFragment) fragments.get(position);
        // A page the pager removed (its view model cleared, a load it had begun lost) comes back as a
        // new one: a page shown before loads its list when its view is made, any other on its first show.
        if (used.viewModel != null) {
            KnowledgeListFragment child = new KnowledgeListFragment();
            child.setArguments(used.getArguments());
            child.autoRefresh = used.autoRefresh;
            child.pendingRefresh = !used.autoRefresh;
            fragments.set(position, child);
        }
        return fragments.get(position);
    }

}
