@file:JvmName("PushTokenRequestKt")

package com.weldelia.eufycommon.network.request

/**
 * These are top-level vals, not const, so Java callers read them via
 * PushTokenRequestKt.getFCM_TYPE().
 */
val FCM_TYPE = "FCM"//firebase 平台
val BAIDU_TYPE = "Baidu"//百度平台
