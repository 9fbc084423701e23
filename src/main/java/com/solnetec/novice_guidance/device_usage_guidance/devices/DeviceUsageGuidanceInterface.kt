/*
 * Contract each device's guide data class implements so the factory can return its pages in
 * display order.
 */
package com.solnetec.novice_guidance.device_usage_guidance.devices

import com.solnetec.novice_guidance.device_usage_guidance.model.NewGuideItem

interface DeviceUsageGuidanceInterface {

    fun getGuideItems(): List<NewGuideItem>
}
