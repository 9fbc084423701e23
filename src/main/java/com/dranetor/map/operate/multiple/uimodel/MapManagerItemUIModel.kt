/*
 * Holds fixed style values for one entry in the map manager list. Text sizes are plain floats with
 * no unit given here. Colors and drawables are resource IDs that the view layer must resolve
 * before use.
 */
package com.dranetor.map.operate.multiple.uimodel

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.dranetor.map.operate.R

/**
 * Every property is read-only with a constant initializer, so all instances carry identical
 * values. highlightColor is copied from titleColor at construction, so both hold the same theme
 * attribute ID. itemBackgroundColor holds an R.color ID rather than an R.attr ID.
 */
class MapManagerItemUIModel {
    /**
     * map名称标题的字体颜色
     */
    @AttrRes
    @ColorRes
    val titleColor = R.attr.color_text_1

    /**
     * map 的名字字体大小
     */
    val titleSize = 16f

    /**
     * map 名字旁边的类似编辑图标
     */
    @DrawableRes
    val editIconDrawable = R.drawable.iconl_2320_mopping_edit

    /**
     * map名称右边的副标题的字体颜色
     */
    @AttrRes
    @ColorRes
    val subTitleColor = R.attr.color_text_2

    /**
     * map名称右边的副标题的字体大小
     */
    val subTitleSize = 14f

    /**
     * map名称下面的推荐区域的背景图
     */
    @DrawableRes
    val recommendBackground = R.drawable.shape_mapping_recommend_bg

    /**
     * map item的背景颜色
     */
    @AttrRes
    @ColorRes
    val itemBackgroundColor = R.color.white

    /**
     * map 房间描述的字体大小
     */
    val descriptionSize = 12f

    /**
     * map item 的相关文本区域盒子的背景
     */
    @DrawableRes
    val boxBackground = R.drawable.shape_gray_box

    /**
     * 高亮显示的颜色，默认与标题颜色相同
     */
    @AttrRes
    @ColorRes
    val highlightColor: Int = titleColor

    /**
     * 按钮区域文本的字体大小
     */
    val buttonTextSize = 16f
}
