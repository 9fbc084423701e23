// Stand-in for Fresco's entry point (its pipeline loads native code): initialize keeps the
// config, no images are decoded; hands out controller builders.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {
    private static ImagePipelineConfig config;
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void initialize(Context context, ImagePipelineConfig imagePipelineConfig) {
        config = imagePipelineConfig;
        initialized = true;
    }

    public static boolean hasBeenInitialized() {
        return initialized;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
