/*
 * Adds two View extensions: a throttled click listener and a background builder. The listener
 * ignores clicks that arrive within a time window of the last accepted click, and it keeps that
 * time in a view tag. setBackground converts the dp sizes in a ViewBgConfig through context.dp2px
 * and builds one shared stroke ColorStateList and one corner setup. It then adds pressed, disabled
 * and default GradientDrawables from getGradientDrawable to a StateListDrawable. A
 * StateListDrawable uses the first entry that matches, so the catch-all default is added last.
 */
@file:JvmName("ViewExt")

package com.selmetro.smarthome.customvoice.extention

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorInt
import com.selmetro.smarthome.customvoice.R

/**
 * 防抖点击事件
 * @param throttleTime 抖动时间间隔 如果 <1，则不防抖
 * @param onclick 点击事件
 */
fun View.click(throttleTime: Long = 500, onclick: (View) -> Unit) {
    // A throttleTime below 1 registers a plain listener and never writes the timestamp tag.
    if (throttleTime < 1) {
        setOnClickListener { onclick.invoke(it) }
    } else {
        setOnClickListener {
            // The last accepted click time is kept per view. A missing or non-Long tag reads as 0,
            // so the first click passes.
            val time = it.getTag(R.id.tag_last_click_time) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // The comparison is strict. With 500 ms, after a click accepted at 1000, a click at
            // 1500 is dropped and one at 1501 passes. Dropped clicks leave the tag unchanged, so
            // the window counts from the last accepted click.
            if (currentTimeMillis - time > throttleTime) {
                onclick.invoke(it)
                // The time is stored only after onclick returns, so a click whose handler throws
                // does not start a new window.
                it.setTag(R.id.tag_last_click_time, currentTimeMillis)
            }
        }
    }
}
/**
 * Always builds a two-colour gradient. Callers get a solid fill by passing the same colour twice.
 */
private fun getGradientDrawable(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    orientation: GradientDrawable.Orientation,
    isRoundCorner: Boolean,
    cornerRadius: Float,
    cornerRadii: FloatArray?,
    strokeWidth: Int,
    strokeDashWidth: Float,
    strokeDashGap: Float,
    strokeColorStateList: ColorStateList?
): GradientDrawable {
    return GradientDrawable().apply {
        colors = intArrayOf(startColor, endColor)
        this.orientation = orientation
        (if (isRoundCorner) Float.MAX_VALUE else cornerRadius).run {
            // A positive uniform radius takes precedence. Otherwise the per-corner array is
            // applied, and it may be null.
            if (this > 0) {
                this@apply.cornerRadius = this
            } else {
                this@apply.cornerRadii = cornerRadii
            }
        }
        // A dash width of 0 draws a solid stroke.
        if (strokeWidth > 0) {
            setStroke(strokeWidth, strokeColorStateList, strokeDashWidth, strokeDashGap)
        }
    }
}
//背景设置
 fun View.setBackground(bgConfig: ViewBgConfig) {
     // Sizes in the config are treated as dp and converted with this view's context.
     fun dp2px(px: Float): Float {
         return this.context.dp2px(px)
     }
    val cornerRadius = dp2px(bgConfig.cornerRadius)
    // The result is truncated. For example, 1 dp at density 2.75 gives 2.75 and becomes 2 px.
    val strokeWidth = dp2px(bgConfig.strokeWidth.toFloat()).toInt()
    val strokeDashWidth = dp2px(bgConfig.strokeDashWidth)
    val strokeDashGap = dp2px(bgConfig.strokeDashGap)

    // The array is built only when getGradientDrawable would actually use it, which follows the
    // same precedence as there.
    val cornerRadii = if (bgConfig.isRoundCorner || cornerRadius > 0) {
        null
    } else {
        val lt = dp2px(bgConfig.leftTopCornerRadii)
        val rt = dp2px(bgConfig.rightTopCornerRadii)
        val rb = dp2px(bgConfig.rightBottomCornerRadii)
        val lb = dp2px(bgConfig.leftBottomCornerRadii)

        // GradientDrawable takes x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each value appears twice.
        floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
    }

    // If strokeColorRes is not -1, it overrides all three state colours.
    val strokeColorStateList = if (bgConfig.strokeWidth > 0) {
        val strokeColor = context.getColorCompat(
            if (bgConfig.strokeColorRes != -1) bgConfig.strokeColorRes else bgConfig.strokeEnableColorRes
        )
        val strokePressedColor = context.getColorCompat(
            if (bgConfig.strokeColorRes != -1) bgConfig.strokeColorRes else bgConfig.strokePressedColorRes
        )
        val strokeDisableColor = context.getColorCompat(
            if (bgConfig.strokeColorRes != -1) bgConfig.strokeColorRes else bgConfig.strokeDisableColorRes
        )

        // The empty state set matches any state, so it must come last or it would hide the pressed
        // and disabled colours.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(strokePressedColor, strokeDisableColor, strokeColor)

        ColorStateList(states, colors)
    } else null

    val stateListDrawable = StateListDrawable()

    // The pressed layer is added only for a solid colour or for both gradient ends. The solid
    // colour wins over the gradient.
    if (bgConfig.pressedColorRes != -1 || (bgConfig.pressedStartColorRes != -1 && bgConfig.pressedEndColorRes != -1)) {
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
            getGradientDrawable(
                context.getColorCompat(
                    if (bgConfig.pressedColorRes != -1) bgConfig.pressedColorRes else bgConfig.pressedStartColorRes
                ),
                context.getColorCompat(
                    if (bgConfig.pressedColorRes != -1) bgConfig.pressedColorRes else bgConfig.pressedEndColorRes
                ),
                bgConfig.orientation,
                bgConfig.isRoundCorner,
                cornerRadius,
                cornerRadii,
                strokeWidth,
                strokeDashWidth,
                strokeDashGap,
                strokeColorStateList
            )
        )
    }

    // This follows the same rule as pressed: the solid disabled colour wins, or else both gradient
    // ends are required.
    if (bgConfig.disableColorRes != -1 || (bgConfig.disableStartColorRes != -1 && bgConfig.disableEndColorRes != -1)) {
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            getGradientDrawable(
                context.getColorCompat(
                    if (bgConfig.disableColorRes != -1) bgConfig.disableColorRes else bgConfig.disableStartColorRes
                ),
                context.getColorCompat(
                    if (bgConfig.disableColorRes != -1) bgConfig.disableColorRes else bgConfig.disableEndColorRes
                ),
                bgConfig.orientation,
                bgConfig.isRoundCorner,
                cornerRadius,
                cornerRadii,
                strokeWidth,
                strokeDashWidth,
                strokeDashGap,
                strokeColorStateList
            )
        )
    }

    // The default entry is always added, with an empty state set, after the optional layers so
    // they are checked first.
    stateListDrawable.addState(
        intArrayOf(),
        getGradientDrawable(
            context.getColorCompat(
                if (bgConfig.enableColorRes != -1) bgConfig.enableColorRes else bgConfig.enableStartColorRes
            ),
            context.getColorCompat(
                if (bgConfig.enableColorRes != -1) bgConfig.enableColorRes else bgConfig.enableEndColorRes
            ),
            bgConfig.orientation,
            bgConfig.isRoundCorner,
            cornerRadius,
            cornerRadii,
            strokeWidth,
            strokeDashWidth,
            strokeDashGap,
            strokeColorStateList
        )
    )

    // This replaces any existing background of the view.
    background = stateListDrawable
}
