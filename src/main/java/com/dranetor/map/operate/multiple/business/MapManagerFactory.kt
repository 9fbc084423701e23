/*
 * Picks per-product implementations from a product code or device: the map data source, the map
 * manager business rules, the UI models and the mode-switch dialog manager. Each when expression
 * tests its predicates from top to bottom, so a code that matches several groups gets the first
 * matching branch. The factory holds no state; callers keep whatever object it returns.
 */
package com.dranetor.map.operate.multiple.business

import com.dranetor.map.edit.map_data.AIOTMultiMapDataResponsibility
import com.dranetor.map.edit.map_data.IMultiMapDataResponsibility
import com.dranetor.map.edit.map_data.TuyaHttpMultiMapDataResponsibility
import com.dranetor.map.edit.map_data.TuyaP2PMultiMapDataResponsibility
import com.dranetor.map.edit.map_data.X8MultiMapDataResponsibility
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.operate.multiple.modeswitch.ModeSwitchDigManager
import com.dranetor.map.operate.multiple.modeswitch.T2276ModeSwitchDigManager
import com.dranetor.map.operate.multiple.uimodel.MapManagerItemUIModel
import com.dranetor.map.operate.multiple.uimodel.MapManagerUIMode
import com.dranetor.map.operate.multiple.uimodel.MapSelectUIModel
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.utils.ProductsConstantsUtils

object MapManagerFactory {

    //创建IMultiMapDataResponsibility
    fun createMapDataResponsibility(productCode: String):IMultiMapDataResponsibility {
       // AIOT is tested before X8 Pro and mopping robovac codes; any code that matches none of
       // them gets TuyaP2PMultiMapDataResponsibility.
       return  when {
            ProductTypeUtils.isAIOTDevice(productCode) -> {
                AIOTMultiMapDataResponsibility()
            }
            ProductTypeUtils.isX8ProProduct(productCode) -> {
                X8MultiMapDataResponsibility()
            }
           ProductsConstantsUtils.isMoppingRobovacProduct(productCode) -> TuyaHttpMultiMapDataResponsibility()

            else -> {
                TuyaP2PMultiMapDataResponsibility()
            }
        }
    }

    //创建 MapManagerUIMode
    fun createMapManagerUIMode(productCode: String): MapManagerUIMode {
        // Both branches build a plain MapManagerUIMode, so every product code gets the same type.
        return if( ProductTypeUtils.isX8ProProduct(productCode)){
            MapManagerUIMode()
        }else{
            MapManagerUIMode()
        }
    }

    //创建 MapManagerItemUIModel
    fun createMapManagerItemUIModel(productCode: String): MapManagerItemUIModel {
        // As with the UI mode, every product code gets a MapManagerItemUIModel.
        return if( ProductTypeUtils.isX8ProProduct(productCode)){
            MapManagerItemUIModel()
        }else{
            MapManagerItemUIModel()
        }
    }


    //创建 MapManagerBusiness
    fun createMapManagerBusiness(device: Device):BaseMapManagerBusiness {
        // L50 series is checked first, ahead of X8 Pro and AIOT; L50MapManagerBusiness extends
        // X9MapManagerBusiness, and X9 is also the fallback for all other devices.
        return when {
            ProductTypeUtils.isL50SeriesDevice(device.productCode) -> {

                L50MapManagerBusiness(device)
            }
            ProductTypeUtils.isX8ProProduct(device.productCode) -> {
                X8ProMapManagerBusiness(device)
            }
            ProductTypeUtils.isAIOTDevice(device.productCode) -> AIOTMapManagerBusiness(device)

            else -> {
                X9MapManagerBusiness(device)
            }
        }
    }



    fun createMapSelectUIModel(productCode: String):MapSelectUIModel{
        return if( ProductTypeUtils.isX8ProProduct(productCode)){
            MapSelectUIModel()
        }else{
            MapSelectUIModel()
        }
    }


    fun createModeSwitchDigManager(device: Device):IModeSwitchDigManager{
        // An X8 Pro device must be a RobovacT22X6 instance, because the cast throws
        // ClassCastException otherwise; every other device gets ModeSwitchDigManager.
        return if (ProductTypeUtils.isX8ProProduct(device.productCode)) T2276ModeSwitchDigManager(device as RobovacT22X6) else ModeSwitchDigManager(device)
    }


}
