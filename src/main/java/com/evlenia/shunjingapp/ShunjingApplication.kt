package com.evlenia.shunjingapp

import android.app.Application
import com.kongzue.dialogx.DialogX

/**
 * The application: keeps its instance from onCreate for the code that needs a Context outside a
 * screen (repositories, DataStores, resources).
 */
class ShunjingApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        DialogX.init(this)
    }

    companion object {
        @JvmStatic
        lateinit var context: ShunjingApplication
            private set

        @JvmStatic
        fun getInstance(): ShunjingApplication = context

        /** [context] under the name ResultObserver 13 calls. */
        fun getApp(): ShunjingApplication = context

        /** [context] under the name the scroll-banner cache reads. */
        @JvmStatic
        fun appContext(): ShunjingApplication = context
    }
}
