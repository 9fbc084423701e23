/*
 * Dialog style with fixed white colour resources for both texts, a rounded black background and
 * only the dark title icon; attribute colours and the light icon stay 0.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.uimode

import com.solnetec.devicesetting.R

class X8BatteryScErrorDialogUIMode : BaseUIModeInteface {

    override fun getTitleTextColorId(): Int = R.color.white

    override fun getDescTextColorId(): Int = R.color.white

    override fun getBackgroundShapeId(): Int = R.drawable.dialog_black_radius_20_bg

    override fun getTitleIconDarkId(): Int = R.mipmap.icon_battery_s1_error_dark

}
