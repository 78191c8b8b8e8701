/*
 * Builds a tabbed pager with one page per knowledge category. The categories come from the static
 * KnowledgeRepository cache when it is set, and otherwise from the view model's mainPageLive once
 * a load replies. showCategories creates the adapter, links tabs to pages with TabLayoutMediator,
 * registers pageChangeCallback, and jumps to the tab whose id matches the categoryId argument. The
 * callback starts each page's first load lazily through the page's autoRefresh, binding and
 * pendingRefresh fields. The view model comes from onCreate and outlives the view, so a recreated
 * view reuses a reply already held instead of loading again.
 */
package com.evlenia.shunjingapp.ui.gwculture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.evlenia.shunjingapp.data.model.KnowledgeCategory;
import com.evlenia.shunjingapp.data.model.KnowledgeMainPageData;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zj.hrsj.R;

import java.util.List;

import app.base.StatefulFragment;
import app.click.ClickDispatcher;
import app.data.coroutine.KnowledgeRepository;
import app.knowledge.KnowledgeCategoryPagerAdapter;
import app.knowledge.KnowledgeListFragment;
import app.knowledge.KnowledgeViewModel;
import knowledge.LoadMainPageCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import titlebar.TitleBarBinding;
import util.LifecycleUtilsKt;

/**
 * The knowledge categories: one tab and one KnowledgeListFragment page per category of the culture main page
 * (KnowledgeRepository.knowledgeMainPage, kept by the culture page's load; loaded here when it is not there yet).
 * The "categoryId" argument selects the first tab shown. Each page's list loads the first time its tab is shown.
 */
public final class KnowledgeCategoryFragment extends StatefulFragment {
    public static final int CLASS_INIT = 0;
    public KnowledgeViewModel viewModel;
    /**
     * Null until showCategories runs; the callback reads it only after showCategories has
     * registered it.
     */
    public KnowledgeCategoryPagerAdapter adapter;
    /**
     * Set in each onViewCreated, so onDestroyView unregisters from the pager of the view being
     * destroyed.
     */
    public ViewPager2 pager;

    // Loads a page's list the first time it is selected, or defers the load until its view exists. A page the
    // pager restored after a trip to the details is the one it shows (tag "f" + position), not the adapter's new one.
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            Fragment shown = getChildFragmentManager().findFragmentByTag("f" + position);
            KnowledgeListFragment page = (KnowledgeListFragment) (shown != null ? shown : adapter.fragments.get(position));
            // autoRefresh acts as a once-only flag: it is cleared before any load, so selecting
            // the tab again later does not reload it.
            if (!page.autoRefresh) {
                return;
            }
            page.autoRefresh = false;
            if (page.binding != null) {
                page.binding.refreshLayout.setRefreshing(true);
                // Reset to 1 so the load fetches the first page.
                page.page = 1;
                page.loadData();
            } else {
                // The page owns the deferred load; this only marks it as due.
                page.pendingRefresh = true;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same instance survives view destruction and
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(KnowledgeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_knowledge_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleBarBinding titleBar = TitleBarBinding.bind(view.findViewById(R.id.layout_title_bar));
        titleBar.tvTitle.setText(R.string.more_knowledge);
        titleBar.ivBack.setOnClickListener(new ClickDispatcher(this, 7));
        pager = view.findViewById(R.id.pager);

        KnowledgeMainPageData mainPage = KnowledgeRepository.knowledgeMainPage;
        if (mainPage != null) {
            showCategories(mainPage.getKnowledgeCategoryList());
            return;
        }
        viewModel.mainPageLive.observe(getViewLifecycleOwner(), response -> {
            // Only code "200" with data shows tabs; a client failure built as BaseResp("请求失败") has
            // a null code, fails the equals check and shows its message as a toast.
            if ("200".equals(response.getCode()) && response.getData() != null) {
                showCategories(response.getData().getKnowledgeCategoryList());
            } else {
                Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Launches only when no reply is held yet, so a view recreated after a reply gets it from
        // the observer without a new request.
        if (viewModel.mainPageLive.getValue() == null) {
            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new LoadMainPageCoroutine(viewModel));
        }
    }

    public void showCategories(List<KnowledgeCategory> categories) {
        adapter = new KnowledgeCategoryPagerAdapter(this, categories);
        pager.setAdapter(adapter);
        TabLayout tabLayout = requireView().findViewById(R.id.tab_layout);
        new TabLayoutMediator(tabLayout, pager,
                (tab, position) -> tab.setText(adapter.categories.get(position).getName())).attach();
        // Registered only once the adapter exists, since the callback reads adapter.fragments.
        pager.registerOnPageChangeCallback(pageChangeCallback);
        Bundle arguments = getArguments();
        // getInt returns 0 both without arguments and without the key, so the first tab stays
        // selected unless some category has id 0.
        int categoryId = arguments != null ? arguments.getInt("categoryId") : 0;
        // The loop does not stop at a match, so the last category with that id wins; for example,
        // categoryId 5 at index 2 jumps without animation to the third tab, and onPageSelected(2)
        // starts its load.
        for (int i = 0; i < adapter.categories.size(); i++) {
            if (adapter.categories.get(i).getId() == categoryId) {
                pager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback reads this view's adapter.
        pager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public ViewModel getViewModelOwner() {
        // The view model created in onCreate; null before onCreate has run.
        return viewModel;
    }
}
