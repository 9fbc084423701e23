/*
 * Plane geometry helpers on PointF: distance, slope and direction angle between two points, a
 * tolerance comparison, and rotation of a point around a base point.
 */
package com.dranetor.map.ui;

import android.graphics.PointF;

public class DrawUtils {

    public static double distance(PointF p1, PointF p2) {
        return Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    public static double slope(PointF p1, PointF p2) {
        double xDiff = p1.x - p2.x;
        double yDiff = p1.y - p2.y;
        // Horizontal pairs are tested first and return 0. Vertical pairs return Double.MAX_VALUE
        // as an infinite-slope marker, which isInfinity recognises.
        if(DrawUtils.isZero(yDiff)) {
            return 0;
        } else if(DrawUtils.isZero(xDiff)) {
            return Double.MAX_VALUE;
        } else {
            double ret = yDiff/xDiff;
            return DrawUtils.isZero(ret) ? 0 : ret;
        }
    }

    public static double angle(PointF p1, PointF p2) {
        double tan = slope(p1, p2);
        double yDiff = p2.y - p1.y;
        if(DrawUtils.isInfinity(tan)) {
            return yDiff > 0 ? Math.PI/2 : 3 * Math.PI/2;
        } else if(DrawUtils.isZero(tan)) {
            return p2.x > p1.x ? 0 : Math.PI;
        } else {
            double arctan = Math.atan(tan);
            // atan only covers -π/2 to π/2, so signs pick the quadrant. For p1 (0,0) and p2 (-1,1)
            // the slope is -1 and atan gives -π/4; adding π gives 3π/4, and since yDiff is
            // positive that is the result.
            arctan = tan < 0 ? arctan + Math.PI : arctan;
            return yDiff < 0 ? arctan + Math.PI : arctan;
        }
    }

    public static boolean isEqual(double yDiff, double xDiff) {
        double diff = Math.abs(yDiff - xDiff);
        // Values closer than 1e-4 count as equal.
        return diff < 1e-4;
    }

    public static boolean isInfinity(double value) {
        return isEqual(value, Double.MAX_VALUE);
    }

    public static boolean isZero(double value) {
        return isEqual(value, 0);
    }

    /**
     * 根据基准点旋转
     * @param base 基准点
     * @param pointF 旋转的点
     * @param angle 旋转的弧度
     */
    public static void rotatePoint(PointF base, PointF pointF, double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        // The base offset is added to y here and to x on assignment, so both coordinates end up
        // back in the base's frame.
        double x = (pointF.x - base.x ) * cos - (pointF.y - base.y) * sin;
        double y = (pointF.x - base.x) * sin + (pointF.y - base.y) * cos + base.y;
        pointF.x = (float) (x + base.x);
        pointF.y = (float) y;
    }

}
