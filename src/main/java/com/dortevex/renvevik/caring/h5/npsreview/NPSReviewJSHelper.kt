/*
 * Bridge object that page JavaScript can call once it is added to a WebView. It passes score and
 * URL to the most recently set listener, or drops them if no listener is set.
 */
package com.dortevex.renvevik.caring.h5.npsreview

import android.webkit.JavascriptInterface

class NPSReviewJSHelper {

    private var mListener: NPSReviewJSListener? = null

    @JavascriptInterface
    fun onJSCallback(score: Int, url: String) {
        mListener?.onJSCallback(score, url)
    }

    fun setNPSReviewJSListener(listener: NPSReviewJSListener) {
        mListener = listener
    }
}
