/*
 * Chooses the IConfigStrategy for a product code, checking X8 Pro first and then X10, with the
 * common strategy as the fallback.
 */
package com.dranetor.map.edit.utils

import com.dranetor.map.edit.transfer.CommonMapConfigStrategy
import com.dranetor.map.edit.transfer.IConfigStrategy
import com.dranetor.map.edit.transfer.X10MapConfigStrategy
import com.dranetor.map.edit.transfer.X8ProMapConfigStrategy
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils

object MapConfigStrategy {

    /**
     * A new strategy object is built on every call; nothing is cached.
     */
    fun getConfigStrategy(productCode: String): IConfigStrategy {
        return when {
            ProductTypeUtils.isX8ProProduct(productCode) -> {
                X8ProMapConfigStrategy()
            }
            ProductTypeUtils.isX10Device(productCode) -> {
                X10MapConfigStrategy()
            }
            else -> {
                CommonMapConfigStrategy()
            }
        }
    }
}
