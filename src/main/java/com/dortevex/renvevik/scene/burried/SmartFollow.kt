/*
 * Reports smart-follow analytics: reportEvent passes each nested constant's event name string,
 * with the SMART_FOLLOW module name, to the inherited report method.
 */
package com.dortevex.renvevik.scene.burried

import com.dortevex.renvevik.device.Device

/**
 * 智能跟随类埋点
 */
class SmartFollow: BaseEventModule() {

     enum class SmartFollowEvent(val eventName: String) {
        SmartFollowEnter("SMART_FOLLOW_ENTER"), //进入智能跟随页面
        SmartFollowShow("SMART_FOLLOW_SHOW"),  //智能跟随页面曝光
        SmartFollowLost("SMART_FOLLOW_LOST"),  //标记丢失
        SmartFollowExist("SMART_FOLLOW_EXIST");  //标记已存在
    }

    /**
     * Java callers also get an overload without valueString, which then defaults to an empty map.
     */
    @JvmOverloads
    fun reportEvent(
        burriedAction:  BuriedAction,
        eventName: SmartFollowEvent,
        valueString: Map<String,String> = mapOf(),
        device: Device
    ){
        report(burriedAction, BuriedReportUtil.BuriedModule.SMART_FOLLOW.module, eventName.eventName, valueString, device)
    }

}
