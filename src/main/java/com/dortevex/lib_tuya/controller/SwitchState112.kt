/*
 * Holds a nullable level and mode, both null until set.
 */
package com.dortevex.lib_tuya.controller

class SwitchState112 {
    var level: String? = null
    var mode: String? = null
    override fun toString(): String {
        return "SwitchState112(level=$level, mode=$mode)"
    }
}
