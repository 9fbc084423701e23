/*
 * Decides whether to show the battery error dialog for a device, and shows it.
 * showBatteryScErrorDialog sends the device id, MAC address and product code through
 * BatteryS1ErrorRetrofitHelper. On success it checks, in order, that a response arrived, that
 * is_exist and is_send_battery are true, and that the firmware lies in the response's version
 * range. Only then does it open BatteryS1ErrorDialog. getWebViewTitle separately cuts a title out
 * of a URL.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.utils

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.solnetec.devicesetting.abnormalbatteryhandling.bean.BatteryS1ErrorCheckParamsBean
import com.solnetec.devicesetting.abnormalbatteryhandling.bean.BatteryS1ErrorCheckResponseBean
import com.solnetec.devicesetting.abnormalbatteryhandling.network.BatteryS1ErrorRetrofitHelper
import com.solnetec.devicesetting.abnormalbatteryhandling.ui.BatteryS1ErrorDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.renvevik.device.Device

object BatteryScErrorDataUtil {

    /**
     * 检查OTA版本是否在指定范围内
     *
     * @param device 设备信息
     * @param respond 检查响应数据
     * @return true-在范围内,false-不在范围内
     */
    @JvmStatic
    private fun checkOTAVersion(device: Device, respond: BatteryS1ErrorCheckResponseBean): Boolean {
        // Both bounds are required: a null or empty min or max version fails the check, so no
        // dialog is shown.
        val minVersion = respond.min_device_version?.takeIf { it.isNotEmpty() } ?: return false
        val maxVersion = respond.max_device_version?.takeIf { it.isNotEmpty() } ?: return false

        // 当前设备固件版本
        val currentVersion = device.deviceDetail.software_version

        return try {
            // Both ends are inclusive. Example: min "1.2", max "1.5.3", current "1.5": 1.2 against
            // 1.5 is negative, so aboveMin holds; in 1.5.3 against 1.5 the missing third part
            // counts as 0 and 3 > 0, so belowMax holds and the result is true.
            val aboveMin = compareVersions(minVersion, currentVersion) <= 0
            val belowMax = compareVersions(maxVersion, currentVersion) >= 0
            aboveMin && belowMax
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     *   版本号比较工具方法
     *
     * @return 比较结果, 当版本1大于版本2时, 返回值大于0
     */
    @JvmStatic
    private fun compareVersions(version1: String, version2: String): Int {
        val v1Parts = version1.split(".").map { it.toInt() }
        val v2Parts = version2.split(".").map { it.toInt() }
        val maxLength = maxOf(v1Parts.size, v2Parts.size)
        for (i in 0 until maxLength) {
            // 缺少的版本段按0处理
            val com = v1Parts.getOrElse(i) { 0 }.compareTo(v2Parts.getOrElse(i) { 0 })
            if (com == 0) continue // 如果版本号相同,则继续判断
            return com // 小于0,代表版本1比版本2小
        }
        return 0 // 如果版本号相同, 则返回0
    }

    /**
     * 检查并显示BatteryS Sx电池的异常弹窗
     */
    @JvmStatic
    fun showBatteryScErrorDialog(
        deviceId: String,
        device: Device,
        activity: FragmentActivity
    ) {
        BatteryS1ErrorRetrofitHelper.isShowBatteryS1ErrorDialog(
            BatteryS1ErrorCheckParamsBean(deviceId, device.macAddress, device.productCode),
            object : SimpleNetCallback<BatteryS1ErrorCheckResponseBean>() {
                override fun onCallbackSuccess(respond: BatteryS1ErrorCheckResponseBean?) {
                    super.onCallbackSuccess(respond)
                    LogUtil.d(TAG, "isShowBatteryS1ErrorDialog success")
                    // Each failed condition below returns silently without a dialog.
                    if (respond == null) {
                        LogUtil.d(TAG, "isShowBatteryS1ErrorDialog success,respond == null")
                        return
                    }
                    if (!respond.is_exist) {
                        return
                    }
                    // is_send_battery is tested first, so the versions are not parsed when it is
                    // false.
                    if (!respond.is_send_battery || !checkOTAVersion(device, respond)) {
                        return
                    }
                    // The fourth argument is true only when status is 0.
                    BatteryS1ErrorDialog(
                        respond.s1_message,
                        deviceId,
                        respond.info_url,
                        respond.status == 0,
                        activity
                    ).show()
                }

                // A failure only runs the base callback; nothing is shown and nothing is retried
                // here.
                override fun onCallbackFail(code: Int, message: String) {
                    super.onCallbackFail(code, message)
                }
            }
        )
    }

    /**
     * 获取H5页面的title
     *
     * @param mUrl               H5页面的url地址
     * @return url中title之后的内容
     */
    fun getWebViewTitle(mUrl: String): String {
        if (TextUtils.isEmpty(mUrl)) {
            return ""
        }
        var title = ""
        // The first "title" anywhere in the URL is used, even inside a longer word. The offset 6
        // skips its five letters plus one following character, so "...?title=Help" yields "Help".
        val start = mUrl.indexOf("title")
        if (start != -1) {
            val startIndex = start + 6
            // minOf keeps substring from running past the end; when "title" ends the URL, the
            // result is an empty string.
            title = mUrl.substring(minOf(startIndex, mUrl.length))
        }
        return title
    }
}
