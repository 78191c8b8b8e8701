/*
 * Shows the address screens: inflates a layout holding a navigation host and loads the nav_address
 * graph into it at startup.
 */
package com.evlenia.shunjingapp.ui.mine

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.views.BundleAction
import com.zj.hrsj.R

class AddressActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(BundleAction.inflate(layoutInflater).root)

        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val controller = host.navController
        val graph = controller.navInflater.inflate(R.navigation.nav_address)
        // The start destination gets this fresh bundle, with request_key set to "address", in
        // place of the intent's extras.
        val startBundle = Bundle().apply { putString("request_key", "address") }
        controller.setGraph(graph, startBundle)
    }
}
