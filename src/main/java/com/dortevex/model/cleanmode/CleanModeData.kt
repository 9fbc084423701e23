package com.dortevex.model.cleanmode

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 洗地机的四种清洗模式 基础数据
 */
data class CleanModeData(
    val cleanMode : CleanModeEnum,
    @StringRes val describeResId : Int,
    @DrawableRes val iconResId : Int
)
