/*
 * Shows one bitmap that the user zooms by pinch or double tap and pans by scrolling. All state is
 * the scale, the source point at the view's centre and the rotation. updateMatrix rebuilds the
 * source-to-view matrix from that state on every draw and every coordinate conversion, so drawing
 * and conversions always agree. Touch events go to a scale detector and, when no pinch is in
 * progress, to a gesture detector. Both end in setScaleAndCenter or a direct centre change
 * followed by limitCenter and invalidate.
 */
package com.dranetor.map.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows one bitmap (the map) zoomed and panned by the user. The state is a scale and the source
 * point shown at the view's centre; the orientation turns the bitmap about that point. Points are
 * converted between source (bitmap) and view coordinates through the same matrix it draws with.
 */
public class ScaleBitmapView extends View {
    public static final int PAN_LIMIT_INSIDE = 1;
    public static final int PAN_LIMIT_OUTSIDE = 2;
    public static final int PAN_LIMIT_CENTER = 3;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * The matrix maps source to view and inverse maps view to source. Both are recomputed before
     * each use, never cached across state changes.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    /**
     * A scratch buffer shared by every conversion, reused without locking, so conversions must not
     * overlap across threads.
     */
    private final float[] pts = new float[2];
    private Bitmap bitmap;
    private float scale = 1f;
    /**
     * Null until an image is set or setScaleAndCenter runs; isReady requires it.
     */
    private PointF sCenter;
    private float minScale = 0.1f;
    private float maxScale = 8f;
    private float doubleTapZoomScale = 2f;
    private int doubleTapZoomStyle;
    private int minimumScaleType;
    private int panLimit = PAN_LIMIT_INSIDE;
    private boolean zoomEnabled = true;
    private int orientation;
    private int bitmapScale = 1;
    private float fitScaleType;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ScaleBitmapView(Context context) {
        this(context, null);
    }

