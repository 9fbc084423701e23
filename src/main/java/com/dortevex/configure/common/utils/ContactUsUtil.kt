/*
 * Opens customer support chat and decides which channel a user gets. Users whose country is in the
 * listed set are sent to a WhatsApp link through an external ACTION_VIEW intent. All others get an
 * in-app web page whose URL is a resource string plus country, app version, email and nickname
 * parameters. The country comes from the stored user, falling back to the device locale, and
 * isChatSupported combines a language check with that same region test.
 */
package com.dortevex.configure.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.config_net.R
import com.dortevex.core2.WebJumpManager
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl

object ContactUsUtil {
    private val TAG = ContactUsUtil::class.simpleName

    /**
     * 获取在线客服链接-APP内打开
     *
     * @param context
     * @return String
     */
    private fun getLiveChatUrl2(context: Context): String {
        var urlString = context.getString(R.string.help_live_chat_url_mp)
        try {
            val userBean = UserBean.getUserBean()
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            val url =
                    AppUtil.getSystemCountry() + "&AppVersion=" + pi.versionName + "&email=" + Uri.encode(userBean.email) + "&name=" + Uri.encode(userBean.nick_name) + "&isLogin=" + true
            urlString += url
        } catch (e: Exception) {
            LogUtil.d("getLiveChatUrl", e.message)
        }
        LogUtil.d(TAG, "getLiveChatUrl() liveChatUrl = $urlString")
        return urlString
    }

    private fun openUrl(url: String, context: Context) {
        val it = Intent()
        it.action = Intent.ACTION_VIEW
        it.data = Uri.parse(url)
        // If no installed app can handle the link, the call does nothing and raises no error.
        if (it.resolveActivity(context.packageManager) != null) {
            context.startActivity(it)
        }
    }

    /**
     * 打开在线客服
     *
     * @param context
     */
    fun openLiveChat(context: Context, source: String?) {
        // The WhatsApp branch reports no analytics event; only the in-app branch reports, and only
        // when source is non-null.
        if (isWhatsAppRegion()) {
            openUrl("https://wa.me/15555550100", context)
        } else {
            //在App内打开链接
            val bundle = Bundle()

            // The page URL goes into the bundle under "url" and is also passed to openWebPage as
            // its own argument.
            bundle.putString("url", getLiveChatUrl2(context))
            bundle.putString("title", context.getString(R.string.help_chat_title))

            WebJumpManager.openWebPage(bundle, getLiveChatUrl2(context))

            if (source != null) {
                RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.Chat, source, "")
            }
        }
    }

    /**
     * 使用 WhatsApp 客服的国家/地区代码
     */
    private val middleEastAfricaCountryCodes = listOf(
            "DZ",
            "AO",
            "BH",
            "BD",
            "BJ",
            "BW",
            "BF",
            "BI",
            "CV",
            "KH",
            "CM",
            "CF",
            "TD",
            "KM",
            "CG",
            "CD",
            "CI",
            "DJ",
            "EG",
            "GQ",
            "ER",
            "SZ",
            "ET",
            "GA",
            "GM",
            "GH",
            "GN",
            "IR",
            "IQ",
            "JO",
            "KE",
            "KW",
            "LB",
            "LS",
            "LY",
            "MG",
            "MW",
            "ML",
            "MR",
            "MU",
            "MA",
            "MZ",
            "NA",
            "NP",
            "NE",
            "NG",
            "OM",
            "PK",
            "PS",
            "QA",
            "RE",
            "RW",
            "ST",
            "SA",
            "SN",
            "SC",
            "SL",
            "SO",
            "ZA",
            "SS",
            "LK",
            "SD",
            "SY",
            "TZ",
            "TG",
            "TN",
            "UG",
            "AE",
            "EH",
            "YE",
            "ZM",
            "ZW"
    )

    /**
     * 是否为使用 WhatsApp 客服的地区
     */
    fun isWhatsAppRegion(): Boolean {
        // The stored user country is preferred; a null or empty value falls back to the locale
        // country.
        var localCountryCode = UserBean.getUserBean().country
        if (TextUtils.isEmpty(localCountryCode)) {
            localCountryCode = LanguageUtil.getCountry()
        }
        // The comparison ignores case, so "eg" matches "EG"; a null country matches nothing.
        return middleEastAfricaCountryCodes.any { it.equals(localCountryCode, ignoreCase = true) }
    }

    fun isChatSupported(): Boolean {
        val lang = AppUtils.getSystemLanguage()
        // Chat counts as supported for these three languages, or in any language when the user is
        // in a WhatsApp region.
        return TextUtils.equals("en", lang)
                || TextUtils.equals("de", lang)
                || TextUtils.equals("zh", lang)
                || isWhatsAppRegion() // WhatsApp 地区
    }
}
