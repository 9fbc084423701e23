package com.dortevex.model.cleanmode

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 *
 *@describe 清洁力度数据类
 */
data class SuctionPowerData(
    val suctionPower : SuctionPowerEnum,
    @StringRes val describeResId : Int,
    @DrawableRes val iconResId : Int
)
