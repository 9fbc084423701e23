// Stand-in for Fresco's ImagePipelineConfig (Fresco's native pipeline does not run on a JVM):
// holds the request listeners the app hands it.
package com.facebook.imagepipeline.core;

import android.content.Context;

import com.facebook.imagepipeline.listener.RequestListener;

import java.util.Collections;
import java.util.Set;

public class ImagePipelineConfig {
    private final Set<RequestListener> requestListeners;

    private ImagePipelineConfig(Builder builder) {
        requestListeners = builder.requestListeners;
    }

    public Set<RequestListener> getRequestListeners() {
        return requestListeners;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private Set<RequestListener> requestListeners = Collections.emptySet();

        public Builder setRequestListeners(Set<RequestListener> listeners) {
            requestListeners = listeners;
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }
}
