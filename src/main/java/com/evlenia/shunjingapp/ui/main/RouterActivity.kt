package com.evlenia.shunjingapp.ui.main

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import com.zj.hrsj.R

/**
 * A nav host for the main graph that opens the destination passed as extra "destinationId" (a
 * destination id of mobile_navigation) as its start, so going back from it leaves the activity.
 * The intent's extras are the start destination's arguments.
 */
class RouterActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_router)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_router) as NavHostFragment
        val controller = host.navController
        val graph = controller.navInflater.inflate(R.navigation.mobile_navigation)
        graph.setStartDestination(intent.getIntExtra("destinationId", graph.startDestinationId))
        controller.setGraph(graph, intent.extras)
    }
}
