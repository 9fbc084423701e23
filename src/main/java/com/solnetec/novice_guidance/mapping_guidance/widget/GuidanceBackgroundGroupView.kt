/*
 * Draws a half-transparent dark layer over the whole view and cuts a transparent rounded hole in
 * it, with the FrameLayout's children drawn afterwards. setLightStartPosition stores the hole's
 * top-left corner and requests a redraw. The hole's size and corner radius come from dimension
 * resources. Each onDraw paints the dark layer first and then the hole, because the hole is drawn
 * with the SRC_OUT mode on the shared paint and can only clear pixels the layer has already put
 * down.
 */
package com.solnetec.novice_guidance.mapping_guidance.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.solnetec.novice_guidance.R

class GuidanceBackgroundGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var paint: Paint? = null
    private var backgroundRect: RectF? = null
    private var lightRect: RectF? = null
    private var xfermode: Xfermode? = null
    /**
     * Offsets are in the view's own pixel coordinates, starting at 0 until setLightStartPosition
     * is called.
     */
    private var lightStartX = 0//镂空背景的x
    private var lightStartY = 0//镂空背景的y

    /**
     * Hole size in pixels, readable from outside but fixed here to the 38dp resource in both
     * directions.
     */
    var lightWidth = getDimensionPx(R.dimen.dp_38).toInt()
        private set
    var lightHeight = getDimensionPx(R.dimen.dp_38).toInt()
        private set

    private val lightRectRadius by lazy { getDimensionPx(R.dimen.dp_8) }

    private fun getDimensionPx(@DimenRes id: Int): Float {
        return context.resources.getDimension(id)
    }


    init {
        // Drawing on a software layer gives the SRC_OUT hole the view's own pixels to clear.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // A FrameLayout skips onDraw unless this flag is cleared, so without it neither the dark
        // layer nor the hole would appear.
        setWillNotDraw(false)
        paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.style = Paint.Style.FILL_AND_STROKE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    private fun refreshView() {
        // invalidate may only be called on the main thread, so other threads go through
        // postInvalidate.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The background bounds are created at the first draw and follow the current size at every
        // draw.
        if (backgroundRect == null) {
            backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        backgroundRect!!.set(0f, 0f, width.toFloat(), height.toFloat())
        //为背景图添加透明色
        paint!!.color = 0x80000000.toInt()
        canvas.drawRect(backgroundRect!!, paint!!)
        //设置镂空效果
        paint!!.setXfermode(xfermode)
        paint!!.color = Color.TRANSPARENT
        // For example, a start of (100, 200) with a 38dp hole of 114px gives the rect 100,200 to
        // 214,314.
        lightRect = RectF(
            lightStartX.toFloat(),
            lightStartY.toFloat(),
            (lightStartX + lightWidth).toFloat(),
            (lightStartY + lightHeight).toFloat()
        )
        canvas.drawRoundRect(
            lightRect!!,
            lightRectRadius,
            lightRectRadius,
            paint!!
        )
        super.onDraw(canvas)
    }

    /**
     * 设置镂空开始的位置
     */
    fun setLightStartPosition(positionArray: IntArray) {
        // An array with fewer than two entries leaves the current position and the drawing
        // unchanged.
        if (positionArray.size < 2) {
            return
        }
        lightStartX = positionArray[0]
        lightStartY = positionArray[1]
        refreshView()
    }
}
