/*
 * Every call created here is a multipart upload, whatever its method type.
 */
package com.galnolor.net;

public class RequestManager {
    public static Call newCall(RealRequest request) {
        return RealCall.create(request, true);
    }
}
