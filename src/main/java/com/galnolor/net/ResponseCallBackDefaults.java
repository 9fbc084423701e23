package com.galnolor.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The shared behaviour of ResponseCallBack: a 200 answer is parsed and handed to onSuccess, any
 * other answer or exception goes to onFailure.
 */
final class ResponseCallBackDefaults {
    private ResponseCallBackDefaults() {
    }

    static <T> void onResponse(ResponseCallBack<T> callBack, RealResponse response) {
        callBack.onSuccess(callBack.parseResponse(response));
    }

    /**
     * An exception reports its message; an error status reports the error body as text.
     */
    static void onError(ResponseCallBack<?> callBack, RealResponse response) {
        if (response.getException() != null) {
            callBack.onFailure(response.getResponseCode(), response.getException().getMessage());
        } else {
            callBack.onFailure(response.getResponseCode(), callBack.parseStream(response.getErrorStream()));
        }
    }

    /**
     * Reads the whole stream as UTF-8 and closes it; a null stream gives null.
     */
    static String parseStream(ResponseCallBack<?> callBack, InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
