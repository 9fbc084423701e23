/*
 * X10 variant of the common strategy: it swaps in its own palettes for light and dark mode, adds
 * fill and outline colours to the colour bean, and lowers the fill alpha while setting an offset
 * of 1.
 */
package com.dranetor.map.edit.transfer

import android.graphics.Color
import com.dranetor.map.edit.R
import com.dranetor.map.edit.bean.MapColorBean
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil

/**
 * describe : x10
 */
class X10MapConfigStrategy : CommonMapConfigStrategy() {

    /**
     * Dark mode is read on each call, so the palette follows the current theme; in both palettes
     * the third colour of each triple is the same as in CommonMapConfigStrategy.
     */
    override fun getColors(): Array<IntArray> {
        if (isDarkMode()) return arrayOf(
            intArrayOf(
                Color.parseColor("#63542D"),
                Color.parseColor("#E5C15E"),
                Color.parseColor("#50FF8A8A"),
            ),
            intArrayOf(
                Color.parseColor("#49553C"),
                Color.parseColor("#A4C282"),
                Color.parseColor("#5075EB75"),
            ),
            intArrayOf(
                Color.parseColor("#604946"),
                Color.parseColor("#DEA59B"),
                Color.parseColor("#50FFBD5E"),
            ),
            intArrayOf(
                Color.parseColor("#444E5B"),
                Color.parseColor("#97B2D1"),
                Color.parseColor("#5059CAFE")
            )
        )
        return arrayOf(
            intArrayOf(
                Color.parseColor("#F6EFD9"),
                Color.parseColor("#FFDC7A"),
                Color.parseColor("#50FF8A8A"),
            ),
            intArrayOf(
                Color.parseColor("#ECF2E3"),
                Color.parseColor("#CCEBA9"),
                Color.parseColor("#5075EB75"),
            ),
            intArrayOf(
                Color.parseColor("#F6E9E5"),
                Color.parseColor("#FCC0B5"),
                Color.parseColor("#50FFBD5E"),
            ),
            intArrayOf(
                Color.parseColor("#E9EFF3"),
                Color.parseColor("#BBD9FC"),
                Color.parseColor("#5059CAFE")
            )
        )
    }

    override fun getColorBean(): MapColorBean {
        // Built from scratch instead of calling super; the fill is translucent white, more opaque
        // in light mode than in dark mode.
        return MapColorBean().apply {
            gridColor = ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_fill_4)
            borderColor = if (isDarkMode()) Color.parseColor("#78888F") else Color.parseColor("#8DA0A8")
            fillColor =  if (isDarkMode()) Color.parseColor("#33FFFFFF") else Color.parseColor("#66FFFFFF")
            // Set last in this apply block, so it copies the border colour just chosen above.
            outlineColor = this.borderColor
        }
    }

    /**
     * Below the interface default of 0.4.
     */
    override fun getFillAlpha(): Float  = 0.24f

    override fun getOffset(): Int = 1

}
