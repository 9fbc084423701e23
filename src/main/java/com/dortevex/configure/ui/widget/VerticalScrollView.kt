/*
 * A NestedScrollView that makes its own interception choice. On press it records Y and lets the
 * base class see the event. On move it intercepts only upward drags while its content can still
 * scroll. Release clears the flag, and any other action returns the previous decision.
 */
package com.dortevex.configure.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class VerticalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {
    private var lastY: Float = 0f
    private var interceptEvent: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                interceptEvent = false
                // Feeds the base class its press state; the base result is discarded.
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_UP -> {
                interceptEvent = false
            }
            MotionEvent.ACTION_MOVE -> {
                // lastY is not updated on move, so the distance is measured from the press. For
                // example, 600 to 560 gives 40.
                val curY = lastY - ev.y
                val scrollDistance = curY.toInt()
                // Intercept upward moves only while this view can still scroll
                interceptEvent = if (scrollDistance > 0) {
                    // Intercepts only if the content can still scroll further toward its end.
                    canScrollVertically(scrollDistance)
                } else {
                    false
                }
            }
        }
        return interceptEvent
    }

}
