/*
 * Lets a single request override the client's connect, read and write timeouts through the
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers, each in milliseconds. A missing or
 * empty header keeps the chain's current value.
 */
package com.dortevex.core2.netscene.engine.okhttp.download;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeOutInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        int defaultConnectTimeout = chain.connectTimeoutMillis();
        int defaultReadTimeout = chain.readTimeoutMillis();
        int defaultWriteTimeout = chain.writeTimeoutMillis();

        String connectTimeout = request.header("CONNECT_TIMEOUT");
        String readTimeout = request.header("READ_TIMEOUT");
        String writeTimeout = request.header("WRITE_TIMEOUT");

        // E.g. READ_TIMEOUT 60000 gives a 60-second read timeout while the other two stay at the
        // client's 30000. A non-numeric value makes Integer.parseInt throw NumberFormatException
        // out of intercept.
        defaultConnectTimeout = !TextUtils.isEmpty(connectTimeout)?Integer.parseInt(connectTimeout):defaultConnectTimeout;
        defaultReadTimeout = !TextUtils.isEmpty(readTimeout)?Integer.parseInt(readTimeout):defaultReadTimeout;
        defaultWriteTimeout = !TextUtils.isEmpty(writeTimeout)?Integer.parseInt(writeTimeout):defaultWriteTimeout;

        // with*Timeout returns a new chain; proceed on it so the timeouts take effect
        chain = chain
                .withConnectTimeout(defaultConnectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(defaultReadTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(defaultWriteTimeout, TimeUnit.MILLISECONDS);

        // The timeout headers are not removed and are still sent with the request.
        return chain.proceed(request);
    }
}
