/*
 * Chooses a device's guide page list from its product code. T2266 and T2276 each get their own
 * set, T2265/T2267/T2268 share the G50 stand-alone set, T2275/T2277/T2278 share the G50 SES set,
 * and any other non-empty code gets the T232X set. An empty code returns null, so callers must
 * handle that.
 */
package com.solnetec.novice_guidance.device_usage_guidance.devices

import android.text.TextUtils
import com.solnetec.novice_guidance.device_usage_guidance.model.NewGuideItem
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils

/**
 * 设备使用指引 工厂
 */
object DeviceUsageGuidanceFactory {

    /**
     * 获取当前设备的使用引导
     */
    fun getUsageGuidance(productCode: String): List<NewGuideItem>? {

        if (TextUtils.isEmpty(productCode)) {
            return null
        }

        val guidanceData: DeviceUsageGuidanceInterface
        when {
            productCode == "T2266" -> {
                guidanceData = T2266DeviceUsageGuidanceData()
            }
            productCode == "T2276" -> {
                guidanceData = T2276DeviceUsageGuidanceData()
            }
            productCode == "T2265" || productCode == "T2267"
                    || productCode == "T2268" -> {
                guidanceData = G50StandAloneDeviceUsageGuidanceData()
            }
            productCode == "T2275" || productCode == "T2277"
                    || productCode == "T2278" -> {
                guidanceData = G50SESDeviceUsageGuidanceData()
            }
            // Codes matched here get the same set as the else branch below.
            ProductTypeUtils.isT232XDevices(productCode) -> {
                guidanceData = T232XDeviceUsageGuidanceData()
            }
            else -> {
                guidanceData = T232XDeviceUsageGuidanceData()
            }
        }
        return guidanceData.getGuideItems()
    }
}
