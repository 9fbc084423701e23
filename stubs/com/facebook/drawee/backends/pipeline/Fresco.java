// Stand-in for Fresco's entry point (its native image pipeline does not run on a JVM):
// initialize keeps the config; no images are decoded.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {
    private static ImagePipelineConfig config;

    public static void initialize(Context context, ImagePipelineConfig imagePipelineConfig) {
        config = imagePipelineConfig;
    }

    public static boolean hasBeenInitialized() {
        return config != null;
    }
}
