/*
 * Exposes read-only OTA upgrade state: outcome flags, failure code and texts, download and install
 * phases, progress and whether a retry is allowed.
 */
package com.dortevex.renvevik.device.device.robovac.service

interface IOTAStatusService {

    fun initOTAState()

    fun canRetryUpgrade(): Boolean

    val failCode: String

    val failTitle: String

    val failDescribe:String

    val isOTASuccess: Boolean

    val isOTAFail: Boolean

    val isDownloading: Boolean

    val isInstalling: Boolean

    val isUpgrading: Boolean

    val isSupportUpgrading: Boolean

    val upgradeProgress: Int
}
