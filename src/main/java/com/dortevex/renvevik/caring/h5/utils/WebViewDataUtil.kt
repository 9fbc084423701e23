/*
 * Builds a JSON string of app parameters for web pages and reads text files from the app's assets.
 * getAppParams merges cookies with the user's country, a device id and an open UDID into one
 * string map before serializing it. readJS copies an asset stream into memory and returns it as a
 * string, or null when reading fails with an IOException.
 */
package com.dortevex.renvevik.caring.h5.utils

import android.content.Context

import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.utils.CookieUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager

import java.io.ByteArrayOutputStream
import java.io.IOException

object WebViewDataUtil {
    @JvmStatic
    fun getAppParams(context: Context, httpHeaders: Map<String, String>): String {
        // Cookie entries go in first, so the keys set below replace any cookie with the same name.
        val params = HashMap<String, String>()
        params.putAll(CookieUtils.getCookieMap(context))
        params["country"] = UserBean.getUserBean().country

        // Sorting ascending by create_time puts the most recently created matching device last. An
        // empty list yields an empty deviceId and an error log.
        val deviceList = DeviceManager.getInstance().devices.filter {
            it.productCode.startsWith("T2276")
        }.sortedBy { it.deviceDetail.create_time }

        params["deviceId"] = if (deviceList.isEmpty()) {
            LogUtil.e("WebViewDataUtil", "sorted x8 pro List is empty!!")
            ""
        } else {
            deviceList.last().deviceDetail.id
        }

        params["openudid"] = Utils.getOpenUdid(httpHeaders["uid"])

        return GsonUtils.toJson(params, false)
    }

    @JvmStatic
    fun readJS(context: Context, assetsJs: String): String? {
        try {
            context.resources.assets.open(assetsJs).use { inputStream ->
                val outputStream = ByteArrayOutputStream()

                val buff = ByteArray(1024)
                var length: Int
                while (inputStream.read(buff).also { length = it } > 0) {
                    outputStream.write(buff, 0, length)
                }

                return outputStream.toString()
            }
        } catch (e: IOException) {
            LogUtil.d(this, e.message)
            return null
        }
    }
}
