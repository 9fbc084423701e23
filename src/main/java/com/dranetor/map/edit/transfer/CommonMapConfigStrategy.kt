/*
 * Default map drawing settings: a four-entry colour palette, a dp-based stroke width and corner
 * radius, the index and level mappings, and a theme-aware grid and border colour. The X10 and
 * X8Pro strategies extend it and override parts.
 */
package com.dranetor.map.edit.transfer

import android.graphics.Color
import com.dranetor.map.edit.R
import com.dranetor.map.edit.bean.MapColorBean
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.Utils
import kotlin.ranges.IntRange

open class CommonMapConfigStrategy : IConfigStrategy{
    /**
     * A new array is built on each call; in each triple the third colour repeats the second with a
     * 0x50 alpha byte added.
     */
    override fun getColors(): Array<IntArray> {
        return arrayOf(
            intArrayOf(
                Color.parseColor("#F5DFE1"),
                Color.parseColor("#FF8A8A"),
                Color.parseColor("#50FF8A8A"),
            ),
            intArrayOf(
                Color.parseColor("#D9F2DD"),
                Color.parseColor("#75EB75"),
                Color.parseColor("#5075EB75"),
            ),
            intArrayOf(
                Color.parseColor("#F5E9D8"),
                Color.parseColor("#FFBD5E"),
                Color.parseColor("#50FFBD5E"),
            ),
            intArrayOf(
                Color.parseColor("#D3ECF8"),
                Color.parseColor("#59CAFE"),
                Color.parseColor("#5059CAFE")
            )
        )
    }

    override fun getStrokeWidth(): Float = dpToPx(1f)

    /**
     * Passes 0 to 5 through unchanged and turns anything else into 0, so 7 or -1 both give 0.
     */
    override fun mapIndex(index: Int): Int {
        return when (index) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> 0
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Only levels 4 and 5 are kept; every other level, such as 3 or 31, becomes 2.
     */
    override fun mapLevel(level: Int): Int {
        return when (level) {
            4 -> 4
            5 -> 5
            else -> 2
        }
    }

    /**
     * Inclusive range of 31 values; 0 is outside it.
     */
    override fun getLevelRange(): IntRange {
        return 1..31
    }

    override fun getColorBean(): MapColorBean {
        return  MapColorBean().apply {
            gridColor = ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_fill_4)
            borderColor= if (isDarkMode()) Color.parseColor("#C0C4CC") else Color.parseColor("#8F9AB5")
        }

    }

    override fun getRadius(): Float = dpToPx(8f)

    protected fun isDarkMode() = EufySpHelper.isDarkMode(Utils.getContext())

}
