// Stand-in for Fresco's ScalingUtils: the scale types.
package com.facebook.drawee.drawable;

public class ScalingUtils {
    /**
     * These are markers only; Fresco's types compute transforms.
     */
    public interface ScaleType {
        ScaleType FIT_XY = new ScaleType() { };
        ScaleType FIT_CENTER = new ScaleType() { };
        ScaleType CENTER = new ScaleType() { };
        ScaleType CENTER_INSIDE = new ScaleType() { };
        ScaleType CENTER_CROP = new ScaleType() { };
    }
}
