/*
 * Builds OkHttp clients that log full request and response bodies through AIOTLogUtils under the
 * "OkHttp_AIOT" tag. Each client bypasses any proxy and uses 30-second connect, read and write
 * timeouts. The header interceptor is added only when isNeedHeader is true, and it comes after the
 * logging interceptor, so logged requests do not show those headers.
 */
package com.galnolor.aiot_sdk.network

import com.galnolor.aiot_sdk.util.AIOTLogUtils
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class AIOTOkhttpHelper {
    companion object {
        private fun createLoggingInterceptor(): HttpLoggingInterceptor {
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                // 处理日志
                logMessage(message)
            }

            // 设置日志级别
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            return loggingInterceptor
        }

        private fun logMessage(message: String) {
            AIOTLogUtils.d("OkHttp_AIOT",message)
        }

        fun createClient(isNeedHeader: Boolean): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .addInterceptor(createLoggingInterceptor())
                .proxy(Proxy.NO_PROXY) // 禁用代理
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)

            if(isNeedHeader){
                // Each client gets its own interceptor, so the user-agent lookup runs once per
                // client.
                builder.addInterceptor(AIOTHeaderInterceptor())
            }

            return builder.build()
        }
    }

}
