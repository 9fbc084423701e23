/*
 * Defines the style of a schedule guide card: its background, icon, and the colors and sizes of
 * the title and description text.
 */
package com.dortevex.schedule.uimodel

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortevex.schedule.R

/**
 * Both text sizes are raw 16f values with no dpToPx conversion, unlike the radii in the other
 * models, and the class is not Parcelable.
 */
data class ScheduleGuideUIMode(
    @DrawableRes
    val backGroundDrawable: Int = R.drawable.shape_radius_20,

    @ColorRes
    val backGroundColor: Int = R.color.white,

    @DrawableRes
    val guideIconDrawable: Int = R.drawable.iconl_schedule_guide_x9,

    @AttrRes @ColorRes
    val guideTitleTextColor: Int = R.attr.color_text_1,

    val guideTitleTextSize: Float = 16f,

    @AttrRes @ColorRes
    val guideDescribeTextColor: Int = R.attr.color_text_2,

    val guideDescribeTextSize: Float = 16f,


)
