/*
 * Defines what a device-specific clean-gear configuration supplies: image lists for each gear
 * control, a text label per clean mode, and conversions between clean modes and progress
 * positions.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.gear.inter

import android.content.Context
import android.graphics.drawable.Drawable

interface IDeviceCleanGearConfig {

    fun getCleanModeDrawable(): MutableList<Drawable>

    fun getCleanModeText(mode: Int, context: Context): String

    fun getCleanTimesDrawable(): MutableList<Drawable>

    fun getMopTypeDrawable(): MutableList<Drawable>

    fun getSuctionDrawable(): MutableList<Drawable>

    fun getWaterDrawable(): MutableList<Drawable>

    fun transCleanMode2Progress(mode: Int): Int

    fun transProgress2CleanMode(mode: Int): Int

}
