package com.evlenia.shunjingapp.ui.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.StatefulFragment
import app.market.OrderListFragment
import app.binding.TitlePagerBinding as FragmentOrderBinding
import app.views.TitleBarBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zj.hrsj.R

class OrderFragment: StatefulFragment() {
    companion object {
        const val DEFAULT_INIT_POSITION = 0
    }

    private lateinit var binding: FragmentOrderBinding

    private val initPositionLazy = lazy { arguments?.getInt("initPosition", DEFAULT_INIT_POSITION) ?: DEFAULT_INIT_POSITION }

    private lateinit var fragmentAdapter: OrderPagerAdapter

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The adapter only ever holds OrderListFragment instances, so this cast holds for
            // every position.
            // A page the pager restored after the screen was made again is not in fragments: it
            // is found by the tag the pager gives each page, "f" and its position.
            val fragment = (childFragmentManager.findFragmentByTag("f$position") ?: fragmentAdapter.fragments[position]) as OrderListFragment
            // Load the list once when its tab gets selected; defer until the view exists if needed.
            if (fragment.shouldLoadOnSelect) {
                // Cleared first so that selecting the same tab again does not reload it.
                fragment.shouldLoadOnSelect = false
                val listBinding = fragment.binding
                if (listBinding != null) {
                    listBinding.refreshLayout.isRefreshing = true
                    fragment.page = 1
                    fragment.loadData()
                } else {
                    fragment.loadOnViewCreated = true
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_order,container,false)
        // missingId always names the view being looked up, so the exception reports the first one
        // the layout lacks.
        var missingId = R.id.layout_title_bar
        val titleBarView: View? = ViewBindings.findChildViewById(view, R.id.layout_title_bar)
        if (titleBarView != null) {
            val titleBar = TitleBarBinding.bind(titleBarView)
            missingId = R.id.pager
            val pager: ViewPager2? = ViewBindings.findChildViewById(view, R.id.pager)
            if (pager != null) {
                missingId = R.id.tab_layout
                val tabLayout: TabLayout? = ViewBindings.findChildViewById(view, R.id.tab_layout)
                if (tabLayout != null) {
                    val root = view as LinearLayout
                    binding = FragmentOrderBinding(root, titleBar, pager, tabLayout)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleBar.title.text = "我的订单"

        binding.titleBar.backButton.setOnClickListener { onBackButtonClicked() }

        // Tab order follows this array. Each number is passed to its list as "id", and null leaves
        // that list without an "id" (the "全部" tab).
        val tabStatuses = arrayOf(1,2,3,null)

        fragmentAdapter = OrderPagerAdapter(this,tabStatuses)
        binding.pager.adapter = fragmentAdapter
        // The pager keeps every page: a page it removed had its view model cleared, and the same
        // instance handed back would launch nothing.
        binding.pager.offscreenPageLimit = tabStatuses.size

        TabLayoutMediator(binding.tabLayout,binding.pager) { tab, position ->
            tab.text = when(tabStatuses[position]) {
                null -> "全部"
                1 -> "待付款"
                2 -> "待发货"
                3 -> "待收货"
                else -> null
            }
        }.attach()

        // Registered before setCurrentItem so that jumping to a non-zero initial page reaches
        // onPageSelected.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        // initPosition is a page index, not a status: the default 0 opens the first tab, "待付款".
        binding.pager.setCurrentItem(initPositionLazy.value, false)
    }

    private fun onBackButtonClicked() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is a field and outlives the view, so it is detached from the old pager
        // here.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Every page fragment is created up front, and createFragment hands back these same instances,
     * so the page callback can reach them through fragments.
     * A page the pager restores from saved state is another instance, never created here.
     */
    private class OrderPagerAdapter(fragment: Fragment, statuses: Array<Int?>): FragmentStateAdapter(fragment) {
        @Suppress("CanBePrimaryConstructorProperty")
        val fragments: ArrayList<Fragment>

        init {
            fragments = ArrayList(statuses.size)
            statuses.forEach {
                fragments.add(OrderListFragment().apply {
                    if (it != null) {
                        arguments = Bundle().apply { putInt("id", it) }
                    }
                })
            }
        }

        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
}
