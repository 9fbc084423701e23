/*
 * Shows a cruise point as a marker icon on a four-corner line-edit pin. updateCruisePoints picks
 * the icon and sets the corners around the given spot. drawLinePath then draws the marker at the
 * pin's draw point and, while selected, a delete icon above it. hitTest sends taps on that delete
 * icon to the listener before the base class handles them, and the rectangle outline draws
 * nothing.
 */
package com.dranetor.map.ui.pin

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.dranetor.map.ui.EditType
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.PointType
import com.dranetor.map.ui.R
import com.dranetor.map.ui.pin.base.IconPin
import com.dranetor.map.ui.pin.base.LineEditPin
import com.dranetor.map.ui.pin.base.RectEditPin
import com.dranetor.map.ui.views.ScaleBitmapView
import java.util.LinkedList

class CruisingPinView(baseService: IMapDataService?, baseBitmapView: ScaleBitmapView?, params: RectEditPin.Params) :
    LineEditPin(baseService, baseBitmapView, 4, params) {
    
    private var cruisePin: IconPin? = null
    private var deletePin: IconPin? = null
    
    private var iconRes: Int = R.drawable.ic_iconl_2320_video_cruisepoint
    override fun drawLabel(canvas: Canvas, textPaint: Paint) {
        super.drawLabel(canvas, textPaint)
    }

    override fun drawLinePath(canvas: Canvas?) {
        // Both icons are built lazily on the first draw, and again after updateCruisePoints clears
        // cruisePin; deletePin is only assigned here, so it stays null until a draw has run.
        if (cruisePin == null) {
            cruisePin = IconPin(iconRes, mapDataService, bitmapView)
            deletePin = IconPin(R.drawable.ic_iconl_2320_video_deletecruise, mapDataService, bitmapView)
        }
        cruisePin!!.updateTransform(drawPoint.x, drawPoint.y, PointType.scale_view)
        cruisePin!!.draw(canvas)

        val mCruisePointSelectedBitmap = bitmapView.context.getDrawable(iconRes)

        if (selected) {
            // The delete icon is lifted by the marker's intrinsic height less 5 px, so it sits
            // just above the marker; a 40 px icon at y = 300 puts it at y = 265.
            deletePin!!.updateTransform(
                drawPoint.x,
                drawPoint.y - mCruisePointSelectedBitmap!!.intrinsicHeight + 5f,
                PointType.scale_view
            )
            deletePin!!.draw(canvas)
        }
    }

    override fun drawRectPath(canvas: Canvas?) {
    }

    override fun createPins(): Array<IconPin?> {
        return arrayOf(
            IconPin(0,  mapDataService, bitmapView),
            IconPin(0,  mapDataService, bitmapView),
            IconPin(0,  mapDataService, bitmapView),
            IconPin(0,  mapDataService, bitmapView)
        )
    }

    override fun getDefaultEditType(): EditType {
        return EditType.all
    }

    fun updateCruisePoints(x: Float, y: Float, iconResId: Int) {
        iconRes = iconResId
        cruisePin = null
        val drawable = bitmapView.context.getDrawable(iconResId) ?: return
        val list: MutableList<PointF> = LinkedList()
        // The corners form a diamond one icon width left and right and one icon height up and
        // down; a 30x40 icon at (100, 200) gives (70, 200), (100, 160), (130, 200), (100, 240).
        list.add(PointF(x - drawable.intrinsicWidth, y))
        list.add(PointF(x, y - drawable.intrinsicHeight))
        list.add(PointF(x + drawable.intrinsicWidth, y))
        list.add(PointF(x, y + drawable.intrinsicHeight))
        setPoints(list, PointType.scale_view)
    }

    override fun hitTest(x: Float, y: Float): Boolean {
        return if (selected && deletePin!!.bounds.contains(x.toInt(), y.toInt())) {
            listener.onDeleteClick(this)
            true
        } else {
            super.hitTest(x, y)
        }
    }
}
