/*
 * Chooses the multi-map loader for a product code by checking AIOT first, then X8 Pro, then
 * mopping robovac, with Tuya P2P as the fallback. A code matching several checks gets the first
 * match, so the order of the checks matters.
 */
package com.dranetor.map.edit.map_data

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.utils.ProductsConstantsUtils

object MultiMapDataResponsibilityFactory {

    fun createResponsibility(productCode: String): IMultiMapDataResponsibility {
        return if (ProductTypeUtils.isAIOTDevice(productCode)) {
            AIOTMultiMapDataResponsibility()
        } else if (ProductTypeUtils.isX8ProProduct(productCode)) {
            X8MultiMapDataResponsibility()
        } else if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            TuyaHttpMultiMapDataResponsibility()
        } else {
            TuyaP2PMultiMapDataResponsibility()
        }
    }

}
