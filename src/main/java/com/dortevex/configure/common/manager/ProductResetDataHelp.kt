/*
 * Answers device configuration questions from JSON files in the app's assets: one product's
 * configuration, every configuration under config_net, and the title and content strings to show
 * for a configuration failure. Each public method opens an asset, reads it into a string with
 * FileUtils and parses it with GsonUtils. An IOException while opening or reading gives null, or
 * gives the default failure pair. Failure entries hold string resource names, which
 * resolveFailParams turns into resource ids.
 */
package com.dortevex.configure.common.manager

import com.weldelia.eufycommon.util.ResourceUtil
import com.weldelia.eufyutils.utils.file.FileUtils
import com.google.gson.reflect.TypeToken
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.configure.ui.data.ConfigureFailData
import com.dortevex.configure.ui.data.ConfigureFailParams
import com.dortevex.configure_v4.model.CNConfiguration
import com.dortevex.configure_v4.model.CNConfigurationList
import java.io.IOException

object ProductResetDataHelp {
    /**
     * Gives null when the title or the content is null, so the caller falls back to
     * defaultFailParams.
     */
    private fun resolveFailParams(data: ConfigureFailData): ConfigureFailParams? {
        val titleRes = data.title?.let { ResourceUtil.getStringId(it) }
        val contentRes = data.content?.let { ResourceUtil.getStringId(it) }
        return if (titleRes != null && contentRes != null) {
            ConfigureFailParams(titleRes, contentRes)
        } else {
            null
        }
    }

    /**
     * Fallback pair, used when the error file is missing or unreadable, when no entry matches, or
     * when an entry's names do not resolve.
     */
    private fun defaultFailParams(): ConfigureFailParams {
        return ConfigureFailParams(
            R.string.add_dev_connect_fail_external_network_normally_title,
            R.string.add_dev_connect_fail_external_network_normally_contents
        )
    }

    /**
     * 根据 productCode 查询该设备的 ConfigureInfo
     */
    fun getConfigurationByProductCode(productCode: String): CNConfiguration? {
        // An empty code returns null before any asset is opened.
        if (productCode.isEmpty()) {
            return null
        }
        LogUtil.e(this, "getAddDeviceInfoByProductCode() productCode:$productCode")

        // For example, productCode "ABC" reads "config_net/ABC_configuration.json".
        val fileName = String.format("config_net/%s_configuration.json", productCode)
        try {
            // `use` closes the stream even though the block returns from the function.
            Utils.getContext().assets.open(fileName).use { inputStream ->
                val jsonStr = FileUtils.readStreamAsString(inputStream)
                val urlWrap: CNConfigurationList =
                    GsonUtils.fromJson(jsonStr, CNConfigurationList::class.java)
                val list = urlWrap.info_list
                // Only the first entry of info_list is returned. A null or empty list gives null.
                return if (list == null || list.isEmpty()) null else list.first()
            }
        } catch (e: IOException) {
            LogUtil.e(this, "getAddDeviceInfoByProductCode() error:${e.message}")
            return null
        }
    }

    /**
     * Parses each config_net asset whose name ends with "configuration.json" into one
     * CNConfigurationList per file, in the order assets.list returns them. An exception from any
     * single file throws away the whole result and returns null.
     */
    fun getAllConfigurationLists(): List<CNConfigurationList>? {
        try {
            val files = Utils.getContext().assets.list("config_net") ?: return null
            return files
                .filter { it.endsWith("configuration.json") }
                .map { name ->
                    Utils.getContext().assets.open("config_net/$name").use { ins ->
                        GsonUtils.fromJson(
                            FileUtils.readStreamAsString(ins),
                            CNConfigurationList::class.java
                        )
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取配网失败信息
     */
    fun getConfigureFailParams(errorCode: String, configureType: String): ConfigureFailParams {
        // For example, configureType "ble" reads "addDevice/error_ble.json", a map from error code
        // to a ConfigureFailData.
        val fileName = String.format("addDevice/error_%s.json", configureType)
        try {
            Utils.getContext().assets.open(fileName).use { inputStream ->
                val jsonStr = FileUtils.readStreamAsString(inputStream)
                // The TypeToken supplies the full generic Map type, which a plain Class argument
                // cannot express.
                val result: Map<String, ConfigureFailData>? = GsonUtils.fromJson(
                    jsonStr,
                    object : TypeToken<Map<String, ConfigureFailData>>() {
                    }.type
                )
                // An exact errorCode match wins. Otherwise the "other" entry acts as the
                // catch-all.
                val commonError = result?.get(errorCode) ?: result?.get("other")
                // This returns from getConfigureFailParams from inside the inline `use` block.
                // With no entry found, control falls through to the default below.
                commonError?.let { return resolveFailParams(it) ?: defaultFailParams() }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return defaultFailParams()
    }
}
