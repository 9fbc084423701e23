/*
 * Finishes Tuya configuration once the device reports activation: the device id is used to fetch
 * the device's details from Tuya, the details are matched by pid to a local product, and the
 * result is uploaded to the backend before sendConfigureSuccess is called. Errors from Tuya go to
 * onTuyaError, which reports them through sendConfigureFail. The steps share the inherited
 * isConfiguring flag, timeoutErrorCode and wifiSsid. While isConfiguring is true, a failed detail
 * fetch, a missing product match or a failed upload starts its step again. timeoutErrorCode is set
 * to 2002 for the detail stage and 2003 for the upload stage.
 */
package com.dortevex.configure.interfaceImp.strategy

import com.galnolor.tuya.account.LibTuyaUser
import com.galnolor.tuya.account.TuyaAccountUtils
import com.dortevex.core.netscene.respond.BaseRespond
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.manager.TuyaActivatorTokenManager
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core.netscene.NetCallback
import com.dortevex.core.netscene.bean.TuyaHome
import com.dortevex.core.netscene.request.UploadTuyaDeivceRequestBody
import com.dortevex.core2.netscene.respond.ProductSeriesBean.ProductAppliancesBean.ProductsBean
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.device.database.DeviceDatabaseManager
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.lib_tuya.model.TuyaDetailDeviceInfoBean
import com.dortevex.lib_tuya.net.TuyaNetworkHelper
import com.tuya.smart.sdk.api.IRequestCallback
import com.alibaba.fastjson.JSON
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean

abstract class BaseTuyaConfigureStrategy:BaseConfigureStrategyImp() {


    /**
     * Taken from TuyaActivatorTokenManager.instance when the strategy is constructed; subclasses
     * read its token and homeId through getTokenManager.
     */
    private val tokenManager: TuyaActivatorTokenManager = TuyaActivatorTokenManager.instance

    /**
     * Returns null when the device's Tuya pid has no match in the local product database; the
     * caller then fetches the device details again, while configuring, instead of uploading.
     */
    private fun createUploadBody2(bean: TuyaDetailDeviceInfoBean): UploadTuyaDeivceRequestBody? {
        LogUtil.d(TAG,"createUploadBody() pid = ${bean.productId}")
        // Returns null both when the product table itself is null and when no product has this
        // tuya_pid.
        val productsBean = findProductByTuyaPid(bean.productId)?:return null
        LogUtil.d(TAG,"createUploadBody() productCode = ${productsBean.product_code}")
        var productCode = productsBean.product_code
        // Only this one code is rewritten: a product stored as T23201 is uploaded, named and later
        // reported as T2320.
        if (productCode == "T23201"){
            productCode = "T2320"
        }
        val item = UploadTuyaDeivceRequestBody()
        LogUtil.d("配网成功后打印设备Pid"," productId =${bean.productId}")
        item.device_id = bean.devId
        // The default name is looked up with the rewritten code, so T23201 gets the name for
        // T2320.
        item.device_name =
            ProductsConstantsUtils.getDefaultName(Utils.getContext(), productCode)
        item.lan_ip_addr = bean.ip
        item.product_code = productCode
        item.software_version = bean.verSw
        item.wifi_mac_address = bean.mac
        // The SSID comes from the inherited strategy state, not from the Tuya details.
        item.wifi_ssid = wifiSsid
        // Group id and region are read from the current LibTuyaUser when the body is built.
        item.tuya_home = TuyaHome(LibTuyaUser.getInstance().groupId, LibTuyaUser.getInstance().regionCode2)
        return item
    }


    /**
     * Passes every SDK event to logStep, onTuyaError or onTuyaActiveSuccess; callers that run an
     * activator themselves get it through getActivatorListener.
     */
    private val activatorListener: IThingSmartActivatorListener = object : IThingSmartActivatorListener {

        override fun onStep(step: String?, data: Any?) {
            logStep(step, data)
        }

        override fun onError(errorCode: String?, errorMsg: String?) {
            onTuyaError(errorCode, errorMsg)
            LogUtil.d(TAG,"[Tuya] 涂鸦返回配网失败 errorCode = $errorCode  errorMsg = $errorMsg")
        }

        override fun onActiveSuccess(devResp: DeviceBean) {
            onTuyaActiveSuccess(devResp)
        }
    }

    private fun logStep(s: String?,o: Any?) {
        LogUtil.d(TAG,"step =$s  data = $o")
    }

    /**
     * Merges every series' listProduct into one list and returns the first item whose tuya_pid
     * equals pid, so with duplicate pids the earlier series wins.
     */
    private fun findProductByTuyaPid(pid: String): ProductsBean? {
        val productsList = DeviceDatabaseManager.getInstance()
            .productsDatabaseToListNew() ?: return null
        val list: MutableList<ProductsBean> = mutableListOf()
        for (products in productsList) {
            val productList = products.listProduct
            list.addAll(productList)
        }
        for (item in list) {
            if (item.tuya_pid == pid) {
                return item
            }
        }
        return null
    }

