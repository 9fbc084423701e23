/*
 * Sends one analytics event for a device. The report method first requires a non-empty device id
 * and product code. It then gets the shared status fields as JSON from
 * ReportEventConstant.getCommonReportParams, parses them back into CommonReportParams and merges
 * them with the caller's extra map. The serialized payload goes to the EufyEventReport call that
 * matches the action. Any exception while building or sending the event is caught inside
 * runCatching and logged, not thrown to the caller.
 */
package com.dortevex.renvevik.scene.burried

import android.text.TextUtils
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.report.EufyEventReport

abstract class BaseEventModule {
    private val TAG = "BuriedReportUtil"

    /**
     * Only the enum constant is switched on in report; the string code each constant carries is
     * not read here.
     */
    enum class BuriedAction(val action: String) {

        CLICK("0"), LOG("1"), VIEW("2"), MONITOR("3")
    }

    /**
     * @param buriedAction 上报的动作
     * @param module 上报的模块名称
     * @param name 上报的事件名称
     * @param map 上报的其它信息
     * @param device 上报的设备
     */
     fun report(
        buriedAction: BaseEventModule.BuriedAction, module: String,
        name: String,
        map: Map<String, String> = mapOf(),
        device: Device
    ) {

        val deviceId = device.id
        val productCode = device.productCode

        // Both values are passed to every report call, so an event missing either one is dropped
        // with an error log.
        if (!TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(deviceId)) {

            kotlin.runCatching {

                val paramsKv = mutableMapOf<String, Any?>()

                val paramsMap = mutableMapOf<String, String>()

                //状态
                val paramsEntity = GsonUtils.fromJson(
                    ReportEventConstant.getCommonReportParams(
                        device
                    ),
                    ReportEventConstant.CommonReportParams::class.java
                )

                paramsMap["status"] = paramsEntity.status
                paramsMap["method"] = paramsEntity.method
                paramsMap["mode"] = paramsEntity.mode

                // Caller entries go in first so the common block under the key "params" wins; e.g.
                // a map of "room" to "2" becomes {"room":"2","params":{...}}, and a caller key
                // named "params" is replaced.
                paramsKv.putAll(map)
                paramsKv["params"] = paramsEntity

                val paramJsonStr = GsonUtils.toJson(paramsKv, false)

                when (buriedAction) {
                    BuriedAction.CLICK -> {
                        EufyEventReport.reportClickEvent(
                            module, name, paramJsonStr, productCode,
                            deviceId
                        )
                    }
                    BuriedAction.LOG -> EufyEventReport.reportLogEvent(
                        module, name, paramJsonStr,
                        productCode, deviceId
                    )
                    BuriedAction.VIEW -> EufyEventReport.reportViewEvent(
                        module, name, paramJsonStr, productCode,
                        deviceId
                    )

                    else -> {
                        // MONITOR has no report call and falls through to this branch, so it is
                        // only logged.
                        LogUtil.e(TAG, "reportEvent action is not defined!! action = $buriedAction")
                    }
                }
            }.onFailure {

                LogUtil.e(
                    TAG,
                    "reportEvent failed!! action = $buriedAction message: ${it.message}"
                )
            }
        } else {

            LogUtil.e(
                TAG,
                "reportEvent failed!! productCode or deviceId is empty!!"
            )
        }
    }
}
