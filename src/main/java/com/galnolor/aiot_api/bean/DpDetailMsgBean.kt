/*
 * Holds the detail result for one data point. The id and both timestamps default to zero, and the
 * text fields default to empty strings.
 */
package com.galnolor.aiot_api.bean

/**
 * des: DpDetail接口返回的结果bean
 */
class DpDetailMsgBean {
     var create_time: Long = 0
     var dp_id = 0
     var update_time: Long = 0
     var code: String = ""
     var name: String = ""
     var mode: String = ""
     var data_type: String = ""
     var desc: String = ""
     var property: String = ""
}
