/*
 * Holds one device-usage guide step: string and drawable resource ids, a numeric display kind, and
 * an optional video link used when imgType is 2.
 */
package com.solnetec.novice_guidance.device_usage_guidance.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NewGuideItem(
    val funType: Int,
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val buttonMessage: Int,
    val imgType: Int, // 2 视频
    @DrawableRes val imgSrc: Int,
    val videoUrl: String? = "",
    @StringRes val funTitle: Int? = 0,
)
