/*
 * Hosts a shop web page in a WebView and turns the page's bridge calls into native screens, an
 * in-page pay sheet and Alipay or WeChat payments. Each bridge call carries a callback id, and the
 * page gets an empty "{}" answer under it either at once or later: when the address screen
 * returns, when the Alipay task ends, or when the activity resumes after WeChat. Two fields carry
 * the id across that wait: pendingCallbackId for the address, sheet and Alipay paths, and
 * pendingResumeCallbackId for WeChat only. Bridge data arrives as a quoted string, so its first
 * and last characters are cut off before use.
 */
package com.evlenia.shunjingapp.ui.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.evlenia.shunjingapp.ui.jsbridge.JsBridgeDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.base.ResponseObserver
import app.base.ResultObserver
import app.market.MarketWebFilterClickListener
import app.market.MarketViewModel
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evlenia.shunjingapp.data.model.Logistics
import com.evlenia.shunjingapp.ui.mine.AddressActivity
import com.zj.hrsj.R
import app.web.TitleBarBinding as ActivityMarketWebBinding
import com.zj.hrsj.wxapi.WXPayEntryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.google.gson.Gson

/**
 * 商城网页
 */
class MarketWebActivity : BaseActivity() {

    /**
     * Set in onCreate; every handler below reads it, so it must not be touched before
     * setContentView runs.
     */
    lateinit var binding: ActivityMarketWebBinding

    val viewModel by viewModels<MarketViewModel>()

    companion object {
        @JvmField
        val COMPANION = this


        // The title may be null. onCreate reads both extras back: the title is shown until the
        // page reports its own, and the url is loaded.
        fun start(context: Context, title: String?, url: String) {
            context.startActivity(
                Intent(context, MarketWebActivity::class.java).putExtra("title", title)
                    .putExtra("url", url)
            )
        }
    }

    /**
     * The launcher is registered while the activity is constructed, which the result API requires.
     * The returned result is ignored: whatever the address screen sends back, the page gets "{}"
     * under the id saved by openAddressList. The id is then cleared, so a later result cannot
     * answer it twice.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        if (pendingCallbackId != null) {
            binding.webView.sendResponse("{}", pendingCallbackId!!)
            pendingCallbackId = null
        }

    }

    /**
     * Only one id is held: a newer call overwrites an older one that is still waiting, and that
     * older call is never answered.
     */
    @JvmField
    var pendingCallbackId: String? = null
    /**
     * Set only by startPayment's WeChat branch and answered in onResume, when the user comes back
     * from the WeChat app.
     */
    @JvmField
    var pendingResumeCallbackId: String? = null

    override fun getViewModelOwner(): ViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMarketWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutTitleBar.titleText.text = intent?.getStringExtra("title")
        binding.layoutTitleBar.backIcon.setOnClickListener {
            goBackOrFinish()
        }

        // A null or empty title keeps the text taken from the intent.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {

