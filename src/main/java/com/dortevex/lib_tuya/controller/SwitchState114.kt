/*
 * Holds a nullable type string and an integer value defaulting to zero.
 */
package com.dortevex.lib_tuya.controller

class SwitchState114 {
    var type: String? = null
    var value = 0
    override fun toString(): String {
        return "SwitchState114(type=$type, value=$value)"
    }
}
