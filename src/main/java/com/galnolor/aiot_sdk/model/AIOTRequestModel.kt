/*
 * Wraps the SDK's cloud API calls. Most methods first resolve the API domain through
 * DomainManager, point the shared AIOTRetrofitManager singleton at that domain, and only then
 * build a request from their arguments. They pass the resulting Retrofit observable to a new
 * AIOTRequestHelper, which reports to the caller's callback. If domain resolution fails, the
 * callback gets -1 with a fixed message and no request is built. requestBindResult2,
 * createBindResultObservable, requestDomainApi and the clean-record download skip the domain step.
 * They use whatever base the manager already holds, or, for the download, a plain service, a raw
 * Retrofit Callback and a new thread.
 */
package com.galnolor.aiot_sdk.model

import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_sdk.network.AIOTRequestHelper
import com.galnolor.aiot_sdk.network.AIOTRetrofitManager
import com.galnolor.aiot_sdk.network.request.AcceptDeviceShareReq
import com.galnolor.aiot_sdk.network.request.CleanRecordListReq
import com.galnolor.aiot_sdk.network.request.ConfigNetBindResultReq
import com.galnolor.aiot_sdk.network.request.ConfigTokenRequest
import com.galnolor.aiot_sdk.network.request.DeviceListReq
import com.galnolor.aiot_sdk.network.request.DeviceShareListReq
import com.galnolor.aiot_sdk.network.request.DomainApiRequest
import com.galnolor.aiot_sdk.network.request.MapDataReq
import com.galnolor.aiot_sdk.network.request.MultiMapDataReq
import com.galnolor.aiot_sdk.network.request.OTAUpgradeListReq
import com.galnolor.aiot_sdk.network.request.ProductDataReq
import com.galnolor.aiot_sdk.network.request.RecordListDeleteReq
import com.galnolor.aiot_sdk.network.request.RefuseDeviceShareReq
import com.galnolor.aiot_sdk.network.request.RomVersionReq
import com.galnolor.aiot_sdk.network.request.ShareDeviceReq
import com.galnolor.aiot_sdk.network.request.UnBindReq
import com.galnolor.aiot_sdk.network.request.UpdateShareReq
import com.galnolor.aiot_sdk.network.response.BaseRespond
import com.galnolor.aiot_sdk.network.response.CleanRecordListRes
import com.galnolor.aiot_sdk.network.response.ConfigNetBindResultRes
import com.galnolor.aiot_sdk.network.response.ConfigNetTokenRes
import com.galnolor.aiot_sdk.network.response.DeviceListRes
import com.galnolor.aiot_sdk.network.response.DeviceShareListRes
import com.galnolor.aiot_sdk.network.response.DomainApiResponse
import com.galnolor.aiot_sdk.network.response.DomainMqttResponse
import com.galnolor.aiot_sdk.network.response.MapDataRes
import com.galnolor.aiot_sdk.network.response.MultiMapDataRes
import com.galnolor.aiot_sdk.network.response.OTAUpgradeListRes
import com.galnolor.aiot_sdk.network.response.ProductDataRes
import com.galnolor.aiot_sdk.network.response.RecordListDeleteRes
import com.galnolor.aiot_sdk.network.response.RomVersionRes
import com.galnolor.aiot_sdk.network.response.ShareDeviceRes
import com.galnolor.aiot_sdk.network.service.IConfigService
import com.galnolor.aiot_sdk.network.service.IDomainService
import com.galnolor.aiot_sdk.network.service.IRobovacService
import com.galnolor.aiot_sdk.network.service.IShareService
import com.galnolor.aiot_sdk.user.DomainManager
import com.galnolor.aiot_sdk.util.Utils
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.TimeZone

/**
 * Holds no fields of its own, so instances are interchangeable. The only shared state is the
 * AIOTRetrofitManager singleton, which every successful domain resolution re-initializes.
 */
class AIOTRequestModel {

