package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

/** Solid drawables with their own radius at each corner. */
public final class DrawCorner {
    private DrawCorner() {
    }

    /** Radii in dp, clockwise from the top left corner. */
    public static GradientDrawable createCornerDrawable(int color, float topLeft, float topRight,
                                                        float bottomRight, float bottomLeft) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float tl = topLeft * density;
        float tr = topRight * density;
        float br = bottomRight * density;
        float bl = bottomLeft * density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        return drawable;
    }
}
