/*
 * Shows the view's drawable cropped to a circle, with an optional fill colour behind it and a
 * stroked border ring around it. Every image setter turns the current drawable into a Bitmap
 * through loadBitmap, which then calls setupShader. setupShader also runs on size, padding, border
 * width and overlay changes, and rebuilds the BitmapShader, the paints and the circle geometry
 * that onDraw paints with. Nothing is built until the two-argument constructor sets ready and the
 * view has a size. The nested ColorWashLight loops through four colours, posting each interpolated
 * colour as a ColorDrawable on the UI thread.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.dortevex.basiccomp.utils.LogUtil;

public class CircleImageView extends AppCompatImageView {

    /**
     * getScaleType always reports this value, and setScaleType rejects any other value.
     */
    private static final ImageView.ScaleType defaultScaleType = ScaleType.CENTER_INSIDE;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    /**
     * Loop flag read by ColorWashLight.run on every iteration; clearing it ends the loop after the
     * current pass.
     */
    boolean washing;
    /**
     * Only stored and returned through getActivity and setActivity.
     */
    Activity activity;

    /**
     * Called from setupShader and setColorFilter, so the filter survives every shader rebuild.
     * bitmapPaint is still null if this runs from inside the superclass constructor, because field
     * initializers run after super() returns.
     */
    private void applyColorFilter() {
        if (bitmapPaint != null) {
            bitmapPaint.setColorFilter(colorFilter);
        }
    }

    /**
     * Null when the circular transformation is disabled or the conversion failed; onDraw then
     * draws nothing of its own.
     */
    private Bitmap bitmap;
    private BitmapShader bitmapShader;
    /**
     * Starts at 0, which equals Color.TRANSPARENT, so no fill circle is drawn until a colour is
     * set.
     */
    private int fillColor;
    private Paint fillPaint = new Paint();
    private Paint bitmapPaint = new Paint();
    private float circleRadius;
    /**
     * The largest square centred inside the padding; both circles are centred in it.
     */
    private RectF squareBounds = new RectF();
    /**
     * Radius of the border stroke's centre line, pulled in by half the border width so the stroke
     * stays inside squareBounds.
     */
    private float borderRadius;
    private Matrix shaderMatrix = new Matrix();
    private RectF borderRect = new RectF();
    private int bitmapHeight;
    private Paint borderPaint = new Paint();
    private boolean borderOverlay;
    private int bitmapWidth;
    private ColorFilter colorFilter;
    private int borderWidth;
    private int borderColor;
    /**
     * False while the superclass constructor runs, so setupShader calls made from there return at
     * once.
     */
    private boolean ready;
    private boolean disableCircularTransformation;

    /**
     * <p>
     * ## Deprecated ##
     * </p>
     * 填充背景色
     */
    @Deprecated
    public void setFillColor(@ColorInt int fillColor) {
        if (fillColor == this.fillColor) {
            return;
        }

        this.fillColor = fillColor;
        fillPaint.setColor(fillColor);
        invalidate();
    }

    @Deprecated
    public void setFillColorResource(@ColorRes int fillColorRes) {
        setFillColor(getContext().getResources().getColor(fillColorRes));
    }

    @Deprecated
    public int getFillColor() {
        return fillColor;
    }

    private RectF getSquareBounds() {

        int availableWidth  = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        int sideLength = Math.min(availableWidth, availableHeight);

        float left = getPaddingLeft() + (availableWidth - sideLength) / 2f;
        float top = getPaddingTop() + (availableHeight - sideLength) / 2f;

        return new RectF(left, top, left + sideLength, top + sideLength);
    }

    /**
     * A BitmapDrawable hands back its own bitmap. A ColorDrawable has no intrinsic size, so it is
     * painted into a 2x2 bitmap that the shader stretches. Any other drawable is rendered at its
     * intrinsic size. createBitmap throws for a width or height of 0 or less, and that exception
     * is caught, giving null.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, bitmapConfig);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void loadBitmap() {
        if (disableCircularTransformation) {
            bitmap = null;
        } else {
            bitmap = drawableToBitmap(getDrawable());
        }

        setupShader();
    }

    /**
     * Each early return leaves the old shader and geometry in place; a later size, padding or
     * image change runs this again.
     */
    private void setupShader() {
        if (!ready) {
            return;
        }

        // Before layout both sizes are 0, so this is the usual exit during construction;
        // onSizeChanged later rebuilds everything.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }

        // Redraws so that onDraw, which draws nothing without a bitmap, clears the previous image.
        if (this.bitmap == null) {
            invalidate();
            return;
        }

        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(bitmapShader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        squareBounds.set(getSquareBounds());
        // Example: a 100 px square with a 4 px border gives (100 - 4) / 2 = 48, so the stroke
        // covers radii 46 to 50.
        borderRadius = Math.min((squareBounds.height() - borderWidth) / 2f, (squareBounds.width() - borderWidth) / 2f);

        borderRect.set(squareBounds);
        // Without overlay, the image is inset by borderWidth - 1. With the same 100 px square and
        // 4 px border, the inset is 3 per side, giving a 94 px rect and circleRadius 47. The image
        // then runs 1 px under the border's inner edge at 46, so no gap shows.
        if (!borderOverlay && borderWidth > 0) {
            borderRect.inset(borderWidth - 1, borderWidth - 1);
        }

        circleRadius = Math.min(borderRect.height() / 2f, borderRect.width() / 2f);

        applyColorFilter();
        updateShaderMatrix();

        invalidate();
    }

    /**
     * Builds a centre-crop transform. The cross-multiplied test compares aspect ratios without
     * dividing. The bitmap is scaled to fill the rect's tighter side and centred on the other
     * side. Example: a 300x200 bitmap in a 94x94 rect takes the first branch. scale = 94 / 200 =
     * 0.47, the scaled width is 141, and dx = (94 - 141) / 2 = -23.5. The cast then truncates
     * -23.0 to -23 before borderRect.left is added.
     */
    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        // Resets to identity so no earlier scale or translation carries over.
        shaderMatrix.set(null);

        if (bitmapWidth * borderRect.height() > borderRect.width() * bitmapHeight) {
            scale = borderRect.height() / bitmapHeight;
            dx = (borderRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = borderRect.width() / bitmapWidth;
            dy = (borderRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderRect.left, (int) (dy + 0.5f) + borderRect.top);

        bitmapShader.setLocalMatrix(shaderMatrix);
    }

    protected CircleImageView() {
        super(null);
    }

    public CircleImageView(Context context) {
        this(context, null);
    }

    /**
     * ready is set only after super() so that calls made inside the superclass constructor are
     * ignored.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ready = true;
        setupShader();
    }

    /**
     * 设置padding时需要重新初始化相关的参数
     */
    @Override public void setPadding(int left, int top, int right, int bottom) {
        // Padding moves squareBounds, so the whole geometry is recomputed.
        super.setPadding(left, top, right, bottom);
        setupShader();
    }

    /**
     * 设置padding时需要重新初始化相关的参数
     */
    @Override public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        setupShader();
    }

    /**
     * get and set scaleType 属性
     */
    @Override public ImageView.ScaleType getScaleType() {
        return defaultScaleType;
    }

    /**
     * Passing CENTER_INSIDE is a no-op; any other type, including one that ImageView applies from
     * layout XML, throws.
     */
    @Override public void setScaleType(ImageView.ScaleType scaleType) {
        if (scaleType != defaultScaleType) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * 此方式不支持
     * setAdjustViewBounds
     */
    @Override public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted and ignored; true throws.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    /**
     * 自定义圆环绘制
     */
    @Override protected void onDraw(Canvas canvas) {
        // When disabled, bitmap is null and ImageView draws the drawable in its usual way.
        if (disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }

        // Without a bitmap, neither the fill nor the border is drawn.
        if (this.bitmap == null) {
            return;
        }

        // 填充颜色
        if (this.fillColor != Color.TRANSPARENT) {
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), circleRadius, fillPaint);
        }

        // 根据 bitmapShader + paint 绘制图形
        canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), circleRadius, bitmapPaint);

        // 绘制边框
        if (borderWidth > 0) {
            canvas.drawCircle(squareBounds.centerX(), squareBounds.centerY(), borderRadius, borderPaint);
        }
    }

    /**
     * 尺寸发生改变时，需要重新绘制圆环
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Usually the first call with a nonzero size, so this is where the shader is first built.
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    /**
     * Each setter lets ImageView store the new drawable first, then re-reads it through
     * getDrawable in loadBitmap.
     */
    @Override public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        loadBitmap();
    }

    @Override public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        loadBitmap();
    }

    @Override public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        loadBitmap();
    }

    @Override public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        loadBitmap();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 是否禁用圆角绘制
     */
    public void setDisableCircularTransformation(boolean disable) {
        // Re-running loadBitmap drops the bitmap when disabling and rebuilds it when enabling.
        if (disableCircularTransformation == disable) {
            return;
        }

        disableCircularTransformation = disable;
        loadBitmap();
    }

    /**
     * 边界颜色
     */
    public int getBorderColor() {
        return this.borderColor;
    }

    /**
     * Only the paint colour changes; the geometry is untouched, so a redraw is enough.
     */
    public void setBorderColor(@ColorInt int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    @Deprecated
    public void setBorderColorResource(@ColorRes int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    /**
     * 边界宽度
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Width changes both radii and the inset, so this needs a full rebuild rather than a redraw.
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        setupShader();
    }

    /**
     * 绘制colorFilter
     */
    @Override public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    /**
     * Compares by reference, so an equal but distinct filter still triggers an update.
     */
    @Override public void setColorFilter(ColorFilter cf) {
        if (cf == colorFilter) {
            return;
        }

        colorFilter = cf;
        applyColorFilter();
        invalidate();
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        setupShader();
    }

    class ColorRGB {
        int red;
        int green;
        int blue;

        public ColorRGB(int r, int g, int b) {
            red = r;
            green = g;
            blue = b;
        }
    }

    /**
     * Sleeps between updates, so it is meant to run off the UI thread. Each phase interpolates 66
     * steps between two colours. On step 67 the phase advances without setting a colour. Each leg
     * therefore takes about 67 x 30 ms, roughly 2 s, and the four legs repeat while washing stays
     * true.
     */
    class ColorWashLight implements Runnable {

        ColorRGB firstColor;
        ColorRGB secondColor;
        ColorRGB thirdColor;
        ColorRGB fourthColor;
        ColorRGB currentColor;

        private int step;
        int phase;// 0 : 1st-2nd 1: 2nd-3rd 2:3rd-4th 3:fourth-first

        Activity activity;
        CircleImageView imageView;

        // 每段渐变分 66 步
        ColorRGB interpolate(ColorRGB start, ColorRGB end, int step) {

            ColorRGB color = view.new ColorRGB(0, 0, 0);
            color.red = start.red + (end.red - start.red ) * step / 66;
            color.green = start.green + (end.green - start.green ) * step / 66;
            color.blue = start.blue + (end.blue - start.blue ) * step / 66;

            return color;
        }

        CircleImageView view;

        @Override public void run() {
            while (view.washing) {

                step ++;

                switch (phase) {
                    case 0:

                        if (step <= 66) {
                            currentColor = interpolate(firstColor, secondColor, step);
                        } else {
                            step = 0;
                            phase = 1;
                        }

                        break;

                    case 1:

                        if (step <= 66) {
                            currentColor = interpolate(secondColor, thirdColor, step);
                        } else {
                            step =0;
                            phase = 2;
                        }

                        break;

                    case 2:

                        if (step <= 66) {
                            currentColor = interpolate(thirdColor, fourthColor, step);
                        } else {
                            step = 0;
                            phase = 3;
                        }

                        break;

                    case 3:

                        if (step <= 66) {
                            currentColor = interpolate(fourthColor, firstColor, step);
                        } else {
                            step = 0;
                            phase = 0;
                        }

                        break;
                }

                // The view may only be changed on the UI thread, so the update is posted.
                // currentColor is read when the posted task runs, which can be after later
                // iterations have replaced it.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            imageView.setImageDrawable(new ColorDrawable(Color.rgb(currentColor.red, currentColor.green, currentColor.blue)));
                        }
                    });
                } else {
                    // With no activity to post through, the loop stops after this pass.
                    LogUtil.d("color", "activity is null!!!...");
                    view.washing = false;
                }

                // The 30 ms pause gives about 33 updates per second. An interrupt is only printed;
                // the loop continues until washing is cleared.
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
