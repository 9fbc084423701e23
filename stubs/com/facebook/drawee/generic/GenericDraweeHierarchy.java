// Stand-in for Fresco's GenericDraweeHierarchy: the placeholder a view shows before its image.
package com.facebook.drawee.generic;

public class GenericDraweeHierarchy {
    private com.facebook.drawee.drawable.ScalingUtils.ScaleType actualImageScaleType;
    private final int placeholderImageRes;
    private RoundingParams roundingParams;

    public GenericDraweeHierarchy(int placeholderImageRes) {
        this.placeholderImageRes = placeholderImageRes;
    }

    public int getPlaceholderImageRes() {
        return placeholderImageRes;
    }

    /**
     * Stored but never read, so images are not scaled as Fresco would.
     */
    public void setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType scaleType) {
        this.actualImageScaleType = scaleType;
    }

    public void setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
    }

    public RoundingParams getRoundingParams() {
        return roundingParams;
    }
}
