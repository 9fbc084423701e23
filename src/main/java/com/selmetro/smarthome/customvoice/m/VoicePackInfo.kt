/*
 * Holds a voice pack's title, description and mutable integer status.
 */
package com.selmetro.smarthome.customvoice.m

data class VoicePackInfo(val title: String, val desc: String, var status: Int)
