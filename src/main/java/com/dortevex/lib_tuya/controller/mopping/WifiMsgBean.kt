package com.dortevex.lib_tuya.controller.mopping

class WifiMsgBean (){
    //0:not conn   1:cts9.5 mtk,supportType:2.4G or 5G or 0(5G+2.4G or not support),
    // 2: nonmtk device, supportWifiType:2.4G or 5G or 0(5G+2.4G or not support)
    var wifiSign: Int = 0

    //wifiSign==1 or wifiSign==2时,记录当前连接的wifi id
    var wifiSsid: String = ""

    //设备支持类别,wifiType :2.4G or 5G,对于wifiSign=1/2,有效 5G表示仅支持5G，null或其他对支持两种
    var wifiType: String? = "5G"

    //设备支持信息对应的超时时间
    var errorTime: Long = 0

    //是否为当前WiFi
    var isCurrentWifi = false

    var error: String? = null
}
