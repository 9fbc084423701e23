/*
 * Holds a page of clean records. Callers can read data but cannot assign it because the setter is
 * private, and data starts null, so callers must null-check it.
 */
package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.CleanRecordBean

class CleanRecordListRes : BaseRespond() {
    var data: CleanRecordListSubRes? = null
        private set

    class CleanRecordListSubRes {
        var total = 0
        val clean_record_list: MutableList<CleanRecordBean> = mutableListOf()
    }
}
