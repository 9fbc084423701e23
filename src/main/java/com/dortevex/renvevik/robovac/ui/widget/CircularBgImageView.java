/*
 * Custom view that draws a filled circle, a theme-colour circle over it and a stroked ring, all
 * with the same radius, then a tinted and scaled icon centred on top. Styled attributes set the
 * icon, its size and colour, the fill and ring colours and the ring width. Each onDraw recomputes
 * the centre and radius from the current width and height. Setters store a value and invalidate,
 * while setOnline only records a flag.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

public class CircularBgImageView extends View {

    private static final String TAG = "CircularBgImageView";

    /**
     * One Paint is shared by the circles and the icon. Style, colour and stroke width are set
     * before each circle, so the order of the draw steps matters.
     */
    private Paint paint = new Paint();

    private int mWidth;
    private int mHeight;
    /**
     * Drawable resource id; 0 means no icon is drawn.
     */
    private int mCenterImage;
    private float mCenterImageSize;
    private int mCenterImageColor;
    private int mInnerCircleFillColor;
    private int mInnerCircleStrokeColor;
    private float mOuterCircleStrokeWidth;
    private float mCx;
    private float mCy;
    private float mRInnerCircle;

    private boolean isOnline = false;

    public CircularBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by index into the styleable array, so the indexes must follow that
        // array's attribute order. The fallback size of 32 and width of 15 are raw pixel values.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularBgImageView);
        //中间Icon资源
        mCenterImage = array.getResourceId(0, 0);
        //中间Icon的大小
        mCenterImageSize = array.getDimension(2, 32);
        //中间Icon的颜色
        mCenterImageColor = array.getColor(1, getResources().getColor(R.color.brand));
        //内圆的边框颜色
        mInnerCircleStrokeColor = array.getColor(4, getResources().getColor(R.color.white));
        //内圆的背景颜色
        mInnerCircleFillColor = array.getColor(3, getResources().getColor(R.color.white));
        //背景边框宽度
        mOuterCircleStrokeWidth = array.getDimension(5, 15);
        // After recycle the TypedArray must not be read again.
        array.recycle();
    }

    private void drawCenterImage(Canvas canvas) {
        if (mCenterImage == 0) {
            return;
        }
        paint.setAntiAlias(true);
        // The drawable is converted to a bitmap with the tint and rescaled on every draw, to a
        // square with side mCenterImageSize.
        Bitmap dstCenterBitmap = VectorDrawableUtils.getBitmapFromDrawable(getContext(), mCenterImage, mCenterImageColor);
        dstCenterBitmap = scaleBitmap(dstCenterBitmap, mCenterImageSize, mCenterImageSize);
        Rect src = new Rect(0, 0, dstCenterBitmap.getHeight(), dstCenterBitmap.getWidth());
        // Centres the bitmap on (mCx, mCy). For example, a 32 px bitmap at centre (50, 50) lands
        // in 34..66 on both axes.
        RectF dst = new RectF(mCx - dstCenterBitmap.getWidth() / 2, mCy - dstCenterBitmap.getHeight() / 2, mCx + dstCenterBitmap.getWidth() / 2, mCy + dstCenterBitmap.getHeight() / 2);
        canvas.drawBitmap(dstCenterBitmap, src, dst, paint);
    }

    private void drawCircles(Canvas canvas) {
        // 内圆填充背景
        paint.setColor(mInnerCircleFillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(mCx, mCy, mRInnerCircle, paint);

        paint.setShader(null);

        //主题色覆盖层
        paint.setColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        // Paint is still in FILL style, so this colour is painted over the fill. How much of the
        // fill shows through depends on this colour's alpha.
        canvas.drawCircle(mCx, mCy, mRInnerCircle, paint);

        //外圆边线颜色
        paint.setColor(mInnerCircleStrokeColor);
        // The paint stays in STROKE style after this. drawCircles sets FILL again at the start of
        // the next draw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mOuterCircleStrokeWidth);
        // The stroke is centred on mRInnerCircle, so half its width lies inside the radius and
        // half outside.
        canvas.drawCircle(mCx, mCy, mRInnerCircle, paint);
    }

    private void updateGeometry() {
        //view width, height
        mWidth = getWidth();
        mHeight = getHeight();
        //圆心坐标，以ImageView左上角为原点
        mCx = mWidth / 2;
        mCy = mHeight / 2;
        // Radius comes from the width only, so it assumes a square view. Width 100 and stroke 15
        // give centre 50 and radius 35, and the ring covers 27.5 to 42.5.
        mRInnerCircle = mCx - mOuterCircleStrokeWidth;//宽度和高度保持一致，圆半径相等
        LogUtil.d(TAG, "mWidth = " + mWidth + ", mHeight = " + mHeight + ", outerCircleWidth = " + mOuterCircleStrokeWidth + ", centerX = " + mCx + ", centerY = " + mCy);

    }

    public void refresh() {
        invalidate();
    }

    /**
     * 将图片缩放到指定的宽高
     *
     * @param bitmap 原图
     * @param width  指定输出图像的宽度
     * @param height 指定输出图像的高度
     * @return 缩放后的图片
     */
    public Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        //首先获取图片真实宽度和高度
        int oldWith = bitmap.getWidth();
        int oldHeigth = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scale factors map the bitmap exactly onto width by height without keeping its aspect
        // ratio. For example, 64x64 scaled to 32 gives 0.5 on both axes.
        float widthScaleRation = width / oldWith;
        float heightScaleRation = height / oldHeigth;
        matrix.postScale(widthScaleRation, heightScaleRation); //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, oldWith, oldHeigth, matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateGeometry();
        paint.setAntiAlias(true);
        drawCircles(canvas);
        // The icon is drawn last so it sits above all three circles.
        drawCenterImage(canvas);
    }

    public void setCenterImage(int centerImage) {
        mCenterImage = centerImage;
        refresh();
    }

    public void setCenterImageColor(int centerImageColor) {
        mCenterImageColor = centerImageColor;
        refresh();
    }

    public void setCenterImageSize(float centerImageSize) {
        mCenterImageSize = centerImageSize;
        refresh();
    }

    /**
     * 设置centerImage是否在线状态
     *
     * @param isOnline 当前centerImage是否在线
     */
    public void setOnline(boolean isOnline) {
        // Stores the flag only; it does not redraw.
        if (this.isOnline == isOnline) {
            return;
        }
        this.isOnline = isOnline;
    }
}
