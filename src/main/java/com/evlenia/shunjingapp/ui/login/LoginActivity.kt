package com.evlenia.shunjingapp.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.zj.hrsj.R

/**
 * The login screen's host: a nav host whose graph (nav_login) opens PhoneNumberLoginFragment.
 */
class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
