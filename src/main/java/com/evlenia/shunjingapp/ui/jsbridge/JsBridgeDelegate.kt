package com.evlenia.shunjingapp.ui.jsbridge

/**
 * What a market page asks the app for through [JsBridgeWebView]. data is the page's argument as a
 * JSON string literal (quoted, inner quotes escaped); callbackId names the page's callback that
 * [JsBridgeWebView.sendResponse] answers.
 */
interface JsBridgeDelegate {
    fun closeWebView(data: String, callbackId: String)

    fun openAddressList(data: String, callbackId: String)

    fun openOrderList(data: String, callbackId: String)

    fun openNewWebView(data: String, callbackId: String)

    fun openLogistics(data: String, callbackId: String)

    fun openPaymentView(data: String, callbackId: String)

    fun startOrderPayment(data: String, callbackId: String)

    fun startPayment(data: String, callbackId: String)
}
