/*
 * Groups the style resource IDs for the map selection screen, split into a top bar area and a map
 * card area. It is a data class with defaults, so a caller can override single values through the
 * constructor or copy().
 */
package com.dranetor.map.operate.multiple.uimodel

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.dranetor.map.operate.R

/**
 * Color properties mix theme attribute IDs (R.attr) and plain color IDs (R.color), so code
 * applying them must resolve each by its kind. Equality compares these integer IDs.
 */
data class MapSelectUIModel(

    /*************顶部区域****************/
    /**
     * 背景色
     */
    @AttrRes @ColorRes
    val backgroundColor: Int = R.attr.color_fill_7,

    /**
     * 返回图标
     */
    @DrawableRes
    val backIconDrawable: Int = R.drawable.ic_iconl_2320_blackback,

    /**
     * 返回图标颜色
     */
    @ColorRes
    val backIconColor: Int = R.color.color_484a4d_light,

    /**
     * 标题色
     */
    @AttrRes @ColorRes
    val titleTextColor: Int = R.attr.color_text_1,

    /*************地图卡片区域****************/

    /**
     * item 的 背景图
     */
    @DrawableRes
    val itemBackgroundDrawable: Int = R.drawable.shape_radius_12,

    /**
     * background 的颜色
     */
    @ColorRes
    val itemBackgroundColor: Int = R.color.white,

    /**
     * item 的标题的颜色
     */
    @AttrRes
    @ColorRes
    val itemTitleTextColor: Int = R.attr.color_text_1,

    /**
     * item 选中状态的背景
     */
    @DrawableRes
    val itemSelectorDrawable: Int = R.drawable.selector_blue_light_selected
)
