package com.dortevex.configure.common.constant

/**
 * 设备配网模式
 */

object DeviceConfigMode
