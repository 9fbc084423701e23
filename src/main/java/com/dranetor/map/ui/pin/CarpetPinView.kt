/*
 * Draws a rectangular edit pin filled with a pattern of small diamonds. `updatePosition` runs the
 * base layout, then builds the pattern bitmap once. The bitmap's size comes from the pin's first
 * two edges in screen points, divided by the view scale. `updatePosition` then records the pin's
 * centre rectangle and the scale. `drawLinePath` moves that bitmap onto the pin centre, rotates it
 * to the first edge's angle and scales it about `drawPoint`, so `updatePosition` must run before
 * the first draw.
 */
package com.dranetor.map.ui.pin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import com.dranetor.map.ui.DrawUtils
import com.dranetor.map.ui.EditType
import com.dranetor.map.ui.pin.base.IconPin
import com.dranetor.map.ui.pin.base.RectEditPin
import kotlin.math.abs
import kotlin.math.atan2

/**
 * [RectEditPin] with a carpet pattern drawn on its surface.
 */
class CarpetPinView protected constructor() : RectEditPin(null, null, 0, null) {
	/**
	 * Built only once; the early return in `buildCarpetBitmap` keeps the first size even if the
	 * pin is later resized.
	 */
	private var bitmap: Bitmap? = null
	private var paint: Paint = Paint()
	private var halfWidth = 0f
	private var halfHeight = 0f
	private var pinRect: Rect = Rect()
	private var matrix: Matrix = Matrix()
	private var scale = 0f
	private var bitmapRect: Rect? = null

	private fun buildCarpetBitmap() {
		if (bitmap != null) {
			return
		}
		val width: Double = DrawUtils.distance(
				scalePoints[0],
				scalePoints[1]
		)
		// Converts the screen edge length to bitmap pixels; an edge of 200 px at scale 2 gives a
		// width of 100.
		val exactWidth: Float = width.toInt() / bitmapView!!.scale
		val height: Double = DrawUtils.distance(
				scalePoints[1],
				scalePoints[2]
		)
		val exactHeight: Float = height.toInt() / bitmapView!!.scale
		val iWidth: Int = exactWidth.toInt()
		val iHeight: Int = exactHeight.toInt()
		val carpetScale = 10
		bitmap = Bitmap.createBitmap(
				iWidth,
				iHeight,
				Bitmap.Config.ARGB_4444
		)
		val canvas = Canvas()
		canvas.setBitmap(bitmap)
		val path = Path()
		// Each diamond is 10 px high and 10 px wide, placed every 30 px across starting at x 5 and
		// every 10 px down.
		for (x in 5..iWidth step 30) {
			for (y in 0..iHeight step 10) {
				val xPos = x.toFloat()
				val yPos = y.toFloat()
				val scaledHalfSize = carpetScale / 2.0f
				path.moveTo(xPos, yPos)
				path.lineTo(xPos + scaledHalfSize, yPos + scaledHalfSize)
				path.lineTo(xPos, yPos + carpetScale.toFloat())
				path.lineTo(xPos - scaledHalfSize, yPos + scaledHalfSize)
				canvas.drawPath(path, paint)
			}
		}
	}

	override fun drawLinePath(canvas: Canvas?) {
		// 获取平行线途中的角度
		val vx = abs(scalePoints[1].y - scalePoints[0].y)
		val vy = abs(scalePoints[1].x - scalePoints[0].x)
		val a = atan2(vx.toDouble(), vy.toDouble()) * 180 / Math.PI

		val b = bitmap
		if (null != b && !b.isRecycled) {
			matrix.reset()

			// `bitmapRect` is set in `updatePosition`, which must have run first.
			var dbX = pinRect.centerX() - bitmapRect!!.centerX()
			var dbY = pinRect.centerY() - bitmapRect!!.centerY()
			matrix.postTranslate(dbX.toFloat(), dbY.toFloat())

			val pointF = drawPoint
			matrix.postRotate(a.toFloat(), pointF.x, pointF.y)
			// Both the rotation and the scale pivot on `drawPoint`, so the pattern turns and grows
			// about the pin centre.
			matrix.postScale(scale, scale, pointF.x, pointF.y)

			canvas!!.drawBitmap(b, matrix, null)
		}
	}

	override fun createPins(): Array<IconPin> {
		return arrayOf(
				IconPin(0, mapDataService, bitmapView),
				IconPin(0, mapDataService, bitmapView),
				IconPin(0, mapDataService, bitmapView),
				IconPin(0, mapDataService, bitmapView)
		)
	}

	override fun updatePosition() {
		super.updatePosition()
		buildCarpetBitmap()

		val b = bitmap!!
		val width = b.width
		val height = b.height
		halfWidth = width / 2.0F
		halfHeight = height / 2.0F

		val orientation = bitmapView!!.orientation
		bitmapRect = Rect(0, 0, width, height)
		//drawPoint 是图片对角线的交叉点，所以是 y - halfWidth,x + halfHeight
		pinRect.set((drawPoint.x - halfHeight).toInt(), (drawPoint.y - halfWidth).toInt(), (drawPoint.x + halfHeight).toInt(), (drawPoint.y + halfWidth).toInt())

		// Kept for `drawLinePath`, which scales the bitmap back up by this factor.
		scale = bitmapView!!.scale
	}

	override fun getDefaultEditType(): EditType = EditType.none

}
