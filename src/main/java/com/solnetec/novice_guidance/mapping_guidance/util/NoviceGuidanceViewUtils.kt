/*
 * Sets a TextView's colour from either a colour resource or a theme attribute.
 */
package com.solnetec.novice_guidance.mapping_guidance.util

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import kotlin.jvm.JvmStatic

object NoviceGuidanceViewUtils{
    @JvmStatic
    fun applyTextColor(textColor: Int, textColorAttr: Int, target: TextView?, context: Context) {
        // A null target returns without changes.
        target?: return
        // A non-zero textColor wins over textColorAttr, so (0, attr) takes the theme value; when
        // both are 0, the current colour is kept.
        when {
            (textColor != 0) -> {
                target.setTextColor(ContextCompat.getColor(context, textColor))
            }
            (textColorAttr != 0) -> {
                target.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(textColorAttr))
            }
        }
    }
}
