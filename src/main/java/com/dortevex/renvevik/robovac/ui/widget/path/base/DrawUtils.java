/*
 * Plane geometry helpers for drawing on the map view. They cover slopes, distances, rotation about
 * a centre, the direction angle between points, and tolerance-based ordering of points, segments
 * and four-point shapes. A line is held as a slope plus an offset from getLineOffset. A horizontal
 * line has slope 0 and a vertical one has the sentinel SLOPE_NaN, and the meaning of the offset
 * changes with that case. Every comparison of doubles goes through the absolute tolerance
 * MIN_OFFSET, so values closer than 1e-4 count as equal.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.base;

import android.graphics.PointF;

import java.util.List;

/**
 * @Description:自定义绘图必须的数学工具
 */
public class DrawUtils {
    /**
     * Sentinel meaning "vertical line". getLineSlope returns it only when the x difference is
     * within tolerance of zero, and callers match it with isDoubleEquals rather than using it as a
     * real slope.
     */
    public static final double SLOPE_NaN = 1.7976931348623157E308d;//Double.Max_Value  无穷大
    /**
     * Absolute, not relative, tolerance, so it is equally tight for large pixel coordinates and
     * small ones.
     */
    private final static double MIN_OFFSET = 1e-4d;//最小误差

    /**
     * Slope is dy/dx, e.g. (0,0)→(2,4) gives 2. Zero dy is checked first, so two coincident points
     * give 0 rather than the vertical sentinel.
     */
    public static double getLineSlope(PointF startPointF, PointF endPointF) {
        double offsetX = startPointF.x - endPointF.x;
        double offsetY = startPointF.y - endPointF.y;
        if (isDoubleEquals(offsetY, 0d)) {
            return 0;
        } else if (isDoubleEquals(offsetX, 0d)) {
            return SLOPE_NaN;
        } else {
            double ret = offsetY / offsetX;
            // Ratios within tolerance of zero snap to exactly 0, so near-horizontal lines take the
            // horizontal branches elsewhere.
            return isDoubleEquals(ret, 0) ? 0 : ret;
        }
    }

    /**
     * For a sloped line this is b in y = slope*x + b, e.g. point (2,5) with slope 2 gives 1. For a
     * horizontal line it is the line's y. For a vertical line it is the negated x, so getDisToLine
     * can use |x + offset|.
     */
    public static double getLineOffset(PointF midPointF, double slope) {
        return isDoubleEquals(slope, SLOPE_NaN) ? -midPointF.x : (isDoubleEquals(slope, 0.0d) ? midPointF.y : midPointF.y - midPointF.x * slope);

    }

    /**
     * The general case is |slope*x - y + offset| / sqrt(slope²+1). For example, line y = 2x + 1
     * and point (0,0) give 1/√5 ≈ 0.447. The horizontal and vertical cases use a plain coordinate
     * difference instead.
     */
    public static double getDisToLine(PointF testPointF, double slope, double offset) {
        return isDoubleEquals(slope, 0d) ? Math.abs(testPointF.y - offset) : (isDoubleEquals(slope, SLOPE_NaN) ? Math.abs(testPointF.x + offset) : (Math.sqrt(Math.pow(testPointF.x * slope - testPointF.y + offset, 2) / (Math.pow(slope, 2) + 1))));

    }

    public static boolean isLineSlopeZero(double slope) {
        return isDoubleEquals(slope, 0.0d);

    }

    public static boolean isLineSlopeNaN(double slope) {
        return isDoubleEquals(slope, SLOPE_NaN);
    }


    /**
     * The offset is taken from startPointF, which lies on the line, so either endpoint would give
     * the same line.
     */
    public static double getDisToLine(PointF testPointF, PointF startPointF,
                                      PointF endPointF) {
        double slope = getLineSlope(startPointF, endPointF);
        return getDisToLine(testPointF, slope, getLineOffset(startPointF, slope));
    }

    /**
     * Projects the test point onto the infinite line. It returns the perpendicular distance only
     * when that foot lies within the segment's bounding box, and otherwise the distance to the
     * nearer endpoint.
     */
    public static double getDisToLineSegment(PointF testPointF, PointF startPointF, PointF endPointF) {
        double slope = getLineSlope(startPointF, endPointF);
        float floatY;
        float floatX;
        double moveOffset = getLineOffset(startPointF, slope);

        if (isLineSlopeNaN(slope)) {
            floatX = startPointF.x;
            floatY = testPointF.y;
        } else if (isLineSlopeZero(slope)) {
            floatY = startPointF.y;
            floatX = testPointF.x;
        } else {
            // Foot of the perpendicular on y = slope*x + offset: x = (x0 + slope*(y0 - offset)) /
            // (slope²+1). For example, line y = x and point (0,2) give x = 1 and y = 1.
            floatX = (float) ((testPointF.y * slope + testPointF.x - slope * moveOffset) / (slope * slope + 1));
            floatY = (float) (floatX * slope + moveOffset);

        }
        // The foot must lie between the endpoints on both axes, in either endpoint order, with
        // inclusive bounds. For example, segment (0,0)-(2,0) and point (3,1) give foot (3,0),
        // which is outside the x range, so the result is min(√10, √2) = √2.
        return (floatY <= startPointF.y && floatY >= endPointF.y) || (floatY <= endPointF.y && floatY >= startPointF.y) ?
                ((floatX <= startPointF.x && floatX >= endPointF.x) || (floatX <= endPointF.x && floatX >= startPointF.x) ?
                        getDisToLine(testPointF, startPointF, endPointF) :
                        Math.min(getDisToPoint(testPointF, startPointF), getDisToPoint(testPointF, endPointF))) :
                Math.min(getDisToPoint(testPointF, startPointF), getDisToPoint(testPointF, endPointF));


    }

