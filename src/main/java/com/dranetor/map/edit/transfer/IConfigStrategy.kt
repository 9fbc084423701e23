/*
 * Per-model map drawing settings; getFillAlpha and getOffset have defaults of 0.4 and 0, which
 * X10MapConfigStrategy overrides, while every other member must be implemented.
 */
package com.dranetor.map.edit.transfer

import com.dranetor.map.edit.bean.MapColorBean
import kotlin.ranges.IntRange

interface IConfigStrategy {

    fun getColors(): Array<IntArray>

    fun getStrokeWidth(): Float

    fun mapIndex(index: Int) : Int

    fun getFillAlpha(): Float = 0.4f

    fun isEnabled(): Boolean

    fun mapLevel(level: Int): Int

    fun getOffset(): Int = 0

    fun getLevelRange(): IntRange

    fun getColorBean(): MapColorBean

    fun getRadius(): Float

}
