/*
 * Shows eleven checkable score buttons, 0 through 10, in two rows: five in the first and six in
 * the second. The constructor sizes each square button from the screen width and adds them all.
 * onMeasure fixes every child at that size, and onLayout places each child from it. A tap leaves
 * only the tapped button checked and passes its score to the listener set through
 * setOnItemClickListener.
 */
package com.solnetec.novice_guidance.amazon_nps_review.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.res.ResourcesCompat
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.solnetec.novice_guidance.R
import kotlin.properties.Delegates

class ScoreGroupView : ViewGroup {

    private val itemTop: Int by lazy { R.dimen.dp_12.dp2 }
    private val itemLeft: Int by lazy { R.dimen.dp_13.dp2 }

    private val screenWidth = DensityUtil.getScreenWidth(ContextUtil.getContext())
    private var itemWH: Int by Delegates.notNull()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Six squares fit across with five R.dimen.dp_13 gaps and two R.dimen.dp_16 margins. For
        // example, a 1080 px screen with 39 px and 48 px gives (1080 - 195 - 96) / 6 = 131 px
        // after integer division.
        itemWH =
            (screenWidth - 5 * R.dimen.dp_13.dp2 - 2 * R.dimen.dp_16.dp2) / 6

        addScoreItems(context)
    }

    @SuppressLint("ResourceType")
    private fun addScoreItems(
        context: Context
    ) {

        val typeFace = ResourcesCompat.getFont(this.context, R.font.open_sans_bold)
        val txtSize = R.dimen.dp_18.dp2.toFloat()
        val colorList =
            ContextUtil.requireContext().resources.getColorStateList(R.drawable.selector_nps_score_item_txt)
        val bgRes: Int = R.drawable.selector_nps_score_item_radius_bg

        for (i in 0..10) {
            val scoreItem = CheckBox(context).apply {

                setTypeface(typeFace)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize)
                gravity = Gravity.CENTER
                setTextColor(colorList)
                setBackgroundResource(bgRes)
                setButtonDrawable(null)

                text = i.toString()
                // The tag holds the score, which onScoreItemClick reads back to choose the
                // selection and report it.
                tag = i

                setOnClickListener(::onScoreItemClick)
            }
            scoreItem.layoutParams = LayoutParams(
                itemWH,
                itemWH
            )

            addView(scoreItem)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        var childTop: Int
        var childLeft: Int
        var left = 0
        var childMeasuredWidth: Int
        var childMeasuredHeight: Int
        for (i in 0 until count) {

            val child = getChildAt(i)
            childMeasuredWidth = child.measuredWidth
            childMeasuredHeight = child.measuredHeight

            // Row one (children 0 to 4) starts one item width in, and row two (children 5 to 10)
            // starts at R.dimen.dp_16. Every other child starts one itemLeft gap after the
            // previous child's right edge, which left carries between iterations.
            childLeft = when (i) {
                0 -> {
                    itemWH
                }
                5 -> {
                    R.dimen.dp_16.dp2
                }
                else -> {
                    left + itemLeft
                }
            }
            // The second-row top is one item height plus two itemTop gaps, so its bottom lands
            // exactly on the height reported by onMeasure.
            childTop = if (i < 5) {
                itemTop
            } else {
                childMeasuredHeight + 2 * itemTop
            }

            left = childLeft + childMeasuredWidth
            child.layout(
                childLeft,
                childTop,
                left,
                childTop + childMeasuredHeight
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        var height = 0
        for (i in 0 until count) {
            // The child's layout params give it a fixed itemWH size, so it measures to exactly
            // that whatever spec is passed. Height grows once per row: with itemWH 131 and itemTop
            // 36, that is 2 * 131 + 72 = 334 px.
            measureChild(getChildAt(i), itemWH, itemWH)
            if (i == 0 || i == 5) {
                height += itemWH
            }
        }
        // Width is always the screen width, whatever spec the parent passes.
        setMeasuredDimension(screenWidth, height + 2 * itemTop)
    }

    private fun onScoreItemClick(view: View) {
        val index = view.tag as Int

        // Unchecks every other item and re-checks the tapped one, even if the tap just unchecked
        // it, so one score stays selected. This expects children 0 to 10 to be the score items in
        // order.
        for (i in 0..10) {
            (getChildAt(i) as CheckBox).isChecked = i == index
        }

        onItemClickListener?.onItemClick(index)
    }

    /**
     * Treats the Int as a dimension resource id and resolves it to whole pixels through the app
     * context.
     */
    private val Int.dp2: Int
        get() {
            return ContextUtil.requireContext().resources.getDimensionPixelSize(this)
        }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
