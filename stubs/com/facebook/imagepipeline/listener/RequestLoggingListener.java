// Stand-in for Fresco's RequestLoggingListener (Fresco's native pipeline does not run on a JVM):
// no requests run, so nothing is logged.
package com.facebook.imagepipeline.listener;

public class RequestLoggingListener implements RequestListener {
}
