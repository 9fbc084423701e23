/*
 * Describes one scanned device for a multi-type list: its name, its scan result, the item type the
 * list adapter uses to pick a layout, and an optional illustration attribute. Unless one is passed
 * in, the illustration is chosen from the scan result's product code when the entity is built.
 * Equality and hashing cover all four fields.
 */
package com.dortevex.configure.ui.data

import androidx.annotation.AttrRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dortevex.config_net.R
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils

class SearchedDeviceListEntity(
    val deviceName: String, val scanResult: ConfigureScanResult, override val itemType: Int,
    /**
     * Drawable attr used to render the device illustration.
     */
    @AttrRes val deviceGif: Int? = resolveGif(scanResult)
) : MultiItemEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchedDeviceListEntity) return false

        if (deviceName != other.deviceName) return false
        if (scanResult != other.scanResult) return false
        if (itemType != other.itemType) return false
        if (deviceGif != other.deviceGif) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceName.hashCode()
        result = 31 * result + scanResult.hashCode()
        result = 31 * result + itemType
        // A null illustration attribute hashes as 0, the same as no attribute.
        result = 31 * result + (deviceGif ?: 0)
        return result
    }


    override fun toString(): String {
        return "SearchedDeviceListEntity(deviceName=$deviceName, scanResult=$scanResult, itemType=$itemType, deviceGif=$deviceGif)"
    }

    companion object {
        /**
         * Only product codes that ProductTypeUtils treats as X10 get an illustration attribute;
         * every other code yields null.
         */
        private fun resolveGif(result: ConfigureScanResult): Int? {
            return if (ProductTypeUtils.isX10Device(result.productCode)) {
                R.attr.icon_search_device_x10
            } else {
                null
            }
        }
    }
}
