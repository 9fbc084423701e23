/*
 * Declares a single setter for pet mode that takes no callback.
 */
package com.dortevex.renvevik.device.device.robovac.service

/**
 *
 * Description: 宠物模式服务
 *
 */
interface IPetModeService {
    fun setPetMode(isPetMode: Boolean)
}
