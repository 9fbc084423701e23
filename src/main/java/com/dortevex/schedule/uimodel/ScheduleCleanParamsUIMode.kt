/*
 * Holds the resource ids and pixel sizes that style a clean-parameters card and its selector.
 * Every field has a default, so a caller only overrides what differs, using named arguments or
 * copy. Fields marked both @AttrRes and @ColorRes may hold either a theme attribute or a color
 * resource, and whoever reads them must resolve the id the right way.
 */
package com.dortevex.schedule.uimodel

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.schedule.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleCleanParamsUIMode(
    @DrawableRes
    val backgroundDrawable: Int = R.drawable.shape_radius_20,

    @AttrRes @ColorRes
    val backgroundColor: Int = R.color.white,

    @ColorRes val topLineColor: Int = R.color.color_DCDFE5,

    @AttrRes @ColorRes
    val itemTitleTextColor: Int = R.attr.color_text_1,

    @ColorRes
    val itemDescribeTextColor: Int = R.color.brand,


    val selectorBackgroundRadius: Int = dpToPx(50).toInt(),

    @AttrRes @ColorRes
    val selectorBackgroundColor: Int = R.attr.color_fill_12,

    @ColorRes
    val selectorNormalColor: Int = R.color.color_909399,

    @ColorRes
    val selectorSelectedColor: Int = R.color.white,

    @ColorRes
    val selectorSelectedBackgroundColor: Int = R.color.brand,

    val selectorSelectedBackgroundRadius: Int = dpToPx(50).toInt(),
) : Parcelable
