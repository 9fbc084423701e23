/*
 * Builds StateListDrawable selectors so that a CompoundButton shows different images for its
 * checked, unchecked and disabled states. The resource-id overloads resolve drawables through
 * getDrawableCompat and hand them to the Drawable overloads. States match in the order they are
 * added, so each selector puts its most specific states first and ends with an empty catch-all.
 */
@file:JvmName("CompoundButtonExt")

package com.selmetro.smarthome.customvoice.extention

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.CompoundButton
import androidx.annotation.DrawableRes

fun CompoundButton.setBackground(
        checkedDrawable: Drawable?,
        unCheckedDrawable: Drawable?,
        disableDrawable: Drawable?
) {
    val stateListDrawable = StateListDrawable()
    // Disabled comes first, so a disabled button shows this drawable whether or not it is checked.
    stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            disableDrawable
    )
    stateListDrawable.addState(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
            checkedDrawable
    )
    // The empty state set matches anything left over, such as an enabled, unchecked button.
    stateListDrawable.addState(
            intArrayOf(),
            unCheckedDrawable
    )
    background = stateListDrawable
}

fun CompoundButton.setButtonDrawable(
        @DrawableRes checkedDrawableRes: Int,
        @DrawableRes unCheckedDrawableRes: Int
) {
    val checkedDrawable = context.getDrawableCompat(checkedDrawableRes)
    val unCheckedDrawable = context.getDrawableCompat(unCheckedDrawableRes)
    setButtonDrawable(checkedDrawable, unCheckedDrawable)
}

fun CompoundButton.setRightDrawable(@DrawableRes checkedDrawableRes: Int) {
    setRightDrawable(context.getDrawableCompat(checkedDrawableRes))
}

fun CompoundButton.setRightDrawable(checkedDrawable: Drawable?) {
    // Clears the standard button image so that only the right-side drawable marks the checked
    // state.
    setButtonDrawable(null)
    val stateListDrawable = StateListDrawable()
    stateListDrawable.addState(
            intArrayOf(android.R.attr.state_checked),
            checkedDrawable
    )
    // When unchecked, the selector draws nothing, which leaves the right slot blank.
    stateListDrawable.addState(
            intArrayOf(),
            null
    )
    // setCompoundDrawables needs explicit bounds, and a null drawable gives bounds of 0 by 0.
    stateListDrawable.setBounds(0, 0, checkedDrawable?.intrinsicWidth ?: 0, checkedDrawable?.intrinsicHeight ?: 0)
    setCompoundDrawables(null, null, stateListDrawable, null)
}

fun CompoundButton.setButtonDrawable(checkedDrawable: Drawable?, unCheckedDrawable: Drawable?) {
    val stateListDrawable = StateListDrawable()
    stateListDrawable.addState(
            intArrayOf(android.R.attr.state_checked),
            checkedDrawable
    )
    stateListDrawable.addState(
            intArrayOf(),
            unCheckedDrawable
    )
    buttonDrawable = stateListDrawable
}
