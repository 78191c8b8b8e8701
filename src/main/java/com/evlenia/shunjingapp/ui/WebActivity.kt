package com.evlenia.shunjingapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.click.DispatchingClickListener
import app.base.BaseActivity
import com.zj.hrsj.R
import titlebar.TitleBarBinding

/**
 * Shows a web page (intent extra "url") under a title bar (extra "title"). The title bar's back
 * goes back in the page's history, and out of the page when there is none.
 */
class WebActivity : BaseActivity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val titleBar = TitleBarBinding.bind(findViewById(R.id.layout_title_bar))
        titleBar.tvTitle.text = intent.getStringExtra("title")
        titleBar.ivBack.setOnClickListener(DispatchingClickListener(this, 2))
        webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    fun goBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    companion object {
        @JvmField val companion: Companion = this // the name the Java callers read

        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebActivity::class.java).putExtra("title", title).putExtra("url", url)
            )
        }
    }
}
