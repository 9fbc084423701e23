package com.dranetor.map.ui.transform;

import android.graphics.PointF;

import com.dranetor.map.edit.data.BaseMapInfo;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.ui.views.ScaleBitmapView;

/**
 * Converts points between the robot's coordinates, the map bitmap and the view showing it. A map
 * cell is bitmapScale bitmap pixels; the view converts bitmap pixels to its own through its zoom.
 */
public abstract class BaseTransformPoint {
    protected final MapCommonData data;
    protected final ScaleBitmapView view;

    protected BaseTransformPoint(MapCommonData data, ScaleBitmapView view) {
        this.data = data;
        this.view = view;
    }

    public abstract void robotToBitmap(PointF robot, PointF bitmap);

    public abstract void bitmapToRobot(PointF bitmap, PointF robot);

    protected BaseMapInfo mapInfo() {
        return data.getBaseMapInfo();
    }

    /** Robot units per map cell; a missing resolution counts as 5. */
    protected float resolution() {
        int resolution = mapInfo().getResolution();
        return resolution == 0 ? 5 : resolution;
    }

    protected float bitmapScale() {
        return Math.max(1, view.getBitmapScale());
    }

    public void bitmapToScaleView(PointF bitmap, PointF scaleView) {
        view.sourceToViewCoord(bitmap, scaleView);
    }

    public void scaleViewToBitmap(PointF scaleView, PointF bitmap) {
        view.viewToSourceCoord(scaleView, bitmap);
    }

    public void viewToBitmap(PointF scaleView, PointF bitmap) {
        scaleViewToBitmap(scaleView, bitmap);
    }

    public void sourceToView(PointF bitmap, PointF scaleView) {
        bitmapToScaleView(bitmap, scaleView);
    }

    public void sourceToRobot(PointF bitmap, PointF robot) {
        bitmapToRobot(bitmap, robot);
    }

    /** A bitmap point as the view shows it (zoom included). */
    public void mapPoint(PointF bitmap, PointF scaleView) {
        bitmapToScaleView(bitmap, scaleView);
    }

    public void transformPoint(PointF bitmap, PointF scaleView) {
        bitmapToScaleView(bitmap, scaleView);
    }

    /** Refreshes a pin's view point from its bitmap anchor. */
    public void updateAnchor(PointF anchor, PointF drawPoint) {
        bitmapToScaleView(anchor, drawPoint);
    }
}
