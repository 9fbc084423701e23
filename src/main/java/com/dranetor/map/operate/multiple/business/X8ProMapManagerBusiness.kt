/*
 * Sets the map manager rules for X8 Pro products: up to five maps, saving and replacing allowed,
 * switching off, and rename finishing on. Maps are identified by mapId, deletion goes through
 * deleteNonCurrentMap, and the control page is opened with only the device id.
 */
package com.dranetor.map.operate.multiple.business

import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.R
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.device.Device

class X8ProMapManagerBusiness(mDevice: Device) : BaseMapManagerBusiness(mDevice) {
    override fun getDefaultMapName(): String {
        return String.format(getString2(R.string.text_map_save_limit3), 5)
    }

    override fun getEmptyMapName() :String{
        return String.format(getString2(R.string.dialog_save_map_limitation_3), 5)
    }

    override fun getMaxMapCount(): Int {
        return 5
    }

    override fun isMapChanged(mapManagerBean: MapManagerBean): Boolean {
        // Because of the safe call, a missing previous map makes mapId be compared with null, so a
        // map with mapId 7 and no previous map counts as changed.
        return mapManagerBean.mapData.baseMapInfo.mapId != mapManagerBean.mapData.previousMap?.baseMapInfo?.mapId
    }

    override fun canSaveMap(): Boolean {
        return true
    }

    override fun canSwitchMap(): Boolean {
        return false
    }

    override fun  shouldFinishRename():Boolean{
        return true
    }

    override fun getMapId(mapCommonData: MapCommonData): Int {
        return mapCommonData.baseMapInfo.mapId
    }

    override fun openControlPage(deviceId: String) {
        ARouterUtils.startActivity("/robovac/control_panel/path/2320", deviceId)
    }

    override fun deleteMap2(mapData: MapCommonData) {
        //删除非当前地图
        deleteNonCurrentMap(mapData)
    }

    override fun canReplaceMap(): Boolean {
        return true
    }

}