                if (!title.isNullOrEmpty()) {
                    binding.layoutTitleBar.titleText.text = title
                }

            }
        }

        binding.webView.setJsBridgeDelegate(object :
            JsBridgeDelegate {
            override fun closeWebView(data: String, callbackId: String) {
                finish()
            }

            // Storing the id after launch is still in time, because the result callback runs later
            // on the main thread.
            override fun openAddressList(data: String, callbackId: String) {
                addressLauncher.launch(
                    Intent(
                        this@MarketWebActivity,
                        AddressActivity::class.java
                    )
                )
                pendingCallbackId = callbackId
            }

            // The page is answered at once, not when the order list closes.
            override fun openOrderList(data: String, callbackId: String) {
                startActivity(
                    Intent(
                        this@MarketWebActivity,
                        OrderActivity::class.java
                    )
                )
                binding.webView.sendResponse("{}", callbackId)
            }

            override fun openNewWebView(data: String, callbackId: String) {
                start(this@MarketWebActivity, "", data.substring(1, data.length - 1))
                binding.webView.sendResponse("{}", callbackId)
            }

            override fun openLogistics(data: String, callbackId: String) {
                // Escaped quotes are unescaped after the outer quotes are cut, so "{\"no\":\"1\"}"
                // becomes {"no":"1"}. A parse failure leaves this null: no screen opens, but the
                // page is still answered.
                var logistics: Logistics? = null
                try {
                    logistics = Gson().fromJson(
                        data.substring(1, data.length - 1).replace("\\\"", "\""),
                        Logistics::class.java
                    )
                } catch (e: Exception) {
                }
                if (logistics != null) {
                    startActivity(
                        Intent(
                            this@MarketWebActivity,
                            TransportQueryActivity::class.java
                        ).putExtra("logistics", logistics)
                    )
                }
                binding.webView.sendResponse("{}", callbackId)
            }

            // Alipay is preselected each time the sheet opens. pendingPaymentData keeps whatever
            // an earlier startOrderPayment stored.
            override fun openPaymentView(data: String, callbackId: String) {
                binding.llOrderPay.rbAli.isChecked = true
                binding.llOrderPay.root.visibility = View.VISIBLE

                pendingCallbackId = callbackId
            }

            override fun startOrderPayment(data: String, callbackId: String) {
                pendingPaymentData = data.substring(1, data.length - 1)
                binding.llOrderPay.rbAli.isChecked = true
                binding.llOrderPay.root.visibility = View.VISIBLE

                pendingCallbackId = callbackId
            }

            override fun startPayment(data: String, callbackId: String) {
                // The first parse unescapes quotes and drops double backslashes. If the url value
                // was itself quoted JSON, the fallback removes those quotes. For example,
                // {"platform":"1","url":"{"appid":"a"}"} fails the first parse and becomes
                // {"platform":"1","url":{"appid":"a"}}.
                var jsonObject = try {
                    JSONObject(
                        data.substring(1, data.length - 1).replace("\\\"", "\"").replace("\\\\", "")
                    )
                } catch (e: Exception) {
                    try {
                        JSONObject(
                            data.substring(1, data.length - 1)
                                .replace("\\\"", "\"")
                                .replace("\\\\", "")
                                .replaceFirst("\"url\":\"", "\"url\":")
                                .replaceFirst("\"}\"", "\"}")
                        )
                    } catch (e: Exception) {
                        null
                    }
                }

                if (jsonObject != null) {
                    // Platform "5" reads url as text for Alipay. Any other platform reads url as
                    // an object for WeChat. The two paths store the id in different fields because
                    // they are answered at different moments.
                    if ("5" == jsonObject.optString("platform")) {
                        val urlMessage = jsonObject.optString("url")
                        if (urlMessage.isNotEmpty()) {
                            pendingCallbackId = callbackId
                            callAliPay(urlMessage)
                            return
                        }
                    } else {
                        val weChatPayment = jsonObject.optJSONObject("url")
                        if (weChatPayment != null) {
                            val urlMessage = weChatPayment.toString()
                            if (urlMessage.isNotEmpty()) {
                                pendingResumeCallbackId = callbackId
                                callWeChatPay(urlMessage)
                                return
                            }
                        }
                    }
                }

                // Reached when the data fails both parses or has no usable url; the page is then
                // answered at once.
                binding.webView.sendResponse("{}", callbackId)
            }

        })

        intent?.getStringExtra("url")?.let {
            binding.webView.loadUrl(it)
        }

        binding.llOrderPay.btnOrderPayNow.setOnClickListener {
            // Pays the pending order (its pay data comes from the server), or answers the page with
            // the chosen type when no order id is pending.
            MarketWebFilterClickListener(this, 0).onClick(it)
        }

        // Both ways of closing the sheet hide it without answering pendingCallbackId. The id stays
        // until a later path answers it or overwrites it.
        binding.llOrderPay.viewOrderPay.setOnClickListener {
            binding.llOrderPay.root.visibility = View.GONE
        }

        binding.llOrderPay.ivOrderPayCancel.setOnClickListener { binding.llOrderPay.root.visibility = View.GONE }

        // The order's pay data for WeChat: pays with the request its url holds.
        viewModel.paymentLiveData.observe(this) {

            binding.llOrderPay.root.visibility = View.GONE

            ResultObserver(this, 15).onChanged(it)

        }

        // The order's pay data for Alipay: pays with its url.
        viewModel.createPaymentLiveData.observe(this) {

            ResponseObserver(this, 8).onChanged(it)

        }

    }

    @JvmField
    var pendingPaymentData: String? = null

    /**
     * payV2 blocks, so it runs on the IO dispatcher. The coroutine then resumes on
     * viewModelScope's main dispatcher, where the toast and the bridge answer run.
     */
    fun callAliPay(orderString: String?) {

        viewModel.viewModelScope.launch {

            val result = withContext(Dispatchers.IO) {
                val alipay = PayTask(this@MarketWebActivity)
                alipay.payV2(
                    orderString, true
                )
            }

            // Only "9000" shows the success string; any other status shows the result's memo text.
            // The page gets "{}" either way, so the answer does not tell it the outcome.
            if (result["resultStatus"] == "9000") {
                Toast.makeText(
                    this@MarketWebActivity,
                    getString(R.string.pay_success),
                    Toast.LENGTH_SHORT
                )
            } else {
                Toast.makeText(
                    this@MarketWebActivity, result["memo"], Toast.LENGTH_SHORT
                )
            }.show()

            if (pendingCallbackId != null) {
                binding.webView.sendResponse("{}", pendingCallbackId!!)
                pendingCallbackId = null
            }

        }

    }

    /**
     * urlMessage is the JSON text of the url object. If it cannot be parsed, nothing happens here,
     * and the id is answered on the next onResume.
     */
    fun callWeChatPay(urlMessage: String?) {

        val jsonObject = try {
            JSONObject(urlMessage)
        } catch (e: Exception) {
            null
        }

        if (jsonObject != null) {
            val appId = jsonObject.optString("appid")
            // The app id is handed to WXPayEntryActivity through its appId field before the
            // request is sent.
            WXPayEntryActivity.appId = appId
            val partnerId = jsonObject.optString("partnerid")
            val prepayId = jsonObject.optString("prepayid")
            // optString returns "" for a missing key, so absent fields go into the request as
            // empty strings.
            val packageValue = jsonObject.optString("package")
            val nonceStr = jsonObject.optString("noncestr")
            val timeStamp = jsonObject.optString("timestamp")
            val sign = jsonObject.optString("sign")

            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, appId, true)
            iwxapi.registerApp(appId)

            val req = PayReq()
            req.appId = appId
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = packageValue
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp
            req.sign = sign

            iwxapi.sendReq(req)

            // Without WeChat installed nothing was sent: the user is told and the page answered now.
            if (!iwxapi.isWXAppInstalled) {
                Toast.makeText(this, getString(R.string.pay_error), Toast.LENGTH_SHORT).show()
                pendingResumeCallbackId?.let { binding.webView.sendResponse("{}", it) }
                pendingResumeCallbackId = null
            }

        }

    }

    /**
     * Steps back through the page history first, so Back and the title-bar arrow leave the
     * activity only from the first page.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }

        finish()
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the address launcher as the activity is destroyed.
        addressLauncher.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Any resume after the WeChat branch answers the page, whether or not the payment
        // finished. For example, the user returns from WeChat without paying, and the page still
        // gets "{}".
        if (pendingResumeCallbackId != null) {
            binding.webView.sendResponse("{}", pendingResumeCallbackId!!)
            pendingResumeCallbackId = null
        }
    }

}
