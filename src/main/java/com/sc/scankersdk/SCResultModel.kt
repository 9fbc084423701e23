package com.sc.scankersdk

/// 解析地图的结果类
data class SCResultModel(
    var code: Int = 0, //0成功，其他请查看msg
    var msg: String? = null, //扫地机返回码描述
    var mapData: ByteArray? = null,//原始地图数据
    var roomData: ByteArray? = null,//原始房间数据
    var ext: Any? = null//可选自定义
)
