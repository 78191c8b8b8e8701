/*
 * Starts the market flow: it begins loading shop categories in MarketViewModel, then inflates a
 * layout holding a NavHostFragment and sets the nav_market graph on its controller.
 */
package com.evlenia.shunjingapp.ui.market

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import binding.ActivityNavHostBinding
import com.zj.hrsj.R
import kotlinx.coroutines.launch
import app.market.MarketViewModel

class MarketActivity : BaseActivity() {

    /**
     * Scoped to this activity, so MarketFragment's activityViewModels gets this same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MarketViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load runs in viewModelScope and is started again on every onCreate, such as after a
        // rotation, while the view model itself survives.
        viewModel.viewModelScope.launch {
            viewModel.loadShopClassify(186)
        }
        val inflate = ActivityNavHostBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_market)
        val navController = navHostFragment.navController
        navController.setGraph(graph, null)
    }
}
