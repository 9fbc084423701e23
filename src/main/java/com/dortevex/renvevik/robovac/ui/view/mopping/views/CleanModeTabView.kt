/*
 * A horizontal segmented selector that draws one label per tab over a rounded background and
 * slides a rounded highlight under the selected tab. Labels come from a string array resource
 * named in the styled attributes. Measuring sizes the view from the widest label, and layout
 * recomputes the tab width from the real width and places the highlight. A touch release picks the
 * tab under the finger and either hands it to an optional pre-check listener or animates there,
 * later reporting to the ProgressListener. Forbidden tabs are dimmed and refuse selection, while
 * setProgress jumps without animation or callback.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.views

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
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.renvevik.R
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

class CleanModeTabView : View {

    private var mBgRF: RectF? = null//背景RF

    private val mBgPaint = Paint()
    private var textNormalColor = 0
    private var textSelectColor = 0
    private val mProgressPaint = Paint()

    private var mProgressRadius: Float = 0.toFloat()    //圆角，类似与android里的radius,而非直径
    private var mProgressRF: RectF? = null //前景色RF

    /**
     * This is the position where initRects places the highlight. It is kept equal to
     * mCurrentPosition whenever a position is set, and it starts at 1, so the second tab is
     * selected before any call.
     */
    private var mDefaultPosition = 1 //默认的位置
    private val textPaint = Paint()
    private var singleTabWidth = 0
    private var textHeight: Int = 0
    private var textBottom: Int = 0
    private var mCurrentPosition = 0

    /**
     * These are the label pixel widths in tab order, used to center text in onDraw; the list is
     * empty until calculateTabWidth runs in onMeasure.
     */
    private var tabWidthList : LinkedList<Int>  =  LinkedList()
    private var tabs: LinkedList<String> = LinkedList()    //战士tital资源

    //禁用的progress position集合
    private val forbiddenProgressList = mutableListOf<Int>()

    private var tabSize = 3

    //listener
    private var mListener: ProgressListener? = null

    var preListener : OnPreCheckedListener? = null

    interface OnPreCheckedListener{
        fun onPre(currentPosition: Int, targetPosition: Int)
    }

    /**
     * True while the highlight slides, so a layout pass meanwhile does not snap the rectangle
     * back.
     */
    private var isAnimator = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CleanModeTabView, defStyleAttr, defStyleRes)
        // The attribute at index 5 must name an array resource, and a zero id makes require throw
        // IllegalArgumentException. Each entry becomes a tab label, and the array length sets
        // tabSize.
        val progressId = typedArray.getResourceId(5, 0)
        require(progressId != 0) { "iconProgress can't be null" }

        val ta = resources.obtainTypedArray(progressId)
        tabSize = ta.length()
        for (i in 0 until tabSize) {
            tabs.add(ta.getString(i)!!)
        }
        ta.recycle()

        //默认位置
        mCurrentPosition = mDefaultPosition

        val bgColor = typedArray.getColor(0, Color.GRAY)
        val progressColor = typedArray.getColor(1, Color.GREEN)
        textNormalColor = typedArray.getColor(6, Color.BLUE)
        textSelectColor = typedArray.getColor(7, Color.GREEN)
        typedArray.recycle()

        init(bgColor, progressColor)
    }

    private fun calculateTabWidth() {
        singleTabWidth = 0
        tabWidthList.clear()
        for (tab in tabs) {
            val measureText = textPaint.measureText(tab)
            // Tracks the widest label so every tab gets one width. For labels of 40, 62 and 51 px
            // it ends at 62 px before the 26dp margin is added.
            singleTabWidth = max(singleTabWidth.toFloat(), measureText).toInt()
            tabWidthList.add(measureText.toInt())
        }
        singleTabWidth += 26f.dpToPx().toInt()
    }

    private fun checkPre(x: Int) {
        // Capped at tabSize - 1, so a release past the last tab selects the last tab.
        val nearestProgressPosition = min(nearestProgressPosition(x.toFloat()), tabSize - 1)
        // Forbidden tabs go to animateToStep, which reports them through onForbidden instead of
        // moving.
        if(forbiddenProgressList.contains(nearestProgressPosition)){
            animateToStep(nearestProgressPosition)
            return
        }
        // With a pre-check listener set, the view only reports the request, and the listener
        // decides whether to call animateToStep.
        if(preListener != null){
            preListener!!.onPre(mCurrentPosition,nearestProgressPosition)
        }else{
            animateToStep(nearestProgressPosition)
        }

    }

    private fun checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalThreadStateException("setProgress must call in uiThread")
        }
    }

    private fun init(@ColorInt bgColor: Int, @ColorInt progressColor: Int) {
        mBgRF = RectF()
        mProgressRF = RectF()
        mBgPaint.isAntiAlias = true
        mBgPaint.color = bgColor

        mProgressPaint.isAntiAlias = true
        mProgressPaint.color = progressColor

        textPaint.isAntiAlias = true
        textPaint.textSize = 14f.dpToPx()
        textPaint.style = Paint.Style.FILL
        val fontMetricsInt = textPaint.fontMetricsInt
        textHeight = fontMetricsInt.bottom - fontMetricsInt.top
        textBottom = fontMetricsInt.bottom
    }

    private fun initRects() {
        //背景rect初始化
        mBgRF?.let {
            it.left = 0f
            it.right = width.toFloat()
            it.top = 0f
            it.bottom = height.toFloat()

        }
        //前景色rect初始化
        val baseRF = RectF()
        baseRF.left = paddingLeft.toFloat()
        baseRF.right = (width - paddingRight).toFloat()
        baseRF.top = paddingTop.toFloat()
        baseRF.bottom = (height - paddingBottom).toFloat()

        // Example: width 330 with 15 px padding on each side gives a 300 px content box, and with
        // three tabs that is 100 px per tab.
        singleTabWidth = (baseRF.width() / tabSize).toInt()

        if (isAnimator) {
            return
        }
        // With mDefaultPosition 1 and the numbers above, right = 100 * 2 + 15 = 215 and left =
        // 115, so the highlight covers the second tab.
        mProgressRF!!.right = singleTabWidth * (mDefaultPosition + 1) + paddingLeft.toFloat()
        mProgressRF!!.left = mProgressRF!!.right - singleTabWidth
        mProgressRF!!.top = baseRF.top
        mProgressRF!!.bottom = baseRF.bottom
        //progress的圆角
        mProgressRadius = 0.5f * min(baseRF.width(), baseRF.height())
    }

    /**
     * 最近的会progress位置
     *
     * @return position
     */
    private fun nearestProgressPosition(x: Float): Int {
        // The division is truncated to an integer. With paddingLeft 15 and 100 px tabs, x = 250
        // gives 235 / 100 = 2.35, so position 2.
        return ((x - paddingLeft) / singleTabWidth).toInt()
    }

    fun animateToStep(position: Int) {
        // Forbidden targets are refused here, so both taps and direct calls trigger onForbidden
        // and leave the selection unchanged.
        if(forbiddenProgressList.contains(position)){
            mListener?.onForbidden(position)
            return
        }

        val originPosition = mCurrentPosition
        if (position == originPosition) {
            return
        }

        //更新position
        mDefaultPosition = position
        mCurrentPosition = position
        //更新rectf
        val originRight = mProgressRF!!.right

        isAnimator = true

        // Only the right edge is animated; left follows it so the highlight keeps one tab width.
        // Moving from 215 to tab 2 ends at 100 * 3 + 15 = 315.
        ValueAnimator.ofFloat(originRight, singleTabWidth * (position + 1) + paddingLeft.toFloat()).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                mProgressRF!!.right = animation.animatedValue as Float
                mProgressRF!!.left = (animation.animatedValue as Float) - singleTabWidth
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAnimator = false
                    val start = originPosition
                    val end = position
                    if (start == end) {
                        return
                    }
                    //notify 有设置listener
                    postDelayed({
                        // Reports the old and new positions 50 ms after the slide finishes.
                        mListener?.onProgress(start, end)
                    },50)

                }
            })
            start()
        }
    }

    fun getProgress(): Int {
        return mCurrentPosition
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //set background
        canvas.drawRoundRect(mBgRF!!, mProgressRadius + paddingTop * 2, mProgressRadius + paddingTop * 2, mBgPaint)
        // The highlight is skipped when the position is -1 or at or beyond tabSize, since
        // setProgress accepts any value.
        if (mCurrentPosition != -1 && mCurrentPosition < tabSize) {
            //set progress
            canvas.drawRoundRect(mProgressRF!!, mProgressRadius, mProgressRadius, mProgressPaint)
        }
        //set text
        for (i in 0 until tabSize) {
            if (mCurrentPosition == i) {
                textPaint.color = textSelectColor
                textPaint.isFakeBoldText = true
            } else {
                textPaint.color = textNormalColor
                textPaint.isFakeBoldText = false

                // Set after color, because assigning a color also resets alpha. Forbidden,
                // unselected labels draw at alpha 80 of 255.
                textPaint.alpha = if(forbiddenProgressList.contains(i)) 80 else 255
            }
            // Centers each label in its slot: with 100 px tabs and a 40 px label, tab 1 starts at
            // paddingLeft + 50 - 20 + 100.
            val x = (paddingLeft + ((singleTabWidth / 2) - tabWidthList[i] / 2)).toFloat() + singleTabWidth * i
            val y = mBgRF!!.height() / 2 + textHeight / 2 - textBottom
            canvas.drawText(tabs[i], x, y, textPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilds the rectangles and tab width on every layout pass, since both depend on the
        // final size and padding.
        initRects()
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        calculateTabWidth()
        // Height is the spec size whatever its mode, and the width fits every tab at the widest
        // label's width.
        setMeasuredDimension(singleTabWidth * tabs.size, MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Acts only on release or cancel, using that event's x; down and move do nothing.
                checkPre(x)
            }
        }
        return true
    }

    /**
     * set ui thread
     */
    @UiThread
    fun setProgress(position: Int) {
        checkUiThread()
        if (mCurrentPosition == position) {
            return
        }
        //更新position
        mDefaultPosition = position
        mCurrentPosition = position
        // Moves the highlight at once through initRects, and no ProgressListener call is made.
        initRects()
        invalidate()
    }

    fun setProgressListener(listener: ProgressListener) {
        mListener = listener
    }

    fun updateForbiddenProgress(progressList: List<Int>){
        forbiddenProgressList.clear()
        // Replaces the whole list rather than adding to it; the current selection is redrawn but
        // not moved.
        forbiddenProgressList.addAll(progressList)
        invalidate()
    }

    /**
     * Under remote control no tab can be chosen: all are dimmed.
     */
    fun remoteControl() {
        updateForbiddenProgress((0 until tabSize).toList())
    }

    interface ProgressListener {
        /**
         * @param currentPosition 当前位置
         * @param newPosition     切换至目标位置
         */
        @UiThread
        fun onProgress(currentPosition: Int, newPosition: Int)

        /**
         * 禁用的 progress，点击时会回调
         *
         * @param position 点击的禁用的progress 位置
         */
        fun onForbidden(position: Int)
    }
}
