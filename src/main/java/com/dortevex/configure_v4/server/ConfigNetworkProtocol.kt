/*
 * Lets nodes read and replace the shared configuration model and set an SSID.
 */
package com.dortevex.configure_v4.server

import com.dortevex.configure_v4.model.ConfigNetworkModel

interface ConfigNetworkProtocol {

    fun getConfigNetworkModel(): ConfigNetworkModel


    fun setConfigNetworkModel(configNetworkModel: ConfigNetworkModel)

    fun setSsid(ssid:String?)

}
