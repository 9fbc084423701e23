/*
 * Names the two provisioning paths: device access point or Bluetooth LE.
 */
package com.dortevex.configure.inter.data

enum class ConfigureType {
    CONFIGURE_TYPE_AP,
    CONFIGURE_TYPE_BLE,
}
