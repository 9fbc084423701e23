// Stand-in for Fresco's GenericDraweeHierarchyBuilder.
package com.facebook.drawee.generic;

import android.content.res.Resources;

import com.facebook.drawee.drawable.ScalingUtils;

public class GenericDraweeHierarchyBuilder {
    private int placeholderImageRes;
    private RoundingParams roundingParams;

    public GenericDraweeHierarchyBuilder(Resources resources) {
    }

    /**
     * The argument is ignored and build passes no scale type, unlike Fresco's builder, which
     * applies it.
     */
    public GenericDraweeHierarchyBuilder setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        return this;
    }

    public GenericDraweeHierarchyBuilder setPlaceholderImage(int placeholderImageRes) {
        this.placeholderImageRes = placeholderImageRes;
        return this;
    }

    public GenericDraweeHierarchyBuilder setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        return this;
    }

    public GenericDraweeHierarchy build() {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchy(placeholderImageRes);
        hierarchy.setRoundingParams(roundingParams);
        return hierarchy;
    }
}
