// Stand-in for Fresco's entry point (its pipeline loads native code): hands out controller builders.
package com.facebook.drawee.backends.pipeline;

public class Fresco {
    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
