/*
 * Base callback with String results. It passes onResponse, onError and stream parsing to
 * ResponseCallBackDefaults together with itself, and leaves onSuccess and onFailure to subclasses.
 */
package com.galnolor.net;

import java.io.InputStream;

public abstract class StringResponseCallBack implements ResponseCallBack<String> {
    @Override
    public String parseResponse(RealResponse realResponse) {
        // Any exception during parsing becomes a RuntimeException with the message "failure".
        try {
            return parseStream(realResponse.getInputStream());
        } catch (Exception e) {
            throw new RuntimeException("failure");
        }

    }

    @Override
    public void onError(RealResponse response) {
        ResponseCallBackDefaults.onError(this, response);
    }

    @Override
    public void onResponse(RealResponse response) {
        ResponseCallBackDefaults.onResponse(this, response);
    }

    @Override
    public String parseStream(InputStream inputStream) {
        return ResponseCallBackDefaults.parseStream(this, inputStream);
    }
}
