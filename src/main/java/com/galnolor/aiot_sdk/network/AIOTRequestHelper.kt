package com.galnolor.aiot_sdk.network

import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_sdk.network.response.BaseRespond
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Runs one cloud call and hands its answer to the callback: res_code 1 is success. */
class AIOTRequestHelper<T : BaseRespond>(private val callback: AIOTCommonCallback<T>) {

    fun request(observable: Observable<T>) {
        observable.subscribeOn(Schedulers.io()).subscribe({
            if (it.res_code == 1) callback.success(it) else callback.fail(it.res_code, it.message)
        }, {
            callback.fail(-1, it.message)
        })
    }
}
