/*
 * Shows the order screens: inflates a layout holding a navigation host and loads the nav_order
 * graph into it at startup.
 */
package com.evlenia.shunjingapp.ui.market

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.views.BundleAction
import com.zj.hrsj.R

class OrderActivity:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(BundleAction.inflate(layoutInflater).root)

        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val controller = host.navController
        val graph = controller.navInflater.inflate(R.navigation.nav_order)
        // The intent extras, which may be null, become the start destination's arguments.
        controller.setGraph(graph,intent?.extras)
    }

    companion object
}
