/*
 * Tests an appliance code against two fixed literals; the match is exact and case-sensitive.
 */
package com.dortevex.configure.common.utils

object ProductsUtil {
    fun isCleaningAppliance(applianceCode: String): Boolean {
        return applianceCode == "Cleaning"
    }

    fun isMachAppliance(applianceCode: String): Boolean {
        return applianceCode == "Mach"
    }
}
