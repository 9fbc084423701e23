/*
 * getItemOffsets reserves room after each item except the last for the drawable's intrinsic size,
 * and onDraw paints the drawable in that room for each attached child; both skip positions that
 * are unknown or last. A drawable that fails to load turns both off.
 */
package com.dortevex.renvevik.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list divider drawn from a drawable resource between items (none after the last); in a vertical
 * list it starts [margin] px in from the left edge, in a horizontal one from the top.
 */
class CustomDecoration(context: Context, private val orientation: Int, drawableRes: Int, private val margin: Int) :
    RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, drawableRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION marks a child with no known adapter position.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, d.intrinsicHeight)
        else outRect.set(0, 0, d.intrinsicWidth, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Example: a child ending at y 100 with bottom margin 8 and a 2 px drawable gets
                // the divider over 108 to 110, from margin px past the left padding to the right
                // padding.
                val top = child.bottom + params.bottomMargin
                d.setBounds(parent.paddingLeft + margin, top, parent.width - parent.paddingRight, top + d.intrinsicHeight)
            } else {
                // Same scheme turned: the divider sits right of the child's right margin, from
                // margin px below the top padding to the bottom padding.
                val left = child.right + params.rightMargin
                d.setBounds(left, parent.paddingTop + margin, left + d.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }
}
