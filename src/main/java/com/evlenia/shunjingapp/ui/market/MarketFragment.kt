/*
 * Shows the market screen: a title bar whose back button finishes the activity, a search box and
 * button, and tabs over a ViewPager2 of MarketListFragment pages, one per shop category.
 * onCreateView binds the views by hand. onViewCreated sets the title, wires the clicks and
 * observes the categories in the activity-scoped MarketViewModel, handing each result to
 * ResultObserver. MarketPagerAdapter builds the list fragments up front, and pageChangeCallback
 * loads a page when it is selected; the callback is unregistered from the pager in onDestroyView.
 */
package com.evlenia.shunjingapp.ui.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.click.DispatchingClickListener
import app.base.ResultObserver
import app.base.StatefulFragment
import titlebar.TitleBarBinding
import com.google.android.material.tabs.TabLayout
import com.evlenia.shunjingapp.data.model.ShopClassify
import com.zj.hrsj.R
import app.binding.LayoutBindingB as FragmentMarketBinding
import app.market.MarketListFragment
import app.market.MarketViewModel

class MarketFragment : StatefulFragment() {

    companion object {
        const val initialPage = 0
        const val CLASS_INIT = 0
    }

    /**
     * Shared with MarketActivity, which starts loading the categories before this fragment exists.
     */
    val viewModel by activityViewModels<MarketViewModel>()
    lateinit var binding: FragmentMarketBinding
    /**
     * Must be set before pageChangeCallback runs, since the callback falls back to this adapter's
     * fragments list.
     */
    lateinit var fragmentAdapter: MarketPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are looked up one by one, and id is reassigned before each lookup, so when a view
        // is missing id names it.
        val rootView = inflater.inflate(R.layout.fragment_market, container, false)
        var id = R.id.et_search
        val etSearch = ViewBindings.findChildViewById<EditText>(rootView, id)
        if (etSearch != null) {
            id = R.id.iv_search
            val ivSearch = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (ivSearch != null) {
                id = R.id.layout_title_bar
                val titleBar = ViewBindings.findChildViewById<View>(rootView, id)
                if (titleBar != null) {
                    val titleBarBinding = TitleBarBinding.bind(titleBar)
                    id = R.id.pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(rootView, id)
                    if (pager != null) {
                        id = R.id.tab_layout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, id)
                        if (tabLayout != null) {
                            // The root must be a LinearLayout, or this cast throws.
                            binding = FragmentMarketBinding(
                                rootView as LinearLayout,
                                etSearch,
                                ivSearch,
                                titleBarBinding,
                                pager,
                                tabLayout
                            )
                            return rootView
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without a pager reports
        // the pager's resource name.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutTitleBar.tvTitle.text = getString(R.string.guochaowenchuang)
        binding.layoutTitleBar.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.ivSearch.setOnClickListener {
            // Searches for the typed keyword.
            DispatchingClickListener(this, 16).onClick(it)
        }
        viewModel.shopClassifyLiveData.observe(viewLifecycleOwner) { list ->
            // "全部" comes first, and the tabs get the category names.
            ResultObserver(this, 13).onChanged(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding still refers to the view being destroyed, so this removes the callback from that
        // view's pager.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    // Loads a page's list the first time it is selected, or defers the load until its view exists
    @JvmField
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A page the pager restored (its view made again) is not in fragments: it is found by
            // the tag the pager gives each page, "f" and its position.
            ((childFragmentManager.findFragmentByTag("f$position") ?: fragmentAdapter.fragments[position]) as MarketListFragment).apply {
                // Only a page with active set loads; clearing it makes later selections of that
                // page do nothing until it is set again.
                if (!active) return@apply
                active = false
                // A null binding means the page's view does not exist yet, so pendingRefresh is
                // set instead for MarketListFragment to handle.
                if (this.binding != null) {
                    this.binding!!.swipeRefresh.isRefreshing = true
                    // The spinner shows and the list restarts from page 1, whatever page was
                    // loaded before.
                    page = 1
                    loadData()
                } else pendingRefresh = true
            }
        }
    }

    /**
     * Builds one MarketListFragment per category in list order, so pager position i shows category
     * list[i].
     */
    class MarketPagerAdapter(
        fragment: Fragment,
        list: List<ShopClassify>
    ) : FragmentStateAdapter(fragment) {

        val fragments = ArrayList<Fragment>(list.size)

        init {
            list.forEach {
                val listFragment = MarketListFragment()
                // A null classifyId leaves the arguments without "id"; otherwise it is stored as
                // an Int under "id".
                listFragment.arguments = Bundle().apply { it.classifyId?.let { id -> putInt("id", id.toInt()) } }
                fragments.add(listFragment)
            }
        }

        /**
         * The page and tab count follow the category list size, so an empty list gives an empty
         * pager.
         */
        override fun getItemCount() = fragments.size
        /**
         * Returns the prebuilt instance, so the callback's fragments[position] is the page being
         * shown.
         * A page the pager restores from saved state is another instance, not one of these.
         */
        override fun createFragment(position: Int) = fragments[position]

    }
}
