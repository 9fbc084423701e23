/*
 * A ConstraintLayout that detects pulling down while its first child is already scrolled to the
 * top. onInterceptTouchEvent records the touch-down point. On a mostly vertical move past touch
 * slop, it blocks every ancestor from intercepting, and it takes over the gesture once the child
 * cannot scroll up and the finger moves down. onTouchEvent then reports the distance from that
 * same down point to the listener. On release it reports the final distance and resets. The layout
 * never moves the child itself; the listener does.
 */
package com.dortevex.renvevik.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortevex.basiccomp.utils.LogUtil

class OverScrollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This stays null when there are no children, and then the null == false checks fail, so no
     * over-scroll is ever reported.
     */
    private var mInnerView: View? = null  // 容器内的首个view
    private val mInterpolator = AccelerateDecelerateInterpolator()
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop  //系统认为的滑动 小距离

    private var mDownX = 0F
    private var mDownY = 0F
    private var mOverScrollDistance = 0F
    private var mOnOverScrollListener: OnOverScrollListener? = null
    /**
     * This is true only if at least one ancestor was blocked, so up/cancel undoes the block only
     * in that case.
     */
    private var isIntercept = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            mInnerView = getChildAt(0)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return true
        ev.let {
            when (it.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch stops any animation still running on the child, such as a
                    // spring-back started by the listener.
                    mInnerView?.clearAnimation()
                    mDownX = it.x
                    mDownY = it.y

                }
                MotionEvent.ACTION_MOVE -> {
                    val difX = it.x - mDownX
                    val difY = it.y - mDownY

                    // With a slop of 8, a move of dx=3, dy=20 passes. A move of dy=6, or dx=30
                    // with dy=20, does not.
                    if (Math.abs(difY) > mTouchSlop && (Math.abs(difY) > Math.abs(difX))) {
                        var parent: ViewParent? = parent
                        // This walks the whole ancestor chain, so scrolling parents such as pagers
                        // stop stealing the vertical drag.
                        while (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            parent = parent.getParent()
                            isIntercept = true
                        }

                        // canScrollVertically(-1) false means the child is at its top. Returning
                        // true with a downward finger hands the rest of the gesture to
                        // onTouchEvent.
                        if (mInnerView?.canScrollVertically(-1) == false && difY > 0) {
                           LogUtil.d("------", "下拉到边界")
                            return true
                        }

                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                    if (isIntercept) {
                        var parent: ViewParent? = parent
                        while (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            parent = parent.getParent()
                        }
                    }

                    isIntercept = false
                    // Clearing the down point keeps a stale start from leaking into the next
                    // gesture.
                    mDownX = 0F
                    mDownY = 0F
                }
            }

        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return true
        event.let {
            when (it.actionMasked) {

                MotionEvent.ACTION_MOVE -> {

                    // mDownY comes from the ACTION_DOWN seen in onInterceptTouchEvent, so this is
                    // the total drag, not a per-move delta.
                    val difY = it.y - mDownY



                    // A touch at y=100 that moves to 160 calls overScroll(60). Moving back above
                    // the start reports nothing and keeps the last positive distance.
                    if (mInnerView?.canScrollVertically(-1) == false && difY > 0) {
                        mOnOverScrollListener?.overScroll(difY)
                        mOverScrollDistance = difY
                        val direction = if( difY > 0) "下" else "上"
                        LogUtil.d("-----滑动到边界, difY = ${Math.abs(difY)} 方向是 $direction")
                    }

                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    LogUtil.d("-----开始回弹")

                    // The listener is called only if some over-scroll was reported. The reset
                    // keeps a later plain tap from firing it again.
                    if (mOverScrollDistance != 0F){
                        mOnOverScrollListener?.overScrollCancel(mOverScrollDistance)
                        mOverScrollDistance = 0F
                    }

                }

            }

        }

        return super.onTouchEvent(event)
    }

    //设置OverScrollListener
    fun setOnOverScrollListener(listener: OnOverScrollListener){
        // Only one listener is held; setting another replaces it.
        this.mOnOverScrollListener = listener
    }

    /**
     * Distances are in pixels measured from the touch-down point, and both callbacks receive
     * positive values.
     */
    interface OnOverScrollListener{
        //下拉到边界，并还在继续下拉
        fun overScroll(distance : Float)

        //松手回弹，反向滚动距离distance
        fun overScrollCancel(distance: Float)


    }


}
