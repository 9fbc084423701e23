/*
 * Turns a press on a direction pad into one of four directions and reports it to an
 * OnControlListener. On press, judgeArea hides every arrow, ignores touches inside inRadius of the
 * centre, then picks horizontal or vertical by the touch angle and shows the matching arrow.
 * Release or cancel hides the arrows and calls cancelTouch.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.views

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dortevex.renvevik.R
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils
import com.weldelia.eufyutils.utils.density.DensityUtil
import kotlin.math.abs

class VideoControlView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context!!, attrs, defStyleAttr) {

    /**
     * Dead-zone radius in pixels; the default is replaced in init by 10 dp converted to pixels.
     */
    private var inRadius = 20

    var listener: OnControlListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_control, this)
        restoreView()
        inRadius = DensityUtil.dp2px(context, 10F)
    }

    private fun judgeArea(x: Float, y: Float) {
        restoreView()
        // Absolute values fold the angle into 0..90 degrees, and below 45 the touch is more
        // horizontal than vertical. In a 200x200 view, (170, 110) gives dx 70, dy 10, about 8
        // degrees, so right; (100, 30) gives 90 degrees with dy -70, so top; exactly 45 counts as
        // vertical.
        val ang = Math.atan2(abs(height / 2.toFloat() - y).toDouble(), abs(width / 2.toFloat() - x).toDouble()) * 180 / Math.PI
        val point = PointF(x, y)
        val centerPoint = PointF(width.div(2).toFloat(), height.div(2).toFloat())
        val dis = DrawUtils.getDisToPoint(point, centerPoint)
        if (dis < inRadius) return

        val dx = x - width.div(2).toFloat()
        val dy = y - height.div(2).toFloat()
        if (ang < 45) {
            if (dx > 0) {
                findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
                listener?.onRightTouch()
            } else {
                findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
                listener?.onLeftTouch()
            }
        } else {
            if (dy < 0) {
                findViewById<ImageView>(R.id.iv_top).visibility = View.VISIBLE
                listener?.onTopTouch()
            } else {
                findViewById<ImageView>(R.id.iv_bottom).visibility = View.VISIBLE
                listener?.onBottomTouch()
            }
        }
    }


    private fun restoreView() {
        findViewById<ImageView>(R.id.iv_left).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_bottom).visibility = View.GONE

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                judgeArea(event.x, event.y)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                restoreView()
                listener?.cancelTouch()
            }
        }

        // Returning true keeps this view the target of the gesture so it receives UP or CANCEL;
        // moves change nothing.
        return true
    }


    interface OnControlListener {
        fun onTopTouch()
        fun onBottomTouch()
        fun onLeftTouch()
        fun onRightTouch()
        fun cancelTouch()
    }
}
