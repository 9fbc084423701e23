/*
 * Default three-mode clean-gear configuration that loads each control's images from a drawable
 * array resource via transDrawable, which subclasses reuse.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.gear.inter

import android.content.Context
import android.graphics.drawable.Drawable

import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R

open class X9CleanGearConfig : IDeviceCleanGearConfig {

    override fun getCleanModeDrawable(): MutableList<Drawable> {
        return transDrawable(R.array.progressSweepMop)
    }

    /**
     * Unknown modes fall back to the sweep-and-mop label, like mode 0.
     */
    override fun getCleanModeText(mode: Int, context: Context): String {
        when (mode) {
            0 -> return context.getString(R.string.sweep_and_mop)
            1 -> return context.getString(R.string.mop_only)
            2 -> return context.getString(R.string.sweep_only)
        }
        return context.getString(R.string.sweep_and_mop)
    }

    override fun getCleanTimesDrawable(): MutableList<Drawable> {
        return transDrawable(R.array.progressCleanTimes)
    }

    override fun getMopTypeDrawable(): MutableList<Drawable> {
        return transDrawable(R.array.mopping_mop_type)
    }

    override fun getSuctionDrawable(): MutableList<Drawable> {
        return transDrawable(R.array.mopping_suction)
    }

    override fun getWaterDrawable(): MutableList<Drawable> {
        return transDrawable(R.array.mopping_water)
    }

    /**
     * Keeps only non-null drawables, so the list can be shorter than the array and indices shift;
     * the array is recycled after reading.
     */
    fun transDrawable(value: Int): MutableList<Drawable> {
        var drawableArray = Utils.getContext().resources.obtainTypedArray(value)
        var list = mutableListOf<Drawable>()
        for (i in 0 until drawableArray.length()) {
            var drawable = drawableArray.getDrawable(i)
            if (drawable != null) {
                list.add(drawable)
            }
        }
        drawableArray.recycle()
        return list
    }

    /**
     * Progress order is sweep only, mop only, sweep and mop; mode 2 and any unknown mode map to 0.
     */
    override fun transCleanMode2Progress(mode: Int): Int {
        return when (mode) {
            1 -> 1
            0 -> 2
            else -> 0
        }
    }

    /**
     * Inverse for progress 0 to 2, e.g. progress 0 gives mode 2, which maps back to 0; other
     * values give mode 0.
     */
    override fun transProgress2CleanMode(mode: Int): Int {
        return when (mode) {
            0 -> 2
            1 -> 1
            else -> 0
        }
    }
}
