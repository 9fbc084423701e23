/*
 * Lets a pull-down drag past the fully expanded app bar stretch the bar's bottom edge and scale
 * its header image, then brings both back when the nested scroll stops. onLayoutChild re-reads the
 * header and image heights after every layout. onNestedPreScroll turns each touch delta into
 * pullDistance, and from it a scale and a height. onStopNestedScroll hands off to recoverLayout,
 * which either animates back or snaps back. The choice depends on nestedScrolling, which
 * onStartNestedScroll sets and a fast fling clears. Every callback shares the same mutable fields,
 * so each one relies on the values the previous callback left.
 */
package com.dranetor.ui.fragment.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dranetor.ui.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dortevex.basiccomp.utils.LogUtil
import kotlin.math.max
import kotlin.math.min

/**
 * Extends AppBarLayout.Behavior
 * dispatch zoom animator
 */
class AppbarZoomBehavior(context: Context, attributeSet: AttributeSet?) : AppBarLayout.Behavior(context, attributeSet) {

    private var zoomImage: ImageView? = null
    private var headerHeight = 0
    private var imageHeight = 0
    private var pullDistance = 0f // pull distance
    private var zoomScale = 0f // scale rate
    private var zoomHeight = 0
    private var nestedScrolling = false
    private var recoveryAnimator: ValueAnimator? = null

    private fun bindViews(abl: AppBarLayout) {
        abl.clipChildren = false
        headerHeight = abl.height
        zoomImage = abl.findViewById(R.id.appbar_image)

        if (zoomImage != null) {
            imageHeight = zoomImage!!.height
        }

        val swipeRefresh = abl.findViewById<SwipeRefreshLayout>(R.id.appbar_refresh)

        val toolbarLayout = abl.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)

        val headerLayout = abl.findViewById<RelativeLayout>(R.id.rl_header)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        val laidOut = super.onLayoutChild(parent, abl, layoutDirection)
        bindViews(abl)
        return laidOut
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        nestedScrolling = true
        return true
    }

    override fun onNestedScrollAccepted(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        val bottom = child.bottom

        // A downward pull (dy < 0) only counts while the bar is at least fully expanded, comes
        // from touch rather than fling, and the image exists. Example: pullDistance 0 and dy -30
        // give pullDistance 30 and scale 1.1; a full 150 gives scale 1.5, and with imageHeight 400
        // the height becomes headerHeight + 100.
        if (zoomImage != null && bottom >= headerHeight && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
            pullDistance = min(pullDistance + -dy, 150f)

            zoomScale = max(1f, pullDistance / 150f / 2 + 1)
            // imageHeight / 2 is integer division before the float multiply, so odd image heights
            // lose half a pixel.
            zoomHeight = headerHeight + ((imageHeight / 2) * (zoomScale - 1)).toInt()
            child.bottom = zoomHeight

            applyZoomScale(child, zoomScale, zoomHeight)
        } else if (zoomImage != null && bottom >= headerHeight && pullDistance > 0 && dy > 0 && type == ViewCompat.TYPE_TOUCH) {
            // Consuming all of dy keeps the scrolling child still while the stretched header
            // shrinks back first.
            consumed[1] = dy
            // Clamped at 0 so an upward drag larger than the remaining pull cannot give a scale
            // below 1.
            pullDistance = max(pullDistance - dy, 0f)
            zoomScale = 1f.coerceAtLeast(pullDistance / 150f / 2 + 1)
            zoomHeight = headerHeight + ((imageHeight / 2) * (zoomScale - 1)).toInt()
            child.bottom = zoomHeight

            applyZoomScale(child, zoomScale, zoomHeight)
        } else {
            // While the recovery animation runs, pre-scrolls are not passed to super, so the
            // default behavior does not move the bar under the animation.
            if (recoveryAnimator != null && recoveryAnimator!!.isRunning) return
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // A fast upward fling clears nestedScrolling, which makes the next recoverLayout snap back
        // instead of animating.
        if (velocityY > 100) {
            nestedScrolling = false
        }

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    /**
     * Sets the bar's bottom edge directly and scales the image on both axes by the same factor.
     */
    private fun applyZoomScale(abl: AppBarLayout, scale: Float, zoomHeight: Int) {
        val abLayoutParams = AppBarLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            zoomHeight,
        )

        val ctLayoutParams = CollapsingToolbarLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            zoomHeight,
        )
        abl.bottom = zoomHeight

        zoomImage?.scaleX = scale
        zoomImage?.scaleY = scale
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int,
    ) {
        recoverLayout(abl)
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    private fun recoverLayout(abl: AppBarLayout) {
        // Nothing happens unless a pull is active. Resetting pullDistance first makes the next
        // drag start from zero.
        if (pullDistance > 0) {
            pullDistance = 0f
            // Android also calls onAnimationEnd after cancel(), so a replaced animation still
            // snaps to the header height and notifies the listener before the new one starts.
            recoveryAnimator?.cancel()
            if (nestedScrolling) {

                recoveryAnimator = ValueAnimator.ofFloat(zoomScale, 1f).apply {
                    duration = 300
                    addUpdateListener { animator ->
                        val v = animator.animatedValue as Float
                        val k = animator.animatedFraction

                        // The height falls linearly with the fraction while the scale falls from
                        // zoomScale to 1. Example: zoomHeight = headerHeight + 100 at k = 0.5
                        // gives headerHeight + 50.
                        applyZoomScale(abl, v, (zoomHeight - (zoomHeight - headerHeight) * k).toInt())
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // Finishing with exact values removes any rounding left by the last
                            // frame.
                            applyZoomScale(abl, 1f, headerHeight)
                            recoveryListener?.onLayoutRecovered()
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

                recoveryAnimator?.start()

                LogUtil.msg(nestedScrolling)
            } else {
                LogUtil.msg(nestedScrolling)
                // The snap path restores the layout at once and does not notify recoveryListener.
                applyZoomScale(abl, 1f, headerHeight)
                abl.bottom = headerHeight
            }
        }
    }

    // dispatch layout recovery
    interface OnLayoutRecoveryListener {
        /**
         * Called only when an animated recovery ends or is cancelled, never after a snap.
         */
        fun onLayoutRecovered()
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setRecoveryListener(listener: OnLayoutRecoveryListener) {
        this.recoveryListener = listener
    }

    private var recoveryListener: OnLayoutRecoveryListener? = null
}
