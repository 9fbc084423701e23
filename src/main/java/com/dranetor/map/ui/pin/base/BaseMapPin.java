/*
 * Base for map markers: each pin keeps one position in three coordinate spaces (robot, bitmap and
 * scaled view), converted through the transform from the data service. updateTransform sets the
 * position from any one space and derives the other two. draw skips hidden pins, then recomputes
 * the view point from the stored bitmap anchor and hands off to the subclass's onDraw. Tag, label
 * and visibility are plain caller state.
 */
package com.dranetor.map.ui.pin.base;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PointF;

import androidx.annotation.CallSuper;

import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.ui.IMapDataService;
import com.dranetor.map.ui.PointType;
import com.dranetor.map.ui.transform.BaseTransformPoint;
import com.dranetor.map.ui.views.ScaleBitmapView;

/**
 * Base class for a pin drawn on the map bitmap.
 */
public abstract class BaseMapPin {
    //anchor point
    protected PointF anchorPoint;

    /**
     * updateTransform fills this with robot-space coordinates.
     */
    protected PointF screenPoint;//for calculate
    /**
     * View-space point for the current zoom and pan, recomputed from anchorPoint on every draw.
     */
    protected PointF drawPoint;//for draw
    protected ScaleBitmapView bitmapView;
    protected MapCommonData mapData;
    private Object tag;
    private String label;
    private boolean visible = true;

    public BaseMapPin(IMapDataService dataService, ScaleBitmapView scaleBitmapView) {
        this.mapDataService = dataService;
        mapData = mapDataService.getCommonData();
        this.anchorPoint = new PointF(0, 0);
        this.screenPoint = new PointF();
        this.drawPoint = new PointF();

        this.bitmapView = scaleBitmapView;

        //记录之前的
        anchorPoint.set(Float.MAX_VALUE, Float.MAX_VALUE);

        // Cached here; updateTransform fetches it again, while updatePosition uses whichever was
        // cached last.
        transform = mapDataService.getTransformPoint();

        resources = scaleBitmapView.getResources();
    }

    public PointF getAnchorPoint() {
        return anchorPoint;
    }

    public final void draw(Canvas canvas) {
        if (false == isVisible()) {
            return;
        }
        // Runs before onDraw so the view point follows any zoom or pan since the last frame.
        updatePosition();
        onDraw(canvas);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getScaleLevel() {
        return mapDataService.getCommonData().getBaseMapInfo().getResolution();
    }

    protected IMapDataService mapDataService;
    protected BaseTransformPoint transform;

    protected Resources resources;

    public String getLabel() {
        return label;
    }

    public abstract void onDraw(Canvas canvas);

    public PointF getDrawPoint() {
        return drawPoint;
    }

    public boolean isVisible() {
        return visible;
    }

    @CallSuper
    protected void updatePosition() {
        // Overrides must call this first, since subclasses lay themselves out from the refreshed
        // drawPoint.
        transform.bitmapToScaleView(anchorPoint, drawPoint);
    }

    public void setVisible(boolean visible) {
        if (visible != this.visible) {
            this.visible = visible;
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The point of the given type is set from x,y and the other two are derived, always through
     * bitmap space. For bitmap input (10,20), bitmapPoint becomes (10,20), robotPoint gets its
     * robot conversion and scalePoint its view conversion. An unmatched type leaves all three
     * untouched.
     */
    protected void transformPoints(PointF robotPoint, PointF bitmapPoint, PointF scalePoint, PointType pointType, float x, float y) {
        if (PointType.robot == pointType) {
            robotPoint.set(x, y);
            transform.robotToBitmap(robotPoint, bitmapPoint);
            transform.bitmapToScaleView(bitmapPoint, scalePoint);
        } else if (PointType.bitmap == pointType) {
            bitmapPoint.set(x, y);
            transform.bitmapToRobot(bitmapPoint, robotPoint);
            transform.bitmapToScaleView(bitmapPoint, scalePoint);
        } else if (PointType.scale_view == pointType) {
            scalePoint.set(x, y);
            transform.scaleViewToBitmap(scalePoint, bitmapPoint);
            transform.bitmapToRobot(bitmapPoint, robotPoint);
        }
    }

    @CallSuper
    public void updateTransform(float x, float y, PointType pointType) {
        // Refetched so that a transform replaced in the data service is used from here on.
        transform = mapDataService.getTransformPoint();
        transformPoints(screenPoint, anchorPoint, drawPoint, pointType, x, y);
    }

}
