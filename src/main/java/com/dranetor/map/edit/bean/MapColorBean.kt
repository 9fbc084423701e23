/*
 * Holds the fixed color palette the map editor draws with, each value an ARGB int parsed once when
 * the bean is built.
 */
package com.dranetor.map.edit.bean

import android.graphics.Color

/**
 * Background, shadow, overlay, tint and selection colors are read-only, while border, grid, room
 * fill and room outline can be reassigned at runtime.
 */
class MapColorBean {

    /**
     * 背景颜色
     */
    val backgroundColor = Color.parseColor("#00000000")

    /**
     * 边框线颜色
     */
    var borderColor = Color.parseColor("#C0C4CC")

    /**
     * 网格辅助线颜色
     */
    var gridColor = Color.parseColor("#E5E5E5")

    /**
     * 阴影辅助线颜色
     */
    val shadowColor = Color.parseColor("#10313234")

    /**
     * 覆盖层颜色
     */
    val overlayColor = Color.parseColor("#66FFFFFF")

    /**
     * 房间填充颜色
     */
    var fillColor = Color.parseColor("#00000000")

    /**
     * 房间描边颜色
     */
    var outlineColor = Color.parseColor("#00000000")

    /**
     * 默认渲染 Tint
     */
    val defaultTint = Color.WHITE

    /**
     * 选中房间颜色
     */
    val selectedColor = Color.WHITE

}
