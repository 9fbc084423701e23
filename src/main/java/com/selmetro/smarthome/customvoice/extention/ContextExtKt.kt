/*
 * Context helpers that convert dp to pixels using the display density and fetch drawables and
 * colours through ContextCompat.
 */
package com.selmetro.smarthome.customvoice.extention

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * @param dpValue
 */
fun Context.dp2px(dpValue: Int): Float {
    // The result is not rounded: with a density of 2.5, 3 dp gives 7.5 px, so callers must round
    // when they need whole pixels.
    return (dpValue * resources.displayMetrics.density)
}

/**
 * @param dpValue
 */
fun Context.dp2px(dpValue: Float): Float {
    return (dpValue * resources.displayMetrics.density)
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}
