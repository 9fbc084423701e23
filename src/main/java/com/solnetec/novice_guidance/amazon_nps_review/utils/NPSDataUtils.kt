/*
 * Keeps one process-wide Long in lastValue. It also builds analytics event maps tagged with module
 * "NPS" and type 0, stamps them with the current time and passes them to the event reporter.
 */
package com.solnetec.novice_guidance.amazon_nps_review.utils

import com.dortevex.renvevik.report.EufyEventReport

object NPSDataUtils {
    private var lastValue = 0L

    fun setLastValue(value: Long) {
        lastValue = value
    }

    fun getLastValue() = lastValue

    fun reportEvent(
        name: String,
        bean: NPSIsShowBean?,
        longValue: Long = 0L,
        intValue: Int = 0
    ) {
        val eventMap = HashMap<String, Any>()
        eventMap["module"] = "NPS"
        eventMap["type"] = 0
        eventMap["name"] = name
        eventMap["time"] = System.currentTimeMillis()
        // With a null bean the event is still reported, but it has no value_string or
        // product_code.
        bean?.let {
            var value = it.nps_id.toString()
            // The value is the nps_id, plus ",intValue" if intValue is non-zero, else ",longValue"
            // if that is non-zero. For example, nps_id 12 and intValue 4 give "12,4"; intValue
            // wins when both are set.
            value = if (intValue != 0) {
                "${value},${intValue}"
            } else if (longValue != 0L) {
                "${value},${longValue}"
            } else {
                value
            }
            eventMap["value_string"] = value
            eventMap["product_code"] = it.product_code
        }
        EufyEventReport.reportEvents(eventMap)
    }
}
