/*
 * Draws a two-point room divide line and marks where it would split a room. A listener supplies
 * the points where the line crosses the room (isEnableDivide). With two or more crossings, the
 * line is dashed from each end to the outermost crossings and solid between them, and the
 * left-bottom pin shows the confirm icon. Otherwise the line is dashed throughout and the
 * unselected icon is shown. Without a listener, base drawing is used and drawRectPath does
 * nothing, while resetState and canRotate forward to the listener's clickOk and clickClose.
 */
package com.dranetor.map.ui.pin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.dranetor.map.ui.EditType
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.R
import com.dranetor.map.ui.pin.base.IconPin
import com.dranetor.map.ui.pin.base.LineEditPin
import com.dranetor.map.ui.pin.base.RectEditPin
import com.dranetor.map.ui.views.ScaleBitmapView
import com.dortevex.basiccomp.utils.LogUtil
import java.util.LinkedList

class RoomDividePinView(baseService: IMapDataService?, baseBitmapView: ScaleBitmapView?, params: RectEditPin.Params) :
    LineEditPin(baseService, baseBitmapView, 2, params) {

    /**
     * Both icons are rasterized once at construction; each is null if createBitmap throws, for
     * example for a drawable with no intrinsic size.
     */
    private val confirmBitmap: Bitmap?
    private val unselectedBitmap: Bitmap?
    private var listener2: OnRoomDivideListener? = null

    init {
        var drawable: Drawable = resources.getDrawable(R.drawable.iconl_2320_editmap_confirm)
        confirmBitmap = toBitmap(drawable)
        drawable = resources.getDrawable(R.drawable.icon_mopping_yes_unselected)
        unselectedBitmap = toBitmap(drawable)
        setLineEnabled(false)
    }

    private fun toBitmap(drawable: Drawable): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
        } catch (e: Exception) {
            LogUtil.e(this, "IconPinDraw() bitmap error")
        }
        return bitmap
    }

    companion object {
        /**
         * The comparators work on truncated integer coordinates, so two points within the same
         * whole pixel compare as equal.
         */
        private fun compareByY(a: PointF, b: PointF): Int {
            return a.y.toInt() - b.y.toInt()
        }

        private fun compareByYDesc(a: PointF, b: PointF): Int {
            return b.y.toInt() - a.y.toInt()
        }

        private fun compareByX(a: PointF, b: PointF): Int {
            return a.x.toInt() - b.x.toInt()
        }
    }

    private fun createDashEffect(): PathEffect {
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, 20f, 6f), 6f / 2f, 6f / 2f, Path.Direction.CW)
        return DashPathEffect(floatArrayOf(20f, 20f / 2f), 20f)
    }

    override fun drawLinePath(canvas: Canvas?) {
        val effect = createDashEffect()
        // With no listener there are no crossings to consult, so the line is drawn entirely by the
        // base class.
        if (listener2 == null) {
            super.drawLinePath(canvas)
            return
        }
        val enableDivide = listener2!!.isEnableDivide()
        val bitmap = if (enableDivide.size > 1) confirmBitmap else unselectedBitmap

        // With fewer than two crossings the dash effect is set on strokePaint and the base class
        // draws the line.
        if (enableDivide.size < 2) {
            strokePaint.pathEffect = effect
            super.drawLinePath(canvas)
            return
        }
        // Crossings are ordered left to right so the first and last are the outermost. For a
        // vertical line (equal x) they are re-sorted by y in the direction running from point 0 to
        // point 1.
        enableDivide.sortWith { a: PointF, b: PointF ->
            compareByX(
                a,
                b
            )
        }

        if (scalePoints[0].x == scalePoints[1].x) {
            if (scalePoints[0].y < scalePoints[1].y) {
                enableDivide.sortWith { a: PointF, b: PointF ->
                    compareByY(
                        a,
                        b
                    )
                }
            } else {
                enableDivide.sortWith { a: PointF, b: PointF ->
                    compareByYDesc(
                        a,
                        b
                    )
                }
            }
        }
        leftBottomPin.setBitmap(bitmap)

        val leftPoint = PointF()
        val rightPoint = PointF()
        // Crossings arrive in map coordinates and are mapped through transform into the same view
        // space as scalePoints.
        transform.transformPoint(PointF(enableDivide[0].x, enableDivide[0].y), leftPoint)
        transform.transformPoint(
            PointF(
                enableDivide[enableDivide.size - 1].x,
                enableDivide[enableDivide.size - 1].y
            ), rightPoint
        )
        if (enableDivide.size > 1) {
            strokePaint.pathEffect = effect
            val leftPath = Path()
            val rightPath = Path()
            // The dashed pieces run from the leftmost end to the first crossing and from the last
            // crossing to the other end. With ends at x = 50 and 300 and crossings at 120 and 240,
            // the dashes cover 50–120 and 240–300 and the solid span covers 120–240.
            if (scalePoints[0].x <= scalePoints[1].x) {
                leftPath.moveTo(scalePoints[0].x, scalePoints[0].y)
                leftPath.lineTo(leftPoint.x, leftPoint.y)
                rightPath.moveTo(rightPoint.x, rightPoint.y)
                rightPath.lineTo(scalePoints[1].x, scalePoints[1].y)
            } else {
                leftPath.moveTo(scalePoints[1].x, scalePoints[1].y)
                leftPath.lineTo(leftPoint.x, leftPoint.y)
                rightPath.moveTo(rightPoint.x, rightPoint.y)
                rightPath.lineTo(scalePoints[0].x, scalePoints[0].y)
            }
            canvas!!.drawPath(leftPath, strokePaint)
            canvas.drawPath(rightPath, strokePaint)
            val centerPath = Path()
            // Clearing the effect makes the span between crossings solid; it stays cleared for the
            // drawPath stroke below.
            strokePaint.pathEffect = null
            centerPath.moveTo(leftPoint.x, leftPoint.y)
            centerPath.lineTo(rightPoint.x, rightPoint.y)
            canvas.drawPath(centerPath, strokePaint)
        }
        canvas!!.drawPath(drawPath, strokePaint)
    }

    /**
     * Only the left-bottom icon is updated, using the same two-crossing threshold; no rectangle is
     * drawn.
     */
    override fun drawRectPath(canvas: Canvas?) {
        if (listener2 == null) {
            return
        }
        val enableDivide = listener2!!.isEnableDivide()
        // As in drawLinePath, the confirm icon needs two crossings.
        if (enableDivide.size > 1) {
            leftBottomPin.setBitmap(confirmBitmap)
        } else {
            leftBottomPin.setBitmap(unselectedBitmap)
        }
    }

    override fun onLeftTopClick() {

    }

    /**
     * Returning false leaves right-top touches unhandled by this pin.
     */
    override fun touchRightTop(touchX: Float, touchY: Float): Boolean {
        return false
    }

    override fun createPins(): Array<IconPin?> {
        val zommResId = R.drawable.icon_mopping_divide_zoom
        return arrayOf(
            IconPin(zommResId,  mapDataService, bitmapView),
            IconPin(R.drawable.icon_mopping_close_red,  mapDataService, bitmapView),
            IconPin(zommResId,  mapDataService, bitmapView),
            IconPin(R.drawable.iconl_2320_editmap_confirm,  mapDataService, bitmapView)
        )
    }

    override fun getDefaultEditType(): EditType = EditType.room_divide

    override fun resetState() {
        if (listener2 != null) {
            listener2!!.clickOk()
        }
    }

    override fun canRotate(): Boolean {
        notifyListener()
        if (listener2 != null) {
            listener2!!.clickClose()
        }
        return true
    }

    fun setOnRoomDivideListener(listener: OnRoomDivideListener?) {
        listener2 = listener
    }

    interface OnRoomDivideListener {
        fun isEnableDivide(): LinkedList<PointF>
        fun clickOk()
        fun clickClose()
    }
}
