/*
 * Implements the routed ConfigNetService by turning request-model responses into
 * ConfigNetTokenBean and ConfigNetBindResultBean results for the caller's callback. Getting a
 * token is a two-step chain: requestDomainToken must succeed before requestConfigNetToken runs,
 * and the string it emits is not used. Both paths unwrap the response's data field, report a
 * missing payload as failure code 1, and pass other failures through unchanged.
 */
package com.galnolor.aiot_sdk.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.ConfigNetBindResultBean
import com.galnolor.aiot_api.bean.ConfigNetTokenBean
import com.galnolor.aiot_api.config_net.ConfigNetService
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.model.AIOTRequestModel
import com.galnolor.aiot_sdk.network.response.ConfigNetBindResultRes
import com.galnolor.aiot_sdk.network.response.ConfigNetTokenRes
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@Route(path = "/aiot_sdk/config_service_aiot")
class AIOTConfigServiceImpl: ConfigNetService {
    /**
     * Created on first use and shared by both request methods.
     */
    private val requestModel:AIOTRequestModel by lazy {
        AIOTRequestModel()
    }

    override fun getConfigNetToken(callback: AIOTCommonCallback<ConfigNetTokenBean>) {
        // If this Single errors, onError runs and the second request is never made.
        AIOTDeviceSdk.instanceLazy.requestDomainToken().subscribe(object :SingleObserver<String>{
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(value: String) {
                requestModel.requestConfigNetToken(object :AIOTCommonCallback<ConfigNetTokenRes>{
                    override fun success(t: ConfigNetTokenRes) {
                        // A successful response without a payload still reaches the caller as
                        // failure code 1.
                        if (t.data==null){
                            callback.fail(1,"request token is null")
                            return
                        }
                        callback.success(t.data!!)
                    }

                    override fun fail(errorCode: Int, errorMsg: String?) {
                        callback.fail(errorCode,errorMsg)
                    }

                })
            }

            // First-step errors reach the caller as code 0 with the exception message, which may
            // be null.
            override fun onError(e: Throwable) {
                e.printStackTrace()
                AIOTLogUtils.e("requestToken","requestToken error : ${e.message}")
                callback.fail(0,e.message)
            }

        })
    }

    override fun getConfigNetBindResult(token: String, callback: AIOTCommonCallback<ConfigNetBindResultBean>) {
        // Only the response wrapper's data field is handed to the caller.
        requestModel.requestBindResult2(token, object :AIOTCommonCallback<ConfigNetBindResultRes>{
            override fun success(t: ConfigNetBindResultRes) {
                if (t.data==null){
                    callback.fail(1,"request bind result is null")
                    return
                }
                callback.success(t.data!!)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode,errorMsg)
            }
        })
    }

    /**
     * Does no setup; the request model is built lazily on first request instead.
     */
    override fun init(context: Context?) {

    }


}
