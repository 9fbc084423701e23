/*
 * Groups the styling for a map selector screen: the background, the back and confirm icons with
 * their tints, and the background, title color and selection drawable for each entry.
 */
package com.dortevex.schedule.uimodel

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortevex.schedule.R

/**
 * The back icon and title defaults match ScheduleListUIMode, and the item background defaults
 * match ScheduleItemUIModel.
 */
data class ScheduleMapSelectorUIMode(
    @AttrRes @ColorRes val backgroundColor: Int = R.attr.color_fill_7,

    @DrawableRes val backIconDrawable: Int = R.drawable.ic_iconl_2320_blackback,
    @ColorRes val backIconColor: Int = R.color.color_484a4d_light,

    @AttrRes @ColorRes val titleTextColor: Int = R.attr.color_text_1,

    @DrawableRes val confirmIconDrawable: Int = R.drawable.scene_detail_selected_check,
    @ColorRes val confirmIconColor: Int = R.color.selector_484a4d_coc4cc_enable,

    @DrawableRes val itemBackgroundDrawable: Int = R.drawable.shape_radius_12,
    @ColorRes val itemBackgroundColor: Int = R.color.white,

    @AttrRes @ColorRes val itemTitleTextColor: Int = R.attr.color_text_1,

    @DrawableRes val itemSelectorDrawable: Int = R.drawable.selector_blue_light_selected,
)
