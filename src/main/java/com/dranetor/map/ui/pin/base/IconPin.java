/*
 * Draws a bitmap icon on the map with optional rotation, scaling, tint and a text label, and
 * reports taps on it. The constructor loads the icon from a resource and records its half size and
 * pixel bounds. On each frame updatePosition centers the bounds on the view point and derives a
 * scale from them. onDraw then builds a matrix that moves, rotates and scales the bitmap around
 * that point, and checkClick tests a touch against the same bounds.
 */
package com.dranetor.map.ui.pin.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dranetor.map.ui.DrawUtils;
import com.dranetor.map.ui.IMapDataService;
import com.dranetor.map.ui.PointType;
import com.dranetor.map.ui.views.ScaleBitmapView;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;

public class IconPin extends BaseMapPin {

    public static class Params {
        //icon text margin
        public int textMarginDp = 5;

        //开启缩放
        public boolean scaleWithMap = false;

        /**
         * When true, the view's orientation is added to the pin's own rotation.
         */
        public boolean followOrientation = false;

        /**
         * Zero keeps the scale derived in updatePosition; any other value replaces it.
         */
        public float scaleFactor = 0;

        /**
         * Zero means no tint; otherwise the color replaces the icon's pixels while keeping their
         * alpha.
         */
        public int tintColor = 0;

        public Params() {
            Color.parseColor("#333333");
        }
    }

    protected Params params;

    public IconPin(@DrawableRes int iconResId, IMapDataService mapDataService,
                   ScaleBitmapView scaleBitmapView) {
        this(iconResId, mapDataService, scaleBitmapView, new Params());

    }

    public IconPin(@DrawableRes int iconResId, IMapDataService mapDataService,
                   ScaleBitmapView scaleBitmapView, Params configParams) {
        super(mapDataService, scaleBitmapView);
        this.params = configParams;

        // Resource id 0 loads nothing: the bitmap stays null, bounds stay empty and onDraw only
        // draws the text label.
        if (iconResId != 0) {
            Bitmap bitmap = null;
            bitmap = BitmapFactory.decodeResource(resources, iconResId);
            // BitmapFactory returns null for resources it cannot decode, such as XML drawables, so
            // those are rasterized from the Drawable instead.
            if (null == bitmap) {
                try {
                    Drawable drawable = null;
                    drawable = resources.getDrawable(iconResId);
                    setBitmapFromDrawable(drawable);
                } catch (Exception e) {
                    LogUtil.e(this, "IconPinDraw() bitmap error :" + e.getMessage());
                }
            } else {
                applyBitmap(bitmap);
            }
        }
    }

