/*
 * Draws a drawable divider between RecyclerView items and reserves room for it. init converts
 * padding from dp to pixels, checks the orientation and loads the divider from dividerRes, falling
 * back to the theme's listDivider. getItemOffsets adds the divider's intrinsic height below each
 * item, or its intrinsic width to the right of each item, and onDraw paints the divider into that
 * gap. Vertical dividers are inset by the padding on both sides.
 */
package com.dranetor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ui.R
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil

class SimpleDecoration constructor(
    context: Context,
    orientation: Int,
    padding: Int,
    @DrawableRes dividerRes: Int
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private var orientation = 0
    private val paddingPx: Int
    private var drawBackground = false

    private val childBounds = Rect()

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        // With clipToPadding, dividers are clipped to the area inside the list's padding.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, childBounds)
            // Adding the translation keeps the divider attached to an item while it animates.
            val right = childBounds.right + Math.round(child.translationX)
            // The divider fills the last intrinsicWidth pixels of the decorated bounds, which is
            // the gap getItemOffsets reserved.
            val left = right - divider!!.intrinsicWidth
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        if (drawBackground) {
            val c2 = ThemeAttrValueUtil.getThemeResourceValue(R.attr.c2)
            canvas.drawColor(c2)
        }
        canvas.save()
        // Inset on both sides; 16 dp at density 2 gives 32 px.
        val left = paddingPx
        val right = parent.width - paddingPx
        // The loop stops before the last attached child, so no divider is drawn under it.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, childBounds)
            val bottom = childBounds.bottom + Math.round(child.translationY)
            val top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    private fun resolveDividerAttribute(context: Context, @DrawableRes dividerRes: Int) {
        divider = ContextCompat.getDrawable(context, dividerRes)
        val array = context.obtainStyledAttributes(DIVIDER_ATTRS)
        // divider falls back to the theme's listDivider. getItemOffsets requires it to be
        // non-null.
        if (divider == null) divider = array.getDrawable(0)
        if (divider == null) {
            Log.w(
                "DividerItem",
                "@android:attr/listDivider was not set in the theme used for this "
                        + "DividerItemDecoration. Please set that attribute all call setDrawable()"
            )
        }
        array.recycle()
    }

    init {
        // dp to px, truncated; 16 dp at density 2.625 gives 42 px.
        paddingPx = (padding * context.resources.displayMetrics.density).toInt()
        setOrientation(orientation)
        resolveDividerAttribute(context, dividerRes)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every item, including the last, gets the gap.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager or divider nothing is drawn.
        if (parent.layoutManager == null || divider == null) {
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    fun setOrientation(orientation: Int) {
        // Any value other than HORIZONTAL or VERTICAL throws IllegalArgumentException.
        require(!(orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }
        this.orientation = orientation
    }

    companion object {
        private val DIVIDER_ATTRS: IntArray = intArrayOf(android.R.attr.listDivider)
    }
}
