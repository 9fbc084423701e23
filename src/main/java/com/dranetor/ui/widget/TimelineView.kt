/*
 * Draws one row of a vertical timeline: a marker drawable, a line from the top edge to just above
 * it, and a line from just below it to the bottom edge. Setters store state and redraw, or
 * re-measure for the marker size. onMeasure sizes the view from the marker size plus both kinds of
 * padding. onDraw works out the marker box first and then draws both lines through drawLine, which
 * reuses one Paint and one Path. getTimeLineViewType turns a row position into a line type, and
 * initLine turns that type into which lines show.
 */
package com.dranetor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A vertical timeline row: a marker with a line above it (to the previous row) and one below it
 * (to the next row). The row's line type (see [getTimeLineViewType]) hides the line above the
 * first row and the one below the last.
 */
class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    companion object {
        const val LINE_TYPE_NORMAL = 0
        const val LINE_TYPE_START = 1
        const val LINE_TYPE_END = 2
        const val LINE_TYPE_ONLY_ONE = 3

        const val LINE_STYLE_NORMAL = 0
        const val LINE_STYLE_DASHED = 1

        /** The line type of the row at [position] in a list of [totalSize] rows. */
        @JvmStatic
        fun getTimeLineViewType(position: Int, totalSize: Int): Int {
            // The single-row check comes first so a lone row hides both lines. For example, 1 row
            // at position 0 gives ONLY_ONE, position 0 of 5 gives START, and position 4 of 5 gives
            // END; positions outside 0..totalSize-1 fall through to NORMAL.
            return when {
                totalSize == 1 -> LINE_TYPE_ONLY_ONE
                position == 0 -> LINE_TYPE_START
                position == totalSize - 1 -> LINE_TYPE_END
                else -> LINE_TYPE_NORMAL
            }
        }
    }

    private var marker: Drawable? = null
    private var markerSize = 0
    private var markerColor = 0
    private var markerInCenter = true
    private var markerPaddingLeft = 0
    private var markerPaddingTop = 0
    private var markerPaddingRight = 0
    private var markerPaddingBottom = 0
    private var linePadding = 0
    private var lineWidth = 0
    private var startLineColor = 0
    private var endLineColor = 0
    private var lineStyle = LINE_STYLE_NORMAL
    private var lineDashLength = 0
    private var lineDashGap = 0
    private var drawStartLine = true
    private var drawEndLine = true

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val linePath = Path()

    /** Shows or hides the two lines for the row's line type. */
    fun initLine(viewType: Int) {
        // START and ONLY_ONE hide the upper line, and END and ONLY_ONE hide the lower one; any
        // other value, including NORMAL, shows both.
        drawStartLine = viewType != LINE_TYPE_START && viewType != LINE_TYPE_ONLY_ONE
        drawEndLine = viewType != LINE_TYPE_END && viewType != LINE_TYPE_ONLY_ONE
        invalidate()
    }

    fun setMarker(marker: Drawable?) {
        this.marker = marker
        invalidate()
    }

    /**
     * The marker size feeds onMeasure, so a layout pass is requested rather than only a redraw.
     */
    fun setMarkerSize(size: Int) {
        markerSize = size
        requestLayout()
    }

    /** Tints the marker set so far. */
    fun setMarkerColor(color: Int) {
        markerColor = color
        marker?.setTint(color)
        invalidate()
    }

    fun setMarkerInCenter(inCenter: Boolean) {
        markerInCenter = inCenter
        invalidate()
    }

    fun setMarkerPaddingLeft(padding: Int) { markerPaddingLeft = padding; invalidate() }

    fun setMarkerPaddingTop(padding: Int) { markerPaddingTop = padding; invalidate() }

    fun setMarkerPaddingRight(padding: Int) { markerPaddingRight = padding; invalidate() }

    fun setMarkerPaddingBottom(padding: Int) { markerPaddingBottom = padding; invalidate() }

    fun setLinePadding(padding: Int) { linePadding = padding; invalidate() }

    fun setLineWidth(width: Int) { lineWidth = width; invalidate() }

    /**
     * Both colour setters also reset line visibility from viewType, so callers must pass the row's
     * current type each time.
     */
    fun setStartLineColor(color: Int, viewType: Int) {
        startLineColor = color
        initLine(viewType)
    }

    fun setEndLineColor(color: Int, viewType: Int) {
        endLineColor = color
        initLine(viewType)
    }

    fun setLineStyle(style: Int) { lineStyle = style; invalidate() }

    fun setLineStyleDashLength(length: Int) { lineDashLength = length; invalidate() }

    fun setLineStyleDashGap(gap: Int) { lineDashGap = gap; invalidate() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: markerSize 20, view padding 4 on each side and markerPaddingLeft 2 give a
        // wanted width of 20 + 4 + 4 + 2 + 0 = 30.
        val w = markerSize + paddingLeft + paddingRight + markerPaddingLeft + markerPaddingRight
        val h = markerSize + paddingTop + paddingBottom + markerPaddingTop + markerPaddingBottom
        setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0), resolveSizeAndState(h, heightMeasureSpec, 0))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The marker never grows wider than the inner width and never goes negative. For example,
        // markerSize 40 in a width of 30 with padding 5 on each side draws at 20.
        val size = markerSize.coerceAtMost(width - paddingLeft - paddingRight).coerceAtLeast(0)
        // Centres the marker in the inner width, then shifts it by markerPaddingLeft minus
        // markerPaddingRight. For example, width 60, no padding and size 20 give left 20, or 24
        // with markerPaddingLeft 4.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + markerPaddingLeft - markerPaddingRight
        val top = if (markerInCenter) {
            paddingTop + (height - paddingTop - paddingBottom - size) / 2 + markerPaddingTop - markerPaddingBottom
        } else {
            // With markerInCenter false the marker sits at the top, and the bottom paddings have
            // no effect on where it is drawn.
            paddingTop + markerPaddingTop
        }
        val centerX = left + size / 2f
        linePaint.strokeWidth = lineWidth.toFloat()
        // Dashing applies only in the dashed style with a positive dash length; otherwise the
        // lines are solid.
        linePaint.pathEffect = if (lineStyle == LINE_STYLE_DASHED && lineDashLength > 0) {
            DashPathEffect(floatArrayOf(lineDashLength.toFloat(), lineDashGap.toFloat()), 0f)
        } else null
        // A lineWidth of 0 draws no lines at all. The upper line stops linePadding above the
        // marker's top.
        if (drawStartLine && lineWidth > 0) {
            drawLine(canvas, centerX, 0f, (top - linePadding).toFloat(), startLineColor)
        }
        if (drawEndLine && lineWidth > 0) {
            // The lower line starts linePadding below the marker's bottom and runs to the view's
            // bottom edge.
            drawLine(canvas, centerX, (top + size + linePadding).toFloat(), height.toFloat(), endLineColor)
        }
        marker?.let {
            // Bounds are set on every draw so the marker follows changes to size, padding and view
            // dimensions.
            it.setBounds(left, top, left + size, top + size)
            it.draw(canvas)
        }
    }

    private fun drawLine(canvas: Canvas, x: Float, fromY: Float, toY: Float, color: Int) {
        // Skips empty or inverted spans, as when linePadding is larger than the space above or
        // below the marker.
        if (toY <= fromY) return
        linePaint.color = color
        // The shared path is cleared so the previous line is not drawn again.
        linePath.reset()
        linePath.moveTo(x, fromY)
        linePath.lineTo(x, toY)
        canvas.drawPath(linePath, linePaint)
    }
}