    /**
     * 配网成功
     */
    protected fun onTuyaActiveSuccess(devResp: DeviceBean) {
        LogUtil.d(TAG,"doTuyaActiveSuccess")
        //获取设备详情
        val deviceId = devResp.devId
        getTuyaDeviceDetail(deviceId)
    }

    /**
     * 配网失败
     */
    protected fun onTuyaError(errorCode: String?, errorMsg: String?) {
        LogUtil.d(TAG,"doTuyaOnError errorStepCode=$errorCode  errorStepMsg = $errorMsg")
        // The failure is always reported first; the 1009 handling below only changes the saved
        // value for the current user.
        sendConfigureFail(errorCode,errorMsg)
        // For error 1009, if a config password is already saved for this user id it is overwritten
        // with an empty string and the Tuya user is logged out; otherwise the fixed value below is
        // saved.
        if ("1009" == errorCode) {
            if (TuyaAccountUtils.hasConfigPwd(UserBean.getUserBean().id)) {
                TuyaAccountUtils.saveConfigPWD(UserBean.getUserBean().id,"")
                LibTuyaUser.getInstance().logout2(null)
            } else {
                TuyaAccountUtils.saveConfigPWD(UserBean.getUserBean().id,"12345678")
            }
        }
    }

    /**
     * 上传设备信息
     */
    protected fun uploadTuyaDeviceInfo(tuyaDetail:TuyaDetailDeviceInfoBean) {
        LogUtil.d(TAG,"doUploadTuyaDeviceInfo")
        val requestBody = createUploadBody2(tuyaDetail)
        if (requestBody == null) {
            // Without a matching product the stage goes back to 2002 and the details are requested
            // again while configuring, so the timeout reports that stage code.
            timeoutErrorCode = 2002
            if (isConfiguring) getTuyaDeviceDetail(tuyaDetail.devId)
            return
        }
        // Set before the request starts, so a timeout during the upload reports stage 2003.
        timeoutErrorCode = 2003
        RetrofitHelper.uploadTuyaDevice(requestBody, object : NetCallback<BaseRespond> {
            override fun onStart() {
            }

            // The response body is not inspected; success is reported with the device id from the
            // details and the rewritten product code, for example T2320 for T23201.
            override fun onSuccess(baseRespond: BaseRespond?) {
                val id = tuyaDetail.devId
                val productCode = requestBody.product_code
                sendConfigureSuccess(id, productCode,null)
            }

            override fun onFail(code: Int, msg: String?) {
                LogUtil.d(TAG,"[Tuya] 配网信息上传Acme后台失败 errorCode = $ errorStepMsg = $msg")
                // Tries again with the same details while configuring; a failure or the timeout
                // stops it.
                if (isConfiguring) uploadTuyaDeviceInfo(tuyaDetail)
            }
        })
    }


    protected fun getTokenManager(): TuyaActivatorTokenManager{
        return tokenManager
    }

    /**
     * Public, so code outside the strategy can attach the shared listener to its own activator.
     */
    fun getActivatorListener(): IThingSmartActivatorListener{
        return activatorListener
    }

    /**
     * 获取设备详情
     */
    protected fun getTuyaDeviceDetail(deviceId: String) {
        // Set on every attempt, including retries from the upload path, so the stage goes back to
        // 2002 whenever details are requested.
        timeoutErrorCode = 2002
        LogUtil.d(TAG,"getTuyaDetailDeviceInfoBean deviceId = $deviceId")
        TuyaNetworkHelper.getDeviceDetailInfo(deviceId, object : IRequestCallback {
            override fun onSuccess(result: Any?) {
                LogUtil.d(TAG,"onSuccess result = $result")
                // A null result ends the chain here, as does an empty devId below: no upload,
                // retry or failure report follows.
                if (result == null) {
                    return
                }
                // The SDK result is converted to its string form and parsed with fastjson into the
                // details bean.
                val bean = JSON.parseObject(result.toString(), TuyaDetailDeviceInfoBean::class.java)
                val devId = bean.devId
                if (!devId.isNullOrEmpty()){
                    uploadTuyaDeviceInfo(bean)
                }
            }

            override fun onFailure(errorCode: String?, errorMsg: String?) {
                LogUtil.d(TAG,"onFailure errorCode = $errorCode , errorMsg = $errorMsg")
                LogUtil.d(TAG,"[Tuya] 获取设备详情失败 errorCode = $errorCode errorStepMsg = $errorMsg  devId = $deviceId")
                // Requests the same deviceId again while configuring.
                if (isConfiguring) getTuyaDeviceDetail(deviceId)
            }
        })
    }
}