    public static double getDisToPoint(PointF startPointF, PointF endPointF) {
        return Math.sqrt(Math.pow(startPointF.x - endPointF.x, 2) + Math.pow(startPointF.y - endPointF.y, 2));

    }

    /**
     * Rotates the point in place about center by rotate radians, turning from +x toward +y. In
     * screen coordinates, with y pointing down, that is clockwise. For example, center (0,0),
     * point (1,0) and π/2 give (0,1).
     */
    public static void rotatePoint(PointF center, PointF point, double rotate) {
        double rx = (point.x - center.x) * Math.cos(rotate) - (point.y - center.y) * Math.sin(rotate);
        float ry = (float) ((point.x - center.x) * Math.sin(rotate) + (point.y - center.y) * Math.cos(rotate) + center.y);
        point.x = (float) (rx + center.x);
        point.y = ry;

    }

    /**
     * Returns the direction from src to des in [0, 2π), measured from +x toward +y.
     */
    public static double getPIRotate(PointF src, PointF des) {
        double slope = getLineSlope(src, des);
        double offset = des.y - src.y;
        if (isLineSlopeNaN(slope)) {
            return offset > 0 ? Math.PI / 2 : Math.PI * 3 / 2;

        } else if (isLineSlopeZero(slope)) {
            // Coincident points reach this branch with slope 0, and since des.x is not greater
            // they yield π.
            return des.x > src.x ? 0 : Math.PI;

        } else {
            // atan only covers (-π/2, π/2). Adding π for a negative slope, and π again when des
            // has the smaller y, puts the angle in the right quadrant. For example, des - src =
            // (-1,1) gives -π/4 + π = 3π/4, and (1,-1) gives -π/4 + 2π = 7π/4.
            double rotate = Math.atan(slope);
            if (slope < 0) {
                rotate += Math.PI;
            }
            if (offset < 0) {
                rotate += Math.PI;

            }
            return rotate;
        }
    }

    /**
     * Strict comparison, so a difference of exactly 1e-4 is not equal.
     */
    public static boolean isDoubleEquals(double per, double val) {
        return Math.abs(per - val) < DrawUtils.MIN_OFFSET;
    }

    /**
     * Orders points by x, and by y only when the x values are within tolerance. It returns 0 only
     * when both axes are within tolerance.
     */
    public static int comparePointF(PointF src, PointF des) {
        double resultX = src.x - des.x;
        double resultY = src.y - des.y;
        if (Math.abs(resultX) < DrawUtils.MIN_OFFSET && Math.abs(resultY) < DrawUtils.MIN_OFFSET) {
            return 0;
        } else if (Math.abs(resultX) < DrawUtils.MIN_OFFSET) {
            return resultY > DrawUtils.MIN_OFFSET ? 1 : -1;
        } else {
            return resultX > DrawUtils.MIN_OFFSET ? 1 : -1;
        }
    }

    /**
     * Segments are ordered by length first. Equal lengths fall back to the start points, then the
     * end points.
     */
    public static int compareLine(PointF src1, PointF des1, PointF src2, PointF des2) {
        double result = getDisToPoint(src1, des1) - getDisToPoint(src2, des2);
        if (Math.abs(result) < DrawUtils.MIN_OFFSET) {
            int ret = comparePointF(src1, src2);
            if (ret == 0) {
                ret = comparePointF(des1, des2);
            }
            return ret;
        } else {
            return result > 0 ? 1 : -1;
        }

    }

    /**
     * Returns -1 when either list is null or does not hold exactly four points, so invalid input
     * compares as smaller instead of failing. Otherwise it compares the 0–1 side lengths, then the
     * 1–2 side lengths, then the points in index order.
     */
    public static int compareRectPointF(List<PointF> srcList, List<PointF> desList) {
        if (srcList == null || 4 != srcList.size() || desList == null || 4 != desList.size()) {
            return -1;
        } else {
            PointF src0 = srcList.get(0);
            PointF src1 = srcList.get(1);
            PointF src2 = srcList.get(2);
            PointF src3 = srcList.get(3);

            PointF des0 = desList.get(0);
            PointF des1 = desList.get(1);
            PointF des2 = desList.get(2);
            PointF des3 = desList.get(3);

            double offsetVS = getDisToPoint(src0, src1);
            double offsetHS = getDisToPoint(src1, src2);

            double offsetVD = getDisToPoint(des0, des1);
            double offsetHD = getDisToPoint(des1, des2);

            double offsetV = offsetVS - offsetVD;
            double offsetH = offsetHS - offsetHD;

            if (Math.abs(offsetV) < DrawUtils.MIN_OFFSET && Math.abs(offsetH) < DrawUtils.MIN_OFFSET) {

                int ret = comparePointF(src0, des0);
                if (ret == 0) {
                    ret = comparePointF(src1, des1);
                }
                if (ret == 0) {
                    ret = comparePointF(src2, des2);
                }
                if (ret == 0) {
                    ret = comparePointF(src3, des3);
                }
                return ret;

            } else if (Math.abs(offsetV) < DrawUtils.MIN_OFFSET) {
                // The 0–1 sides match here, so the 1–2 side difference alone decides.
                return offsetH > DrawUtils.MIN_OFFSET ? 1 : -1;
            } else {
                return offsetV > DrawUtils.MIN_OFFSET ? 1 : -1;
            }
        }
    }

}
