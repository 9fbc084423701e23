/*
 * Sends any request that carries a non-empty domain header to one fixed HTTPS host, keeping its
 * path and query. Requests without that header pass through unchanged.
 */
package com.dortevex.core2.netscene.engine.okhttp.download;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DomainSwitchInterceptor implements Interceptor {

    public DomainSwitchInterceptor() {
    }

    public Request applyDomainSwitch(Chain chain) {
        Request originalRequest = chain.request();
        HttpUrl originalHttpUrl = originalRequest.url();
        String originalDomain = originalRequest.header("domain");
        // Only the header's presence matters: its value is not used, and the header stays on the
        // forwarded request.
        if (null == originalDomain || originalDomain.length() <= 0) {
            return originalRequest;
        }else{
            HttpUrl httpBaseUrl = HttpUrl.parse("https://vsaas-api-qa.homeapp.example");
            // Scheme, host and port come from the fixed base. port() on a URL with no explicit
            // port gives the scheme default, 443 for https.
            HttpUrl.Builder builder = originalHttpUrl.newBuilder()
                    .scheme(httpBaseUrl.scheme())
                    .host(httpBaseUrl.host())
                    .port(httpBaseUrl.port());
            HttpUrl newUrl = builder.build();

            Request.Builder bu = originalRequest.newBuilder();
            bu.url(newUrl);
            return bu.build();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(applyDomainSwitch(chain));
    }
}
