package com.dortevex.model.cleanmode

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 *
 *@describe 拖地力度数据类
 */
data class MopingModeData(
    val moppingMode : MoppingModeEnum,
    @StringRes val describeResId : Int,
    @DrawableRes val iconResId : Int
)
