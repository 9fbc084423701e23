/*
 * Keeps a two-point line pin, such as a wall or divider, in step with touch input and draws its
 * length label. A drag on the edge moves point 1 with point 0 held fixed, and the new length is
 * kept between minWidth and maxWidth unless line limits are turned off. A touch on the start moves
 * point 0 with no limits. Every change is written back through setPoints in scale-view
 * coordinates, and the corner pins are then placed around the segment, either in a room-divide
 * layout or through layoutPins.
 */
package com.dranetor.map.ui.pin.base

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.dranetor.map.ui.DrawUtils
import com.dranetor.map.ui.EditType
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.PointType
import com.dranetor.map.ui.R
import com.dranetor.map.ui.views.ScaleBitmapView
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import kotlin.math.cos
import kotlin.math.sin

/**
 * count defaults to 2, and the code below reads scalePoints[0] as the start and scalePoints[1] as
 * the end.
 */
abstract class LineEditPin @JvmOverloads constructor(
    service: IMapDataService?,
    scaleView: ScaleBitmapView?,
    count: Int = 2,
    params: RectEditPin.Params = RectEditPin.Params()
) : RectEditPin(service, scaleView, count, params) {

    /**
     * When false, dragEdge moves the end point to the touch with no length limits.
     */
    private var lineEnabled = true

    /**
     * Expects tempPoint to already hold lastTouchPoint, which dragEdge copies in first. Lengths
     * strictly inside (min, max) are used as they are. A length exactly equal to a limit falls
     * through both corrections, so tempPoint, still the touch point, is stored unchanged.
     */
    private fun adjustPointToLineBounds(fixedPoint: PointF, movingPointIndex: Int) {
        // The limits are multiplied by the current view scale so they match the scale-view pixels
        // of scalePoints. For example, minWidth 10 at scale 2 gives 20 px.
        val minDistance = minWidth * bitmapView.getScale()
        val maxDistance = maxWidth * bitmapView.getScale()

        // 计算当前距离
        val currentDistance = DrawUtils.distance(fixedPoint, lastTouchPoint)

        if (currentDistance > minDistance && currentDistance < maxDistance) {
            // 距离在界限内，直接应用新位置
            scalePoints[movingPointIndex].set(lastTouchPoint)
            setPoints(scalePoints, PointType.scale_view)
            return
        }

        // 需要调整到边界距离
        val angle = Math.PI - DrawUtils.angle(fixedPoint, tempPoint)
        if (currentDistance < minDistance) {
            // 向最小距离调整
            DrawUtils.rotatePoint(fixedPoint, tempPoint, angle)
            if (tempPoint.x > fixedPoint.x) {
                tempPoint.x = fixedPoint.x + minDistance
            } else {
                tempPoint.x = fixedPoint.x - minDistance
            }
            DrawUtils.rotatePoint(fixedPoint, tempPoint, -angle)
        }
        if (currentDistance > maxDistance) {
            // 向最大距离调整
            DrawUtils.rotatePoint(fixedPoint, tempPoint, angle)
            if (tempPoint.x > fixedPoint.x) {
                tempPoint.x = fixedPoint.x + maxDistance
            } else {
                tempPoint.x = fixedPoint.x - maxDistance
            }
            DrawUtils.rotatePoint(fixedPoint, tempPoint, -angle)
        }

        scalePoints[movingPointIndex].set(tempPoint)

        setPoints(scalePoints, PointType.scale_view)
    }

    /**
     * The view points are converted to source coordinates for formatDistance, while the text
     * itself is placed in view coordinates.
     */
    override fun drawLabel(canvas: Canvas, textPaint: Paint) {
        val startPoint = scalePoints[0]
        val endPoint = scalePoints[1]


        bitmapView?.let {
            it.viewToSourceCoord(endPoint, labelStartPoint)
            it.viewToSourceCoord(startPoint, labelEndPoint)
        }
        // 计算线段角度，决定文本旋偏移量
        val angle = calcAngle(startPoint, endPoint)
        // Converts radians to the degrees that Canvas.rotate takes. For example, π/2 becomes 90.
        val rotation = (180 * angle / Math.PI).toFloat()

        // 文本偏移量
        val offset = (SizeUtils.dp2px(30f) + textPaint.textSize).toDouble()
        // Moves the label off the segment midpoint by (-offset·sin, offset·cos). With angle 0 it
        // sits offset pixels below the midpoint; with π/2 it moves offset pixels to the left.
        val labelY = ((endPoint.y + startPoint.y) / 2 + offset * cos(angle)).toFloat()
        val labelX = ((endPoint.x + startPoint.x) / 2 - offset * sin(angle)).toFloat()

        // 旋转画布并绘制文本
        canvas.rotate(rotation, labelX, labelY)
        // The unit suffix is the common_m string when the user's area-unit check returns true,
        // otherwise common_ft.
        val textWrapper = if (UnitsSettingsUtil.isAreaMUnits(bitmapView.context, UserBean.getUserBean())) {
            R.string.common_m
        } else {
            R.string.common_ft
        }
        canvas.drawText(
            "${formatDistance(labelStartPoint, labelEndPoint)}${resources.getString(textWrapper)}",
            labelX, labelY,
            textPaint
        )
        // Reverses the earlier rotation so that later drawing on this canvas is not rotated.
        canvas.rotate(-rotation, labelX, labelY)

    }

    /**
     * With limits on, point 0 stays fixed and point 1 is clamped to the allowed length.
     */
    override fun dragEdge(touchX: Float, touchY: Float, startPoint: PointF) {
        if (!lineEnabled) {
            scalePoints[1].set(lastTouchPoint)
            setPoints(scalePoints, PointType.scale_view)
            return
        }

        bitmapView.getOrientation()
        bitmapView.getOrientation()
        val fixedPoint = scalePoints[0]

        tempPoint.set(lastTouchPoint)

        // 调整线段满足约束条件
        adjustPointToLineBounds(fixedPoint, 1)
    }

    /**
     * Moves the start point straight to the touch, without length limits.
     */
    override fun onEditTouch(touchX: Float, touchY: Float, startPoint: PointF) {
        scalePoints[0].set(lastTouchPoint)
        setPoints(scalePoints,PointType.scale_view)
    }

    /**
     * 更新四角Pin的位置
     */
    override fun updateCornerPins() {

        val lastIndex = scalePoints.size - 1
        // Room-divide layout: the two end pins sit on the end points. The other two pins start 75
        // px above and below the midpoint and are rotated about it by the segment's angle, so they
        // turn with the line.
        if (editType == EditType.room_divide) {
            leftTopPin.updateTransform(scalePoints[0].x, scalePoints[0].y, PointType.scale_view)
            rightBottomPin.updateTransform(
                if (lastIndex >= 1) scalePoints[1].x else scalePoints[0].x,
                if (lastIndex >= 1) scalePoints[1].y else scalePoints[0].y,
                PointType.scale_view
            )

            val firstPoint = scalePoints[0]
            val secondPoint = scalePoints[1]

            val middlePoint = PointF(
                (firstPoint.x + secondPoint.x) / 2f,
                (firstPoint.y + secondPoint.y) / 2f
            )

            val rotateAngle = DrawUtils.angle(secondPoint, firstPoint)
            val offset = 75.0f
            tempPoint.set(middlePoint.x, middlePoint.y - offset)
            DrawUtils.rotatePoint(middlePoint, tempPoint, rotateAngle)
            leftBottomPin.updateTransform(tempPoint.x, tempPoint.y, PointType.scale_view)

            tempPoint.set(middlePoint.x, middlePoint.y + offset)
            DrawUtils.rotatePoint(middlePoint, tempPoint, rotateAngle)
            rightTopPin.updateTransform(tempPoint.x, tempPoint.y, PointType.scale_view)

        } else {
            // Every other edit type hands the layout to layoutPins, which gets point 0 as both its
            // first and third argument, and does so only when there are at least two points.
            if (lastIndex >= 1) {
                layoutPins(scalePoints[0], scalePoints[1], scalePoints[0])
            }
        }
    }

    fun setLineEnabled(p: Boolean) {
        lineEnabled = p
    }

    /**
     * Always reports an undefined orientation.
     */
    override fun getOrientation(): Int = Configuration.ORIENTATION_UNDEFINED
}
