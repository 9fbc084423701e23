/*
 * An ItemTouchHelper callback that lets rows be dragged in any direction and swiped horizontally
 * to scroll the row's content and reveal a side area, instead of removing the row. The swipe
 * threshold and escape velocity are set out of reach, so swipes never complete and onSwiped stays
 * empty. onChildDraw turns dX into the view's scrollX, and clearView clamps that value to
 * 0..mDefaultScrollX. onSelectedChanged tracks the swiped holder and animates the previous one
 * closed, while onMove passes reorders to OnItemPositionChangeListener.
 */
package com.dortevex.renvevik.scene.base

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

/**
 * scrollX is copied into mDefaultScrollX in init and becomes the largest scroll a row keeps; a
 * null mListener makes onMove refuse every move.
 */
open class BaseItemTouchHelperCallback(var mListener: OnItemPositionChangeListener?,
                                       var scrollX /*左滚动距离偏移量*/: Int) : ItemTouchHelper.Callback() {
    /**
     * Adapter position of the row last swiped while the finger was down, or -1 before any swipe.
     */
    private var lastItem = -1

    /**
     * Holder matching lastItem, used to redraw that row at rest when a different row starts
     * swiping.
     */
    private var lastViewHodler: RecyclerView.ViewHolder? = null

    /*右滚动最大距离*/
    private var mDefaultScrollX: Int

    /*当前滚动偏移量*/
    private var mCurrentScrollX = 0

    /*是否第一次进入非活动状态*/
    private var mFirstInactive = false

    /*进入非活动状态时的滚动偏移量*/
    private var mCurrentScrollXWhenInactive = 0

    /*进入非活动状态时的X偏移*/
    private var mInitXWhenInactive = 0f

    /*选中的ViewHolder*/
    private var mSelected: RecyclerView.ViewHolder? = null

    /**
     * Animates the previously selected holder's scrollX back to 0 over 300 ms with deceleration,
     * and does nothing if no row was selected yet; itemView is captured before start, so replacing
     * mSelected afterwards does not redirect the animation.
     */
    private fun recoverSwipedItem(itemViewHolder: RecyclerView.ViewHolder) {
        if (mSelected != null) {
            val valueAnimator = ValueAnimator.ofInt(
                mSelected!!.itemView.scrollX, 0
            )
            val itemView = mSelected!!.itemView
            valueAnimator.setInterpolator(DecelerateInterpolator())
            valueAnimator.setDuration(300)
            valueAnimator.addUpdateListener { animation ->
                //将上一个选中项滚动回原位
                val animatedValue = animation.animatedValue as Int
                itemView.scrollTo(animatedValue, 0)
            }
            valueAnimator.start()
        }
    }

    /**
     * When the interaction ends, clamps the scroll into 0..mDefaultScrollX; with a maximum of 200,
     * a scrollX of 260 becomes 200 and -15 becomes 0, while in-range values stay as they are.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder.itemView.scrollX > mDefaultScrollX) {
            viewHolder.itemView.scrollTo(mDefaultScrollX, 0)
        } else if (viewHolder.itemView.scrollX < 0) {
            viewHolder.itemView.scrollTo(0, 0)
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        val swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    /**
     * Left empty because the thresholds below stop any swipe from completing.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * super is never called, so a swipe moves the content through scrollTo instead of applying the
     * default translation.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        when (actionState) {

            // A drag moves the whole view by translation and returns before the swipe scroll logic
            // runs.
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                viewHolder.itemView.translationX = dX
                viewHolder.itemView.translationY = dY
                return
            }
            ItemTouchHelper.ACTION_STATE_SWIPE -> {
             // When a different row begins swiping, the previous row is redrawn with zero offsets
             // through the default UI util.
             if (lastItem != -1 && lastItem != viewHolder.bindingAdapterPosition) {
                    lastViewHodler?.let {
                        getDefaultUIUtil().onDraw(c, recyclerView,
                            it.itemView, 0f, 0f, actionState, false)
                    }
                }
            }
        }


        // dX is 0 when a gesture starts, so the current scroll becomes the base and the first
        // inactive frame is armed to record the release point.
        if (dX == 0f) {
            mCurrentScrollX = viewHolder.itemView.scrollX
            mFirstInactive = true
        }
        if (isCurrentlyActive) {
            // Scroll equals base minus dX; with base 0 and dX -120, scrollX becomes 120.
            viewHolder.itemView.scrollTo(mCurrentScrollX - dX.toInt(), 0)
            lastItem = viewHolder.bindingAdapterPosition
            lastViewHodler = viewHolder
        } else {
            // The first frame after release stores the scroll and dX that the recovery below
            // scales from.
            if (mFirstInactive) {
                mFirstInactive = false
                mCurrentScrollXWhenInactive = viewHolder.itemView.scrollX
                mInitXWhenInactive = dX
            }
            // At or past the maximum, max keeps the row at least mDefaultScrollX open while the
            // helper animates dX back toward 0.
            if (viewHolder.itemView.scrollX >= mDefaultScrollX) {
                viewHolder.itemView.scrollTo(
                    max(mCurrentScrollX - dX.toInt(), mDefaultScrollX),
                    0
                )
            } else {
                // Otherwise the scroll shrinks in proportion to dX; released at scrollX 80 with dX
                // -80, a later dX of -40 gives 40, reaching 0 when dX does.
                viewHolder.itemView
                    .scrollTo((mCurrentScrollXWhenInactive * dX / mInitXWhenInactive).toInt(), 0)
            }
        }
    }

    init {
        mDefaultScrollX = scrollX
    }

    interface OnItemPositionChangeListener {
        /**
         * item数据位置交换时候的回调
         *
         * @param fromPos 第一个item位置
         * @param toPos 第二个item位置
         * @return 返回结果可以选择是否影响或者直接控制onMove方法的返回值
         */
        fun onItemMove(fromPos: Int, toPos: Int): Boolean
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Passes the two adapter positions to the listener and returns its answer, which decides
        // whether the helper treats the move as done.
        return if (mListener != null) {
            mListener!!.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        } else false
    }

    /**
     * Only swipe selections update mSelected; a different holder first triggers the animated close
     * of the old one, then replaces the reference before super runs.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (mSelected != null && mSelected != viewHolder) {
                recoverSwipedItem(viewHolder)
            }
            mSelected = viewHolder
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * A fraction of Int.MAX_VALUE cannot be reached, so distance never completes a swipe.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return Int.MAX_VALUE.toFloat()
    }

    /**
     * An unreachable escape velocity means a fling never completes a swipe either.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return Int.MAX_VALUE.toFloat()
    }
}
