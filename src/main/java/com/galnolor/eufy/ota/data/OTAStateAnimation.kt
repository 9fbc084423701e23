package com.galnolor.eufy.ota.data

import androidx.annotation.DrawableRes

/**
 * 分状态下展示的动画资源
 * @param animationType 动画资源类型，如 2 为 PAG 资源
 */
class OTAStateAnimation(val animationType: Int, val animationPath: String? = null, @DrawableRes val drawableId: Int? = null)
