/*
 * Retrofit interface for the battery S1 check; it posts the params bean as the request body to
 * battery_sc/check and emits the response bean through an RxJava Observable.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.network

import com.solnetec.devicesetting.abnormalbatteryhandling.bean.BatteryS1ErrorCheckParamsBean
import com.solnetec.devicesetting.abnormalbatteryhandling.bean.BatteryS1ErrorCheckResponseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface BatteryS1ErrorService {

    /**
     * S1页面相关接口
     * 是否显示电池 S1异常弹窗
     */
    @POST("battery_sc/check")
    fun isShowBatteryS1ErrorDialog(
        @Body body: BatteryS1ErrorCheckParamsBean
    ): Observable<BatteryS1ErrorCheckResponseBean>?
}
