/*
 * An edit text that draws only a bottom underline whose colour follows its state (error, focused
 * or normal), and that switches its text colour while in error. Styled attributes give the
 * underline height and colours. The constructor builds one inset layer per colour into a state
 * list. setError flips the flag, and onCreateDrawableState adds the custom error state so that the
 * state list selects the error underline.
 */
package com.galnolor.erroredit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class ErrorEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(
    context, attrs
) {

    /**
     * Read by onCreateDrawableState and changed only through setError, so the text colour and the
     * drawable state stay in step.
     */
    private var error = false
    /**
     * Captured when the property is initialised, after the superclass constructor has applied any
     * XML text colour; setError(false) restores this value.
     */
    private var defaultTextColor = currentTextColor
    private var errorTextColor = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ErrorEditText)
        val underlineHeight =
            ta.getDimensionPixelSize(R.styleable.ErrorEditText_underline_height, 2)
        val normalUnderlineColor = ta.getColor(
            R.styleable.ErrorEditText_normal_underline_color,
            Color.parseColor("#FF0000")
        )
        val focusedUnderlineColor = ta.getColor(
            R.styleable.ErrorEditText_focused_underline_color,
            Color.parseColor("#00FF00")
        )
        val errorUnderlineColor = ta.getColor(
            R.styleable.ErrorEditText_error_underline_color,
            Color.parseColor("#0000FF")
        )
        errorTextColor = ta.getColor(
            R.styleable.ErrorEditText_error_text_color,
            Color.parseColor("#FFFF00")
        )
        ta.recycle()

        val normalUnderlineDrawable = createUnderlineDrawable(underlineHeight, normalUnderlineColor)
        val focusedUnderlineDrawable =
            createUnderlineDrawable(underlineHeight, focusedUnderlineColor)
        val errorUnderlineDrawable = createUnderlineDrawable(underlineHeight, errorUnderlineColor)

        // A state list uses the first entry that matches, so error is added before focused to win
        // when both hold, and the empty set comes last as the fallback.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(errorStateSet, errorUnderlineDrawable)
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_focused),
            focusedUnderlineDrawable
        )
        stateListDrawable.addState(intArrayOf(), normalUnderlineDrawable)

        background = stateListDrawable
    }

    // 在特定方法中创建和配置 layerDrawable
    private fun createUnderlineDrawable(height: Int, color: Int): LayerDrawable {
        // The stroke width equals the underline height, so insetting the layer by that same amount
        // hides exactly the other three edges.
        val drawable = GradientDrawable()
        drawable.setStroke(height, color)

        // 负的内边距把上、左、右三条边移出可见区域，只留下底部下划线
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(drawable))
        layerDrawable.setLayerInset(0, -height, -height, -height, 0)

        return layerDrawable
    }

    /**
     * When in error, asks the superclass for one extra slot and writes the error state into it, so
     * the state lists see state_error alongside the normal states.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = if (!error) {
            super.onCreateDrawableState(extraSpace)
        } else {
            val ds = super.onCreateDrawableState(extraSpace + 1)
            // The merge happens in place in ds, which is why ds itself is returned and the call's
            // result is ignored.
            mergeStates(ds, errorStateSet)
            ds
        }
        return drawableState
    }

    fun setError(error: Boolean) {
        // Ignores repeated calls with the same value, which avoids needless colour resets and
        // drawable refreshes.
        if (this.error != error) {
            this.error = error
            setTextColor(if (error) errorTextColor else defaultTextColor)
            // Makes the view call onCreateDrawableState again, which adds or drops the error state
            // and reselects the underline.
            refreshDrawableState()
        }
    }

    companion object {

        private val errorStateSet = intArrayOf(R.attr.state_error)

        /**
         * Wraps View.mergeDrawableStates, which copies the additional states into the first empty
         * slots of baseStates and returns that same array, so baseStates needs enough free slots.
         */
        fun mergeStates(
            baseStates: IntArray, additionalStates: IntArray
        ): IntArray {
            return mergeDrawableStates(baseStates, additionalStates)
        }
    }
}
