/*
 * Holds a language preference key and a region code.
 */
package com.weldelia.eufycommon.constants

interface EufyCommon {
    companion object {
        const val KEY_LANGUAGE = "languageKey"

        const val REGION_CN = "CN"
    }
}
