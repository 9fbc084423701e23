/*
 * Shows a review web page from the "url" extra under a header titled from the "title" extra. After
 * the first page finishes loading, a bundled script is injected every 500 ms. Polling stops when
 * the page calls the js2java bridge with a URL containing "thankyou", and an event is then
 * reported with the last score received. Shared state: mHandler doubles as the "timer running"
 * flag, and mScore is written from the JavaScript callback. initComp must create the helper and
 * read the script before the WebView is set up or any page loads.
 */
package com.dortevex.renvevik.caring.h5.npsreview

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.NetworkUtils
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSDataUtils
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSIsShowBean
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.caring.h5.utils.WebViewDataUtil
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.databinding.ActivityNpsH5Binding
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.EmptyViewModel

@Route(path = "/commonweb/nps_review_web_page")
class NPSReviewWebViewActivity : BaseActivity<ActivityNpsH5Binding, EmptyViewModel>() {

    @Autowired(name = "title")
    lateinit var mTitleText: String

    @Autowired(name = "url")
    lateinit var mUrl: String

    lateinit var mBean: NPSIsShowBean
    private var mHandler: Handler? = null
    private lateinit var mJSCode: String
    private var mScore = 0

    private lateinit var mNPSReviewJSHelper: NPSReviewJSHelper

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = mBinding.webview.settings
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.blockNetworkLoads = false
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.cacheMode = if (NetworkUtils.isConnected()) {
            WebSettings.LOAD_NO_CACHE
        } else {
            WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        // This second assignment is the one that takes effect: default caching when online, and
        // the cached copy first when offline.
        webSettings.cacheMode = if (NetworkUtils.isConnected()) {
            WebSettings.LOAD_DEFAULT
        } else {
            WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webSettings.javaScriptEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.setNeedInitialFocus(true)
        webSettings.saveFormData = true
        webSettings.setSupportMultipleWindows(false)
        mBinding.webview.setVerticalScrollbarOverlay(true)
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // Page script reaches NPSReviewJSHelper.onJSCallback under the name "js2java".
        mBinding.webview.addJavascriptInterface(mNPSReviewJSHelper, "js2java")
    }

    private fun registerWebViewListener() {
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar shows progress below 100 and is hidden once loading reaches 100.
                if (newProgress >= 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                }
            }
        }

        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                LogUtil.d("get NPS Review Star error:$error")
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null handler means no timer is running, so repeated page finishes do not start
                // a second injection chain. After stopTimer clears the handler, a later page
                // finish starts polling again.
                if (mHandler == null) {
                    startTimer()
                }
            }
        }

        mNPSReviewJSHelper.setNPSReviewJSListener(object : NPSReviewJSListener {
            // Bridge calls arrive on a WebView thread, not the main thread, which is why stopTimer
            // is posted to the UI thread. Example: calling (4, ".../rate") stores mScore = 4. A
            // later call (0, ".../thankyou") stops polling and reports 4, because the score passed
            // with the thankyou URL is ignored.
            override fun onJSCallback(score: Int, url: String) {
                if (url.contains("thankyou")) {
                    runOnUiThread { stopTimer() }
                    NPSDataUtils.reportEvent("NPS_AMAZON_SCORE", mBean, intValue = mScore)
                } else {
                    mScore = score
                }
            }
        })
        mBinding.webview.addJavascriptInterface(mNPSReviewJSHelper, "js2java")
    }

    // Injects the review script every 500 ms until stopTimer() is called
    private fun startTimer() {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
        // Each run injects the script and then schedules the next run, so only one callback is
        // pending at a time. The first injection happens 500 ms after startTimer is called.
        mHandler!!.postDelayed({
            mBinding.webview.evaluateJavascript(mJSCode, null)
            startTimer()
        }, 500)
    }

    private fun stopTimer() {
        // Passing null removes every pending callback, which ends the injection chain.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_nps_h5
    }

    override fun initComp(savedInstanceState: Bundle?) {
        // Throws NullPointerException if the script cannot be read.
        mJSCode = WebViewDataUtil.readJS(this, "nps_amazon_review.js")!!
        // Throws if the "NPS_BEAN" extra is missing or of another type, because the cast is to a
        // non-null type.
        mBean = intent.getSerializableExtra("NPS_BEAN") as NPSIsShowBean

        // The helper must exist before initWebView and registerWebViewListener, since both read
        // the lateinit field.
        mNPSReviewJSHelper = NPSReviewJSHelper()
        initWebView()
        registerWebViewListener()

        mBinding.webview.loadUrl(mUrl)
    }

    override fun onDestroy() {
        // Stopping first prevents a pending callback from evaluating script after the activity is
        // destroyed.
        stopTimer()
        super.onDestroy()
    }

    override fun initHeaderInfo(mBinding: ActivityNpsH5Binding?) {
        // An absent or empty title falls back to a string resource.
        if (!this::mTitleText.isInitialized || TextUtils.isEmpty(mTitleText)) {
            mTitleText = this.getString(R.string.RenveVik)
        }

        val info: HeaderInfo = object: HeaderInfo(this) {
            // The start icon acts as back; the end icon does nothing.
            override fun onStartIconClick2() {
                onBackPressed()
            }

            override fun onEndIconClick2() {}
        }

        info.redRodVisible.set(View.GONE)
        info.titleTv.set(mTitleText)
        info.titleVisible.set(View.VISIBLE)
        mBinding!!.headerInfo = info
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel();
    }
}
