/*
 * X8Pro variant: a thinner 0.75 dp stroke, levels 0 to 3 kept and all others mapped to 0, a level
 * range starting at 0, and isEnabled returning false.
 */
package com.dranetor.map.edit.transfer

import com.weldelia.eufyutils.utils.extensions.dpToPx
import kotlin.ranges.IntRange

/**
 * describe : x8Pro
 */
class X8ProMapConfigStrategy : CommonMapConfigStrategy() {

    override fun getStrokeWidth(): Float = dpToPx(1.5f) / 2

    override fun mapLevel(level: Int): Int {
        return when (level) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    override fun getLevelRange(): IntRange {
       return 0 .. 31
    }

    override fun isEnabled(): Boolean = false
}
