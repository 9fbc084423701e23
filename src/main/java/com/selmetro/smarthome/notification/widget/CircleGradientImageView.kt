/*
 * Custom view that paints a filled circle with a top-to-bottom linear gradient and, optionally, a
 * tinted vector image centred on it. Colours, image resource and image size come from XML
 * attributes with resource defaults, and the setters replace them and schedule a redraw. Each
 * onDraw recomputes centre and radius from the current size, then draws the circle and then the
 * image, so the image sits on top. One Paint is reused for both draws.
 */
package com.selmetro.smarthome.notification.widget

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

import com.selmetro.smarthome.notification.R
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils

/**
 * @description：带有圆形渐变背景的ImageView,且可以设置中心图片
 */

class CircleGradientImageView : View {

    private val TAG = "CircleGradientBgImageView"

    /**
     * Shared by drawCircle and drawCenterImageView; drawCircle sets its shader and fill style.
     */
    private val mPaint: Paint = Paint()

    /**
     * 控件的宽度
     */
    private var mWidth = 0

    /**
     * 控件的高度
     */
    private var mHeight = 0

    /**
     * 控件的中心点X坐标
     */
    private var centerX = 0f

    /**
     * 控件的中心点Y坐标
     */
    private var centerY = 0f

    /**
     * Drawable resource id; 0 means no centre image is drawn.
     */
    private var centerImage = 0

    /**
     * In pixels; a missing attribute yields 32 pixels, not 32 dp, since getDimension returns the
     * default unchanged.
     */
    private var centerImageSize = 0f

    /**
     * 中间图片的颜色
     */
    private var centerImageColor = 0

    /**
     * 绘制圆形渐变背景的开始颜色
     */
    private var circleStartColor = 0

    /**
     * 绘制圆形渐变背景的结束颜色
     */
    private var circleEndColor = 0

    /**
     * 外圆半径
     */
    private var outerCircleRadius = 0f

    /**
     * Generates the one- and two-argument constructors, so the view can be built in code or
     * inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleGradientBgImageView)
        centerImage =
            array.getResourceId(R.styleable.CircleGradientBgImageView_centerImage, 0)
        centerImageSize =
            array.getDimension(R.styleable.CircleGradientBgImageView_centerImageSize, 32f)
        centerImageColor = array.getColor(
            R.styleable.CircleGradientBgImageView_centerImageColor,
            resources.getColor(R.color.brand)
        )
        circleStartColor = array.getColor(
            R.styleable.CircleGradientBgImageView_circleStartColor,
            resources.getColor(R.color.gradient1)
        )
        circleEndColor = array.getColor(
            R.styleable.CircleGradientBgImageView_circleEndColor,
            resources.getColor(R.color.gradient2)
        )

        // The TypedArray must not be read after recycle, so all attributes are copied into fields
        // first.
        array.recycle()
    }

    /**
     * 绘制中心ImageView
     */
    private fun drawCenterImageView(canvas: Canvas) {
        if (centerImage == 0) {
            return
        }

        mPaint.isAntiAlias = true
        // The bitmap is rebuilt from the resource and tint on every draw.
        var bitmap = VectorDrawableUtils.getBitmapFromDrawable(context, centerImage, centerImageColor)
        // Scales to a centerImageSize square; a 64×64 bitmap with size 32 becomes 32×32.
        bitmap = zoomImg(bitmap, centerImageSize, centerImageSize)
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.height, bitmap.width),
            RectF(centerX - bitmap.width / 2, centerY - bitmap.height / 2,
                centerX + bitmap.width / 2, centerY + bitmap.height / 2), mPaint
        )
    }

    private fun drawCircle(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        // Start colour at the top edge and end colour at the bottom edge of the view.
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            circleStartColor,
            circleEndColor,
            Shader.TileMode.MIRROR
        )
        mPaint.shader = gradient
        mPaint.style = Paint.Style.FILL
        // Radius comes from width alone; a 100×80 view gives radius 50 centred at (50, 40).
        canvas.drawCircle(centerX, centerY, outerCircleRadius, mPaint)
    }

    /**
     * Reads the live width and height, so calling it from onDraw picks up size changes without an
     * onSizeChanged override.
     */
    private fun init() {
        mWidth = this.width
        mHeight = this.height
        // Halving in floating point keeps odd sizes exact: width 101 gives 50.5.
        centerX = (mWidth / 2.0).toFloat()
        centerY = (mHeight / 2.0).toFloat()
        outerCircleRadius = (mWidth / 2.0).toFloat()
        LogUtil.d(
            TAG,
            "mWidth = " + mWidth + ", mHeight = " + mHeight + ", centerX = " + centerX + ", centerY = " + centerY
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Must run before drawing, since both draw steps use the centre and radius it sets.
        init()
        mPaint.isAntiAlias = true
        drawCircle(canvas)
        drawCenterImageView(canvas)
    }

    fun setCenterImage(centerImage: Int) {
        this.centerImage = centerImage
        // postInvalidate can be called off the UI thread and redraws on the next frame.
        postInvalidate()
    }

    fun setCenterImageColor(centerImageColor: Int) {
        this.centerImageColor = centerImageColor
        postInvalidate()
    }

    fun setCenterImageSize(centerImageSize: Float) {
        this.centerImageSize = centerImageSize
        postInvalidate()
    }

    fun setCircleEndColor(circleEndColor: Int) {
        this.circleEndColor = circleEndColor
        postInvalidate()
    }

    fun setCircleStartColor(circleStartColor: Int) {
        this.circleStartColor = circleStartColor
        postInvalidate()
    }

    fun zoomImg(bm: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        val matrix = Matrix()
        // Separate factors per axis, so a non-square source is stretched to the requested shape.
        matrix.postScale(newWidth / width, newHeight / height)
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }
}
