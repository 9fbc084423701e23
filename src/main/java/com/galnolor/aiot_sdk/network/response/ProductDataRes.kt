package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.DpDetailMsgBean

/**
 * Nests data_point_list under data. Both properties can be reassigned and start empty, and both
 * are declared non-null.
 */
class ProductDataRes : BaseRespond() {
    var data: SubProductDataRes = SubProductDataRes()

    class SubProductDataRes {
        var data_point_list: ArrayList<DpDetailMsgBean> = arrayListOf()
    }
}
