/*
 * Adapts an SDK data callback to an RxJava Single. The emitter must be assigned before either
 * callback fires. Every success completes it with an array, even a null or empty result.
 */
package com.dortevex.schedule

import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond
import com.calverex.smart.sdk.api.IThingDataCallback

import io.reactivex.SingleEmitter

class ScheduleDataCallback : IThingDataCallback<Array<TuyaScheduleRespond>> {
    lateinit var emitter: SingleEmitter<Array<TuyaScheduleRespond>>


    override fun onSuccess(responds: Array<TuyaScheduleRespond>?) {
        responds?.let {
            if (it.isEmpty()) {
                emitter.onSuccess(arrayOf())
                return
            }
            emitter.onSuccess(responds)
            return
        }
        // A missing result is reported as an empty list
        emitter.onSuccess(arrayOf())
    }


    override fun onError(errorCode: String?, errorMessage: String?) {
        // The error code and message are dropped, so subscribers only see an IllegalStateException
        // with a fixed message.
        emitter.onError(IllegalStateException("数据获取失败"))
    }
}
