/*
 * A horizontal segmented selector that splits its padded width into equal cells and draws either
 * text labels or color-tinted drawables over a rounded background, with a rounded highlight behind
 * the selected cell. Attributes from XML fill the item list and style fields at construction.
 * onSizeChanged derives the cell width, the highlight rectangle and the drawable bounds, and
 * onDraw re-applies the style fields to the paints before drawing background, highlight and items
 * in that order. A tap is resolved on ACTION_UP to a cell index, filtered through the forbidden
 * list and the listener's veto, then animated. Programmatic selection is applied immediately once
 * attached, or deferred to the first global layout otherwise.
 */
package com.dortevex.schedule.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.weldelia.eufyutils.utils.extensions.spToPx
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.schedule.R

/**
 * 平面滑动选择器 item
 */
class SelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The padding constants are added on both sides of each cell only when measuring without an
     * exact size; the image sizes are used only for that measuring.
     */
    companion object {
        private val TAG = SelectorItemView::class.simpleName
        private val IMAGE_ITEM_WIDTH = 28.dpToPx()
        private val IMAGE_ITEM_HEIGHT = 28.dpToPx()
        private val VERTICAL_PADDING = 10.dpToPx()
        private val HORIZONTAL_PADDING = 13.dpToPx()

        // siv_showType 的取值
        private const val SHOW_TYPE_TEXT = 0
        private const val SHOW_TYPE_IMAGE = 1
    }

    /**
     * Fixed at construction; it decides which list is drawn and which list setter is allowed (the
     * other one throws).
     */
    private val showType: Int
    /**
     * Set from the list size by init and by both list setters; onSizeChanged divides the content
     * width by it.
     */
    private var itemCount = 0
    private var listener: OnSelectorItemViewListener? = null

    private var backgroundRadius = 0f
    private var selectedBackgroundRadius = 0f
    /**
     * backgroundRect covers the whole view, contentRect the area inside padding, and selectedRect
     * the highlight, which is moved by updateSelectedRect or by the animation.
     */
    private val backgroundRect = RectF()
    private val contentRect = RectF()
    private var selectedRect = RectF()

    //items 与 itemsDrawable 统一用 list 表示,index 为 0 的是最左边
    private val itemTexts: MutableList<String> = ArrayList()
    private val itemDrawables: MutableList<Drawable> = ArrayList()

    private var backgroundColor = 0
    private var selectedBackgroundColor = 0
    private var showSelectedStroke = false
    private var selectedStrokeWidth = 1f.dpToPx()
    private var selectedStrokeColor = Color.WHITE
    private var selectedColor = 0

    //normal 颜色,normalTextSize
    private var normalColor = 0
    private var normalTextSize = 0f
    private var selectedTextSize = 0f
    /**
     * Index of the highlighted cell; the highlight is skipped when it falls outside 0 until
     * itemCount.
     */
    private var selectedPosition = 0
    /**
     * Content width divided by itemCount, e.g. 300px of content and 3 items give 100px cells.
     */
    private var itemWidth = 0f

    /**
     * Indices that a tap cannot select; in text mode their labels are drawn at reduced alpha.
     */
    private var forbiddenItems = ArrayList<Int>()
    /**
     * Parallel to itemTexts and measured at selectedTextSize; used to center each label in its
     * cell.
     */
    private var textWidths = ArrayList<Float>()

    private val backgroundPaint = Paint()
    private val selectedBackgroundPaint = Paint()
    private val textPaint = Paint()
    private val selectedStrokePaint = Paint()

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SelectorItemView, defStyleAttr, defStyleRes)
        showType = typedArray.getInt(R.styleable.SelectorItemView_siv_showType, SHOW_TYPE_TEXT)
        // Without siv_items both lists stay empty and itemCount stays 0 until a list setter is
        // called.
        val itemsId = typedArray.getResourceId(R.styleable.SelectorItemView_siv_items, 0)
        if (itemsId != 0) {
            val itemsArray = resources.obtainTypedArray(itemsId)
            val arraySize = itemsArray.length()
            for (i in 0 until arraySize) {
                if (showType == SHOW_TYPE_TEXT) {
                    // A null string entry makes the !! throw here.
                    itemTexts.add(itemsArray.getString(i)!!)
                } else {
                    // mutate gives this view its own drawable state, so the color filter set in
                    // drawDrawables does not reach other users of the same resource.
                    itemsArray.getDrawable(i)?.mutate()?.let {
                        itemDrawables.add(it)
                    }
                }
            }
            itemsArray.recycle()
            if (showType == SHOW_TYPE_TEXT && itemTexts.isEmpty()) {
                throw IllegalArgumentException("text items params is wrong")
            }
            if (showType == SHOW_TYPE_IMAGE && itemDrawables.isEmpty()) {
                throw IllegalArgumentException("drawable items params is wrong")
            }
            // Both empty-list checks above run only when an array resource was given.
            itemCount = if (showType == SHOW_TYPE_TEXT) itemTexts.size else itemDrawables.size
        }

        backgroundRadius = typedArray.getDimension(R.styleable.SelectorItemView_siv_backgroundRadius, 0f)
        backgroundColor = typedArray.getColor(R.styleable.SelectorItemView_siv_backgroundColor, Color.GRAY)

        selectedBackgroundColor = typedArray.getColor(R.styleable.SelectorItemView_siv_selectedBackgroundColor, Color.WHITE)
        // Defaults to backgroundRadius, so a single radius attribute rounds both shapes alike.
        selectedBackgroundRadius =
            typedArray.getDimension(R.styleable.SelectorItemView_siv_selectedBackgroundRadius, backgroundRadius)

        // When the attribute is absent the width becomes 1 pixel, replacing the dp-based initial
        // value of the field.
        selectedStrokeWidth = typedArray.getDimension(R.styleable.SelectorItemView_siv_selectedStrokeWidth, 1f)
        selectedStrokeColor = typedArray.getColor(R.styleable.SelectorItemView_siv_selectedStrokeColor, Color.WHITE)

        showSelectedStroke = typedArray.getBoolean(R.styleable.SelectorItemView_siv_showSelectedStroke, false)

        selectedColor = typedArray.getColor(R.styleable.SelectorItemView_siv_selectedColor, Color.BLACK)
        normalColor = typedArray.getColor(R.styleable.SelectorItemView_siv_normalColor, Color.BLACK)

        normalTextSize = typedArray.getDimension(R.styleable.SelectorItemView_siv_normalTextSize, spToPx(14))
        // Defaults to normalTextSize, so without the attribute both states share one size.
        selectedTextSize = typedArray.getDimension(R.styleable.SelectorItemView_siv_selectedTextSize, normalTextSize)

        selectedPosition = typedArray.getInt(R.styleable.SelectorItemView_slv_defaultSelectedPosition, 0)
        typedArray.recycle()
        // measureTextWidths must run after selectedTextSize is read, since widths are measured at
        // that size.
        initPaints()
        if (showType == SHOW_TYPE_TEXT) {
            measureTextWidths()
        }
    }

    /* public method start */
    interface OnSelectorItemViewListener {
        /**
         * 选中位置改变时回调
         */
        fun onSelectedPositionChanged(oldPosition: Int, newPosition: Int)

        /**
         * 回调 item 是否选中,return true 表示可被选中
         * 返回 false 时状态不变
         */
        fun onBeforeItemSelected(position: Int): Boolean = true

        /**
         * 被禁用的 item 被点击时回调此方法
         */
        fun onForbiddenItemClick(position: Int) {}
    }

    fun getCurrentSelectedPosition() = selectedPosition

    /**
     * Goes through setSelectedPosition without animation, so the same-position check and the
     * attach handling apply.
     */
    fun selectItem(position: Int) {
        setSelectedPosition(position, false)
    }

    /**
     * Like the other style setters, this only stores the value; it reaches the paint at the next
     * onDraw through initPaints.
     */
    fun setBackgroundColorResId(@AttrRes @ColorRes backgroundColor: Int) {
        this.backgroundColor = ThemeAttrValueUtil.getColorValue(backgroundColor)
    }

    fun setBackgroundRadius(backgroundRadius: Float) {
        this.backgroundRadius = backgroundRadius
    }

    /**
     * 替换该 item 中的 drawable
     * @param imageList 图片资源集合,index 从 0 开始
     */
    fun setDrawableList(imageList: List<Drawable>) {
        if (showType != SHOW_TYPE_IMAGE) {
            throw IllegalArgumentException("show type is not image,but params is drawable")
        }
        itemDrawables.clear()
        // Each new drawable is mutated for the same reason as in init.
        itemDrawables.addAll(imageList.map { it.mutate() })
        this.itemCount = itemDrawables.size
        // onSizeChanged is called with the current size because the real size may not change; it
        // recomputes itemWidth, selectedRect and drawable bounds for the new count, and
        // requestLayout lets a non-exact width be measured again.
        onSizeChanged(width, height, width, height)
        invalidate()
        requestLayout()
    }

    /**
     * Replaces the whole list; postInvalidate redraws so label alpha follows the new list.
     */
    fun setForbiddenItemList(forbiddenItems: List<Int>) {
        this.forbiddenItems.clear()
        this.forbiddenItems.addAll(forbiddenItems)
        postInvalidate()
    }

    fun setItemTextList(itemText: List<String>) {
        if (showType != SHOW_TYPE_TEXT) {
            throw IllegalArgumentException("show type is not text,but params is text")
        }
        //clear old data and add new data
        itemTexts.clear()
        itemTexts.addAll(itemText)
        // Widths are remeasured before the size and draw passes so textWidths stays index-aligned
        // with the new labels.
        measureTextWidths()
        //every time set data,use size to calculate item's width
        this.itemCount = itemTexts.size
        onSizeChanged(width, height, width, height)
        invalidate()
        requestLayout()
    }

    fun setNormalColorResId(@AttrRes @ColorRes normalTextColor: Int) {
        this.normalColor = ThemeAttrValueUtil.getColorValue(normalTextColor)
    }

    fun setNormalTextSize(normalTextSize: Float) {
        this.normalTextSize = normalTextSize
    }

    fun setOnSelectorItemViewListener(listener: OnSelectorItemViewListener) {
        this.listener = listener
    }

    fun setSelectedBackgroundColorResId(@AttrRes @ColorRes backgroundColor: Int) {
        this.selectedBackgroundColor = ThemeAttrValueUtil.getColorValue(backgroundColor)
    }

    fun setSelectedBackgroundRadius(selectedBackgroundRadius: Float) {
        this.selectedBackgroundRadius = selectedBackgroundRadius
    }

    fun setSelectedColorResId(@AttrRes @ColorRes selectedColor: Int) {
        this.selectedColor = ThemeAttrValueUtil.getColorValue(selectedColor)
    }

    fun setSelectedStrokeColorResId(@AttrRes @ColorRes selectedStrokeColor: Int) {
        this.selectedStrokeColor = ThemeAttrValueUtil.getColorValue(selectedStrokeColor)
    }

    fun setSelectedStrokeWidth(selectedStrokeWidth: Float) {
        this.selectedStrokeWidth = selectedStrokeWidth
    }

    /**
     * Selecting the current position does nothing and calls no listener. Before attachment the
     * width and itemWidth are not known, so the update waits for the first global layout and the
     * listener then removes itself.
     */
    fun setSelectedPosition(selectedPosition: Int, withAnim: Boolean) {
        if (this.selectedPosition == selectedPosition) {
            return
        }
        if (isAttachedToWindow) {
            updateSelection(selectedPosition, withAnim)
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateSelection(selectedPosition, withAnim)
                }

            })
        }

    }


    fun setSelectedTextSize(selectedTextSize: Float) {
        this.selectedTextSize = selectedTextSize
    }

    fun setShowSelectedStroke(showSelectedStroke: Boolean) {
        this.showSelectedStroke = showSelectedStroke
    }
    /* public method end */

    /* private method start */
    private fun animateToPosition(newPosition: Int) {
        //获取到选中 view 的 rect 以计算当前状态
        if (newPosition == selectedPosition) {
            return
        }
        // selectedPosition changes at once so colors and text sizes switch to the new item while
        // the highlight is still moving.
        val currentPosition: Int = selectedPosition
        selectedPosition = newPosition
        // The animated value is the highlight's right edge, running to the right edge of the
        // target cell: paddingLeft 10, itemWidth 100, moving from 0 to 2 animates right from 110
        // to 310.
        val startLeft = selectedRect.right
        val endLeft = (selectedPosition + 1) * itemWidth + paddingLeft

        val animator = ValueAnimator.ofFloat(startLeft, endLeft)
            .setDuration(200)
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener {
            updateIndicator(it)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                if (currentPosition == newPosition) {
                    return
                }
                // The listener hears of the change only when the 200 ms animation ends.
                listener?.onSelectedPositionChanged(currentPosition, newPosition)
            }
        })
        animator.start()

    }

    /**
     * The left edge follows the animated right edge at one itemWidth apart, so the highlight keeps
     * its width; top and bottom stay as set by updateSelectedRect.
     */
    private fun updateIndicator(animation: ValueAnimator) {
        selectedRect.right = animation.animatedValue as Float
        selectedRect.left = (animation.animatedValue as Float) - itemWidth
        invalidate()
    }

    /**
     * 根据传入的坐标计算点击的 item
     */
    private fun getPositionForX(x: Float): Int {
        // Taps inside padding give -1; otherwise floor division picks the cell: paddingLeft 10,
        // itemWidth 100, x 255 gives 245/100 = 2. The clamp maps x exactly at the right content
        // edge, which would give itemCount, to the last cell.
        return if (x < paddingLeft || x > width - paddingRight) {
            //在 padding 区域被点击
            -1
        } else {
            (((x - paddingLeft) / itemWidth).toInt()).coerceAtMost(itemCount - 1)
        }
    }

    /**
     * 处理触摸手势
     */
    private fun handleSelection(x: Float) {
        // Checks run in order: same cell, padding, forbidden cell (reported, not selected), then
        // the listener veto; with no listener the comparison with false lets the selection
        // through.
        val newPosition = getPositionForX(x)
        if (newPosition == selectedPosition) {
            return
        }
        if (newPosition == -1) {
            return
        }
        LogUtil.d(TAG, "position = $newPosition")
        if (forbiddenItems.contains(newPosition)) {
            //被禁用的 item 点击后并不会选中,直接返回即可
            listener?.onForbiddenItemClick(newPosition)
            return
        }
        if (listener?.onBeforeItemSelected(newPosition) != false) {
            animateToPosition(newPosition)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRoundRect(backgroundRect, backgroundRadius, backgroundRadius, backgroundPaint)
    }

    private fun drawDrawables(canvas: Canvas) {
        // SRC_IN paints the color over the drawable's non-transparent pixels, tinting the selected
        // item with selectedColor and the others with normalColor.
        val selectedFilter = PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
        val normalFilter = PorterDuffColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        itemDrawables.forEachIndexed { index, drawable ->
            val filter = if (index == selectedPosition) selectedFilter else normalFilter
            drawable.colorFilter = filter
            drawable.draw(canvas)
        }
    }

    private fun drawSelectedIndicator(canvas: Canvas) {
        if (selectedPosition < 0 || selectedPosition >= itemCount) {
            return
        }
        canvas.drawRoundRect(selectedRect, selectedBackgroundRadius, selectedBackgroundRadius, selectedBackgroundPaint)
        // The stroke is drawn over the filled highlight with the same rectangle and radius.
        if (showSelectedStroke) {
            canvas.drawRoundRect(selectedRect, selectedBackgroundRadius, selectedBackgroundRadius, selectedStrokePaint)
        }
    }

    /**
     * textPaint is shared by all labels, so size, color and boldness are set again for every item.
     */
    private fun drawTexts(canvas: Canvas) {
        itemTexts.forEachIndexed { index, text ->
            if (index == selectedPosition) {
                textPaint.textSize = selectedTextSize
                textPaint.color = selectedColor
                textPaint.isFakeBoldText = true
            } else {
                textPaint.textSize = normalTextSize
                textPaint.color = normalColor
                textPaint.isFakeBoldText = false
                // Alpha is set after the color because setting the color also resets alpha;
                // forbidden labels get 80 of 255.
                textPaint.alpha = if (forbiddenItems.contains(index)) 80 else 255
            }
            // The baseline centers the font's top-to-bottom box vertically: view height 40, top
            // -15, bottom 5 give 20 + 10 - 5 = 25. Horizontal centering uses the width measured at
            // selectedTextSize.
            val metrics = textPaint.fontMetricsInt
            val height = metrics.bottom - metrics.top
            canvas.drawText(
                text,
                paddingLeft + (itemWidth / 2 - textWidths[index] / 2) + itemWidth * index,
                (this.height / 2f + height / 2f) - metrics.bottom,
                textPaint
            )
        }
    }

    /**
     * AT_MOST and EXACTLY take the offered height as is; only an unspecified height is computed
     * from content. The text branch leaves textPaint at selectedTextSize, which drawTexts
     * overrides per item.
     */
    private fun measureHeight(heightSpec: Int): Int {
        val heightSize = MeasureSpec.getSize(heightSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        val h: Int
        h = when (heightMode) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> heightSize
            else -> if (showType == SHOW_TYPE_TEXT) {
                textPaint.textSize = selectedTextSize
                val metrics = textPaint.fontMetricsInt
                val textHeight = metrics.bottom - metrics.top
                (textHeight + paddingBottom + paddingTop + 2 * VERTICAL_PADDING).toInt()
            } else {
                (IMAGE_ITEM_HEIGHT + paddingBottom + paddingTop + 2 * HORIZONTAL_PADDING).toInt()
            }
        }
        return h
    }

    /**
     * Only EXACTLY takes the offered width; otherwise every cell is made wide enough for the
     * widest label at selectedTextSize plus horizontal padding on both sides, times itemCount,
     * plus start and end padding.
     */
    private fun measureWidth(widthSpec: Int): Int {
        val widthSize = MeasureSpec.getSize(widthSpec)
        val widthMode = MeasureSpec.getMode(widthSpec)
        val w: Int
        w = if (widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            var maxTextWidth = 0f
            if (showType == SHOW_TYPE_TEXT) {
                textPaint.textSize = selectedTextSize
                itemTexts.forEach {
                    maxTextWidth = maxTextWidth.coerceAtLeast(textPaint.measureText(it))
                }
                ((maxTextWidth + 2 * HORIZONTAL_PADDING) * itemCount + paddingStart + paddingEnd).toInt()
            } else {
                val imageTotalWidth = IMAGE_ITEM_WIDTH + 2 * HORIZONTAL_PADDING
                (imageTotalWidth * itemCount + paddingStart + paddingEnd).toInt()
            }
        }
        return w
    }

    /**
     * Runs at construction and at the start of every onDraw, which is how style setters take
     * effect. The stroke paint is configured only while showSelectedStroke is true.
     */
    private fun initPaints() {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = backgroundColor

        selectedBackgroundPaint.isAntiAlias = true
        selectedBackgroundPaint.color = selectedBackgroundColor

        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL

        if (showSelectedStroke) {
            selectedStrokePaint.style = Paint.Style.STROKE
            selectedStrokePaint.strokeWidth = selectedStrokeWidth
            selectedStrokePaint.color = selectedStrokeColor
        }
    }


    /**
     * 更新 selectedRect,相当于更新 selector 动画的初始位置
     */
    private fun updateSelectedRect() {
        // Places the highlight over the whole cell at selectedPosition at full content height; it
        // is the start point for the next animation.
        selectedRect.left = contentRect.left + selectedPosition * itemWidth
        selectedRect.right = selectedRect.left + itemWidth
        selectedRect.top = contentRect.top
        selectedRect.bottom = contentRect.bottom
    }

    private fun measureTextWidths() {
        textWidths.clear()
        textPaint.textSize = selectedTextSize
        itemTexts.forEach {
            textWidths.add(textPaint.measureText(it))
        }
    }

    /**
     * With animation the listener is called when the animation ends; without it the rectangle
     * jumps and the listener is called at once.
     */
    private fun updateSelection(selectedPosition: Int, withAnim: Boolean) {
        if (withAnim) {
            animateToPosition(selectedPosition)
        } else {
            val oldPosition = this.selectedPosition
            this.selectedPosition = selectedPosition
            updateSelectedRect()
            postInvalidate()
            listener?.onSelectedPositionChanged(oldPosition, selectedPosition)
        }
    }

    /**
     * The highlight is drawn before the items so labels and icons appear on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        initPaints()
        drawBackground(canvas)
        drawSelectedIndicator(canvas)
        if (showType == SHOW_TYPE_TEXT) {
            //show text
            drawTexts(canvas)
        } else {
            //show images
            drawDrawables(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        backgroundRect.left = 0f
        backgroundRect.right = width.toFloat()
        backgroundRect.top = 0f
        backgroundRect.bottom = height.toFloat()

        contentRect.left = paddingLeft.toFloat()
        contentRect.right = width.toFloat() - paddingRight
        contentRect.top = paddingTop.toFloat()
        contentRect.bottom = height.toFloat() - paddingBottom

        // Recomputed on every size change and after a list setter, so cell width always follows
        // the current itemCount.
        itemWidth = contentRect.width() / itemCount

        updateSelectedRect()

        //计算 image 的绘制区域
        if (itemDrawables.isNotEmpty()) {
            // Icons may be at most the highlight height minus vertical padding on both sides. A
            // missing intrinsic size (-1) or a larger one is clamped to that limit, width and
            // height separately, and the icon is centered in its cell and in the view's height.
            val maxDrawableSize = (selectedRect.height() - 2 * VERTICAL_PADDING)
            itemDrawables.forEachIndexed { index, drawable ->
                var height = drawable.intrinsicHeight
                var width = drawable.intrinsicWidth
                if (height == -1 || height > maxDrawableSize) {
                    height = maxDrawableSize.toInt()
                }
                if (width == -1 || width > maxDrawableSize) {
                    width = maxDrawableSize.toInt()
                }
                val left = paddingLeft + (itemWidth / 2 - width / 2) + itemWidth * index
                val top = (this.height - height) / 2f
                drawable.setBounds(left.toInt(), top.toInt(), (left + width).toInt(), (top + height).toInt())
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        // ACTION_CANCEL and every other action leave the selection unchanged.
        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL -> {}
            MotionEvent.ACTION_UP -> {
                handleSelection(x)
            }
        }
        // Every event is consumed so that ACTION_UP is delivered here. Selection happens on UP
        // only.
        return true
    }
    /* private method end */
}
