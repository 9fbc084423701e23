/*
 * Holds the default colors, text sizes, strings and icon drawables for a room-editing panel with
 * merge, divide and rename actions and their guide texts. Every property is a var, so callers can
 * override any default after construction. Each value is resolved once, when the object is built.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.uimodel

import android.annotation.SuppressLint
import android.content.Context
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R

class CommonEditRoomUIModel(
    var context: Context = Utils.getContext()!!
) {
    /**
     * ThemeAttrValueUtil resolves the color without this context and stores a plain Int, so a
     * later theme change does not update the field.
     */
    var titleColor: Int = ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_text_1)
    var titleSize: Float = 16f
    var btmTextColor: Int = ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_text_1)
    var btmTextSize: Float = 12f
    @SuppressLint("ResourceType")
    var bgColor: Int = ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_fill_7)
    var titleText: String = context.getString(R.string.map_edit_room)
    var mergeText: String = context.getString(R.string.edit_room_merge)
    var divideText: String = context.getString(R.string.edit_room_devide)
    var renameText: String = context.getString(R.string.naming_room_title)
    var mergeTip: String = context.getString(R.string.merge_guide)
    var divideTip: String = context.getString(R.string.divide_guide)
    var renameTip: String = context.getString(R.string.naming_room_guide)
    var mergeIcon: Int = R.drawable.icon_mopping_room_merge
    var divideIcon: Int = R.drawable.icon_mopping_room_divide
    var renameIcon: Int = R.drawable.icon_mopping_room_rename
    var resetIcon: Int = R.drawable.icon_mopping_room_reset
}
