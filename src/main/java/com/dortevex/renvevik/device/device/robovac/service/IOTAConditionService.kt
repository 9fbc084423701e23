/*
 * Supplies OTA alert text and an insertion-ordered map of named condition flags for a product
 * code.
 */
package com.dortevex.renvevik.device.device.robovac.service

import java.util.LinkedHashMap

interface IOTAConditionService {

    val oTAAlertTitle: String?

    val oTAAlertDescription: String?

    fun getOTAConditions(mProductCode: String): LinkedHashMap<String, Boolean>
}
