/*
 * Pairs a drawable resource id with a string resource id.
 */
package com.selmetro.smarthome.customvoice.m

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VoiceRecord(@DrawableRes val recordDrawableRes: Int, @StringRes val recordTipsStringRes: Int)