    public ScaleBitmapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled || !isReady()) {
                    return false;
                }
                // Multiplies the current scale by the pinch factor and keeps the centre. For
                // example, scale 2 with factor 1.1 gives 2.2, and any result is clamped to
                // maxScale (8 by default).
                setScaleAndCenter(scale * detector.getScaleFactor(), getCenter());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (!isReady()) {
                    return false;
                }
                // Maps the view centre and the centre shifted by the scroll distance back to
                // source points. The centre moves by their difference, which accounts for zoom and
                // rotation. For example, at scale 2 with no rotation, 10 view pixels move the
                // centre 5 source pixels.
                PointF from = viewToSourceCoord(new PointF(getWidth() / 2f, getHeight() / 2f));
                PointF to = viewToSourceCoord(new PointF(getWidth() / 2f + distanceX, getHeight() / 2f + distanceY));
                sCenter = new PointF(sCenter.x + to.x - from.x, sCenter.y + to.y - from.y);
                limitCenter();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (!zoomEnabled || !isReady()) {
                    return false;
                }
                // Zooms in unless the scale is already within 90% of the target, otherwise zooms
                // out to minScale. With a target of 2, scale 1.5 goes to 2 but scale 1.9 goes to
                // minScale.
                float target = scale < doubleTapZoomScale * 0.9f ? doubleTapZoomScale : minScale;
                setScaleAndCenter(target, viewToSourceCoord(new PointF(e.getX(), e.getY())));
                return true;
            }
        });
    }

    public void setImage(@NonNull BaseImageSource source) {
        // Checked before the bitmap is replaced: a replacement image keeps the current centre so
        // the view does not jump, while the first image is centred.
        boolean first = bitmap == null;
        bitmap = source.getBitmap();
        if (first || sCenter == null) {
            sCenter = new PointF(getSWidth() / 2f, getSHeight() / 2f);
        }
        invalidate();
    }

    public boolean isReady() {
        return bitmap != null && sCenter != null;
    }

    public int getSWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getSHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public float getScale() {
        return scale;
    }

    @Nullable
    public PointF getCenter() {
        // Returns a copy, so callers cannot move the centre without going through
        // setScaleAndCenter.
        return sCenter == null ? null : new PointF(sCenter.x, sCenter.y);
    }

    /** Scale is kept within the minimum and maximum; a null centre keeps the current one. */
    public void setScaleAndCenter(float scale, @Nullable PointF sCenter) {
        // The scale is clamped to the range. For example, 10 becomes 8 and 0.05 becomes 0.1 with
        // the default limits.
        this.scale = Math.max(minScale, Math.min(maxScale, scale));
        if (sCenter != null) {
            // The centre is copied, so later changes to the caller's point have no effect.
            this.sCenter = new PointF(sCenter.x, sCenter.y);
        } else if (this.sCenter == null) {
            this.sCenter = new PointF(getSWidth() / 2f, getSHeight() / 2f);
        }
        limitCenter();
        invalidate();
    }

    /** Back to the minimum scale, the image centred. */
    public void resetScaleAndCenter() {
        // Skips limitCenter. With no bitmap the centre becomes (0,0).
        scale = minScale;
        sCenter = new PointF(getSWidth() / 2f, getSHeight() / 2f);
        invalidate();
    }

    private void limitCenter() {
        if (sCenter == null || bitmap == null) {
            return;
        }
        // Every limit keeps the centre on the image; inside/outside differ only in how far the
        // edges may go, which this view does not tell apart.
        sCenter.x = Math.max(0, Math.min(getSWidth(), sCenter.x));
        sCenter.y = Math.max(0, Math.min(getSHeight(), sCenter.y));
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        // Does not re-clamp the current scale; the new limit applies from the next
        // setScaleAndCenter.
        this.minScale = minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setPanLimit(int panLimit) {
        this.panLimit = panLimit;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setMinimumScaleType(int minimumScaleType) {
        this.minimumScaleType = minimumScaleType;
    }

    public void setDoubleTapZoomScale(float doubleTapZoomScale) {
        this.doubleTapZoomScale = doubleTapZoomScale;
    }

    public void setDoubleTapZoomStyle(int doubleTapZoomStyle) {
        this.doubleTapZoomStyle = doubleTapZoomStyle;
    }

    public float getFitScaleType() {
        return fitScaleType;
    }

    public void setFitScaleType(float fitScaleType) {
        this.fitScaleType = fitScaleType;
    }

    /** Degrees: 0, 90, 180 or 270. */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Redraws at once because the rotation is part of the matrix.
        this.orientation = orientation;
        invalidate();
    }

    /** How many bitmap pixels a map grid cell takes. */
    public int getBitmapScale() {
        return bitmapScale;
    }

    public void setBitmapScale(int bitmapScale) {
        // Does not redraw; the value is only read back through getBitmapScale.
        this.bitmapScale = bitmapScale;
    }

    private void updateMatrix() {
        matrix.reset();
        if (sCenter != null) {
            // Steps run in this order: move the centre point to the origin, rotate about it,
            // scale, then move it to the view's middle. In a 400x300 view with centre (100,50),
            // scale 2 and no rotation, source (110,50) becomes (10,0), then (20,0), then
            // (220,150).
            matrix.postTranslate(-sCenter.x, -sCenter.y);
        }
        matrix.postRotate(orientation);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        // The inverse is taken from the same matrix, so a point sent through sourceToViewCoord and
        // then viewToSourceCoord returns to where it started.
        matrix.invert(inverse);
    }

    public PointF sourceToViewCoord(PointF source) {
        return sourceToViewCoord(source, new PointF());
    }

    public PointF sourceToViewCoord(PointF source, PointF out) {
        // Rebuilds the matrix first, so the result reflects the latest scale, centre and view size
        // even before the next draw.
        updateMatrix();
        pts[0] = source.x;
        pts[1] = source.y;
        matrix.mapPoints(pts);
        out.set(pts[0], pts[1]);
        return out;
    }

    public PointF viewToSourceCoord(PointF view) {
        return viewToSourceCoord(view, new PointF());
    }

    public PointF viewToSourceCoord(PointF view, PointF out) {
        updateMatrix();
        pts[0] = view.x;
        pts[1] = view.y;
        inverse.mapPoints(pts);
        out.set(pts[0], pts[1]);
        return out;
    }

    /** A view point as a bitmap point. */
    public PointF viewToBitmap(PointF view, PointF out) {
        return viewToSourceCoord(view, out);
    }

    /** A bitmap point as a view point. */
    public PointF bitmapToView(PointF source, PointF out) {
        return sourceToViewCoord(source, out);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (!isReady()) {
            return;
        }
        updateMatrix();
        // Draws with the same matrix that the conversions use, so converted points land on the
        // drawn pixels.
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector is skipped during a pinch, so a two-finger zoom does not also pan
        // or count as a double tap.
        if (!scaleDetector.isInProgress()) {
            handled = gestureDetector.onTouchEvent(event) || handled;
        }
        return handled || super.onTouchEvent(event);
    }
}
