/*
 * Lets the user scrub a PAG animation by dragging horizontally. Each scroll shifts the view's
 * progress by the drag distance as a fraction of the view width, wrapping within 0 to 1. A touch
 * down first reloads the current progress, so scrubbing continues from the playback position, and
 * the listener is told of each change.
 */
package com.dortevex.renvevik.wetdryvac.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import org.libpag.PAGView

class SlidePAGView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PAGView(context, attrs, defStyleAttr) {

    private var mProgress = 0.0
    private var mOnScrollListener: OnScrollListener? = null

    private val mGestureListener: GestureDetector.OnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent?, distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Dragging right gives a negative distanceX, which raises the progress.
                mProgress = calProgress(distanceX)
                if (mProgress != progress) {
                    mOnScrollListener?.onScroll()
                    progress = mProgress
                }
                return true
            }
        }

    private val mDetector: GestureDetector = GestureDetector(context, mGestureListener)

    init {
        mDetector.setIsLongpressEnabled(false)
    }

    /**
     * Examples: 0.9 dragged right by 0.2 of the width gives 1.1, which wraps to 0.1; 0.1 dragged
     * left by 0.3 gives −0.2, which becomes 0.8.
     */
    private fun calProgress(distance: Float): Double {
        var progress = mProgress - distance / measuredWidth
        progress -= progress.toInt()
        if (progress < 0) {
            progress += 1.0
        }
        return progress
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            mProgress = getProgress()
        }

        mDetector.onTouchEvent(event)
        // Always returns true, so the view receives every event of the gesture.
        return true
    }

    fun setOnScrollListener(scrollListener: OnScrollListener) {
        mOnScrollListener = scrollListener
    }


    interface OnScrollListener {
        fun onScroll()
    }
}
