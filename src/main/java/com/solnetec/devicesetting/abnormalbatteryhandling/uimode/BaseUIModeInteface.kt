/*
 * Declares the resources one style of battery error dialog supplies: dark and light title icons, a
 * background shape, and title and description text colours as colour resources or theme
 * attributes; each returns 0 unless overridden.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.uimode

interface BaseUIModeInteface {

    /**
     * 弹窗标题的icon,暗黑的
     */
    fun getTitleIconDarkId(): Int = 0

    /**
     * 弹窗标题的icon,明亮的
     */
    fun getTitleIconLightId(): Int = 0

    /**
     * @return 弹窗背景shape
     */
    fun getBackgroundShapeId(): Int = 0

    /**
     * 通过color.xml获取文本颜色
     */
    fun getTitleTextColorId(): Int = 0

    /**
     * 通过属性获取文本颜色
     */
    fun getTitleAttrTextColorId(): Int = 0

    /**
     * 通过字节color.xml获取文本颜色
     */
    fun getDescTextColorId(): Int = 0

    /**
     * 通过属性获取文本颜色
     */
    fun getDescAttrTextColorId(): Int = 0

}
