/*
 * Decides whether a device, or any device in a list, supports custom voice packs, and builds a
 * per-uid storage path for them. isShowEufyLab walks the list and returns true on the first device
 * accepted by isSupportCustomVoicePackRobovacProduct. That check rejects devices flagged
 * isGrantedByOther and blank product codes before matching product families and code prefixes.
 */
package com.selmetro.smarthome.customvoice.record

import android.content.Context
import android.text.TextUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.ListUtils
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import java.io.File

object VoicePackHelp {
    /**
     * @param deviceList
     * @return 列表中是否有支持自定义语音包的设备
     */
    @JvmStatic
    fun isShowEufyLab(deviceList: List<Device>): Boolean {
        if (ListUtils.isNotEmpty(deviceList)) {
            for (device in deviceList) {
                if (isSupportCustomVoicePackRobovacProduct(device)) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 目前支持: g40 hybrid, g40, g30, T2261, T2262, T2263, x8 pro（不含他人分享的设备）
     * @param device
     * @return
     */
    @JvmStatic
    fun isSupportCustomVoicePackRobovacProduct(device: Device): Boolean {
        // Devices with isGrantedByOther set are rejected first, whatever their product code.
        if (device.isGrantedByOther) {
            return false
        }
        if (TextUtils.isEmpty(device.productCode)) {
            return false
        }
        return (ProductTypeUtils.isG40HybridProduct(device.productCode)
                || ProductTypeUtils.isG40Product(device.productCode)
                || ProductTypeUtils.isG30Product(device.productCode)
                || device.productCode.startsWith("T2261")
                || device.productCode.startsWith("T2262")
                || device.productCode.startsWith("T2263")
                || ProductTypeUtils.isX8ProProduct(device.productCode))
    }


    /**
     * The path is the app's internal files directory plus a subfolder named by the uid from
     * EufySpHelper, e.g. filesDir/uid, so each uid gets its own folder; the folder is not created
     * here.
     */
    fun getVoicePackPath(context: Context): String = context.filesDir.absolutePath + File.separator + EufySpHelper.getUid(context)
}
