/*
 * Sets map manager rules that L50MapManagerBusiness also inherits: five maps, saving and switching
 * allowed, and rename not finishing. Maps are identified by mapIndex, and the control page opens
 * with a bundle that flags a map switch.
 */
package com.dranetor.map.operate.multiple.business

import android.os.Bundle
import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.R
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.device.Device

open class X9MapManagerBusiness(mDevice: Device): BaseMapManagerBusiness(mDevice) {

    override fun getEmptyMapName() :String{
        return String.format(getString2(R.string.dialog_save_map_limitation_3), 5)
    }

    override fun getDefaultMapName(): String {
        return String.format(getString2(R.string.text_map_save_limit3), 5)
    }

    override fun isMapChanged(mapManagerBean: MapManagerBean): Boolean {
        // Requires previousMap to be set, since the non-null assertion throws otherwise. Equal
        // ids, such as 2 and 2, mean unchanged.
        return mapManagerBean.mapData.baseMapInfo.mapId != mapManagerBean.mapData.previousMap!!.baseMapInfo.mapId
    }

    override fun getMaxMapCount(): Int {
        return 5
    }

    override fun canSaveMap(): Boolean {
        return true
    }

    override fun getMapId(mapCommonData: MapCommonData): Int {
        return mapCommonData.baseMapInfo.mapIndex
    }

    override fun canSwitchMap(): Boolean {
        return true
    }

    override fun  shouldFinishRename():Boolean{
        return false
    }

    override fun openControlPage(deviceId: String) {
        val bundle = Bundle()
        bundle.putBoolean("isSwitchMap", true)
        bundle.putString("deviceId", deviceId)
        // isSwitchMap and deviceId travel together in one Bundle to the control panel route.
        ARouterUtils.startActivity("/robovac/control_panel/path/2320", bundle)
    }

}
