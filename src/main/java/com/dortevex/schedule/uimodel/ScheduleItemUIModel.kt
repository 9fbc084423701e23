/*
 * Bundles the drawable, color and text-size values that style one schedule entry, each with a
 * default so a caller overrides only what differs through named arguments or copy().
 */
package com.dortevex.schedule.uimodel

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortevex.schedule.R

/**
 * Fields annotated with both AttrRes and ColorRes default to theme attribute IDs, while fields
 * marked only ColorRes default to plain color resource IDs, so the two groups hold different kinds
 * of ID.
 */
data class ScheduleItemUIModel(
    @DrawableRes val backgroundDrawable: Int = R.drawable.shape_radius_12,
    @ColorRes val backgroundColor: Int = R.color.white,
    @AttrRes @ColorRes val scheduleTimeTextColor: Int = R.attr.color_text_1,
    val scheduleTimeTextSize: Float = 24f,
    val scheduleTimeHexTextSize: Float = 18f,
    @AttrRes @ColorRes val scheduleParamsTextColor: Int = R.attr.color_text_2,
    val scheduleParamsTextSize: Float = 14f,
    @AttrRes @ColorRes val verticalLineColor: Int = R.attr.color_fill_3,
    @AttrRes @ColorRes val scheduleDateTextColor: Int = R.attr.color_text_3,
    val scheduleDateTextSize: Float = 12f,
    @ColorRes val scheduleEnableTextColor: Int = R.color.color_c0c4cc_light,
    @DrawableRes val scheduleEnableMoreDrawable: Int = R.drawable.common_icon_lists_arrow,
    @AttrRes @ColorRes val scheduleEnableMoreColor: Int = R.attr.color_fill_2
)
