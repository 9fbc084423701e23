/*
 * Tells appliance kinds apart by exact, case-sensitive comparison of the code string.
 */
package com.dortevex.configure.common

object ProductsUtil {

    fun isCleaning(applianceCode: String) = applianceCode == "Cleaning"

    fun isMach(applianceCode: String) = applianceCode == "Mach"
}
