// Stand-in for okhttputils (not served by any registry): a GET.
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.get();
    }
}
