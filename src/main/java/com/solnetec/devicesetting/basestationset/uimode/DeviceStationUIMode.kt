/*
 * Holds the theme attribute IDs that colour a settings item's title and detail text; both default
 * to color_text_1.
 */
package com.solnetec.devicesetting.basestationset.uimode

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.solnetec.devicesetting.R

data class DeviceStationUIMode(@AttrRes @ColorRes val itemTitleTextColor: Int = R.attr.color_text_1,
                               @AttrRes @ColorRes val itemDetailTextColor: Int = R.attr.color_text_1)
