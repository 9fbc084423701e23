/*
 * Holds mutable background settings for a view: single or start/end colour resources for the
 * enabled, pressed and disabled states, stroke colours, uniform and per-corner radii, stroke width
 * and dash, a gradient orientation and a round-corner flag.
 */
package com.selmetro.smarthome.customvoice.extention

import android.graphics.drawable.GradientDrawable

class ViewBgConfig {
    /* Rectangle parameter start ******************************/
    @androidx.annotation.ColorRes
    var enableColorRes: Int = -1
    @androidx.annotation.ColorRes
    var pressedColorRes: Int = -1
    @androidx.annotation.ColorRes
    var disableColorRes: Int = -1

    /**
     * Each state also has a start/end pair for a gradient fill, separate from the single colour
     * above. Every colour field defaults to -1.
     */
    @androidx.annotation.ColorRes
    var enableStartColorRes: Int = -1
    @androidx.annotation.ColorRes
    var enableEndColorRes: Int = -1

    @androidx.annotation.ColorRes
    var pressedStartColorRes: Int = -1
    @androidx.annotation.ColorRes
    var pressedEndColorRes: Int = -1

    @androidx.annotation.ColorRes
    var disableStartColorRes: Int = -1
    @androidx.annotation.ColorRes
    var disableEndColorRes: Int = -1
    /** Rectangle parameter end ******************************/

    /* Stroke parameter start ******************************/
    @androidx.annotation.ColorRes
    var strokeColorRes: Int = -1
    /**
     * Stroke colours come as one general value plus one for each of the fill states above.
     */
    @androidx.annotation.ColorRes
    var strokeEnableColorRes: Int = -1
    @androidx.annotation.ColorRes
    var strokePressedColorRes: Int = -1
    @androidx.annotation.ColorRes
    var strokeDisableColorRes: Int = -1
    /** Stroke parameter end ******************************/

    var cornerRadius: Float = 0f
    /**
     * These per-corner radii sit beside the uniform cornerRadius, and all of them default to 0.
     */
    var leftTopCornerRadii: Float = 0f
    var rightTopCornerRadii: Float = 0f
    var leftBottomCornerRadii: Float = 0f
    var rightBottomCornerRadii: Float = 0f
    var strokeWidth: Int = 0
    var strokeDashWidth: Float = 0f
    var strokeDashGap: Float = 0f

    /**
     * Defaults to LEFT_RIGHT, the same default that setHorizontalProgressBg uses.
     */
    var orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    var isRoundCorner: Boolean = false
}
