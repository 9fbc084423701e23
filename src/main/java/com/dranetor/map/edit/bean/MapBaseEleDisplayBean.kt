package com.dranetor.map.edit.bean

/**
 * 基础地图相关元素 存在/显示情况
 */
class MapBaseEleDisplayBean {

    /**
     * true 显示图标
     */
    var showIcon = true

    /**
     * true 显示名称标签
     */
    var showLabel = false

    /**
     * true 显示名称文本
     */
    var showText = true

    /**
     * true 显示房间区域
     */
    var showArea = true

    /**
     * true 可编辑（背景）
     */
    var editable = true

    /**
     * 图标、名称标签与文本一并显示或隐藏
     */
    fun setVisible(visible: Boolean) {
        showIcon = visible
        showLabel = visible
        showText = visible
    }

}
