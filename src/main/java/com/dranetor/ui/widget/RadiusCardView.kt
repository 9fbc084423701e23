/*
 * Clips a CardView to a rounded rectangle whose four corners each take their own radius from XML
 * attributes. The constructor zeroes the card's own radius and reads the corner sizes, and onDraw
 * clips the canvas to that shape before the card draws.
 */
package com.dranetor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.dranetor.ui.R

import kotlin.jvm.JvmOverloads

class RadiusCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    init {
        radius = 0f
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadius, 0f)
        topRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_topRightRadius, 0f)
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadius, 0f)
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadius, 0f)
        typedArray.recycle()
        // Giving the view a background also lets the framework call onDraw, which a ViewGroup
        // skips while it has none.
        background = ColorDrawable()
    }

    private val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    override fun onDraw(canvas: Canvas?) {
        val path = Path()
        val rectF = rectF
        // Path.addRoundRect takes x and y radius pairs clockwise from top-left, so a topLeftRadius
        // of 8 fills the first two slots.
        val corner = floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius)
        path.addRoundRect(rectF, corner, Path.Direction.CW)
        canvas?.clipPath(path, Region.Op.INTERSECT)
        super.onDraw(canvas)
    }

}
