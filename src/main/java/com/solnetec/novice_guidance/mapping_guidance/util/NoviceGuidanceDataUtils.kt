/*
 * Resolves string resources through the app's activity manager and sends an image-collection event
 * report.
 */
package com.solnetec.novice_guidance.mapping_guidance.util

import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.renvevik.report.EufyEventReport

object NoviceGuidanceDataUtils {
    fun getString(resId: Int): String {
        // Strings come from AppActivityManager rather than from a passed Context.
        return AppActivityManager.getAppActivityManager().getString(resId)
    }

    /**
     * 上报图片采集埋点
     * */
    fun reportImageCollect(name: String, deviceId: String, productCode: String) {
        // Each report is a map with module IMG_COLLECT, type 0, the current epoch time in
        // milliseconds and an empty value_string, plus the given name, device id and product code.
        EufyEventReport.reportEvents(
            hashMapOf<String, Any>(
                "module" to "IMG_COLLECT",
                "type" to 0,
                "name" to name,
                "time" to System.currentTimeMillis(),
                "device_id" to deviceId,
                "product_code" to productCode,
                "value_string" to ""
            )
        )
    }
}
