/*
 * Keeps the DP definition list of each product model in one process-wide map and answers whether a
 * product has a Raw DP with a given id. getDpTypesForDevices fills that map once per distinct
 * model. It first tries AIOTCacheUtils, and otherwise sends a product data request whose success
 * also writes the cache. When all requests have finished, it emits the same shared map.
 */
package com.galnolor.aiot_sdk.device

import android.annotation.SuppressLint
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.DpDetailMsgBean
import com.galnolor.aiot_sdk.model.AIOTRequestModel
import com.galnolor.aiot_sdk.network.response.ProductDataRes
import com.galnolor.aiot_sdk.util.AIOTCacheUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter

class ProductDpTypeManager {
    private val productDpTypeMap = mutableMapOf<String, List<DpDetailMsgBean>>()

    // 检查产品是否含有指定 ID 且类型为 Raw 的 DP
    fun hasRawDp(productCode: String, dpKey: String): Boolean {
        // An unknown product code yields false. dp_id is compared in its string form against
        // dpKey.
        return productDpTypeMap[productCode]
            ?.filter { it.dp_id.toString() == dpKey && it.data_type == "Raw" }
            ?.isNotEmpty() == true
    }

    // Kotlin 中单例模式
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ProductDpTypeManager() }
    }



    // 获取多个产品的 DP 类型
    @SuppressLint("CheckResult")
    fun getDpTypesForDevices(deviceList: List<AIOTDeviceBean>): Single<Map<String, List<DpDetailMsgBean>>> {
        val singleList = mutableListOf<Single<ProductDataRes>>()
        // For example, models [A, A, B] with A already cached give one cache load for A and one
        // network request for B.
        val distinctDevices = deviceList.distinctBy { it.device.device_model }
        for (device in distinctDevices) {
            val dp = AIOTCacheUtils.instance.getDpType(device.device.device_model)
            if (dp.isNotEmpty()) {
                putDpTypes(device.device.device_model, dp)
                continue
            }
            singleList.add(createProductDataSingle(device))
        }
        if (singleList.isEmpty()) {
            return Single.just(productDpTypeMap)
        }

        // The zip waits for every request and then emits the shared map rather than the individual
        // responses. If any one request fails, the whole Single fails.
        return Single.zip(singleList) { _ -> productDpTypeMap }
    }

    // 请求产品数据并返回 Single<ProductDataRes>
    private fun createProductDataSingle(aiotDeviceBean: AIOTDeviceBean): Single<ProductDataRes> {
        // Nothing is requested until the Single is subscribed. tryOnError avoids an exception when
        // the subscriber has already been disposed.
        return Single.create { emitter: SingleEmitter<ProductDataRes> ->
            AIOTRequestModel().requestProductData(aiotDeviceBean.device.device_model, object : AIOTCommonCallback<ProductDataRes> {
                override fun success(t: ProductDataRes) {
                    putDpTypes(aiotDeviceBean.device.device_model, t.data.data_point_list)
                    AIOTCacheUtils.instance.saveDpType(aiotDeviceBean.device.device_model, t.data.data_point_list)
                    emitter.onSuccess(t)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    emitter.tryOnError(IllegalArgumentException(errorMsg))
                }
            })
        }
    }

    // 存入产品的 DP 类型信息
    fun putDpTypes(pn: String, list: List<DpDetailMsgBean>) {
        productDpTypeMap[pn] = list
    }
}
