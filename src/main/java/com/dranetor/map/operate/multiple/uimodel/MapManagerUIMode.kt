package com.dranetor.map.operate.multiple.uimodel

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

import com.dranetor.map.operate.R

/**
 * description: 构建UI外观模型
 *
 */
class MapManagerUIMode {
    /***
     * title 字体颜色
     */
    @AttrRes
    @ColorRes
    val titleColor: Int = R.attr.color_text_1

    /**
     * title 字体的字体大小
     */
    val titleSize = 16f

    /**
     * subTitle
     */
    @AttrRes
    @ColorRes
    val subTitleColor: Int = R.attr.color_text_2

    /**
     * 背景填充颜色
     */
    @AttrRes
    @ColorRes
    val fillColor: Int = R.attr.color_fill_3

    /**
     * map item 的text颜色--（默认状态）
     */
    @AttrRes
    @ColorRes
    val normalColor = R.color.common_normal_c1

    /**
     * map item 的text颜色--（选中状态）
     */
    @AttrRes
    @ColorRes
    val accentColor = subTitleColor

    /**
     * map item text 字体大小
     */
    val textSize = 16f

    /**
     * 副标题和描述文本的字体颜色
     */
    @AttrRes
    @ColorRes
    val captionColor = R.attr.color_text_4

}
