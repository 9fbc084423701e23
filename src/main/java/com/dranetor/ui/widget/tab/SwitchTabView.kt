/*
 * Builds a row of TextView tabs, one per string in a resource array or three placeholders, and
 * keeps one of them styled as selected. The constructor adds the tabs and sets needsInit. The next
 * onDraw widens every tab to the widest measured one and applies the selected or normal style,
 * starting from index 0. After that, a click on another tab restyles it as selected and resets the
 * old one; the first and last tabs get drawables with rounded outer corners, while middle tabs get
 * plain colors. Each selection, including the first styling in onDraw, calls the select listener
 * with the tab.
 */
package com.dranetor.ui.widget.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dranetor.ui.R
import java.util.LinkedList
import unnamed.DrawCorner

class SwitchTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * A tab's index in this list decides its corner shape in setTvNormal and setTvSelected.
     */
    private val tabViews = mutableListOf<TextView>() //各个标签
    private var selectedTab: TextView? = null //当前选中的标签
    /**
     * Read only during the first styling pass in onDraw; clicks update selectedTab instead.
     */
    private var selectedIndex = 0 //当前选中标签对应的索引
    private var maxChildWidth = 0 //子视图的最大宽度
    /**
     * Set once the tabs are added, so that the first onDraw runs the sizing and styling pass a
     * single time.
     */
    private var needsInit = false //标记是否需要初始化
    private var tabCount = 2 //标签个数
    private val tabTexts = LinkedList<String>()
    //UI相关的一些属性
    private var normalTextColor = 0
    private var selectorTextColor = 0
    private var normalBgColor = 0
    private var selectorBgColor = 0
    private var cornerRadius = 2F  //圆角矩形的角弧度
    private var textPadding = 0F
    private var textStyle = 0

    private var tabSelectListener: OnTabSelectListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchTabView, defStyleAttr, defStyleRes)

        val resId = typedArray.getResourceId(R.styleable.SwitchTabView_tab_arrays, 0)
        if (resId == 0) {// default
            tabTexts.addAll(arrayOf("item1", "item2", "item3"))
            // tabCount follows the label count, and every array entry must be a string or the !!
            // throws.
            tabCount = tabTexts.size
        } else {
            val ta = resources.obtainTypedArray(resId)
            (0 until ta.length()).forEach {
                val textItem = ta.getString(it)
                tabTexts.add(textItem!!)
            }
            tabCount = tabTexts.size
            ta.recycle()
        }

        normalTextColor = typedArray.getColor(R.styleable.SwitchTabView_text_normal_color, Color.BLACK)
        selectorTextColor = typedArray.getColor(R.styleable.SwitchTabView_text_selector_color, Color.WHITE)
        normalBgColor = typedArray.getColor(R.styleable.SwitchTabView_text_normal_bg_color, Color.WHITE)
        selectorBgColor = typedArray.getColor(R.styleable.SwitchTabView_text_selector_bg_color, Color.GREEN)
        // The radius in pixels is divided by density because DrawCorner takes dp. For example,
        // with density and scaledDensity both 2, the 4sp default gives 8px, which becomes 4.
        // The padding stays in pixels for setPadding.
        cornerRadius = pxToDp(typedArray.getDimension(R.styleable.SwitchTabView_radius, spToPx(4F)))
        textPadding = typedArray.getDimension(R.styleable.SwitchTabView_text_padding, spToPx(8F))

        // A text appearance resource applied to every tab; t16_l is used when none is given.
        textStyle = typedArray.getResourceId(R.styleable.SwitchTabView_text_style, R.style.t16_l)

        typedArray.recycle()

        addTabViews()
        needsInit = true
    }

    private fun addTabViews() {
        layoutParams
        (0 until tabCount).forEach {
            val tv = TextView(context)
            tv.text = tabTexts[it]
            // Horizontal padding is textPadding in pixels; vertical padding is a fixed 2px.
            tv.setPadding(textPadding.toInt(), 2, textPadding.toInt(), 2)
            tv.gravity = Gravity.CENTER

            tv.setTextAppearance(context, textStyle)

            tv.setOnClickListener(::onTabClick)
            tabViews.add(tv)
            addView(tv)
        }
    }

    /**
     * Divides pixels by density, e.g. 8px at density 2 gives 4.
     */
    private fun pxToDp(dipValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dipValue / scale
    }

    /**
     * Multiplies by scaledDensity, e.g. 4 at 2 gives 8px.
     */
    private fun spToPx(spValue: Float): Float {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return spValue * fontScale
    }

    /**
     * Returns the widest measured width and the tallest measured height over all children; both
     * are zero before measuring.
     */
    private fun getMaxChildSize(): ArrayList<Int> {
        var size = arrayListOf(0, 0)
        val cnt = childCount
        (0 until cnt).forEach {
            val child = getChildAt(it)
            if (child.measuredWidth > size[0]) size[0] = child.measuredWidth
            if (child.measuredHeight > size[1]) size[1] = child.measuredHeight
        }
        return size
    }

    private fun getTotalSize(): ArrayList<Int> {
        var size = arrayListOf(0, 0)
        var cnt = childCount
        (0 until cnt).forEach {
            val child = getChildAt(it)
            size[0] += child.measuredWidth
            size[1] += child.measuredHeight
        }
        return size
    }

    private fun setTvNormal(tv: TextView) {
        tv.setTextColor(normalTextColor)
        // The first match wins, so a lone tab gets the first-tab shape. The first tab puts the
        // radius in the first and fourth corner arguments, the last tab in the second and third.
        when (tabViews.indexOf(tv)) {
            0 -> tv.background = DrawCorner.createCornerDrawable(normalBgColor, cornerRadius, 0F, 0F, cornerRadius)
            tabViews.size - 1 -> tv.background = DrawCorner.createCornerDrawable(normalBgColor, 0F, cornerRadius, cornerRadius, 0F)
            else -> tv.setBackgroundColor(normalBgColor)
        }
    }

    private fun setTvSelected(tv: TextView) {
        tv.setTextColor(selectorTextColor)
        when (tabViews.indexOf(tv)) {
            0 -> tv.background = DrawCorner.createCornerDrawable(selectorBgColor, cornerRadius, 0F, 0F, cornerRadius)
            tabViews.size - 1 -> tv.background = DrawCorner.createCornerDrawable(selectorBgColor, 0F, cornerRadius, cornerRadius, 0F)
            else -> tv.setBackgroundColor(selectorBgColor)
        }
        // Fires for every selection, including the one onDraw applies at start-up.
        tabSelectListener?.onTabSelected(tv)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!needsInit) return
        val size = getMaxChildSize()
        maxChildWidth = size[0]
        (0 until tabCount).forEach {
            val tv = tabViews[it]
            // Setting each tab to the widest width makes all tabs equal and requests a new layout.
            tv.width = maxChildWidth
            if (it == selectedIndex) {
                setTvSelected(tv)
                selectedTab = tv
            } else {
                setTvNormal(tv)
            }
        }
        // Cleared so later redraws neither restyle the tabs nor fire the listener again.
        needsInit = false
    }

    /**
     * 监听标签选中的回调接口
     */
    interface OnTabSelectListener {
        fun onTabSelected(tab:TextView)
    }

    /**
     * 设置回调
     */
    fun setTabSelectListener(tabSelectListener: OnTabSelectListener) {
        this.tabSelectListener = tabSelectListener
    }

    /**
     * 设置回调,kotlin简化
     */
    fun setTabSelectListener(listener:(View) -> Unit){
        // Wraps the lambda, which receives the selected TextView as a View.
        this.tabSelectListener = object:OnTabSelectListener{
            override fun onTabSelected(curTv: TextView) = listener(curTv)
        }
    }

    private fun onTabClick(view: View) {
        val tv = view as TextView
        // Tapping the already selected tab does nothing.
        if (tv == selectedTab) return
        // The new tab is styled and reported before the old one is reset.
        setTvSelected(tv)
        selectedTab?.let { setTvNormal(it) }
        selectedTab = tv
    }
}
