package com.galnolor.aiot_sdk.network

import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_sdk.network.response.BaseRespond
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Runs one cloud call and hands its answer to the callback: code 0 is success. */
class AIOTRequestHelper<T : BaseRespond>(private val callback: AIOTCommonCallback<T>) {

    fun request(observable: Observable<T>) {
        observable.subscribeOn(Schedulers.io()).subscribe({
            if (it.code == 0) callback.success(it) else callback.fail(it.code, it.msg)
        }, {
            callback.fail(-1, it.message)
        })
    }
}