    @Nullable
    private Bitmap createBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        try {
            // Opaque drawables use RGB_565, others ARGB_8888 to keep alpha. A drawable without an
            // intrinsic size reports -1, which makes createBitmap throw; that is caught and null
            // is returned.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            LogUtil.e(this, "IconPinDraw() bitmap error");
        }
        return bitmap;
    }

    private boolean hitTest(float x, float y) {

        PointF point1 = new PointF(bounds.left, bounds.top);
        PointF point2 = new PointF(bounds.right, bounds.top);
        PointF point3 = new PointF(bounds.left, bounds.bottom);

        // Uses half of the bounds' own width and height, not the halfWidth fields, so the test
        // matches what was last laid out.
        float halfWidth = (float) (DrawUtils.distance(point1, point2) / 2);
        float hafHeight = (float) (DrawUtils.distance(point1, point3) / 2);

        double alpha = DrawUtils.angle(point1, point2);
        tempPoint.set(x, y);
        // Rotates the touch point about drawPoint by the negative of the top edge's angle, then
        // accepts it only strictly inside the half-extents; a touch exactly on an edge misses.
        DrawUtils.rotatePoint(drawPoint, tempPoint, 0 - alpha);

        if (Math.abs(drawPoint.x - tempPoint.x) < halfWidth && Math.abs(drawPoint.y - tempPoint.y) < hafHeight) {
            return true;
        } else {
            return false;
        }
    }

    private void applyBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            // The shift rounds down: a 49x30 bitmap gives halfWidth 24 and halfHeight 15, so
            // bitmapBounds is 48x30.
            halfWidth = bitmap.getWidth() >> 1;
            halfHeight = this.bitmap.getHeight() >> 1;
        }
        // A null bitmap keeps the default halves of 1, giving a 2x2 bitmapBounds.
        bitmapBounds = new Rect(0, 0, (int) (halfWidth * 2), (int) (halfHeight * 2));
    }

    private void setBitmapFromDrawable(Drawable drawable) {
        Bitmap bitmap = createBitmap(drawable);
        applyBitmap(bitmap);
    }

    private Rect bitmapBounds = null;

    public void setHalfSize(float halfWidth, float halfHeight) {
        // Each argument is halved again before it is stored: setHalfSize(40, 20) stores halfWidth
        // 20 and halfHeight 10.
        this.halfWidth = halfWidth / 2;
        this.halfHeight = halfHeight / 2;
    }

    private Bitmap bitmap = null;
    protected float halfWidth = 1;
    protected float halfHeight = 1;
    protected float rotation = 0;

    private PointF tempPoint = new PointF();

    @Override
    public PointF getDrawPoint() {
        return drawPoint;
    }

    private final Matrix matrix = new Matrix();
    protected final Rect bounds = new Rect();
    private float scale = 1f;

    private float textOffset = 0;
    private String text;
    private Paint textPaint;

    @Override
    public void onDraw(Canvas canvas) {
        if (params.scaleFactor != 0) {
            // draw calls updatePosition first, so a nonzero factor set here overrides the scale
            // computed there.
            scale = params.scaleFactor;
        }
        // Bounds stay empty while there is no usable bitmap; only the label is drawn then,
        // centered under drawPoint.
        if (bounds.isEmpty()) {
            if (!TextUtils.isEmpty(text)) {
                float textWidth = textPaint.measureText(text);
                float x = drawPoint.x - textWidth / 2;
                float y = drawPoint.y + textOffset + SizeUtils.dp2px(params.textMarginDp);
                canvas.drawText(text, x, y, textPaint);
            }
            return;
        }
        if (null == bitmap || bitmap.isRecycled()) {
            return;
        }
        matrix.reset();

        // Moves the bitmap's center onto the bounds' center, which is drawPoint up to integer
        // rounding, so the rotation and scaling below pivot on the icon's center.
        matrix.postTranslate(bounds.centerX() - bitmapBounds.centerX(),
                bounds.centerY() - bitmapBounds.centerY());
        matrix.postRotate(params.followOrientation ? rotation + bitmapView.getOrientation() : rotation, drawPoint.x, drawPoint.y);



        if (params.scaleWithMap) {
            // When the bitmap scale is 1 the view scale is divided by 5: a view scale of 2.5 then
            // gives 0.5, which is multiplied by scale.
            float changeScaleFactor = bitmapView.getBitmapScale() == 1 ?
                    bitmapView.getScale() / 5f : bitmapView.getScale();
            matrix.postScale(changeScaleFactor * scale, changeScaleFactor * scale, drawPoint.x, drawPoint.y);
        } else {
            matrix.postScale(scale, scale, drawPoint.x, drawPoint.y);
        }


        Paint paint = new Paint();
        paint.setAntiAlias(true);
        if (params.tintColor != 0) {
            paint.setColorFilter(new PorterDuffColorFilter(params.tintColor, PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, matrix, paint);

        if (!TextUtils.isEmpty(text)) {
            float textWidth = textPaint.measureText(text);
            float x = bounds.centerX() - textWidth / 2;
            // The label sits below the icon: center y plus halfHeight, textOffset and the dp
            // margin converted to pixels.
            float y = bounds.centerY() + halfHeight + textOffset + SizeUtils.dp2px(params.textMarginDp);
            canvas.drawText(text, x, y, textPaint);
        }
    }

    @Override
    protected void updatePosition() {
        super.updatePosition();
        if (null == bitmap || bitmap.isRecycled()) {
            return;
        }
        // Laid out only when a bitmap is present; otherwise bounds keep their last value, which
        // starts empty.
        bounds.set((int) (drawPoint.x - halfWidth),
                (int) (drawPoint.y - halfHeight),
                (int) (drawPoint.x + halfWidth),
                (int) (drawPoint.y + halfHeight));
        // halfWidth 24 from a 48px bitmap gives 48/48 = 1; halfWidth 48 gives 96/48 = 2.
        scale = 1f * bounds.width() / this.bitmapBounds.width();
    }

    @Override
    public void updateTransform(float x, float y, PointType pointType) {
        super.updateTransform(x, y, pointType);
        if (null == bitmap || bitmap.isRecycled()) {
            return;
        }
        // Same layout as updatePosition, so bounds and scale are current right after a move,
        // before the next draw.
        bounds.set((int) (drawPoint.x - halfWidth),
                (int) (drawPoint.y - halfHeight),
                (int) (drawPoint.x + halfWidth),
                (int) (drawPoint.y + halfHeight));
        scale = 1f * bounds.width() / this.bitmapBounds.width();
    }

    public float getHalfHeight() {
        return halfHeight;
    }

    public float getHalfWidth() {
        return halfWidth;
    }

    public Rect getBounds() {
        return bounds;
    }

    /**
     * Builds a new Rect on each call from the half sizes times the factor, where factor 0 uses the
     * view scale. halfWidth 20 with factor 1.5 at drawPoint x 100 gives left 70 and right 130.
     */
    public Rect getScaledBounds(float scaleFactor) {

        if (scaleFactor == 0) {
            scaleFactor = bitmapView.getScale();
        }

        if (scaleFactor == 0) {
            scaleFactor = bitmapView.getScale();
        }

        Rect tempBounds = new Rect();

        tempBounds.set((int) (drawPoint.x - halfWidth * scaleFactor),
                (int) (drawPoint.y - halfHeight * scaleFactor),
                (int) (drawPoint.x + halfWidth * scaleFactor),
                (int) (drawPoint.y + halfHeight * scaleFactor));

        return tempBounds;
    }

    public boolean checkClick(float x, float y) {
        // Returns true on any hit, whether or not a listener is set.
        if (hitTest(x, y)) {
            if (clickListener != null) {
                clickListener.onPinClicked(this);
            }
            return true;
        }
        return false;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    protected EditPin.IEditPinListener clickListener = null;

    public void setClickListener(EditPin.IEditPinListener listener) {
        clickListener = listener;
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Half sizes and bitmapBounds keep the values from the earlier bitmap, if there was one.
        this.bitmap = bitmap;
        // Without an earlier bitmap, bitmapBounds comes from this one rounded down to even sizes
        // (31x20 gives 30x20), while the half sizes stay as set, 1 by default.
        if (bitmapBounds == null) {
            bitmapBounds = new Rect(0, 0, (bitmap.getWidth() >> 1) * 2, (bitmap.getHeight() >> 1) * 2);
        }
    }
}
