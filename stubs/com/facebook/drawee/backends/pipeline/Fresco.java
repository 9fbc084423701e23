// Stand-in for Fresco's entry point (its pipeline loads native code): initialize keeps the
// config, no images are decoded; hands out controller builders.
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

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
