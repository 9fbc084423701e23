/*
 * Draws a row of text tabs over a rounded background, with a rounded indicator behind the selected
 * tab, and lets a touch pick a tab. When a touch lifts or is cancelled, its x is mapped to an
 * index. If a pre-check listener is set, it receives the old and target index and nothing moves.
 * Otherwise animateToStep slides the indicator and, 50 ms after the slide ends, reports to the
 * progress listener. The progress property jumps straight to a tab with no animation and no
 * callbacks; step and currentPosition always change together, with layoutIndicator placing the
 * indicator from step and onDraw highlighting the text of currentPosition.
 */
package com.dranetor.ui.widget.tab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.UiThread
import com.dranetor.ui.R
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

/**
 * 清理模式
 * 1. 待选、进度、未选、动画、选择监听
 */
class CleanModeTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set in layoutIndicator to half the shorter side of the padded area, so the indicator's short
     * ends are fully round.
     */
    private var cornerRadius = 0f// 圆角
    /**
     * Width of one tab in pixels: measureTabs sets it from the widest label for sizing, then
     * layoutIndicator replaces it with the padded width divided by tabCount, which touch mapping
     * and drawing use.
     */
    private var tabWidth = 0// 标识宽度
    // 背景 indicator
    private var backgroundRect: RectF? = null
    /**
     * Spans one tab; the slide animation moves its right edge, and left always follows as right
     * minus tabWidth.
     */
    private var indicatorRect: RectF? = null

    /** bottom-top */
    private var textHeight = 0
    /**
     * Font-metrics bottom, subtracted in onDraw to turn a vertically centered text box into a
     * baseline y.
     */
    private var textBaseline = 0

    private var progressListener: ProgressListener? = null

    var preListener: OnPreCheckedListener? = null

    // default 3
    private var tabCount = 3
    private val bgPaint = Paint()
    private val progressPaint = Paint()
    private val textPaint = Paint()

    /**
     * Index that animateToStep refuses, reporting it through onForbidden instead; the default -2
     * matches no index a touch can produce.
     */
    var forbiddenProgress: Int = -2// 禁止点击的index

    /**
     * Reading returns the current index; setting jumps the indicator there with no animation and
     * no listener calls, must happen on the main thread, and skips the forbidden check.
     */
    var progress: Int
        get() = currentPosition
        @UiThread set(position) {
            checkMainThread()
            if (currentPosition == position) return
            // Both fields move together, since layoutIndicator reads step and onDraw reads
            // currentPosition.
            step = position
            currentPosition = position
            layoutIndicator()
            invalidate()
        }

    /**
     * Starts at 1, so the second tab is selected until something changes it.
     */
    private var step = 1// 状态
    private var currentPosition: Int =
            step// 目前的cursor
    private var tabTexts = LinkedList<String>()
    private var tabTextWidths = LinkedList<Int>()

    private val normalColor: Int
    private val selectorColor: Int

    init {
        val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CleanModeTabView,
                defStyleAttr,
                defStyleRes
        )
        // Falls back to 3 when the attribute is absent.
        tabCount = typedArray.getInt(R.styleable.CleanModeTabView_tab_size, tabCount)
        val textArrayResId = typedArray.getResourceId(R.styleable.CleanModeTabView_tabs, 0)
        if (textArrayResId == 0) {// 默认
            tabTexts.addAll(arrayOf("item1", "item2", "item3"))
            // Without a text array, three placeholder labels are used and tabCount is capped at
            // three, because onDraw indexes tabTexts by tab.
            tabCount = min(tabCount, tabTexts.size)
        } else {
            val ta = resources.obtainTypedArray(textArrayResId)
            tabCount = typedArray.getInt(R.styleable.CleanModeTabView_tab_size, tabCount)
            (0 until tabCount).forEach {
                // Only the first tabCount entries are read; an entry that comes back null makes
                // the !! throw.
                val textItem = ta.getString(it)
                tabTexts.add(textItem!!)
            }
            ta.recycle()
        }
        // Re-syncs the cursor with step, the shared starting index.
        currentPosition = step
        val backgroundColor = typedArray.getColor(R.styleable.CleanModeTabView_bg_color, Color.GRAY)
        val progressColor =
                typedArray.getColor(R.styleable.CleanModeTabView_progress_color, Color.GREEN)
        normalColor =
                typedArray.getColor(R.styleable.CleanModeTabView_tab_normal_color, Color.BLUE)
        selectorColor =
                typedArray.getColor(R.styleable.CleanModeTabView_tab_selector_color, Color.GREEN)
        typedArray.recycle()
        initPaints(backgroundColor, progressColor)
    }

    /**
     * Each call appends one width per label to tabTextWidths without clearing it, and onDraw reads
     * entry i for tab i. Example: labels 60px and 80px wide at density 2 give tabWidth 80 + 52 =
     * 132.
     */
    private fun measureTabs() {
        tabWidth = 0
        tabTexts.forEach {
            val textWidth = textPaint.measureText(it)
            tabWidth = max(tabWidth.toFloat(), textWidth).toInt()
            tabTextWidths.add(textWidth.toInt())
        }
        tabWidth += 26F.dp().toInt()// margin
    }

    /**
     * Ignores negative x and any index outside 0 until tabCount; indexAt divides x by tabWidth, so
     * with tabWidth 100 an x of 250 picks index 2. Because onPre returns Unit, the elvis branch
     * runs only when preListener is null, so a set pre-check listener fully replaces the
     * animation.
     */
    private fun selectAt(x: Int) {
        val index = indexAt(x.toFloat())
        if (x < 0 || index !in 0 until tabCount) return
        preListener?.onPre(currentPosition, index) ?: kotlin.run {// pre 存在则不会 动画
            animateToStep(index)
        }
    }

    /**
     * Throws IllegalThreadStateException when called from any thread other than the main looper's.
     */
    private fun checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalThreadStateException("setProgress must call in uiThread")
        }
    }

    private fun initPaints(@ColorInt bgColor: Int, @ColorInt progressColor: Int) {
        backgroundRect = RectF()
        indicatorRect = RectF()
        bgPaint.isAntiAlias = true
        bgPaint.color = bgColor

        progressPaint.isAntiAlias = true
        progressPaint.color = progressColor

        textPaint.isAntiAlias = true
        textPaint.textSize = 14F.dp()
        textPaint.style = Paint.Style.FILL
        val metricsInt = textPaint.fontMetricsInt
        // top is negative, so this is the full line height in pixels.
        textHeight = metricsInt.bottom - metricsInt.top
        textBaseline = metricsInt.bottom
    }

    /* ------------------ Measure ------------------ */

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is tabWidth per label and ignores the width spec; height takes the spec's size as
        // is.
        measureTabs()
        setMeasuredDimension(
                tabWidth * tabTexts.size,
                MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Example: width 300, no padding and tabCount 3 give tabWidth 100; with step 1 the indicator
     * spans 100 to 200.
     */
    private fun layoutIndicator() {
        backgroundRect?.let {
            it.left = 0F
            it.right = width.toFloat()
            it.top = 0F
            it.bottom = height.toFloat()
        }
        val rectF = RectF()
        rectF.left = paddingLeft.toFloat()
        rectF.right = (width - paddingRight).toFloat()
        rectF.top = paddingTop.toFloat()
        rectF.bottom = (height - paddingBottom).toFloat()

        tabWidth = (rectF.width() / tabCount).toInt()

        indicatorRect!!.let { rect ->
            rect.right = tabWidth * (step + 1) + paddingLeft.toFloat()
            rect.left = rect.right - tabWidth
            rect.top = rectF.top
            rect.bottom = rectF.bottom
            cornerRadius = 0.5F * min(rectF.width(), rectF.height())
        }
    }

    /* ------------------ Tool ------------------ */

    private fun indexAt(x: Float): Int = (x / tabWidth).toInt()

    fun animateToStep(position: Int) {
        if (position == forbiddenProgress) {
            progressListener?.onForbidden(position)
            return
        }
        val oldPosition = currentPosition
        if (position == oldPosition) return
        // Updated before the animation, so onDraw bolds the new label at once while the indicator
        // is still sliding.
        step = position
        currentPosition = position
        // The slide starts from wherever the indicator's right edge is now and ends at the target
        // tab's right edge.
        ValueAnimator.ofFloat(
                indicatorRect!!.right,
                tabWidth * (position + 1) + paddingLeft.toFloat()
        ).setDuration(200L).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener(::onAnimationUpdate)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (oldPosition == position) {
                        return
                    }
                    // The listener hears about the change 50 ms after the slide ends, posted to
                    // the UI thread through the view.
                    postDelayed({ notifyProgress(oldPosition, position) }, 50)
                }
            })
            start()
        }
    }

    /**
     * Moves only the right edge to the animated value, keeps the width at tabWidth, then redraws.
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        indicatorRect!!.let { rect ->
            rect.right = animation.animatedValue as Float
            rect.left = rect.right - tabWidth
            invalidate()
        }
    }

    @UiThread
    private fun notifyProgress(oldPosition: Int, position: Int) {
        progressListener?.onProgress(oldPosition, position)
    }

    /**
     * Converts dp to pixels by density, e.g. 14 at density 2 gives 28.
     */
    fun Float.dp(): Float = this * context.resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background covers the whole view while cornerRadius comes from the padded area, so
        // its radius adds twice the top padding.
        backgroundRect!!.let {
            canvas.drawRoundRect(
                    it,
                    cornerRadius + paddingTop * 2,
                    cornerRadius + paddingTop * 2,
                    bgPaint
            )
        }
        // The indicator is skipped when currentPosition is -1 or past the last tab, values the
        // progress setter accepts.
        if (currentPosition != -1 && currentPosition < tabCount) {
            indicatorRect!!.let { canvas.drawRoundRect(it, cornerRadius, cornerRadius, progressPaint) }
        }
        (0 until tabCount).forEach {
            if (currentPosition == it) {
                textPaint.color = selectorColor
                textPaint.isFakeBoldText = true
            } else {
                textPaint.color = normalColor
                textPaint.isFakeBoldText = false
            }
            // Centers label i in its tab with integer math: paddingLeft 0, tabWidth 100, text 40
            // wide and i 1 give 0 + 50 - 20 + 100 = 130.
            val x = (paddingLeft + tabWidth / 2 - tabTextWidths[it] / 2 + tabWidth * it).toFloat()
            // Centers the text box on the view: height 40, top -15 and bottom 4 give textHeight 19
            // and y = 20 + 9 - 4 = 25.
            val y = (backgroundRect!!.height() / 2 + textHeight / 2 - textBaseline)
            canvas.drawText(tabTexts[it], x, y, textPaint)
        }
    }

    /* ------------------ lifecycle ------------------  */

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Re-places the indicator for the new size, using the current step.
        layoutIndicator()
    }

    /**
     * Always returns true so the view keeps receiving the gesture through ACTION_UP; a cancel also
     * selects at its x.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> selectAt(x)
        }
        return true
    }

    /**
     * Receives the old and new index after an animated change, and the refused index on a
     * forbidden tap.
     */
    interface ProgressListener {
        @UiThread
        fun onProgress(currentPosition: Int, newPosition: Int)

        /**
         * @param position index of the disallow-progress
         */
        fun onForbidden(position: Int)
    }

    /**
     * When set, a touch hands it the current and target index instead of animating; the view does
     * not move on its own until animateToStep or progress is called.
     */
    interface OnPreCheckedListener {
        /**
         * 这里可以对动作进行处理,根据型号是否有效灯选择是否进行动画·
         */
        fun onPre(currentPosition: Int, targetPosition: Int)
    }

    fun setProgressListener(listener: ProgressListener) {
        progressListener = listener
    }
}
