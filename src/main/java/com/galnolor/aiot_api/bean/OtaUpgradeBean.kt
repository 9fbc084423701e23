/*
 * Carries the state of a running OTA upgrade: device serial, current step, message and percent.
 * updateData copies all four values from another instance into this one.
 */
package com.galnolor.aiot_api.bean

/**
 * 开始ota升级的相应
 *
 */
class OtaUpgradeBean {
     var device_sn: String = ""
     var cur_step: String = ""
     var msg: String = ""
     var upgrade_percent: Int = 0
     override fun toString(): String {
          return "OtaUpgradeBean(device_sn='$device_sn', cur_step='$cur_step', msg='$msg', upgrade_percent=$upgrade_percent)"
     }

     /**
      * Overwrites this object in place instead of replacing it, so every holder of this reference
      * sees the new values.
      */
     fun updateData(bean: OtaUpgradeBean) {
          this.device_sn = bean.device_sn;
          this.cur_step = bean.cur_step;
          this.msg = bean.msg;
          this.upgrade_percent = bean.upgrade_percent
     }
}
