/*
 * Adapts the X9 configuration for devices with two clean modes, overriding only the clean-mode
 * images, labels and mode/progress mapping.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.gear.inter

import android.content.Context
import android.graphics.drawable.Drawable

import com.dortevex.renvevik.R

class G50CleanGearConfig : X9CleanGearConfig() {

    override fun getCleanModeDrawable(): MutableList<Drawable> {
        return transDrawable(R.array.progress_sweep_mop_g50)
    }

    /**
     * Unknown modes fall back to the mop-only label, like mode 0.
     */
    override fun getCleanModeText(mode: Int, context: Context): String {
        when (mode) {
            0 -> return context.getString(R.string.mop_only)
            1 -> return context.getString(R.string.sweep_only)
        }
        return context.getString(R.string.mop_only)
    }

    /**
     * Swaps 0 and 1; the reverse conversion below does the same, so round trips hold.
     */
    override fun transCleanMode2Progress(mode: Int): Int {
        return if (mode == 0) 1 else 0
    }

    override fun transProgress2CleanMode(mode: Int): Int {
        return if (mode == 0) {
            1
        } else{
            0
        }
    }
}
