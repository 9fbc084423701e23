/*
 * OkHttp interceptor that adds the same set of client headers to every outgoing request before
 * passing it on. The user agent is read once from the package version at construction. Token, uid
 * and language stay fixed for the interceptor's lifetime, while timezone, openudid and country are
 * computed on each request.
 */
package com.dortevex.core.netscene.engine.okhttp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.Utils;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeadersInterceptor implements Interceptor {

  private String token;
  private String uid;
  private String language;
  /**
   * Stays empty if the package lookup fails, so the header is then sent blank.
   */
  private String userAgent = "";

  public CommonHeadersInterceptor(String token, String uid, String openUdid, String language) {
    this.token = token;
    this.uid = uid;
    this.language = language;

    try {
      Context context = Utils.getAppContext();
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      userAgent = "HomeApp-Android-" + info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    // addHeader appends, so a header the request already carries is sent twice rather than
    // replaced.
    builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
    builder.addHeader("Connection", "keep-alive");
    builder.addHeader("User-Agent", userAgent);
    builder.addHeader("timezone", TimeZone.getDefault().getID());
    builder.addHeader("category","Home");
    builder.addHeader("token", token);
    builder.addHeader("uid", uid);
    builder.addHeader("openudid", Utils.getOpenUdid(uid));
    builder.addHeader("clientType", "2");
    builder.addHeader("language",
        TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language);
    builder.addHeader("country", AppUtil.getSystemCountry2());//国家

    return chain.proceed(builder.build());
  }
}
