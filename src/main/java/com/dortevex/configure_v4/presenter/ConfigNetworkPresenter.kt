/*
 * Holds the configuration model for one product during network setup, seeding it from a bundled
 * JSON asset named after the product code. The model is built once at construction. The protocol
 * setters can then replace it entirely or change its current config type.
 */
package com.dortevex.configure_v4.presenter

import com.weldelia.eufyutils.utils.file.FileUtils
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure_v4.model.CNConfiguration
import com.dortevex.configure_v4.model.CNConfigurationList
import com.dortevex.configure_v4.model.ConfigNetworkModel
import com.dortevex.configure_v4.server.ConfigNetworkProtocol

class ConfigNetworkPresenter(private val productCode: String) : ConfigNetworkProtocol {

    /**
     * The constructor property productCode is set before this initializer runs, which
     * loadConfiguration needs to build the asset path.
     */
    private var configModel: ConfigNetworkModel = ConfigNetworkModel(productCode, loadConfiguration())

    companion object

    private fun loadConfiguration(): CNConfiguration? {
        val jsonFile = String.format("config_net/%s_configuration.json", productCode)

        return try {
            Utils.getContext().assets.open(jsonFile).use {
                val jsonList = FileUtils.readStreamAsString(it)
                val configList = GsonUtils.fromJson(jsonList, CNConfigurationList::class.java)
                val configs = configList.info_list
                // Only the first entry of info_list is used; an empty or missing list, a missing
                // asset or a parse error all yield null, and that null is passed on to the model.
                return if (configs != null && configs.isNotEmpty()) {
                    configs[0]
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            LogUtil.d(this, "parse $productCode configuration error:${e.message}")
            null
        }
    }

    override fun setConfigNetworkModel(configNetworkModel: ConfigNetworkModel) {
        this.configModel = configNetworkModel
    }

    override fun setSsid(ssid: String?) {
        configModel.currentConfigType = ssid
    }

    override fun getConfigNetworkModel(): ConfigNetworkModel = configModel
}
