/*
 * Draws a rounded-rectangle border over a TextView's text, and the state field picks its look.
 * NONE or any unknown value gives a plain border in colorA, ADDED gives one in colorB, and LOADING
 * gives a rotating sweep-gradient ring. onSizeChanged builds all the geometry, the offscreen
 * bitmaps and their canvases, so the LOADING path needs a size change before its first draw. The
 * ring angle comes from an outside ValueAnimator through onAnimationUpdate, which stores it and
 * redraws.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <br/>description:文字循环加载状态控件
 */
public class RoundRectangleLoadingTextView extends AppCompatTextView implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 画笔绘制路径裁剪
     */
    private PorterDuffXfermode xferModeIn, xferModeOut;

    /**
     * Three square offscreen bitmaps, 2 * radius on a side, so the circle still covers the whole
     * view at any rotation.
     */
    private Bitmap ringBitmap;
    private Bitmap yBitmap;
    private Bitmap xBitmap;
    /**
     * 控制圆圈的层次
     */
    private Canvas ringCanvas, xCanvas, yCanvas;
    /**
     * 扇形规则
     */
    private SweepGradient sweepShader;

    /**
     * 圆圈的旋转半径
     */
    private int radius;

    /**
     * 圆圈旋转的支点
     */
    private float pivotX, pivotY;

    /**
     * 画笔
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 旋转图片剪切区域
     */
    private RectF bounds, borderRect, insetRect;
    /**
     * srcRect is the view-sized window centered in the offscreen bitmaps, and dstRect is the whole
     * view, so that window maps onto the view pixel for pixel.
     */
    private Rect srcRect, dstRect;

    /**
     * 混色环信息
     */
    private float centerX, centerY;

    private int colorA;
    private int colorB;

    /**
     * 边框线宽和圆角半径
     */
    private float strokeWidth;
    private float cornerRadius;

    /**
     * One of NONE, LOADING or ADDED; onDraw treats any other value as NONE.
     */
    private int state;

    /**
     * Current ring rotation in whole degrees, set by onAnimationUpdate.
     */
    private int degrees;

    public RoundRectangleLoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The sweep circle is drawn into the ring bitmap, the outer rounded rect into x, and the inset
     * one into y. The ring is painted rotated by the animated angle, then x and y are composited
     * with xferModeIn and xferModeOut on top of it.
     */
    private void drawLoadingRing(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setShader(sweepShader);
        // Clears the ring bitmap each frame so that only the current circle is in it.
        ringBitmap.eraseColor(0);
        ringCanvas.drawCircle(centerX, centerY, radius, paint);
        paint.setShader(null);
        xCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        yCanvas.drawRoundRect(insetRect, cornerRadius, cornerRadius, paint);
        // The rotation is about the view center and is undone right after the ring, so the x and y
        // layers are drawn unrotated.
        canvas.rotate(degrees, pivotX, pivotY);
        canvas.drawBitmap(ringBitmap, srcRect, dstRect, paint);
        canvas.rotate(-degrees, pivotX, pivotY);
        paint.setXfermode(xferModeIn);
        canvas.drawBitmap(xBitmap, srcRect, dstRect, paint);
        paint.setXfermode(xferModeOut);
        canvas.drawBitmap(yBitmap, srcRect, dstRect, paint);
        // Clears the transfer mode so later draws with this shared paint composite normally.
        paint.setXfermode(null);
    }

    public static final int NONE = 0;
    public static final int LOADING = 1;
    public static final int ADDED = 2;

    private int getState() {
        return state;
    }

    private void setState(int state) {
        this.state = state;
    }

    /**
     * The cast needs an animator of integer values, such as one from ValueAnimator.ofInt; a float
     * animator would throw ClassCastException.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each animation frame stores the angle and requests a redraw.
        degrees = (int) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the border is painted over it.
        super.onDraw(canvas);
        switch (state) {
            case LOADING:
                drawLoadingRing(canvas);
                break;
            case ADDED:
                paint.setColor(colorB);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint);
                break;
            case NONE:
            default:
                paint.setColor(colorA);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shift halves the size, the same as dividing by 2 for sizes that are not negative.
        int halfWidth = w >> 1;
        int halfHeight = h >> 1;
        pivotX = halfWidth;
        pivotY = halfHeight;
        float half = strokeWidth / 2;
        // Half the diagonal, truncated: a 200 by 60 view gives sqrt(100^2 + 30^2) = 104.4, so
        // radius 104 and 208-pixel bitmaps.
        radius = (int) Math.sqrt(Math.pow(halfWidth, 2) + Math.pow(halfHeight, 2));
        // Inset by half the stroke so the stroked border stays fully inside the view.
        borderRect = new RectF(half, half, w - half, h - half);
        // The view's rectangle centered in the bitmap; for 200 by 60 this is (4, 74, 204, 134).
        bounds = new RectF(radius - halfWidth, radius - halfHeight, radius + halfWidth, radius + halfHeight);
        insetRect = new RectF(bounds.left + strokeWidth, bounds.top + strokeWidth, bounds.right - strokeWidth,
                bounds.bottom - strokeWidth);
        srcRect = new Rect(radius - halfWidth, radius - halfHeight, radius + halfWidth, radius + halfHeight);
        dstRect = new Rect(0, 0, w, h);
        centerX = centerY = radius;
        // Goes once around the bitmap center from opaque white to fully transparent white.
        sweepShader = new SweepGradient(centerX, centerY,
                new int[]{0xffffffff, 0x00ffffff}, null);
        ringBitmap = Bitmap.createBitmap(radius * 2,
                radius * 2,
                Bitmap.Config.ARGB_4444);
        xBitmap = Bitmap.createBitmap(radius * 2,
                radius * 2,
                Bitmap.Config.ARGB_4444);
        yBitmap = Bitmap.createBitmap(radius * 2,
                radius * 2,
                Bitmap.Config.ARGB_4444);
        ringCanvas = new Canvas(ringBitmap);
        xCanvas = new Canvas(xBitmap);
        yCanvas = new Canvas(yBitmap);
    }
}
