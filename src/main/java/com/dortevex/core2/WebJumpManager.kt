/*
 * Stateless helpers for opening links: spot app-store market links, hand a URL to an external
 * browser, or go to one of two fixed in-app web page routes after rejecting blank input.
 */
package com.dortevex.core2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.dortevex.basiccomp.utils.Utils

object WebJumpManager {
    fun isMarketLink(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }

        // The !! cannot throw, because a null url already returned false above; the match is a
        // case-sensitive prefix check.
        return url!!.startsWith("market://details")
    }

    /**
     * 调用手机应用浏览器打开
     */
    fun openUrlInBrowser(url: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }

    fun openWebPage(bundle: Bundle, pageUrl: String?) {
        if (TextUtils.isEmpty(pageUrl)) {
            return
        }
        // The trimmed value only rejects whitespace-only input such as "  "; the route opens with
        // the bundle as given, not with this url.
        var url: String? = if ((pageUrl != null)) pageUrl.trim() else null
        if (TextUtils.isEmpty(url)) {
            return
        }
        Utils.startActivity("/commonweb/web_page", bundle)
    }

    fun openReferralPage(bundle: Bundle, pageUrl: String?){
        if (TextUtils.isEmpty(pageUrl)) {
            return
        }
        // Same blank check as openWebPage, differing only in the route path.
        var url: String? = if ((pageUrl != null)) pageUrl.trim() else null
        if (TextUtils.isEmpty(url)) {
            return
        }
        Utils.startActivity("/referral/web_page", bundle)
    }
}
