package com.evlenia.shunjingapp.ui.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.GsonBuilder
import org.json.JSONObject

/**
 * A WebView that a page talks to through the object [BRIDGE_NAME]: the page calls
 * `JsBridge.callHandler(handlerName, data, callbackId)` and the call reaches the delegate's method
 * of that name on the main thread. The app answers with [sendResponse], which calls the page's
 * `window.[RESPONSE_FUNCTION](callbackId, data)`.
 */
@SuppressLint("SetJavaScriptEnabled")
class JsBridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    companion object {
        const val BRIDGE_NAME = "JsBridge"
        const val RESPONSE_FUNCTION = "jsBridgeResponse"
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()

    private var delegate: JsBridgeDelegate? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Links stay in this view instead of going to a browser.
        webViewClient = WebViewClient()
        addJavascriptInterface(Receiver(), BRIDGE_NAME)
    }

    fun setJsBridgeDelegate(delegate: JsBridgeDelegate) {
        this.delegate = delegate
    }

    /**
     * Answers the page's callback. A String is sent as the JSON text it holds; anything else (a Map)
     * is encoded as JSON first.
     */
    fun sendResponse(data: Any, callbackId: String) {
        val json = data as? String ?: gson.toJson(data)
        val script = "window.$RESPONSE_FUNCTION && window.$RESPONSE_FUNCTION(${JSONObject.quote(callbackId)}, $json)"
        post { evaluateJavascript(script, null) }
    }

    /**
     * The object the page sees as [BRIDGE_NAME]. WebView calls it on a background thread, so the
     * call is handed to the main thread.
     */
    inner class Receiver {
        @JavascriptInterface
        fun callHandler(handlerName: String, data: String?, callbackId: String) {
            // The delegate takes the argument as a JSON string literal.
            val quoted = gson.toJson(data ?: "")
            post { dispatch(handlerName, quoted, callbackId) }
        }
    }

    private fun dispatch(handlerName: String, data: String, callbackId: String) {
        val target = delegate ?: return
        when (handlerName) {
            "closeWebView" -> target.closeWebView(data, callbackId)
            "openAddressList" -> target.openAddressList(data, callbackId)
            "openOrderList" -> target.openOrderList(data, callbackId)
            "openNewWebView" -> target.openNewWebView(data, callbackId)
            "openLogistics" -> target.openLogistics(data, callbackId)
            "openPaymentView" -> target.openPaymentView(data, callbackId)
            "startOrderPayment" -> target.startOrderPayment(data, callbackId)
            "startPayment" -> target.startPayment(data, callbackId)
        }
    }
}
