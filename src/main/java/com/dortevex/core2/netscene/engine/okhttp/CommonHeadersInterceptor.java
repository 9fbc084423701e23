/*
 * Adds a fixed set of headers to every request that passes through: app identity, time zone,
 * session token and uid, an openudid value fetched from Utils with the uid, client type, language
 * and country. The user agent is built once, in the constructor, from the installed package's
 * version. Time zone, locale and country are read again on each request.
 */
package com.dortevex.core2.netscene.engine.okhttp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.Utils;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @功能 OKhttp 的header拦截器
 */
public class CommonHeadersInterceptor implements Interceptor {

    /**
     * Stays empty if the package lookup fails, and the header is then sent with an empty value.
     */
    private String userAgent = "";

    private String token;
    private String uid;
    private String language;

    public CommonHeadersInterceptor(String token, String uid, String openUdid, String language) {
        this.token = token;
        this.uid = uid;
        this.language = language;
        try {
            Context context = Utils.getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            long versionCode;
            // getLongVersionCode exists from Android P (API 28); older releases only offer the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }

            // E.g. versionName 2.1.0 and code 210 end the agent in -2.1.0-210.
            this.userAgent = "SmartHome-Android-" + packageInfo.versionName + "-" + versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addHeader appends, so a header the caller already set is sent twice rather than
        // replaced. OkHttp rejects null header values, so token and uid must not be null.
        Request newRequest = request.newBuilder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("Connection", "keep-alive")
                .addHeader("User-Agent", userAgent)
                .addHeader("timezone", TimeZone.getDefault().getID())
                .addHeader("category", "Home")
                .addHeader("token", token)
                .addHeader("uid", uid)
                .addHeader("openudid", Utils.getOpenUdid(uid))
                .addHeader("clientType", "2")
                .addHeader("language", TextUtils.isEmpty(language)? Locale.getDefault().getLanguage():language)
                .addHeader("country", AppUtil.getSystemCountry2())
                .build();

        return chain.proceed(newRequest);
    }
}
