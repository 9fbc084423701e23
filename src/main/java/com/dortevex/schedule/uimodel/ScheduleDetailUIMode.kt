/*
 * Gathers the styling for a schedule detail screen: page background, back and save icons, title,
 * item rows, dividers, the selector for clean-parameter areas and the room description text. Each
 * field defaults to a theme attribute, a color or a drawable id, and screens swap values through
 * copy or named arguments. Unlike ScheduleCleanParamsUIMode, it is not Parcelable, and its
 * selector radii stay Float instead of being truncated to Int.
 */
package com.dortevex.schedule.uimodel

import android.annotation.SuppressLint
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.schedule.R

@SuppressLint("SupportAnnotationUsage")
data class ScheduleDetailUIMode (
    @AttrRes @ColorRes
    val backgroundColor: Int = R.attr.color_fill_7,

    @DrawableRes
    val backIconDrawable: Int = R.drawable.ic_iconl_2320_blackback,

    @AttrRes @ColorRes
    val backIconColor: Int = R.attr.color_icon_back_stroke,

    @AttrRes @ColorRes
    val titleTextColor: Int = R.attr.color_text_2,

    @DrawableRes
    val saveIconDrawable:Int = R.drawable.iconl_nav_conform_available,

    @AttrRes @ColorRes
    val saveIconColor: Int = R.attr.color_icon_back_stroke,

    @DrawableRes
    val itemBackgroundDrawable: Int = R.drawable.shape_radius_12,

    @ColorRes
    val itemBackgroundColor: Int = R.color.white,

    @AttrRes @ColorRes
    val itemDivideColor: Int = R.attr.color_line_4,

    @AttrRes @ColorRes
    val itemTitleTextColor: Int = R.attr.color_text_1,

    @AttrRes @ColorRes
    val itemValueTextColor: Int = R.attr.color_text_2,

    @AttrRes @ColorRes
    val itemDescribeTextColor: Int = R.attr.color_text_3,

    @DrawableRes
    val itemMoreIconDrawable: Int = R.drawable.iconl_list_arrow_gray,

    @AttrRes @ColorRes
    val itemMoreIconColor: Int = R.attr.color_fill_2,

    //清扫参数的区域选择器
    @AttrRes @ColorRes
    val selectorBackgroundColor: Int = R.attr.color_fill_12,

    @ColorRes
    val selectorBackgroundRadius: Float = dpToPx(50),

    @AttrRes @ColorRes
    val selectorNormalColor: Int = R.attr.color_text_3,

    @ColorRes
    val selectorSelectedColor: Int = R.color.brand,

    @AttrRes @ColorRes
    val selectorSelectedBackgroundColor: Int = R.attr.color_fill_10,

    @AttrRes @ColorRes
    val selectorSelectedStrokeColor: Int = R.attr.brand,


    @ColorRes
    val cleanParamsIconColor: Int = R.color.gray,

    val selectorSelectedBackgroundRadius: Float = dpToPx(62),

    val selectorSelectedStrokeWidth: Int = dpToPx(1).toInt(),

    val selectorShowStroke: Boolean = true,

    @AttrRes @ColorRes
    val verticalDividingLineColor: Int = R.attr.color_fill_3,

    @AttrRes @ColorRes
    val selectRoomDescribeTextColor: Int = R.attr.color_text_3,
)
