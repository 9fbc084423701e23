package com.dranetor.map.ui.pin

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import com.dranetor.map.ui.DrawUtils
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.pin.base.IconPin
import com.dranetor.map.ui.views.MapView
import com.weldelia.eufyutils.utils.density.DensityUtil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class ChargePilePinView(drawable: Int, mRadius: Int, service: IMapDataService, mapView: MapView, params: IconPin.Params) : IconPin(drawable, service, mapView, params) {
	private var selected = false
	private var paint = Paint()
	private val p1 = PointF()
	private val p2 = PointF()
	private val zeroPoint = PointF(0f, 0f)
	private val offsetPoint: PointF = PointF(0f, mRadius.toFloat())
	private var paintColor = Color.WHITE
	private var fillColor = Color.parseColor("#25313234")

	/**
	 * Compute radius of the charge pile scan range.
	 *
	 * @return pixel radius
	 */
	private fun computeDistance(): Float {
		// Mapping the local points (0, 0) and (0, mRadius) through the pin transform turns mRadius
		// into screen pixels, zoom included.
		transform.mapPoint(offsetPoint, p2)
		transform.mapPoint(zeroPoint, p1)
		return DrawUtils.distance(p2, p1).toFloat()
	}

	/**
	 * Build a path representing the area that the charge pile should cover.
	 *
	 * @return semicircle path
	 */
	private fun buildArcPath(): Path {
		var distance = computeDistance()
		var angle: Float = if (params.followOrientation) {
			rotation + bitmapView.orientation
		} else {
			rotation
		}
		val oval = RectF()
		var tempRadius = halfHeight * bitmapView.scale
		val centerXTemp = bounds.centerX().toFloat()
		val centerYTemp = bounds.centerY().toFloat()
		// Folds rotation into 0 to 360 for any rotation not below -360. It uses rotation alone;
		// the map orientation is applied below.
		val measure = (rotation + 360f) % 360f

		var x: Float = centerXTemp
		var y: Float = centerYTemp - tempRadius
		// 0～90
		var i = measure % 90f * 2f
		// x2 is measure modulo 90 in radians. Example: measure 120 gives i 60 and x2 π/6, so the
		// point lands at centre x + r·cos 30° and centre y + r/2, the pin edge at 120° clockwise
		// from up.
		val x2 = i * Math.PI / 360f
		if (measure >= 0.0 && measure < 90.0) {
			y = centerYTemp - tempRadius * cos(x2).toFloat()
			x = centerXTemp + tempRadius * sin(x2).toFloat()
		} else if (measure >= 90.0 && measure < 180.0) {
			y = centerYTemp + tempRadius * sin(x2).toFloat()
			x = centerXTemp + tempRadius * cos(x2).toFloat()
		} else if (measure >= 180.0 && measure < 270.0) {
			y = centerYTemp + tempRadius * cos(x2).toFloat()
			x = centerXTemp - tempRadius * sin(x2).toFloat()
		} else if (measure >= 270.0 && measure < 360.0) {
			y = centerYTemp - tempRadius * sin(x2).toFloat()
			x = centerXTemp - tempRadius * cos(x2).toFloat()
		}
		// The map orientation in radians, used to turn the edge point around the pin centre.
		val y2 = bitmapView.orientation * 2 * Math.PI / 360f

		val centerP = PointF(centerXTemp, centerYTemp)
		val pointP = PointF(x, y)
		DrawUtils.rotatePoint(centerP, pointP, y2)

		x = pointP.x
		y = pointP.y


		oval.left = x - distance
		oval.top = y - distance
		oval.bottom = y + distance
		oval.right = x + distance

		val path = Path()
		// A 180° sweep closed by a chord gives a half disc around the edge point; its start angle
		// follows the map orientation only when followOrientation is set.
		path.addArc(oval, angle, 180f)
		path.close()

		return path
	}

	/**
	 * Check if a line segment between two points intersects with this pin's
	 * scan region.
	 *
	 * @param point1 one end of segment
	 * @param point2 the other end
	 * @return true if segment intersects the region
	 */
	private fun segmentIntersectsPin(point1: PointF, point2: PointF): Boolean {
		var left = min(point1.x, point2.x).toInt()
		var right = max(point1.x, point2.x).toInt()
		var top = min(point1.y, point2.y).toInt()
		var bottom = max(point1.y, point2.y).toInt()
		// Clipping to the screen means parts of the arc off screen never count as hits.
		val screenBounds = Region(0, 0, DensityUtil.getScreenWidth(bitmapView.context), DensityUtil.getScreenHeight(bitmapView.context))
		// scan region of the pin
		val majorAxis: Region = Region().apply {
			setPath(buildArcPath(), screenBounds)
		}
		var slope = if (right != left) {
			(bottom - top) / (right - left).toFloat()
		} else 0f
		// step between sampled points
		val delta = bitmapView.bitmapScale

		// Samples along x when the box is wider than tall, otherwise along y; a vertical segment
		// always uses y.
		val isMainAxisX = slope < 1f && right != left
		val from: Int
		val to: Int
		if (isMainAxisX) {
			from = left
			to = right
		} else {
			from = top
			to = bottom
		}
		val start: PointF?
		val end: PointF?
		// order the points so that end has the smaller coordinate on the main axis
		if (if (isMainAxisX) point1.x > point2.x else point1.y > point2.y) {
			start = point1
			end = point2
		} else {
			start = point2
			end = point1
		}

		// This is the signed slope from the ordered points. It is 0 for a vertical segment, where
		// x then stays at end.x.
		if (start!!.x != end!!.x) {
			slope = (start.y - end.y) / (start.x - end.x)
		} else slope = 0f

		var i = from
		// Steps by bitmapScale, which must be positive or this loop never ends.
		while (i < to) {
			val x: Float
			val y: Float

			if (isMainAxisX) {
				x = i.toFloat()
				y = end.y + (x - end.x) * slope
			} else {
				y = i.toFloat()
				x = if (slope == 0f) {
					end.x
				} else {
					end.x + (y - end.y) / slope
				}
			}

			if (majorAxis.contains(x.toInt(), y.toInt())) {
				return true
			}
			i += delta
		}
		return false
	}

	/**
	 * Check if a path intersects with this pin's region by counting how many
	 * corners of the scan arc's bounds lie inside the polygon.
	 *
	 * @param pathPoint list of points from the path
	 * @return true if path intersects
	 */
	private fun polygonIntersectsPin(pathPoint: List<PointF>): Boolean {
		// 创建多边形
		val polygonPath = Path()
		// At least one point is needed; an empty list throws here.
		polygonPath.moveTo(pathPoint[0].x, pathPoint[0].y)
		for (i in 1 until pathPoint.size) {
			val p = pathPoint[i]
			polygonPath.lineTo(p.x, p.y)
		}
		polygonPath.close()
		val polygonRegion = Region(
				0,
				0,
				DensityUtil.getScreenWidth(bitmapView.context),
				DensityUtil.getScreenHeight(bitmapView.context)
		)
		val pClip = Region()
		pClip.setPath(polygonPath, polygonRegion)

		// 创建圆
		val arcPath = buildArcPath()
		val bounds = RectF()
		arcPath.computeBounds(bounds, true)
		var count = 0
		if (pClip.contains(bounds.left.toInt(), bounds.top.toInt())) count++
		if (pClip.contains(bounds.right.toInt(), bounds.top.toInt())) count++
		if (pClip.contains(bounds.left.toInt(), bounds.bottom.toInt())) count++
		if (pClip.contains(bounds.right.toInt(), bounds.bottom.toInt())) count++
		return count > 1
	}

	/**
	 * Check if intersecting with a list of points that defines a path.
	 *
	 * @param mViewPointList
	 *            list of points that defines a path
	 * @return true if this pin intersects with the path
	 */
	fun isIntersectingPath(mViewPointList: List<PointF>): Boolean {
		// shortcut if the path is a straight line
		if (mViewPointList.size == 2) {
			return segmentIntersectsPin(mViewPointList[0], mViewPointList[1])
		}
		// quickly try if it's in the path, if so, return true right away.
		if (polygonIntersectsPin(mViewPointList)) {
			return true
		}
		// The last step tests the closing edge from the final point back to the first.
		for (i in mViewPointList.indices) {
			// check one line of the polygon
			if (i == mViewPointList.size - 1) {
				if (segmentIntersectsPin(mViewPointList[i], mViewPointList[0])) {
					return true
				}
			} else {
				if (segmentIntersectsPin(mViewPointList[i], mViewPointList[i + 1])) {
					return true
				}
			}
		}
		return false
	}

	fun setSelected(selected: Boolean) {
		this.selected = selected
	}

	init {
		paint.isAntiAlias = true
		paint.color = paintColor
		paint.style = Paint.Style.STROKE
		paint.strokeWidth = 5f
	}

	override fun onDraw(canvas: Canvas?) {
		if (selected) {
			// 圆
			val arcPath = buildArcPath()
			// 虚线
			val intervals = 20.0f * bitmapView.scale
			val dashWidth = 5.0f * bitmapView.scale
			// The paint is shared, so colour, style and effect are set again on every draw. The
			// fill goes first so the dashed outline lies on top.
			paint.color = fillColor
			paint.style = Paint.Style.FILL
			paint.pathEffect = null
			canvas!!.drawPath(arcPath, paint)
			val dashPath = Path()
			val eroundedRect = RectF(0f, 0f, intervals, dashWidth)
			dashPath.addRoundRect(eroundedRect, dashWidth / 2f, dashWidth / 2f, Path.Direction.CW)
			// Stamps a rounded dash one interval long every 1.5 intervals. At scale 1 that is 20
			// px dashes with 10 px gaps, 5 px thick.
			paint.pathEffect = PathDashPathEffect(dashPath, intervals * 1.5f, 0f, PathDashPathEffect.Style.MORPH)
			paint.color = Color.WHITE
			paint.style = Paint.Style.STROKE
			paint.strokeWidth = 5f
			canvas.drawPath(arcPath, paint)
		}
		super.onDraw(canvas)
	}
}
