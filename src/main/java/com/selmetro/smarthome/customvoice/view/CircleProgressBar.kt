/*
 * Custom View that draws a circular progress ring: a full background circle stroke plus a rounded,
 * gradient-colored arc that grows clockwise from the top. Stroke width and colors come from XML
 * attributes in init. setProgress clamps the value into 0..maxProgress and requests a redraw from
 * whichever thread calls it.
 */
package com.selmetro.smarthome.customvoice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.selmetro.smarthome.customvoice.R

class CircleProgressBar @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var progressWidth = 0f
    private var progressBgColor = 0
    private var progressStartColor = 0
    private var progressEndColor = 0

    var maxProgress = 100
        @JvmName("maxProgress") get
    private var currentProgress = 0

    /**
     * Evaluated lazily on the first draw, after init has read progressWidth, so the stroke width
     * comes from the attribute.
     */
    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    /**
     * Built once from the view size at the first draw; a later resize keeps the original gradient
     * bounds.
     */
    private val linearGradient by lazy {
        LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), intArrayOf(progressStartColor, progressEndColor), null, Shader.TileMode.CLAMP)
    }

    init {
        val typeArray = context?.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        typeArray?.let {
            progressWidth = typeArray.getDimension(R.styleable.CircleProgressBar_progress_width, 0f)
            progressBgColor = typeArray.getColor(R.styleable.CircleProgressBar_progress_bg_color, Color.BLACK)
            progressStartColor = typeArray.getColor(R.styleable.CircleProgressBar_progress_start_color, Color.WHITE)
            progressEndColor = typeArray.getColor(R.styleable.CircleProgressBar_progress_end_color, Color.WHITE)
            typeArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /**
         * 进度条背景
         */
        paint.shader = null
        paint.color = progressBgColor
        // Half the stroke is subtracted from the radius so the stroke stays inside the view's
        // width.
        canvas?.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), width / 2 - progressWidth / 2, paint)

        /**
         * 渐变进度条
         */
        paint.shader = linearGradient
        // The arc starts at -90 degrees (top) and sweeps currentProgress * 360 / maxProgress; e.g.
        // 25 of 100 sweeps 90 degrees to the right side.
        canvas?.drawArc(progressWidth / 2, progressWidth / 2, width - progressWidth / 2, height - progressWidth / 2, -90f, currentProgress * 360f / maxProgress, false, paint)

    }

    fun setProgress(progress: Int) {
        currentProgress = if (progress < 0) {
            0
        } else {
            if (progress > maxProgress) {
                maxProgress
            } else {
                progress
            }
        }
        // invalidate must be called on the UI thread, so calls from other threads go through
        // postInvalidate.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }
}
