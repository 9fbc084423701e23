/*
 * Describes one cleaning record kept as a file, found through file_path and download_url. Its
 * create and update times are Int timestamps that default to zero.
 */
package com.galnolor.aiot_api.bean

class CleanRecordBean {
    /**
     * 清扫记录ID
     */
    var id: Int = 0
    /**
     * 设备sn码
     */
    var device_sn: String = ""
    /**
     * 用户ID
     */
    var user_id: String = ""
    /**
     *  清扫记录文件路径
     */
    var file_path: String = ""
    /**
     * 清扫记录上传时间
     */
    var create_time: Int = 0
    /**
     * 清扫记录更新时间
     */
    var update_time: Int = 0
    /**
     * 清扫记录下载链接
     */
    var download_url: String = ""
    /**
     * 扩展字段
     */
    var extend: String = ""
}
