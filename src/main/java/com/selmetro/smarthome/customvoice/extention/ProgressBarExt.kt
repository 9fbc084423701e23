/*
 * Builds gradient ClipDrawables and stacks three of them into a LayerDrawable that becomes a
 * ProgressBar's progressDrawable. Each setHorizontalProgressBg overload fills in the colours it
 * lacks and forwards to the next one, ending at the six-colour version. That version resolves the
 * colour resources, converts the corner radius with dp2px, and tags the layers with the
 * background, secondaryProgress and progress ids that ProgressBar uses to find the layers whose
 * levels it sets.
 */
@file:JvmName("ProgressBarExt")

package com.selmetro.smarthome.customvoice.extention

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.ProgressBar

/**
 * @param orientation 渐变方向
 */
fun getClipDrawable(
    @androidx.annotation.ColorInt startColor: Int,
    @androidx.annotation.ColorInt endColor: Int,
    isRoundCorner: Boolean,
    cornerRadius: Float,
    orientation: GradientDrawable.Orientation
): ClipDrawable {

    // The gradient runs from startColor to endColor along orientation, so passing the same colour
    // twice gives a solid fill.
    val drawable = GradientDrawable().apply {
        colors = intArrayOf(startColor, endColor)
        this.orientation = orientation
        // Float.MAX_VALUE gives fully rounded ends because GradientDrawable clamps a radius to
        // half the shorter side; otherwise cornerRadius is used as given.
        this.cornerRadius = if (isRoundCorner) Float.MAX_VALUE else cornerRadius
    }

    // Clip gravity follows the gradient direction: LEFT_RIGHT reveals from the start edge
    // horizontally and TOP_BOTTOM from the top vertically. A ClipDrawable shows level/10000 of its
    // content, so level 2500 shows a quarter.
    return if (orientation == GradientDrawable.Orientation.LEFT_RIGHT) {
        ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL)
    } else if (orientation == GradientDrawable.Orientation.TOP_BOTTOM) {
        ClipDrawable(drawable, Gravity.TOP, ClipDrawable.VERTICAL)
    } else {
        // TODO 缺省 orientation 对应的 ClipDrawable 设置，暂缺省设置 ClipDrawable.HORIZONTAL
        ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL)
    }

}

@JvmOverloads
fun ProgressBar.setHorizontalProgressBg(
    @androidx.annotation.ColorRes bgColorRes: Int,
    @androidx.annotation.ColorRes progressColorRes: Int,
    isRoundCorner: Boolean,
    cornerRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    // Passes progressColorRes as both gradient ends, which gives a solid progress fill.
    setHorizontalProgressBg(
        bgColorRes, progressColorRes, progressColorRes,
        isRoundCorner, cornerRadius, orientation
    )
}

@JvmOverloads
fun ProgressBar.setHorizontalProgressBg(
    @androidx.annotation.ColorRes bgColorRes: Int,
    @androidx.annotation.ColorRes progressStartColorRes: Int,
    @androidx.annotation.ColorRes progressEndProgressColorRes: Int,
    isRoundCorner: Boolean,
    cornerRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    // Passes bgColorRes twice, so the background is solid.
    setHorizontalProgressBg(
        bgColorRes, bgColorRes, progressStartColorRes, progressEndProgressColorRes,
        isRoundCorner, cornerRadius, orientation
    )
}

@JvmOverloads
fun ProgressBar.setHorizontalProgressBg(
    @androidx.annotation.ColorRes bgStartColorRes: Int,
    @androidx.annotation.ColorRes bgEndColorRes: Int,
    @androidx.annotation.ColorRes progressStartColorRes: Int,
    @androidx.annotation.ColorRes progressEndColorRes: Int,
    isRoundCorner: Boolean,
    cornerRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    // The secondary progress layer gets transparent colours at both ends, so it draws nothing
    // visible.
    setHorizontalProgressBg(
        bgStartColorRes, bgEndColorRes, progressStartColorRes, progressEndColorRes,
        android.R.color.transparent, android.R.color.transparent,
        isRoundCorner, cornerRadius, orientation
    )
}

@JvmOverloads
fun ProgressBar.setHorizontalProgressBg(
    @androidx.annotation.ColorRes bgStartColorRes: Int,
    @androidx.annotation.ColorRes bgEndColorRes: Int,
    @androidx.annotation.ColorRes progressStartColorRes: Int,
    @androidx.annotation.ColorRes progressEndColorRes: Int,
    @androidx.annotation.ColorRes secondaryProgressStartColorRes: Int,
    @androidx.annotation.ColorRes secondaryProgressEndColorRes: Int,
    isRoundCorner: Boolean,
    cornerRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    // Layer order is draw order: background at the bottom, secondary progress above it, and
    // progress on top. cornerRadius goes through context.dp2px before each getClipDrawable call.
    progressDrawable = LayerDrawable(
        arrayOf(
            // 背景
            getClipDrawable(
                context.getColorCompat(bgStartColorRes), context.getColorCompat(bgEndColorRes),
                isRoundCorner, context.dp2px(cornerRadius), orientation
            ).also {
                // ProgressBar only changes the levels of the progress layers, so without level
                // 10000 the clipped background would stay at level 0 and not show.
                it.setLevel(10000)
            },
            // 未知进度（缓冲进度）
            getClipDrawable(
                context.getColorCompat(secondaryProgressStartColorRes),
                context.getColorCompat(secondaryProgressEndColorRes),
                isRoundCorner, context.dp2px(cornerRadius), orientation
            ),
            // 已知进度（进度）
            getClipDrawable(
                context.getColorCompat(progressStartColorRes),
                context.getColorCompat(progressEndColorRes),
                isRoundCorner, context.dp2px(cornerRadius), orientation
            )
        )
    ).apply {
        // These indices must match the array order above, because ProgressBar looks layers up by
        // these ids to apply progress and secondaryProgress.
        setId(0, android.R.id.background)
        setId(1, android.R.id.secondaryProgress)
        setId(2, android.R.id.progress)
    }
}
