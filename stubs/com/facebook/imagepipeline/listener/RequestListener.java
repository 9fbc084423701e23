// Stand-in for Fresco's RequestListener (Fresco's native pipeline does not run on a JVM).
package com.facebook.imagepipeline.listener;

public interface RequestListener {
}
