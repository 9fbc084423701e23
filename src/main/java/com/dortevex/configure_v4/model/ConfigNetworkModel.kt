package com.dortevex.configure_v4.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 网络配置需要的重要信息负载
 */
@Keep
@Parcelize
data class ConfigNetworkModel(
    // 产品编码，用于标识产品
    val productCode: String,
    // 产品的配置信息
    var configuration: CNConfiguration? = null,
    // 路由器的wifi名称
    var wifiSSID: String? = null,
    // 路由器的wifi密码
    var wifiPassword: String? = null,
    // 当前配网方式
    var currentConfigType: String? = null,
) : Parcelable {

}
