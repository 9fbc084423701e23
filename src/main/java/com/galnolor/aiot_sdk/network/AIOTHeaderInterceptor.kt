/*
 * Adds a fixed set of headers to every request before passing it down the OkHttp chain. The
 * constructor builds the user agent once from the installed package's version name and version
 * code. intercept reads the current user bean, time zone, locale and device values on each call.
 * Header values therefore follow the current session, while the user agent stays fixed for the
 * life of the interceptor.
 */
package com.galnolor.aiot_sdk.network

import android.content.pm.PackageManager
import android.os.Build
import com.galnolor.aiot_sdk.user.AIOTUserManager
import com.galnolor.aiot_sdk.util.ContextUtils
import com.galnolor.aiot_sdk.util.MD5Utils
import com.galnolor.aiot_sdk.util.Utils
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response

class AIOTHeaderInterceptor : Interceptor {
    private var userAgent: String? = null

    init {
        val context = ContextUtils.getContext()
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // On API 28 and above the long version code is read; older releases only expose the
            // int versionCode.
            val majorVersion: Long =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
            userAgent = "DemoApp-Android-" + packageInfo.versionName + "-" + majorVersion
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, only the stack trace is printed and userAgent keeps its
            // null start value.
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The bean is fetched per request, so a new token or uid applies from the next call.
        val bean = AIOTUserManager.getInstance().getUserBean()
        //当前时区
        val id = TimeZone.getDefault().id

        val newBuilder = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Connection", "keep-alive")
            .addHeader("User-Agent", userAgent)
            .addHeader("timezone", id)

        val utils = Utils
        val request = newBuilder.addHeader("openudid", utils.getOpenUdid(""))
            .addHeader("language", Locale.getDefault().language)
            .addHeader("country", utils.getSystemCountry())
            .addHeader("Os-version", "Android")
            .addHeader("Model-type", "PHONE")
            .addHeader("App-name", "demo_app")
            .addHeader("X-Auth-Token", bean.aiotToken)
            .addHeader("GToken", MD5Utils.md5(bean.aiotUid))
            .build()
        return chain.proceed(request)
    }
}
