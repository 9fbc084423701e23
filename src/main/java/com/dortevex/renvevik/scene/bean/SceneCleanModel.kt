/*
 * Two cleaning modes, parsed from integer codes and shown by a localized name.
 */
package com.dortevex.renvevik.scene.bean

import android.content.Context
import com.dortevex.renvevik.scene.R

enum class SceneCleanModel {
    /*0:自定义模式
    1:智能模式*/
    CUSTOM,
    SMART_AUTO;

    companion object {
        /**
         * Unknown codes such as 5 or -1 fall back to SMART_AUTO, so parse never throws.
         */
        fun parse(ordinal: Int): SceneCleanModel {
            return when (ordinal) {
                0 -> CUSTOM
                1 -> SMART_AUTO
                else -> SMART_AUTO
            }
        }
    }


    fun modelName(context: Context): String {
        return when (this) {
            CUSTOM -> context.getString(R.string.mode_customize_mode)
            SMART_AUTO -> context.getString(R.string.mode_smart_mode)
        }
    }

}
