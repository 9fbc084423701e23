/*
 * Chooses, from a product code, what the base-station screen shows: the station functions with
 * their animation assets, the describer that words each setting, and the UI styling. Product
 * checks come from ProductTypeUtils and ProductsConstantsUtils and run in a fixed order, so the
 * first match decides. Every call builds new objects, and nothing is cached or shared between
 * calls.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.station.inter

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.robovac.ui.view.mopping.station.uimode.RobovacStationUIMode
import com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel
import com.dortevex.renvevik.utils.ProductsConstantsUtils

object RobovacOperationFactory {
    fun getRobovacStationOperateDataList(
        productCode: String,
        isDarkMode: Boolean
    ): List<RobovacStationOperateViewModel.RobovacStationOperateData> {
        // Checked first, so a code that also passes the L50 or mopping test still gets all three
        // functions: washing, drying and dust collection.
        return if (ProductTypeUtils.isAIOTDevice(productCode)) {
            listOf(
                RobovacStationOperateViewModel.RobovacStationOperateData(
                    RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_MOP_WASHING,
                    if (!isDarkMode) "file:///android_asset/gif/light_mop_washing.gif" else
                        "file:///android_asset/gif/night_mop_washing.gif"
                ),
                RobovacStationOperateViewModel.RobovacStationOperateData(
                    RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_MOP_DRYING,
                    if (!isDarkMode) "file:///android_asset/gif/moping_dry_light.gif" else
                        "file:///android_asset/gif/moping_dry_dark.gif"
                ),
                RobovacStationOperateViewModel.RobovacStationOperateData(
                    RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_DUST_COLLECTION,
                    if (!isDarkMode) "file:///android_asset/gif/dust_collection_light.gif" else
                        "file:///android_asset/gif/dust_collection_dark.gif"
                )
            )
        } else if (ProductTypeUtils.isL50SeriesDevice(productCode)) {
            // L50 series codes get only dust collection, with no mop washing or drying entries.
            listOf(
                RobovacStationOperateViewModel.RobovacStationOperateData(
                    RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_DUST_COLLECTION,
                    if (!isDarkMode) "file:///android_asset/gif/dust_collection_light.gif" else
                        "file:///android_asset/gif/dust_collection_dark.gif"
                )
            )
        } else if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            // Mopping products get washing and drying but no dust collection.
            listOf(
                RobovacStationOperateViewModel.RobovacStationOperateData(
                    RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_MOP_WASHING,
                    if (!isDarkMode) "file:///android_asset/gif/light_mop_washing.gif" else
                        "file:///android_asset/gif/night_mop_washing.gif"
                ),
                RobovacStationOperateViewModel.RobovacStationOperateData(
                    RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_MOP_DRYING,
                    if (!isDarkMode) "file:///android_asset/gif/moping_dry_light.gif" else
                        "file:///android_asset/gif/moping_dry_dark.gif"
                )
            )
        } else {
            // Codes that match none of the checks get the same washing and drying pair as mopping
            // products.
            listOf(
                RobovacStationOperateViewModel.RobovacStationOperateData(
                    RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_MOP_WASHING,
                    if (!isDarkMode) "file:///android_asset/gif/light_mop_washing.gif" else
                        "file:///android_asset/gif/night_mop_washing.gif"
                ),
                RobovacStationOperateViewModel.RobovacStationOperateData(
                    RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_MOP_DRYING,
                    if (!isDarkMode) "file:///android_asset/gif/moping_dry_light.gif" else
                        "file:///android_asset/gif/moping_dry_dark.gif"
                )
            )
        }
    }

    /**
     * Both branches build an X9RobovacStationConfigureDescribe, so every product code, mopping or
     * not, is worded by the X9 rules.
     */
    fun getRobovacStationConfigureDescribe(productCode: String): IRobovacStationConfigureDescribe {
        return if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            X9RobovacStationConfigureDescribe()
        } else {
            X9RobovacStationConfigureDescribe()
        }
    }

    /**
     * Both branches return a RobovacStationUIMode with all defaults, so the styling does not vary
     * by product code.
     */
    fun getRobovacUIMode(productCode: String): RobovacStationUIMode {
        return if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            RobovacStationUIMode()
        } else {
            RobovacStationUIMode()
        }
    }
}
