/*
 * Draws a segmented step selector: a rounded track, a highlight one step wide over the selected
 * step, and one tinted icon per step. init reads the step count, icons and colors from XML
 * attributes. onLayout then calls updateLayout, which sizes the track, the highlight and the icon
 * bounds from the view size, and onDraw paints them. A touch released over the track goes through
 * positionToStep and animateToStep. That path updates currentProgress at once, slides the
 * highlight, and after the animation plus 50 ms reports the change to the ProgressListener.
 * setProgress changes the step without animation and must run on the main thread.
 */
package com.dranetor.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.UiThread
import com.dranetor.ui.R
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min

/**
 * Inflatable from XML; the styled attributes must reference an icons array resource or
 * construction throws.
 */
class RoomCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    private var listener: ProgressListener? = null
    /**
     * Step index shown as selected. It is set before any animation starts, so getProgress already
     * returns the new step while the highlight is still sliding.
     */
    private var currentProgress: Int = 0
    /**
     * Last value passed to setProgress, raised to 0 if negative.
     */
    private var requestedProgress = 0

    /**
     * Bounds the icon loops in onDraw and updateLayout, so progressIcons must hold at least this
     * many drawables.
     */
    private var stepCount = 4 // 1,2,3,4
    private val progressIcons: MutableList<Drawable> = ArrayList()
    private lateinit var trackRect: RectF
    private lateinit var progressRect: RectF
    private var cornerRadius = 0f
    private var minWidth = 0
    private var maxWidth = 0
    private val normalPaint = Paint()
    private val selectedPaint = Paint()
    private var minHeight = 0
    private var maxHeight = 0
    /**
     * Track width divided by stepCount, truncated; a 250 px track with 4 steps gives 62, leaving 2
     * px unused at the right.
     */
    private var stepWidth = 0
    /**
     * Touches left of trackRect.left plus this offset map to step 0 in positionToStep; with track
     * height 64 and a wider track it is 32 - 16 = 16.
     */
    private var startOffset = 0f
    private var iconSize = 0
    /**
     * Step that updateLayout positions the highlight on; every setter keeps it equal to
     * currentProgress.
     */
    private var targetStep = -1
    private val iconNormalColor: Int
    private val iconSelectorColor: Int


    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RoomCustomView, defStyleAttr, defStyleRes
        )
        stepCount = typedArray.getInt(R.styleable.RoomCustomView_max_process, stepCount)
        val iconProgress = typedArray.getResourceId(R.styleable.RoomCustomView_icons, 0)
        require(iconProgress != 0) { "iconProgress can't be null" }
        val array = resources.obtainTypedArray(iconProgress)
        for (i in 0 until array.length()) {
            val icon = array.getDrawable(i)
            // Null entries are skipped, so the list can be shorter than the array.
            if (icon != null) progressIcons.add(icon)
        }
        array.recycle()
        targetStep = typedArray.getInt(R.styleable.RoomCustomView_progress_default, 0)
        // Checked against the stepCount read just above, so max_process must be read first; an
        // out-of-range default becomes 0.
        if (!isValidStep(targetStep)) targetStep = 0
        currentProgress = targetStep
        val progressNormalColor = typedArray.getColor(
            R.styleable.RoomCustomView_progress_normal_color,
            Color.GRAY
        )
        val progressSelectorColor = typedArray.getColor(
            R.styleable.RoomCustomView_progress_selector_color,
            Color.GREEN
        )
        iconNormalColor =
            typedArray.getColor(R.styleable.RoomCustomView_icon_normal_color, Color.BLUE)
        iconSelectorColor =
            typedArray.getColor(R.styleable.RoomCustomView_icon_selector_color, Color.GREEN)
        typedArray.recycle()
        // Must run in init because it creates the lateinit rects used by layout and drawing.
        initColors(progressNormalColor, progressSelectorColor)
    }

    fun getProgress(): Int {
        return currentProgress
    }

    /**
     * Icon bounds are only set in updateLayout, so replaced icons get positions on the next layout
     * pass.
     */
    fun setIconList(iconList: List<Drawable>) {
        progressIcons.clear()
        progressIcons.addAll(iconList)
        stepCount = iconList.size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, normalPaint)
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, selectedPaint)
        // mutate keeps the tint on this drawable from changing other drawables that share its
        // state.
        for (i in 0 until stepCount) {
            val drawable = progressIcons[i].mutate()
            if (i == getProgress()) {
                drawable.setColorFilter(iconSelectorColor, PorterDuff.Mode.SRC_IN)
            } else {
                drawable.setColorFilter(iconNormalColor, PorterDuff.Mode.SRC_IN)
            }
            drawable.draw(canvas)
        }
    }

    interface ProgressListener {
        @UiThread
        fun onProgress(currentPosition: Int, newPosition: Int)
        /**
         * Returning true cancels a touch-driven change before any state changes; the default lets
         * every change through.
         */
        fun shouldIntercept(currentPosition: Int, newPosition: Int): Boolean {
            return false
        }
    }

    fun setProgressListener(listener: ProgressListener) {
        this.listener = listener
    }

    private fun animateToStep(position: Int) {
        val newStep = positionToStep(position.toFloat())
        // Releasing over the already selected step changes nothing and notifies no one.
        if (newStep == currentProgress) return
        if (listener != null) {
            if (listener!!.shouldIntercept(currentProgress, newStep)) return
        }
        // Old and new steps are captured for the delayed callback because currentProgress is
        // overwritten next.
        val w1 = currentProgress
        val w2 = newStep
        targetStep = newStep // change the data but not change ui
        currentProgress = targetStep
        // The end value is the right edge of the target step, e.g. stepWidth 62 and step 2 give
        // trackRect.left + 186. The left edge trails by stepWidth, so the highlight keeps its width while sliding.
        val animator = ValueAnimator.ofFloat(progressRect.right, trackRect.left + stepWidth * (newStep + 1))
            .setDuration(200)
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { animation ->
            progressRect.right = (animation.animatedValue as Float)
            progressRect.left = animation.animatedValue as Float - stepWidth
            invalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (w1 == newStep) return
                // The listener runs on the main thread 50 ms after the slide ends.
                postDelayed({
                    if (listener != null) {
                        listener!!.onProgress(w1, w2)
                    }
                }, 50)
            }
        })
        animator.start()
    }

    private fun checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalThreadStateException("setProgress must call in uiThread")
        }
    }

    /**
     * Besides the paints, fixes the size bounds used by onMeasure at 24 and 64 px.
     */
    private fun initColors(@ColorInt normalColor: Int, @ColorInt selectorColor: Int) {
        trackRect = RectF()
        progressRect = RectF()
        normalPaint.isAntiAlias = true
        normalPaint.color = normalColor
        selectedPaint.isAntiAlias = true
        selectedPaint.color = selectorColor
        minWidth = (24)
        maxWidth = (64)
        minHeight = (24)
        maxHeight = (64)
    }

    @UiThread
    fun setProgress(position: Int) {
        requestedProgress = position
        // Negative input is clamped to 0; values at or above stepCount are ignored further down.
        if (position < 0) {
            requestedProgress = 0
        }
        checkUiThread()
        // The comparison uses the clamped value, so setProgress(-3) while on step 0 returns here.
        if (currentProgress == requestedProgress) return
        if (isValidStep(requestedProgress)) {
            targetStep = requestedProgress
            currentProgress = targetStep
            // No animation or listener call; the relayout runs updateLayout, which moves the
            // highlight to targetStep.
            requestLayout()
        }
    }


    fun setCustomProgress(progress: Int) {
        setProgress(progress);
    }

    /**
     * Slides like animateToStep but skips shouldIntercept and never calls the listener.
     */
    fun setProgressByAnimation(position: Int) {
        if (position == currentProgress) return
        val animator = ValueAnimator.ofFloat(progressRect.right, trackRect.left + stepWidth * (position + 1))
            .setDuration(200)
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { animation ->
            progressRect.right = (animation.animatedValue as Float)
            progressRect.left = animation.animatedValue as Float - stepWidth
            invalidate()
        }
        // State changes before the animation starts, matching animateToStep.
        targetStep = position
        currentProgress = targetStep
        animator.start()
    }

    private fun isValidStep(step: Int): Boolean {
        if (step in 0..<stepCount) {
            return true
        } else {
            return false
        }
    }

    private fun updateLayout() {
        trackRect.left = paddingLeft.toFloat()
        trackRect.right = (width - paddingRight).toFloat()
        trackRect.top = paddingTop.toFloat()
        trackRect.bottom = (height - paddingBottom).toFloat()
        stepWidth = (trackRect.width() / stepCount).toInt()
        // Highlight spans one step ending at step + 1 widths; step 1 with stepWidth 62 and left 0
        // covers 62 to 124.
        progressRect.right = trackRect.left + stepWidth * (targetStep + 1)
        progressRect.left = progressRect.right - stepWidth
        progressRect.top = trackRect.top
        progressRect.bottom = trackRect.bottom

        // update track icons layout
        cornerRadius = min(trackRect.width(), trackRect.height()) * 0.5f
        iconSize = (progressRect.height() * 0.5f).toInt()
        startOffset = (cornerRadius - iconSize * 0.5f)
        // Each icon is half the track height and is centred in its step. With bottom 64 and
        // iconSize 32, top is 16. With stepWidth 62, step i starts at trackRect.left + 62 * i + 15.
        val top = ((trackRect.bottom - iconSize) * 0.5f).toInt()
        val bottom = top + iconSize
        for (i in 0..<stepCount) {
            val left = trackRect.left.toInt() + stepWidth * i + (stepWidth / 2 - iconSize / 2)
            val right = left + iconSize
            progressIcons[i].setBounds(left, top, right, bottom)
        }
    }

    /**
     * Maps a touch x to a step, capped at stepCount - 1. With track left 0 and
     * stepWidth 62, x = 150 gives round(119 / 62) = 2.
     */
    private fun positionToStep(position: Float): Int {
        val actualStart = (trackRect.left + startOffset).toInt()
        if (position < actualStart) {
            return 0
        }
        var step = Math.round((position - (trackRect.left + stepWidth / 2f)) / stepWidth)
        // Touches past the last step select the last step.
        if (step >= stepCount) step = stepCount - 1
        return step
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateLayout()
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Wants 64 px plus padding in each direction; resolveSizeAndState lets the parent's exact
        // or at-most size win, e.g. an EXACTLY 300 width spec gives 300.
        val desiredWidth = max(minWidth, maxWidth)
        var desiredHeight = max(minHeight, maxHeight)
        val width = desiredWidth + (paddingLeft + paddingRight)
        val height = desiredHeight + (paddingTop + paddingBottom)
        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, 0),
            resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

    /**
     * Every event is consumed while enabled so the view keeps receiving the gesture; only release
     * or cancel selects a step, using x alone.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animateToStep(x)
        }
        return true
    }
}
