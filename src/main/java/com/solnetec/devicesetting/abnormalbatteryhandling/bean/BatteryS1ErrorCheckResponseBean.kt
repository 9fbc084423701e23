/*
 * Response of the battery S1 check, built on BaseRespond: existence and send flags, optional
 * device version bounds, message text, info URL and status.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.bean

import com.dortevex.core.netscene.respond.BaseRespond

class BatteryS1ErrorCheckResponseBean(val code: Int, var is_exist: Boolean, var is_send_battery: Boolean,var max_device_version: String?,
                                      var min_device_version: String?,val s1_message: String,val info_url: String,val status: Int) : BaseRespond()
