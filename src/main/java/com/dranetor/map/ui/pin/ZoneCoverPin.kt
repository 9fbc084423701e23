/*
 * Paints a translucent cover over a square far larger than the map, centered on the pin's draw
 * point, with every zone pin's polygon cut out so only the zones stay clear. updatePosition sizes
 * that square from the map dimensions and the view scale. onDraw skips drawing until this has
 * produced non-empty bounds.
 */
package com.dranetor.map.ui.pin

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.PointType
import com.dranetor.map.ui.pin.base.BaseMapPin
import com.dranetor.map.ui.views.ScaleBitmapView
import com.dortevex.basiccomp.utils.LogUtil

class ZoneCoverPin(baseService: IMapDataService?, baseView: ScaleBitmapView?) : BaseMapPin(baseService, baseView) {
    private val bounds = Rect()
    private var paint = Paint()
    private var halfWidth = 1f
    private var halfHeight = 1f
    private var alpha = 255
    private var fillColor = Color.parseColor("#99F2F4F7")

    override fun onDraw(canvas: Canvas) {
        // Bounds stay empty until updatePosition has run, so nothing is drawn before the first
        // positioning.
        if (bounds.isEmpty) {
            LogUtil.d(this, "drawPin() empty")
            return
        }

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = fillColor
        // This is set after the color and scales the alpha carried by fillColor; the default
        // of 255 keeps the fill color's own translucency.
        paint.alpha = Color.alpha(fillColor) * alpha / 255

        val path = Path()

        //大地图
        path.addRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), Path.Direction.CCW)

        //区域
        val zonePins = mapDataService.zonePins
        // Each zone's view-space corners are closed into a polygon and subtracted from the cover;
        // zones with no points are skipped.
        for (baseMapPin in zonePins) {
            val viewPoints: List<PointF> = baseMapPin.scalePoints
            if (viewPoints.isEmpty()) {
                continue
            }
            val zonePath = Path()
            zonePath.moveTo(viewPoints[0].x, viewPoints[0].y)
            for (i in 1 until viewPoints.size) {
                zonePath.lineTo(viewPoints[i].x, viewPoints[i].y)
            }
            zonePath.close()

            path.op(zonePath, Path.Op.DIFFERENCE)
        }

        canvas.drawPath(path, paint)
    }

    private val widthPx: Int
        get() = mapDataService.commonData.baseMapInfo.mapWidth

    private val heightPx: Int
        get() = mapDataService.commonData.baseMapInfo.mapHeight

    override fun updatePosition() {
        super.updatePosition()
        //大地图
        val w = Math.max(widthPx, heightPx) * 5

        halfWidth = bitmapView!!.scale * w
        halfHeight = bitmapView!!.scale * w

        val drawableRect = Rect(0, 0, w, w)
        val orientation = bitmapView.orientation

        val drawLeft = drawPoint.x - halfWidth
        val drawTop = drawPoint.y - halfHeight
        val drawRight = drawPoint.x + halfWidth
        val drawBottom = drawPoint.y + halfHeight
        // Edges are truncated to whole pixels when stored in the integer bounds.
        bounds.set(drawLeft.toInt(), drawTop.toInt(), drawRight.toInt(), drawBottom.toInt())
        val scale: Float = bitmapView!!.scale
    }

    override fun updateTransform(x: Float, y: Float, type: PointType?) {
        super.updateTransform(x, y, type)
    }

    fun setAlpha(alpha: Int) {
        this.alpha = alpha
    }

    fun setFillColor(fillColor: Int) {
        this.fillColor = fillColor
    }
}