    // ========= 通用域名流程封装 =========
    private fun <T> executeWithDomain(
        callback: AIOTCommonCallback<T>,
        function: () -> Unit
    ) {
        // The request body runs inside the success handler, so it runs only after a domain string
        // arrives and never after an error. If the domain observable emitted more than once, the
        // body would run, and the request would be sent, once per emission. The Disposable
        // returned by subscribe is not kept, so callers cannot cancel the lookup.
        DomainManager.instance.fetchDomainApi().subscribe(
            { s: String -> onDomainResolved(function, s) },
            { e -> onDomainFailed(callback, e) }
        )
    }

    /**
     * initialize must come before invoke. Every body calls
     * AIOTRetrofitManager.instance().createAuthService on the same singleton, so swapping these
     * two lines would build services against the previous base.
     */
    private fun onDomainResolved(function: () -> Unit, s: String) {
        val retrofitManager = AIOTRetrofitManager.instance()
        retrofitManager.initialize(s)
        function.invoke()
    }

    /**
     * The Throwable is dropped. Every domain failure reaches the caller as code -1 with the same
     * text, whatever the cause.
     */
    private fun <T> onDomainFailed(callback: AIOTCommonCallback<T>, e: Throwable) {
        callback.fail(
            -1,
            "request domain api fail"
        )
    }


