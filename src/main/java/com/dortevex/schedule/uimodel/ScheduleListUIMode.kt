/*
 * Carries the styling for a schedule list screen: the back and toolbar icons with their tints, the
 * title color, the text of the data rows, and the empty-state icon and message. Every value has a
 * default, so a caller passes only the values it changes.
 */
package com.dortevex.schedule.uimodel

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortevex.schedule.R

/**
 * backIconColor defaults to a color resource ID, while every other color field here defaults to a
 * theme attribute ID.
 */
data class ScheduleListUIMode(
    @AttrRes @ColorRes val backGroundColor: Int = R.attr.color_fill_7,

    @DrawableRes val backIconDrawable: Int = R.drawable.ic_iconl_2320_blackback,
    @ColorRes val backIconColor: Int = R.color.color_484a4d_light,

    @AttrRes @ColorRes val titleTextColor: Int = R.attr.color_text_1,

    @DrawableRes val endQuestionIconDrawable: Int = R.drawable.iconl_nav_question,
    @AttrRes @ColorRes val endQuestionIconColor: Int = R.attr.color_fill_1,

    @DrawableRes val endAddIconDrawable: Int = R.drawable.iconl_schedule_adddevice,
    @AttrRes @ColorRes val endAddIconColor: Int = R.attr.color_icon_back_stroke,

    @AttrRes @ColorRes val dataTitleTextColor: Int = R.attr.color_text_1,

    val dataTitleTextSize:Float = 16f,

    @AttrRes @ColorRes val dataDescribeTextColor: Int = R.attr.color_text_3,

    val dataDescribeTextSize:Float = 12f,

    @DrawableRes val emptyIconDrawable: Int = R.drawable.ic_not_found_result,
    @AttrRes @ColorRes val emptyDescribeTextColor: Int = R.attr.color_text_2,
    val emptyDescribeTextSize: Float = 16f

)
