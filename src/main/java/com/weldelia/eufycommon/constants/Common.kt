/*
 * Integer identifiers for request types, grouped by area: account and family members,
 * notifications, ratings, OTA and Wi-Fi scale, history records, devices, and help content. Each is
 * a compile-time constant, so its value is inlined wherever it is used. No two constants here
 * share a value.
 */
package com.weldelia.eufycommon.constants

// Common ID
const val ID_GET_MEMBERS = 12 //家庭成员获取
const val ID_GET_HISTORY = 46 //获取历史数据
const val ID_DELETE_ACCOUNT = 29 //删除账号
const val ID_SAVE_PUSH_TOKEN = 300 //保存推送token
/**
 * IDs 300 through 306 form one consecutive block covering the push token, notifications and
 * advertisement.
 */
const val ID_GET_NOTIFICATIONS = 301
const val ID_POST_MARK_READ = 302
const val ID_DELETE_ALL_NOTIFICATION = 303
const val ID_DELETE_SINGLE_NOTIFICATION = 304
const val ID_USER_DETAIL = 14 //用户详情

const val ID_CRETE_MEMBER = 11 //家庭成员创建
const val ID_CHANGE_PASSWORD = 21 //修改密码
const val ID_UPDATE_MEMBER = 13//修改家庭成员
const val ID_UPDATE_USER = 15
const val ID_DELETE_MEMBER = 19 //删除家庭成员

/**
 * Values 100 through 107 cover OTA, Wi-Fi scale setup and the safe mode and heart rate toggles.
 */
const val ID_CHECK_OTA_VERSION = 104 //OTA版本检测
const val ID_RATING_RECORD_EVENT = 201
const val ID_GET_RATING = 200

const val ID_GET_WIFI_SCALE_CERTIFICATE = 103

/**
 * History IDs run from 45 to 51, with 49 used for the unit update.
 */
const val ID_POST_HISTORY = 45 //提交历史数据
const val ID_DELETE_BATCH_HISTORY = 50 //批量删除历史数据
const val ID_UPDATE_DEVICE_UNIT = 49 //更新单位
const val ID_DELETE_ONE_HISTORY = 47 //删除单个历史数据
const val ID_DELETE_ALL_HISTORY = 48 //删除所有历史数据

/**
 * Device list and binding IDs run from 41 to 44.
 */
const val ID_BIND_DEVICES = 42 //绑定设备
const val ID_UPDATE_DEVICE = 43 // 更新设备
const val ID_UPDATE_DEVICE_OPEN_SAFE_MODE = 100//设备开启安全模式
const val ID_UPDATE_DEVICE_CLOSE_SAFE_MODE = 101//设备关闭安全模式
const val ID_GET_DEVICES = 41 // 获取设备列表
const val ID_GET_WIFI_SCALE_CODE = 102
const val ID_UPDATE_DEVICE_OPEN_HEART = 106//设备开启心率
const val ID_UPDATE_DEVICE_CLOSE_HEART = 107
const val ID_DELETE_DEVICE = 44 //删除设备
const val ID_UPLOAD_OTA_VERSION = 105
const val ID_GET_NOTIFICATION_REDDOT = 305
const val ID_GET_ADVERTISEMENT = 306

/**wifi秤获取历史数据*/
const val ID_GET_HISTORY_WIFI_SCALE = 51

/**
 * Help content IDs run from 31 to 33.
 */
const val ID_GET_FAQ = 31
const val ID_GET_PRIVACY = 32
const val ID_SEND_FEEDBACK = 33
