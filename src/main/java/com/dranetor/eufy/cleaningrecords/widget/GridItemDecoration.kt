/*
 * Spaces and draws dividers for a grid in a RecyclerView. It reads the span count from a
 * GridLayoutManager and treats any other layout as a single column. getItemOffsets splits each
 * inner gap into two halves, one on each neighbouring cell, and gives the outer edges of the grid
 * no offset. onDraw then paints the divider drawables into those gaps: vertical dividers between
 * columns and horizontal dividers below every row except the last. Each divider kind can be turned
 * off separately, which removes its spacing as well as its drawing.
 */
package com.dranetor.eufy.cleaningrecords.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class GridItemDecoration(private val verticalDivider: Drawable? = null,
                         private val horizontalDivider: Drawable? = null,
                         verticalDividerOffset: Int = 0,
                         horizontalDividerOffset: Int = 0,
                         private val showVerticalDivider: Boolean = true,
                         private val showHorizontalDivider: Boolean = true) : RecyclerView.ItemDecoration() {

    /**
     * This is half the gap: the larger of the given offset and the drawable's intrinsic size,
     * halved. With offset 10 and a 4-pixel-wide divider it is 5, so two neighbouring cells
     * together leave a 10-pixel gap.
     */
    private val verticalOffset = max(verticalDividerOffset, verticalDivider?.intrinsicWidth ?: 0) / 2
    private val horizontalOffset = max(horizontalDividerOffset, horizontalDivider?.intrinsicHeight ?: 0) / 2

    private fun drawHorizontalDividers(canvas: Canvas, rv: RecyclerView, itemCount: Int) {
        val childCount = rv.childCount
        val spanCount = (rv.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        for (i in 0 until childCount) {
            val child = rv.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Places the divider so its bottom edge sits horizontalOffset below the cell, at the
            // middle of the gap. With offset 5 and height 2, it covers 3 to 5 pixels below the
            // cell's bottom margin. Each divider spans only its own cell's width plus margins.
            val top = child.bottom + params.bottomMargin + horizontalOffset - (horizontalDivider?.intrinsicHeight
                    ?: 0)
            val bottom = top + (horizontalDivider?.intrinsicHeight ?: 0)
            val left = child.left - params.leftMargin
            val right = child.right + params.rightMargin
            // Skips the last row of the adapter. With 10 items and span 3, only item 9 is skipped.
            if (rv.getChildAdapterPosition(child) / spanCount == (itemCount - 1) / spanCount) continue
            horizontalDivider?.setBounds(left, top, right, bottom)
            horizontalDivider?.draw(canvas)
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, rv: RecyclerView) {
        val childCount = rv.childCount
        val spanCount = (rv.layoutManager as? GridLayoutManager)?.spanCount ?: 1

        val end = childCount - 1
        // Stops one short of the last attached child, so that child never gets a vertical divider.
        for (i in 0 until end) {
            val child = rv.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val childTop = child.top - params.topMargin
            val childBottom = child.bottom + params.bottomMargin
            // Centres the divider vertically within the cell. A 100-pixel cell and a 40-pixel
            // divider leave 30 pixels above and below.
            val offset = (childBottom - childTop - (verticalDivider?.intrinsicHeight ?: 0)) / 2
            val right = child.right + params.rightMargin + verticalOffset
            val left = right - (verticalDivider?.intrinsicWidth ?: 0)
            // Skips the cell at the end of each row using the index among attached children, not
            // the adapter position. With span 3, children 2, 5 and 8 are skipped.
            if ((i + 1) % spanCount == 0) continue

            verticalDivider?.setBounds(left, childTop + offset, left + (verticalDivider?.intrinsicWidth
                    ?: 0), childBottom - offset)
            verticalDivider?.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val spanCount: Int = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Total adapter items divided by span, rounded up. With 7 items and span 3 this is 3.
        val columnCount = (state.itemCount + spanCount - 1) / spanCount
        // The first column gets no left offset and the last column no right offset. With a single
        // span, every item is column 0 and takes the first branch.
        val col = pos % spanCount
        val row = pos / spanCount
        if (showVerticalDivider) {
            if (col == 0) {
                outRect.left = 0
                outRect.right = verticalOffset
            } else if (col == spanCount - 1) {
                outRect.left = verticalOffset
                outRect.right = 0
            } else {
                outRect.left = verticalOffset
                outRect.right = verticalOffset
            }
        }

        if (showHorizontalDivider) {
            // A grid with a single row matches row 0 first, so its items keep a bottom offset.
            // With 7 items and span 3, item 6 is in row 2, the last row, and gets a top offset
            // only.
            if (row == 0) {
                outRect.top = 0
                outRect.bottom = horizontalOffset
            } else if (row == columnCount - 1) {
                outRect.top = horizontalOffset
                outRect.bottom = 0
            } else {
                outRect.top = horizontalOffset
                outRect.bottom = horizontalOffset
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The dividers are drawn before the children, so they sit beneath the items. Vertical
        // dividers are painted first.
        super.onDraw(canvas, parent, state)
        if (showVerticalDivider)
            drawVerticalDividers(canvas, parent)
        if (showHorizontalDivider)
            drawHorizontalDividers(canvas, parent, state.itemCount)
    }
}
