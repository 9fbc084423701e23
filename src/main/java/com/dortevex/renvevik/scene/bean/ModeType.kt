/*
 * Pairs each cleaning mode with its stored string key and turns those keys into SceneCleanModel
 * values.
 */
package com.dortevex.renvevik.scene.bean

enum class ModeType(val value: String) {
    AI_MODE("ai_mode"),
    CUSTOM_MODE("customize_mode");

    companion object {
        /**
         * "customize_mode" yields CUSTOM; "ai_mode" and any unknown string yield SMART_AUTO, the
         * starting value.
         */
        fun parse(value: String): SceneCleanModel {
            var modelType = SceneCleanModel.SMART_AUTO
            if (value == AI_MODE.value) {
                modelType = SceneCleanModel.SMART_AUTO
            } else if (value == CUSTOM_MODE.value) {
                modelType = SceneCleanModel.CUSTOM
            }
            return modelType
        }
    }

}
