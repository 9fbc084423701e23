// Stand-in for okhttputils (not served by any registry): PUT or DELETE with a string body.
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private String content;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        // Content is sent as application/json here, where the library labels a string body
        // text/plain.
        RequestBody body = content == null ? null
                : RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        if ("DELETE".equals(method) && body == null) {
            return builder.delete();
        }
        return builder.method(method, body);
    }
}
