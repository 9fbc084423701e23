/*
 * Shows a battery level as a horizontal progress bar over a background view whose drawable marks
 * the charging state. The constructor reads optional progress drawables, tint colours, backgrounds
 * and a low-battery fraction from styled attributes, falls back to built-in resources for any that
 * are missing, and then inflates the bar layout. updateBatteryState chooses the charging, normal
 * or low appearance and then sets the progress. For each state, a supplied progress drawable is
 * used as given, and when none is supplied the shared default drawable is tinted with that state's
 * colour.
 */
package com.dortevex.renvevik.wetdryvac.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.dortevex.renvevik.R

class CustomizeBatteryView : FrameLayout {

    /**
     * A single instance shared by every state that has no drawable of its own, so each tint
     * applied to it replaces the previous one.
     */
    private val mDefaultProgressDrawable: Drawable =
        ContextCompat.getDrawable(
            context,
            R.drawable.wetdryvac_horizontal_progressbar_battery_default
        )!!
    /**
     * Null when the attribute is absent, which selects the default drawable plus a tint.
     */
    private val mNormalProgressDrawable: Drawable?
    private val mChargingProgressDrawable: Drawable?
    private val mLowProgressDrawable: Drawable?

    private val mNormalBackgroundDrawable: Drawable
    private val mChargingBackgroundDrawable: Drawable

    /**
     * Fraction of the bar's max at or below which the low appearance is used; it defaults to 0.1.
     */
    private val mLowBatteryRadio: Float
    private val mNormalColorStateList: ColorStateList
    private val mChargingColorStateList: ColorStateList
    private val mLowColorStateList: ColorStateList

    private val mProgressBar: ProgressBar
    private val mForceBackground: View

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        // Attribute indices within R.styleable.CustomizeBatteryView
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomizeBatteryView)

        mNormalProgressDrawable =
            if (typeArray.hasValue(8)) typeArray.getDrawable(
                8
            ) else null

        mChargingProgressDrawable =
            if (typeArray.hasValue(2)) typeArray.getDrawable(
                2
            ) else null

        mLowProgressDrawable =
            if (typeArray.hasValue(5)) typeArray.getDrawable(
                5
            ) else null

        // Background drawables always resolve, either from the attribute or from a fallback icon.
        mNormalBackgroundDrawable =
            if (typeArray.hasValue(6)) typeArray.getDrawable(
                6
            )!! else ContextCompat.getDrawable(context, R.drawable.ic_mach_home_battery)!!

        mChargingBackgroundDrawable =
            if (typeArray.hasValue(0)) typeArray.getDrawable(
                0
            )!! else ContextCompat.getDrawable(context, R.drawable.ic_mach_battery_charging)!!

        mLowBatteryRadio =
            typeArray.getFloat(3, 0.1f)

        mNormalColorStateList =
            if (typeArray.hasValue(7)) typeArray.getColorStateList(
                7
            )!! else ResourcesCompat.getColorStateList(resources, R.color.wet_vac_battery_normal, null)!!

        // Without the attribute, charging uses the same colour resource as normal.
        mChargingColorStateList =
            if (typeArray.hasValue(1)) typeArray.getColorStateList(
                1
            )!! else ResourcesCompat.getColorStateList(resources, R.color.wet_vac_battery_normal, null)!!

        mLowColorStateList =
            if (typeArray.hasValue(4)) typeArray.getColorStateList(
                4
            )!! else ResourcesCompat.getColorStateList(resources, R.color.wet_vac_battery_low, null)!!

        // Recycled only after every attribute has been read.
        typeArray.recycle()

        // Attached to this view, so the ids below are looked up among its inflated children.
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.common_horizontal_battery_layout, this, true)
        mProgressBar = view.findViewById(R.id.battery_progress)
        mForceBackground = view.findViewById(R.id.charing_mask)

        // With a max of 100, batteryValue acts as a percentage, and the default threshold works
        // out to 0.1 × 100 = 10.
        mProgressBar.max = 100
    }

    fun updateBatteryState(isCharging: Boolean, batteryValue: Int) {
        if (isCharging) {
            mForceBackground.background = mChargingBackgroundDrawable
            mProgressBar.progressDrawable = mChargingProgressDrawable ?: mDefaultProgressDrawable
            // When a custom charging drawable is supplied, the tint is cleared so that drawable
            // shows with its own colours.
            mProgressBar.progressTintList =
                if (mChargingProgressDrawable == null) mChargingColorStateList else null
        } else {
            mForceBackground.background = mNormalBackgroundDrawable

            // For example, with the default threshold a value of 11 is normal, while 10 or lower
            // is low.
            if (batteryValue > mLowBatteryRadio * mProgressBar.max) { //正常模式
                mProgressBar.progressDrawable = mNormalProgressDrawable ?: mDefaultProgressDrawable
                if (mNormalProgressDrawable == null) {
                    mProgressBar.progressTintList = mNormalColorStateList
                }
            } else {  // 低电模式
                mProgressBar.progressDrawable = mLowProgressDrawable ?: mDefaultProgressDrawable
                if (mLowProgressDrawable == null) {
                    mProgressBar.progressTintList = mLowColorStateList
                }
            }
        }

        // Progress is set after the drawable swap, and ProgressBar clamps it to the range 0 to
        // 100.
        mProgressBar.progress = batteryValue
    }
}
