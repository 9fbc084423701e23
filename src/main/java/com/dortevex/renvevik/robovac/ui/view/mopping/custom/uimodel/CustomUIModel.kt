/*
 * Holds mutable styling settings for a screen: icon tints, background, title and tip colors and
 * sizes, and a reset drawable. Most are stored as resource or theme attribute ids.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.custom.uimodel

import androidx.annotation.ColorRes

import com.dortevex.renvevik.R

class CustomUIModel {
    @ColorRes
    var backIconTintColor = 0

    @ColorRes
    var saveIconTintColor = 0

    /**
     * This is a theme attribute id, not a color resource, so it must be resolved against the
     * current theme before use. The same applies to the tip colors and the reset drawable.
     */
    var bgColor: Int = R.attr.color_fill_7

    @ColorRes
    var titleColor: Int = R.color.mopping_color_20
    var titleSize = 16f

    var tipTextColor: Int = R.attr.color_text_1
    var tipTextSize = 16f

    var tipDescColor: Int = R.attr.color_text_2
    var tipDescSize = 16f

    var resetDrawable: Int = R.attr.icon_x9pro_custom_order_reset
}