    /**
     * The token request carries only the device's default time-zone ID, for example
     * "Asia/Shanghai", as reported by java.util.TimeZone.
     */
    fun requestConfigNetToken(callback: AIOTCommonCallback<ConfigNetTokenRes>) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IConfigService::class.java)
            val request = ConfigTokenRequest(TimeZone.getDefault().id)
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.requestToken(request))
        }
    }



    /**
     * No domain step here. The call goes to whatever base AIOTRetrofitManager was last initialized
     * with, so it depends on an earlier domain-resolving call having run.
     */
    fun requestBindResult2(token: String, callback: AIOTCommonCallback<ConfigNetBindResultRes>) {
        val requestHelper = AIOTRequestHelper(callback)
        requestHelper.request(createBindResultObservable(token))
    }

    /**
     * Returns the observable without subscribing to it. With Retrofit's RxJava adapter the HTTP
     * call starts only when something subscribes, for example AIOTRequestHelper in
     * requestBindResult2.
     */
    fun createBindResultObservable(token: String): Observable<ConfigNetBindResultRes> {
        val helper = AIOTRetrofitManager.instance().createAuthService(IConfigService::class.java)
        return helper.requestBindResult(ConfigNetBindResultReq(token))
    }

    // ========= 域名接口 =========
    fun requestDomainApi(phoneCode: String, callback: AIOTCommonCallback<DomainApiResponse>) {
        // Uses createDomainService rather than createAuthService and does not go through
        // executeWithDomain. The request holds the system country from Utils and the constant 1.
        // The phoneCode argument is not placed in the request.
        val helper = AIOTRetrofitManager.instance().createDomainService(IDomainService::class.java)
        val request = DomainApiRequest(Utils.getSystemCountry(), 1)
        val requestHelper = AIOTRequestHelper(callback)
        requestHelper.request(helper.requestApiDomain(request))
    }

    fun requestDomainMqtt(callback: AIOTCommonCallback<DomainMqttResponse>) {
        executeWithDomain(callback) {
            // Sends no request body. The service method takes no arguments, so the MQTT domain
            // lookup depends only on the authenticated service and the resolved base.
            val helper = AIOTRetrofitManager.instance().createAuthService(IDomainService::class.java)
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(
                helper.requestMqttDomain()
            )
        }
    }

    // ================ 用户产品信息接口 ================
    fun requestProductData(productCode: String, callback: AIOTCommonCallback<ProductDataRes>) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IRobovacService::class.java)
            // ProductDataReq is filled field by field, and only code is set. Any other fields keep
            // their defaults.
            val request = ProductDataReq()
            request.code = productCode
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.requestProductData(request))
        }
    }

    // ================ 设备相关接口 ================
    fun getRomVersion(
        deviceType: String, deviceSn: String, callback: AIOTCommonCallback<RomVersionRes>
    ) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IRobovacService::class.java)
            // Sends the caller's type and serial as given, with no suffix. Compare
            // requestOTAUpgradeList, which appends "_ota" to the model.
            val request = RomVersionReq()
            request.device_sn = deviceSn
            request.device_type = deviceType
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.getRomVersion(request))
        }
    }


    fun requestOTAUpgradeList(
        devList: List<AIOTDeviceBean>,
        callback: AIOTCommonCallback<OTAUpgradeListRes>
    ) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IRobovacService::class.java)
            // Builds one RomVersionReq per device, in list order. The type is the device model
            // plus "_ota", so model "X1" with serial "S1" becomes device_type "X1_ota", device_sn
            // "S1". An empty devList still sends a request, with an empty get_roms_param.
            val roms = mutableListOf<RomVersionReq>()
            devList.forEach {
                val request = RomVersionReq()
                request.device_type = it.device.device_model + "_ota"
                request.device_sn = it.device.device_sn
                roms.add(request)
            }
            val request = OTAUpgradeListReq()
            request.get_roms_param = roms
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.requestOTAUpgradeList(request))
        }
    }


    fun requestDeviceList(uid: String, callback: AIOTCommonCallback<DeviceListRes>) {
        executeWithDomain(callback) {
            // DeviceListReq is sent with its default fields. The uid argument is not copied into
            // it.
            val request = DeviceListReq()
            val helper = AIOTRetrofitManager.instance().createAuthService(IRobovacService::class.java)
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.requestDeviceList(request))
        }
    }

    fun unBindDevice(deviceSn: String, callback: AIOTCommonCallback<BaseRespond>) {
        executeWithDomain(callback) {
            // Unbinding goes through IConfigService, the same service as the network-config calls,
            // not IRobovacService.
            val helper = AIOTRetrofitManager.instance().createAuthService(IConfigService::class.java)
            val request = UnBindReq(deviceSn)
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.unBindDevice(request))
        }
    }

    // ================ 地图数据接口 ================
    fun requestMapData(request: MapDataReq, callback: AIOTCommonCallback<MapDataRes>) {
        executeWithDomain(callback) {
            // The caller's MapDataReq is forwarded unchanged. The caller must fill it completely,
            // because nothing here sets a field.
            val helper = AIOTRetrofitManager.instance().createAuthService(IRobovacService::class.java)
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.requestMapData(request))
        }
    }



    private fun downloadCleanRecordDetail(url: String, callback: AIOTCommonCallback<ByteArray>) {
        // Uses the plain service with the caller's full URL. No domain resolution takes place, and
        // the response is read as a raw ResponseBody rather than a parsed model.
        val helper = AIOTRetrofitManager.instance().createPlainService(IRobovacService::class.java)
        helper.requestCleanRecordDetail(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                // A non-null body is read fully into memory with bytes() and delivered as success.
                // The early return keeps the fail call below from also running.
                response.body()?.let { body ->
                    callback.success(body.bytes())
                    return
                }
                // Reached when Retrofit gives no body, such as a non-2xx response. The caller then
                // gets the HTTP status code and message.
                callback.fail(response.code(), response.message())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Transport-level failures use -1, matching the domain-failure code. t.message can
                // be null, so the caller may receive a null message.
                callback.fail(-1, t.message)
            }
        })
    }

    fun requestCleanRecordDetail2(url: String, callback: AIOTCommonCallback<ByteArray>) {
        // The new thread only enqueues the call. Results arrive through Retrofit's Callback, not
        // on this thread, so callers should not assume which thread runs success or fail.
        Thread {
            downloadCleanRecordDetail(url, callback)
        }.start()
    }

    // ================ 地图数据接口 ================
    fun requestMultiMapData(
        deviceSn: String, channelIds: IntArray, callback: AIOTCommonCallback<MultiMapDataRes>
    ) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IRobovacService::class.java)
            // channel_ids is assigned the caller's IntArray directly, so later changes to that
            // array before serialization would show up in the request.
            val request = MultiMapDataReq()
            request.device_sn = deviceSn
            request.channel_ids = channelIds
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.requestMultiMapData(request))
        }
    }

    // ================ 扫地记录接口 ================
    fun requestCleanRecordList(
        deviceSn: String, num: Int, page: Int, callback: AIOTCommonCallback<CleanRecordListRes>
    ) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IRobovacService::class.java)
            // CleanRecordListReq takes its arguments positionally, so the order deviceSn, num,
            // page must match its constructor.
            val request = CleanRecordListReq(deviceSn, num, page)
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.requestCleanRecordList(request))
        }
    }

    fun deleteCleanRecordList(
        deviceSn: String,
        recordId: IntArray,
        isAll: Boolean,
        callback: AIOTCommonCallback<RecordListDeleteRes>
    ) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IRobovacService::class.java)
            // Both the explicit ids and the is_all flag are always sent. Nothing here clears ids
            // when isAll is true, so the server decides how the two combine.
            val request = RecordListDeleteReq()
            request.device_sn = deviceSn
            request.ids = recordId
            request.is_all = isAll
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.deleteCleanRecordList(request))
        }
    }

    // ================ 分享相关接口 ================
    fun requestShareList(inviteId: Int, callback: AIOTCommonCallback<DeviceShareListRes>) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IShareService::class.java)
            val request = DeviceShareListReq()
            // The inviteId argument is sent in the is_inviter field.
            request.is_inviter = inviteId
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.requestDeviceShareList(request))
        }
    }

    fun shareDevice(accountNum: String, deviceSn: String, deviceName: String, callback: AIOTCommonCallback<ShareDeviceRes>) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IShareService::class.java)
            // The account string goes into the email field and the device name into nick_name.
            // Only one device is shared per call, so invites always has exactly one entry.
            val request = ShareDeviceReq()
            request.email = accountNum
            request.nick_name = deviceName
            val invites = mutableListOf<ShareDeviceReq.Invites>()
            val bean = ShareDeviceReq.Invites()
            bean.device_sn = deviceSn
            invites.add(bean)
            request.invites = invites
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.shareDevice(request))
        }
    }

    fun acceptDeviceShare(inviteId: Int, deviceSn: String, subSns: String, callback: AIOTCommonCallback<BaseRespond>) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IShareService::class.java)
            // Exactly one invite entry is sent, carrying the invite ID, the device serial and the
            // sub-device string exactly as passed.
            val request = AcceptDeviceShareReq()
            val invites = mutableListOf<AcceptDeviceShareReq.Invites>()
            val bean = AcceptDeviceShareReq.Invites()
            bean.invite_id = inviteId
            bean.device_sn = deviceSn
            bean.sub_sns = subSns
            invites.add(bean)
            request.invites = invites
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.acceptDeviceShare(request))
        }
    }

    fun updateDeviceShare(
        receiveEmail: String,
        deviceSn: String,
        isDelete: Boolean,
        deviceName: String,
        callback: AIOTCommonCallback<BaseRespond>
    ) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IShareService::class.java)
            // Unlike the share and accept requests, devices is a single DeviceShare object rather
            // than a list, so only one device is updated or removed per call.
            val request = UpdateShareReq()
            request.receive_email = receiveEmail
            request.nick_name = deviceName
            // isDelete goes into is_delete on the same entry as the serial. The call therefore
            // either changes or removes the share of that one device for receiveEmail.
            val devices = UpdateShareReq.DeviceShare()
            devices.device_sn = deviceSn
            devices.is_delete = isDelete
            request.devices = devices
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.updateDeivceShare(request))
        }
    }

    fun refuseDeviceShare(inviteId: Int, deviceSn: String, subSns: String, inviterType: Int, callback: AIOTCommonCallback<BaseRespond>) {
        executeWithDomain(callback) {
            val helper = AIOTRetrofitManager.instance().createAuthService(IShareService::class.java)
            val request = RefuseDeviceShareReq()
            val invites = mutableListOf<RefuseDeviceShareReq.Invites>()
            // Built the same way as acceptDeviceShare, except that inviterType is also sent in
            // is_inviter.
            val bean = RefuseDeviceShareReq.Invites()
            bean.invite_id = inviteId
            bean.device_sn = deviceSn
            bean.sub_sns = subSns
            invites.add(bean)
            request.invites = invites
            request.is_inviter = inviterType
            val requestHelper = AIOTRequestHelper(callback)
            requestHelper.request(helper.refuseDeviceShare(request))
        }
    }
}
