/*
 * Draws an obstacle zone as a rotatable four-corner rectangle pin filled with a striped hatch.
 * drawLinePath rebuilds the offset corners and fills the zone minus a set of diagonal stripes. It
 * then sets the dashed outline effect, lets the base class draw the line, and draws the optional
 * second label at the draw point. Stripe spacing comes from the zone's size unless setGridStep
 * fixes it, and a cancelled touch shows a toast when the map data service accepts the area.
 */
package com.dranetor.map.ui.pin

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.dranetor.map.ui.DrawUtils
import com.dranetor.map.ui.EditType
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.PointType
import com.dranetor.map.ui.R
import com.dranetor.map.ui.pin.base.IconPin
import com.dranetor.map.ui.pin.base.RectEditPin
import com.dranetor.map.ui.views.ScaleBitmapView
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import kotlin.math.max

class ObstaclePinView(baseService: IMapDataService?, baseView: ScaleBitmapView?, params: RectEditPin.Params) :
        RectEditPin(baseService, baseView, 4, params) {
    private val fillPaint = Paint()
    private val tempPoint2 = PointF()
    /**
     * Scratch copies of the four corners, reused on every draw so drawHatch allocates no corner
     * points.
     */
    private val cornerPoints2: MutableList<PointF> = ArrayList()
    private var fillColor = Color.parseColor("#66D94141")
    private var label2: String? = null
    private var gridStep = 22f
    /**
     * gridStep only takes effect once setGridStep has set this flag; until then the 22 default is
     * ignored and the step comes from the zone size.
     */
    private var gridStepSet = false
    private val clipPath = Path()

    init {
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = fillColor

        for (i in 0..3) {
            cornerPoints2.add(PointF())
        }
    }


    private fun drawLabelText(canvas: Canvas?) {
        val label = label2
        if (label != null) {
            canvas!!.drawText(label, drawPoint.x, drawPoint.y, textPaint)
        }
    }

    override fun createPins(): Array<IconPin?> = arrayOf(
            IconPin(0, mapDataService, bitmapView),
            IconPin(0,  mapDataService, bitmapView),
            IconPin(0, mapDataService, bitmapView),
            IconPin(0, mapDataService, bitmapView))

    private fun drawHatch(canvas: Canvas) {
        // Side lengths come from corners 0–1 and 1–2, truncated to whole pixels; a zero side ends
        // drawing with no fill at all.
        val widthSz: Int = DrawUtils.distance(scalePoints[0], scalePoints[1]).toInt()
        val heightSz: Int = DrawUtils.distance(scalePoints[1], scalePoints[2]).toInt()
        if (heightSz == 0 || widthSz == 0) {
            return
        }
        // Unless a step was set, the stripe step is a quarter of the mean side length. For example,
        // a 200x120 zone gives (200 + 120) / 8 = 40.
        val step = if (gridStepSet) gridStep else (widthSz + heightSz) / 8f
        // The step is kept at 1 or more, so the stripe loop's integer step never becomes 0, which
        // a Kotlin progression step rejects.
        val minStep = max(step, 1f)

        val rect = RectF(0f, 0f, widthSz.toFloat(), heightSz.toFloat())
        val rectPath = Path()
        rectPath.addRect(rect, Path.Direction.CW)

        // The midpoint of the 1–3 diagonal is the rectangle's center and serves as the rotation
        // pivot both ways.
        val center = PointF((scalePoints[1].x + scalePoints[3].x) / 2f, (scalePoints[1].y + scalePoints[3].y) / 2f)
        val hatchPath = Path()
        val angle = DrawUtils.angle(offsetPoints[0], offsetPoints[1])

        // Corners turned back to an unrotated frame, so the stripes can be laid out axis-aligned
        for (i in offsetPoints.indices) {
            cornerPoints2[i].x = offsetPoints[i].x
            cornerPoints2[i].y = offsetPoints[i].y
            DrawUtils.rotatePoint(center, cornerPoints2[i], -angle)
        }

        // Starting at the last point and visiting each point in turn traces the closed zone
        // outline.
        hatchPath.moveTo(offsetPoints[pointCount - 1].x, offsetPoints[pointCount - 1].y)
        for (point in offsetPoints) {
            hatchPath.lineTo(point.x, point.y)
        }

        // Diagonal stripes, rotated to the zone's angle, are cut out of the zone outline
        val rectPath2 = Path()
        val lineDepth = max(widthSz, heightSz)
        val gap = minStep
        val height = max(widthSz, heightSz)
        // Each pass adds one stripe half a gap wide, with its top edge from x to x + gap/2 and its
        // bottom edge shifted left by the longer side, so stripes slant at about 45 degrees.
        // Starting at 10 and running to twice the longer side covers the zone despite that
        // leftward slant. A 200x120 zone with the default step of 40 gives x = 10, 50, ..., 370,
        // which is ten stripes.
        for (x in 10..lineDepth * 2 step gap.toInt()) {
            tempPoint2.x = x + cornerPoints2[0].x
            tempPoint2.y = halfStrokeWidth + cornerPoints2[0].y
            DrawUtils.rotatePoint(center, tempPoint2, angle)
            rectPath2.moveTo(tempPoint2.x, tempPoint2.y)

            tempPoint2.x = x + gap / 2f + cornerPoints2[0].x
            tempPoint2.y = halfStrokeWidth + cornerPoints2[0].y
            DrawUtils.rotatePoint(center, tempPoint2, angle)
            rectPath2.lineTo(tempPoint2.x, tempPoint2.y)

            tempPoint2.x = x - height + gap / 2f + cornerPoints2[0].x
            tempPoint2.y = height + cornerPoints2[0].y
            DrawUtils.rotatePoint(center, tempPoint2, angle)
            rectPath2.lineTo(tempPoint2.x, tempPoint2.y)

            tempPoint2.x = x - height + cornerPoints2[0].x
            tempPoint2.y = height + cornerPoints2[0].y
            DrawUtils.rotatePoint(center, tempPoint2, angle)
            rectPath2.lineTo(tempPoint2.x, tempPoint2.y)

        }
        // Subtracting the stripes leaves filled bands alternating with clear ones of equal width.
        hatchPath.op(rectPath2, Path.Op.DIFFERENCE)
        canvas.drawPath(hatchPath, fillPaint)
    }

    override fun drawLinePath(canvas: Canvas?) {
        // The offset points must be rebuilt from the current corners before drawHatch reads them.
        buildOffsetPoints(scalePoints[0], scalePoints[1], scalePoints[3])
        drawHatch(canvas!!)
        strokePaint.color = params.lineColor

        clipPath.reset()
        applyRoundDashEffect(clipPath, params.pinTouchSize.toFloat(), params.lineWidth.toFloat())
        super.drawLinePath(canvas)

        drawLabelText(canvas)
    }

    override fun drawRectPath(canvas: Canvas?) {
        clipPath.reset()
        applyDashEffect(clipPath, params.pinSize.toFloat(), params.strokeWidth.toFloat())
        super.drawRectPath(canvas)
    }


    override fun getDefaultEditType(): EditType = EditType.none

    override fun onTouchCancel() {
        super.onTouchCancel()
        // After the base cancel handling, the toast is shown whenever isValidArea returns true for
        // the current corners.
        if (mapDataService.isValidArea(scalePoints)) {
            EufyToast.show(bitmapView.context, bitmapView.context.getString(R.string.no_go_zone_toast))
        }
    }

    override fun setPoints(points: List<PointF>?, type: PointType?) {
        super.setPoints(points, type)
    }

    fun setLabel2(label: String?) {
        label2 = label
    }

    fun setGridStep(gridStep: Float) {
        this.gridStep = gridStep
        gridStepSet = true
    }
}
