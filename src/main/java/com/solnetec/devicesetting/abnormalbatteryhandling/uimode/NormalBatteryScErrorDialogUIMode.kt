/*
 * Dialog style with both dark and light title icons, a rounded white attribute background, and
 * title and description colours both taken from the theme attribute color_text_1; the colour
 * resource ids stay 0.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.uimode

import com.solnetec.devicesetting.R

class NormalBatteryScErrorDialogUIMode : BaseUIModeInteface {

    override fun getTitleAttrTextColorId(): Int = R.attr.color_text_1

    override fun getDescAttrTextColorId(): Int = R.attr.color_text_1

    override fun getTitleIconDarkId(): Int = R.mipmap.icon_battery_s1_error_dark

    override fun getTitleIconLightId(): Int = R.mipmap.icon_battery_s1_error_light

    override fun getBackgroundShapeId(): Int = R.drawable.dialog_white_attr_radius_20_bg

}
