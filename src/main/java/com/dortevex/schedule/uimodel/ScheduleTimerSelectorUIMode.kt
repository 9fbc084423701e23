/*
 * Holds the background and the text colors for the cancel, confirm, selected and normal text of a
 * timer selector.
 */
package com.dortevex.schedule.uimodel

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortevex.schedule.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can travel in a Bundle or Intent, and
 * every field is a plain Int.
 */
@Parcelize
data class ScheduleTimerSelectorUIMode(
    @DrawableRes val backgroundDrawable: Int = R.drawable.shape_radius_20,
    @ColorRes val backgroundColor: Int = R.color.white,
    @AttrRes @ColorRes val cancelTextColor: Int = R.attr.color_text_2,
    @AttrRes @ColorRes val confirmTextColor: Int = R.attr.brand,
    @AttrRes @ColorRes val selectedTextColor: Int = R.attr.color_text_1,
    @AttrRes @ColorRes val normalTextColor: Int = R.attr.color_text_3,
) : Parcelable
