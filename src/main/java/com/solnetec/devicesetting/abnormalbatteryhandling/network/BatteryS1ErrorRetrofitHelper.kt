/*
 * Starts the battery S1 check request by building the Retrofit service, getting the POST
 * observable for the given body, and handing it to a RequestHelper tied to the callback, whose
 * results reach the caller through that callback.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.network

import com.solnetec.devicesetting.abnormalbatteryhandling.bean.BatteryS1ErrorCheckParamsBean
import com.solnetec.devicesetting.abnormalbatteryhandling.bean.BatteryS1ErrorCheckResponseBean
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.RequestHelper
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import io.reactivex.disposables.Disposable

object BatteryS1ErrorRetrofitHelper {

    const val TAG = "NPSRetrofitHelper"

    /**
     * S1页面相关接口
     * 是否显示电池 S1异常弹窗
     * @param body 请求体 [BatteryS1ErrorCheckParamsBean]
     * @param callback 请求回调 [NetCallback]
     */
    @JvmStatic
    fun isShowBatteryS1ErrorDialog(
        body: BatteryS1ErrorCheckParamsBean,
        callback: NetCallback<BatteryS1ErrorCheckResponseBean>
    ): Disposable? {
        // The service method is declared to return a nullable Observable, so requestObservable may
        // be null when it reaches execute.
        val requestObservable = RetrofitManager.createService(BatteryS1ErrorService::class.java)
            .isShowBatteryS1ErrorDialog(body)
        val requestHelper = RequestHelper(callback)
        // The returned Disposable, when not null, lets the caller cancel the pending request.
        return requestHelper.execute(requestObservable)
    }
}
