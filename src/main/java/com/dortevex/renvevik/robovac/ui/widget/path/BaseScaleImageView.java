package com.dortevex.renvevik.robovac.ui.widget.path;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * The zoomable map image the robovac map views draw on: the scale image view, plus whether a map
 * has been loaded into it.
 */
public class BaseScaleImageView extends SubsamplingScaleImageView {
    private boolean loadMap;

    public BaseScaleImageView(Context context) {
        super(context);
    }

    public BaseScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public boolean isLoadMap() {
        return loadMap;
    }

    public void setLoadMap(boolean loadMap) {
        this.loadMap = loadMap;
    }

    /** Drops the image and its scale; no map is loaded afterwards. */
    public void reset() {
        recycle();
        loadMap = false;
    }

    public PointF sourceXYToViewCoord(float sx, float sy, PointF vTarget) {
        return sourceToViewCoord(sx, sy, vTarget);
    }
}
