/*
 * Custom View that paints a filled circle with a vertical linear gradient and draws a tinted
 * vector image, scaled to a square, at its centre. XML attributes set the image resource, size,
 * tint and both gradient colors, and each property setter requests a redraw. On every onDraw the
 * geometry is recomputed from the current width and height, then the circle is drawn before the
 * image so the image sits on top.
 */
package com.selmetro.smarthome.customvoice.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.selmetro.smarthome.customvoice.R
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils

class CircleGradientBgImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    private val TAG = "CircleGradientBgImageView"

    private var mWidth = 0
    private var mHeight = 0

    /**
     * 圆心
     */
    private var centerX = 0f
    private var centerY = 0f

    /**
     * 外层圆半径
     */
    private var outerCircleRadius = 0f

    private val mPaint = Paint()
    /**
     * 中间图片
     */
    var centerImage = 0
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 中间图片尺寸
     */
    var centerImageSize = 0f

        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 中间图片颜色
     */
    var centerImageColor = 0
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 渐变开始颜色值
     */
    var circleStartColor = 0
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 渐变结束颜色值
     */
    var circleEndColor = 0
        set(value) {
            field = value
            postInvalidate()
        }

    init {

        // Each assignment below runs its property setter, so postInvalidate is queued during
        // construction; the image size defaults to 32 pixels when the attribute is missing.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleGradientBgImageView)
        centerImage = typedArray.getResourceId(R.styleable.CircleGradientBgImageView_centerImage, 0)
        centerImageSize = typedArray.getDimension(R.styleable.CircleGradientBgImageView_centerImageSize, 32.0f)
        centerImageColor = typedArray.getColor(R.styleable.CircleGradientBgImageView_centerImageColor,
                resources.getColor(R.color.brand))
        circleStartColor = typedArray.getColor(R.styleable.CircleGradientBgImageView_circleStartColor,
                resources.getColor(R.color.gradient1))
        circleEndColor = typedArray.getColor(R.styleable.CircleGradientBgImageView_circleEndColor,
                resources.getColor(R.color.gradient2))
        typedArray.recycle()
    }

    /**
     * 绘制中间图片
     */
    private fun drawCenterImageView(canvas: Canvas) {
        // A resource id of 0 means no image, so only the circle is drawn.
        if (centerImage == 0) {
            return
        }
        mPaint.isAntiAlias = true
        val imgBitmap = VectorDrawableUtils
                .getBitmapFromDrawable(context, centerImage, centerImageColor)
        // Both axes are scaled to centerImageSize, so a non-square drawable is stretched to a
        // square; e.g. a 24x24 bitmap with size 32 is scaled by 32/24 on each axis.
        val b = zoomImg(imgBitmap, centerImageSize, centerImageSize)
        canvas.drawBitmap(b,
                Rect(0, 0, b.height, b.width),
                RectF(centerX - b.width / 2, centerY - b.height / 2, centerX + b.width / 2, centerY + b.height / 2),
                mPaint)
    }

    /**
     * 绘制外层圆
     */
    private fun drawCircle(canvas: Canvas) {
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        // The gradient spans the full measured height from top to bottom, independent of the
        // circle radius; MIRROR only affects pixels outside that span.
        val mShader = LinearGradient(0f, 0f, 0f, h, circleStartColor, circleEndColor, Shader.TileMode.MIRROR)

        mPaint.shader = mShader
        mPaint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, outerCircleRadius, mPaint)
    }

    /**
     * 初始化参数
     */
    private fun init() {
        mWidth = width
        mHeight = height

        centerX = mWidth / 2.0f
        centerY = mHeight / 2.0f
        // The radius is half the width, not the height; e.g. a 100x140 view gives centre (50,70)
        // and radius 50, so the circle touches only the sides, while a view wider than tall clips
        // it top and bottom.
        outerCircleRadius = mWidth / 2.0f

        LogUtil.d(TAG, "mWidth = $mWidth, mHeight = $mHeight, centerX = $centerX, centerY = $centerY")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Geometry is refreshed on every draw, so a size change takes effect without a separate
        // onSizeChanged handler.
        init()
        mPaint.isAntiAlias = true
        drawCircle(canvas)
        drawCenterImageView(canvas)
    }

    /**
     * Returns a new bitmap scaled by newWidth/width and newHeight/height with filtering on; e.g.
     * 48x48 to 32 uses a factor of about 0.667 on both axes.
     */
    fun zoomImg(bm: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        val width = bm.width
        val height = bm.height
        val matrix = Matrix()
        matrix.postScale(newWidth / width, newHeight / height)
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }
}
