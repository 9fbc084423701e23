/*
 * Holds a titled value and turns it into "key:value" text, using the title when no key is set.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.data

data class DeviceInfoBean(
    val title: String,
    val value: String = "",
    private val key: String = ""
) {

    private fun getKey(): String {
        return if (key.isEmpty()) title else key
    }

    fun toCopyString(): String {
        return "${getKey()}:$value"
    }
}
