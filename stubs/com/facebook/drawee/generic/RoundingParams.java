// Stand-in for Fresco's RoundingParams: corner radii.
package com.facebook.drawee.generic;

public class RoundingParams {
    private final float[] radii;

    private RoundingParams(float[] radii) {
        this.radii = radii;
    }

    public static RoundingParams fromCornersRadius(float radius) {
        return new RoundingParams(new float[]{radius, radius, radius, radius});
    }

    public static RoundingParams fromCornersRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new RoundingParams(new float[]{topLeft, topRight, bottomRight, bottomLeft});
    }

    /**
     * Four radii here; Fresco's holds eight, an x-y pair each.
     */
    public float[] getCornersRadii() {
        return radii;
    }
}
