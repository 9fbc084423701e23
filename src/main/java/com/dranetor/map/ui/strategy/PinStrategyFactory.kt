/*
 * Picks which pin strategy a map uses from its product code. The checks run in a fixed order and
 * the first match wins, so a code that matches several checks gets the earliest one. The returned
 * strategy is not yet bound to a view, so the caller must call initialize before creating pins.
 */
package com.dranetor.map.ui.strategy

import com.dranetor.map.edit.data.MapCommonData
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.utils.ProductsConstantsUtils

/**
 * Pin策略工厂 - 根据MapCommonData的productCode创建对应的Pin策略
 */
class PinStrategyFactory {

    companion object {
        /**
         *
         * @param mapCommonData MapCommonData对象
         * @return 对应的IPinStrategy实现
         */
        fun createStrategy(mapCommonData: MapCommonData): IPinStrategy {
            // Uses only productCode from the map data.
            return createStrategyForProduct(mapCommonData.productCode)
        }


        /**
         * 根据productCode创建对应的Pin策略
         * @param productCode 产品代码
         * @return IPinStrategy实现
         */
        fun createStrategyForProduct(productCode: String): IPinStrategy {
            // L50 is checked before X8 Pro. Mopping products and unmatched codes both get a new
            // CommonPinStrategy. Each call builds a new instance, with nothing cached.
            return when {

                // L50系列设备
                ProductTypeUtils.isL50SeriesDevice(productCode) -> {
                    L50PinStrategy()
                }

                // X8 Pro
                ProductTypeUtils.isX8ProProduct(productCode) -> {
                    X8ProPinStrategy()
                }

                // 拖地机器人产品
                ProductsConstantsUtils.isMoppingRobovacProduct(productCode) -> {
                    CommonPinStrategy()
                }
                // 默认策略
                else -> {
                    CommonPinStrategy()
                }

            }
        }
    }
}
