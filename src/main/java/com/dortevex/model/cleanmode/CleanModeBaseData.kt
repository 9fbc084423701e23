package com.dortevex.model.cleanmode

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 *
 *@describe 基础的清洗模式数据类
 */
data class CleanModeBaseData<T>(
    val mode : T,
    @StringRes val describeResId : Int,
    @DrawableRes val iconResId : Int
)
