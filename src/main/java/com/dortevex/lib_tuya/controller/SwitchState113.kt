/*
 * Holds a switch flag, false by default, and a nullable mode.
 */
package com.dortevex.lib_tuya.controller

class SwitchState113 {
    var switch = false
    var mode: String? = null
    override fun toString(): String {
        return "SwitchState113(switch=$switch, mode=$mode)"
    }
}
