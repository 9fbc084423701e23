/*
 * Holds the resource ids that style the base-station settings screen. Every field has a default,
 * so a plain constructor call gives the standard look.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.station.uimode

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortevex.renvevik.R

data class RobovacStationUIMode(
    @ColorRes val topLineColor: Int = R.color.color_DCDFE5,
    @ColorRes val itemDescribeTextColor: Int = R.color.color_909399,
    @DrawableRes val itemStateDrawable: Int = R.drawable.selector_robovac_function_switch,
    @ColorRes val stationSettingItemBackgroundColor: Int = R.color.white,
    @ColorRes val stationSettingIconColor: Int = R.color.color_787a80_light,
    @AttrRes @ColorRes val backgroundColorAttr: Int = R.attr.color_fill_7,
    @AttrRes @ColorRes val itemBackgroundColorAttr: Int = R.attr.color_fill_8,
    @AttrRes @ColorRes val titleTextColorAttr: Int = R.attr.color_text_1,
    @AttrRes @ColorRes val itemTitleTextColorAttr: Int = R.attr.color_text_1,
    @AttrRes @ColorRes val itemDescribeTextColorAttr: Int = R.attr.color_text_3,
    @AttrRes @ColorRes val stationSettingTextColorAttr: Int = R.attr.color_text_1
)
