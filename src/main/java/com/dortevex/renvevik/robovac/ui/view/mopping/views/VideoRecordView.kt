/*
 * Draws a round record button whose blue arc fills clockwise from the top over 15 seconds. start
 * posts the runnable every 50 ms. Each run adds 50 ms to runTime, recomputes the angle and
 * redraws, until runTime passes allTime and recordEnd is called. stop only sets a flag that makes
 * the next run return without reposting.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dortevex.renvevik.R

class VideoRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val paint = Paint()
    private val centerRectW = 15f  // 方框宽度
    private val circleW = 12f   // 圆环宽度

    private val allTime = 15000f  // 定时时间 ms
    private val spaceTime = 50L  // 间隔
    private var runTime = 50L       // 当前
    private var isStop = false  // 是否停止runnable

    private var angle = 0f  // 角度

    var mListener: OnChangeListener? = null

    init {
        paint.isAntiAlias = true
    }

    /**
     * 重置
     */
    fun clear() {
        angle = 0f
        runTime = spaceTime
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = Color.parseColor("#80FFFFFF")
        paint.style = Paint.Style.FILL
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)

        paint.color = Color.WHITE
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - circleW, paint)

        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = circleW
        paint.color = context.resources.getColor(R.color.mopping_blue)
        // Inset by 1.5 stroke widths so the stroke, centred on this oval, lies inside the white
        // disc: in a 200 px view the disc radius is 88 and the stroke spans 76 to 88.
        val rect = RectF(circleW * 1.5f, circleW * 1.5f, width - circleW * 1.5f, height - circleW * 1.5f)
        // 270 degrees is twelve o'clock; the paint stays blue for the centre square below.
        canvas.drawArc(rect, 270f, angle, false, paint)

        paint.style = Paint.Style.FILL
        val rectF = RectF(width / 2f - centerRectW, width / 2f - centerRectW, width / 2f + centerRectW, height / 2f + centerRectW)
        canvas.drawRoundRect(rectF, 10f, 10f, paint)
    }


    fun reset() {
        runTime = 0
        angle = 0f
    }


    /**
     * 开始
     */
    fun start() {
        isStop = false
        postDelayed(runnable, spaceTime)
    }


    /**
     * 结束
     */
    fun stop() {
        isStop = true
    }


    val runnable = object : Runnable {
        override fun run() {
            if (isStop) return
            runTime += spaceTime
            // Example: runTime 7500 gives 180 degrees; 15000 is not past allTime, so one more run
            // at 15050 ends the recording.
            angle = runTime / allTime * 360
            invalidate()
            if (runTime > allTime) {
                mListener?.recordEnd()
            } else {
                postDelayed(this, spaceTime)
            }
        }
    }


    interface OnChangeListener {
        fun recordEnd()
    }

}
