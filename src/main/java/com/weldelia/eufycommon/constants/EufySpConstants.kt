/*
 * Preference key names for language and for flags that record whether dialogs were shown.
 */
package com.weldelia.eufycommon.constants

interface EufySpConstants {
    companion object {
        /**
         * gdpr dialog是否第一次展示
         */
        const val SP_GDPR_DIALOG_FIRST_SHOW = "SP_GDPR_DIALOG_FIRST_SHOW"


        /**
         * Same text as EufyCommon.KEY_LANGUAGE, so both constants name one stored value.
         */
        const val KEY_LANGUAGE = "languageKey"

        /**
         * 隐私弹框是否已展示
         */
        const val SP_PRIVACY_DIALOG_HAD_SHOW =
            "SP_PRIVACY_DIALOG_HAD_SHOW"

        const val SP_PRIVACY_UPDATE_NO_NEED_SHOW =
            "SP_PRIVACY_UPDATE_NO_NEED_SHOW"
    }
}
