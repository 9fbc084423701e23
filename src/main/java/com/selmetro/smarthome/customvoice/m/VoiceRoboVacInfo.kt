/*
 * Wraps a TuyaRobovac with a mutable isSelect flag.
 */
package com.selmetro.smarthome.customvoice.m

import com.dortevex.renvevik.device.device.robovac.TuyaRobovac

data class VoiceRoboVacInfo(val roboVac: TuyaRobovac, var isSelect: Boolean)
