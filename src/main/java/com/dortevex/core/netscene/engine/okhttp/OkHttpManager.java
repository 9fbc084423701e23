/*
 * Holds one shared OkHttpClient. getClient returns null until init runs, and each init call builds
 * a fresh client that replaces the old one.
 */
package com.dortevex.core.netscene.engine.okhttp;

import com.dortevex.basiccomp.utils.LogUtil;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpManager {

  private static OkHttpClient client;

  public static OkHttpClient getClient() {
    return client;
  }

  /**
   * 初始化
   */
  public static void init(String token, String uid, String openUdid, String language) {
    HttpLoggingInterceptor.Level level = LogUtil.isDebugEnabled() ?
        HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(new CommonHeadersInterceptor(token, uid, openUdid, language));
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(level);
    // Added after the header interceptor, so logging sees the request with the common headers.
    // Bodies are logged only when debug logging is on.
    builder.addInterceptor(loggingInterceptor);

    client = builder.build();
  }
}
