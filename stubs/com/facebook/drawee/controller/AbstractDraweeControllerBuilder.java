// Stand-in for Fresco's AbstractDraweeControllerBuilder, the base of the pipeline's controller builder.
package com.facebook.drawee.controller;

public abstract class AbstractDraweeControllerBuilder {
    public AbstractDraweeControllerBuilder setAutoPlayAnimations(boolean autoPlay) {
        return this;
    }
}
