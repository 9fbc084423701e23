/*
 * Bundles the icon, tip text and per-phase animations for the upgrade screen, and the upgrading
 * animation defaults to the installing one.
 */
package com.galnolor.eufy.ota.data

import androidx.annotation.DrawableRes

data class OTAUIAttributes(@DrawableRes
                           val deviceIcon: Int,
                           val otaUpgradingTip: String,
                           val otaDownloadingAnimation: OTAStateAnimation,
                           val otaInstallingAnimation: OTAStateAnimation,
                           val otaUpgradingAnimation: OTAStateAnimation = otaInstallingAnimation)
