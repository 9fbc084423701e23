package com.galnolor.aiot_sdk.network.request

/**
 * Wraps a list of RomVersionReq entries under get_roms_param, initially empty.
 */
class OTAUpgradeListReq {
    var get_roms_param: MutableList<RomVersionReq> = mutableListOf()
}
