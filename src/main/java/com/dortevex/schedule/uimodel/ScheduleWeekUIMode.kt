/*
 * Bundles the drawable, color and theme-attribute resource ids that style a week-day picker, each
 * with a default, so callers override only what differs.
 */
package com.dortevex.schedule.uimodel

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortevex.schedule.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; fields tagged both ColorRes and AttrRes default to a
 * theme attribute, so they may hold either kind of id.
 */
@Parcelize
data class ScheduleWeekUIMode(
    @DrawableRes val backgroundDrawable: Int = R.drawable.shape_radius_20,
    @ColorRes val backgroundColor: Int = R.color.white,

    @ColorRes @AttrRes
    val cancelTextColor: Int = R.attr.color_text_2,

    @ColorRes
    val confirmTextColor: Int = R.color.brand,

    @DrawableRes
    val itemDividerDrawable: Int = R.drawable.item_recyclerview_divider,

    @ColorRes @AttrRes
    val itemTextColor: Int = R.attr.color_text_1,

    @DrawableRes
    val itemSelectorDrawable: Int = R.drawable.selector_blue_light_check_box
) : Parcelable
