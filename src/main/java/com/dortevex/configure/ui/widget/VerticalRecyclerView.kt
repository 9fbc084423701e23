/*
 * A RecyclerView that refuses upward finger moves in its own touch handling. It remembers the last
 * Y coordinate and returns false for a move event with a positive step since the previous event;
 * everything else goes to RecyclerView. The listener setter only stores its argument.
 */
package com.dortevex.configure.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.basiccomp.utils.LogUtil

class VerticalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    private var verticalListener: OnVerticalRecyclerListener? = null
    private var lastY = 0f

    interface OnVerticalRecyclerListener

    override fun addOnItemTouchListener(listener: RecyclerView.OnItemTouchListener) {
        super.addOnItemTouchListener(listener)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Throws if the event is null.
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up, for example from 500 to 480 gives 20, which
                // is refused.
                val curY = lastY - ev.y
                var scrollDistance = curY.toInt()
                LogUtil.d("----distance = $scrollDistance")
                // Updated before the check, so each move measures only the step since the previous
                // event.
                lastY = ev.y
                // Upward moves are not handled by this list
                if (scrollDistance > 0) {
                    return false
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setOnVerticalRecyclerListener(listener: OnVerticalRecyclerListener) {
        verticalListener = listener
    }
}
