/*
 * Keeps one DeviceService and one RobovacService per device serial number, created or refreshed
 * from the device list fetched from the server. fetchDeviceList wraps the request in an RxJava
 * Single. On success every returned bean is bound into both maps before the list is emitted; on
 * failure the server message is emitted as an IllegalArgumentException. A network listener
 * registered when the singleton is built forwards each availability change to every device service
 * through setNotifyEnabled. destroyAll destroys the device services and empties both maps.
 */
package com.galnolor.aiot_sdk.device

import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.device.DeviceService
import com.galnolor.aiot_api.device.RobovacService
import com.galnolor.aiot_sdk.model.AIOTRequestModel
import com.galnolor.aiot_sdk.network.response.DeviceListRes
import com.galnolor.aiot_sdk.util.AIotNetWorkChangeUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Process-wide singleton. Services are keyed by device serial number, so each serial has one
 * service per map. The map is written from the device list's callback thread and from callers of
 * AIOTDeviceSdk.getDeviceService on theirs, so it is read and written under this object's lock.
 */
class AIotDeviceManager private constructor() {
    /**
     * Keyed by device_sn, so adding a service whose serial is already present replaces the earlier
     * one.
     */
    private val deviceServices: MutableMap<String, DeviceService> = mutableMapOf()
    private val robovacServices: MutableMap<String, RobovacService> = mutableMapOf()

    init {
        // The constructor is private and only reached through the lazy instance, so this listener
        // is registered once per process.
        registerNetworkListener()
    }

    private fun registerNetworkListener() {
        AIotNetWorkChangeUtils.instance
            .register(object : AIotNetWorkChangeUtils.NetWorkChangeListener {
                override fun netWorkChanged(networkAvailable: Boolean) {
                    // getDeviceServices returns a copy taken under the lock, so the loop does not
                    // hold the lock while notifying services.
                    getDeviceServices().forEach {
                        it.setNotifyEnabled(networkAvailable)
                    }
                }
            })
    }

    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first accesses share a single instance.
         */
        val instance: AIotDeviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AIotDeviceManager()
        }
    }

    @Synchronized
    fun addDeviceService(deviceService: DeviceService) {
        deviceServices[deviceService.getDeviceBean().device.device_sn] = deviceService
    }

    fun addRobovacService(robovacService: RobovacService) {
        robovacServices[robovacService.getRobovacDeviceBean().device.device_sn] = robovacService
    }

    @Synchronized
    fun destroyAll() {
        // Only device services get onDestroy here; robovac services are dropped from their map
        // without any teardown call.
        getDeviceServices().forEach { it.onDestroy() }
        deviceServices.clear()
        robovacServices.clear()
    }

    @Synchronized
    fun getDeviceBeans(): MutableList<AIOTDeviceBean> {
        return deviceServices.values.map { it.getDeviceBean() }.toMutableList()
    }

    @Synchronized
    fun getDeviceServices(): MutableList<DeviceService> {
        return deviceServices.values.toMutableList()
    }

    @Synchronized
    fun getDeviceService(devId: String): DeviceService? {
        // An unknown serial yields null, which bindDeviceService takes as the signal to create a
        // service.
        if (deviceServices.containsKey(devId)) {
            return deviceServices[devId]
        }
        return null
    }

    fun getRobovacService(devId: String): RobovacService? {
        if (robovacServices.containsKey(devId)) {
            return robovacServices[devId]
        }
        return null
    }

    fun fetchDeviceList(): Single<List<AIOTDeviceBean>> {
        // Single.create runs its block on each subscription, so every subscriber triggers a new
        // network request.
        return Single.create {
            requestDeviceList(it)
        }
    }

    private fun requestDeviceList(emitter: SingleEmitter<List<AIOTDeviceBean>>) {
        AIOTRequestModel().requestDeviceList("", object : AIOTCommonCallback<DeviceListRes> {
            override fun success(response: DeviceListRes) {
                // Binding happens before onSuccess, so services for every listed device already
                // exist when subscribers receive the list.
                response.data.devices.forEach {
                    bindDeviceService(it)
                    bindRobovacService(it)
                }
                emitter.onSuccess(response.data.devices)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                // The error code is not carried on; tryOnError drops the error instead of routing
                // it to the global handler if the subscriber has already disposed.
                emitter.tryOnError(IllegalArgumentException(errorMsg))
            }
        })
    }

    @Synchronized
    fun bindDeviceService(deviceBean: AIOTDeviceBean): DeviceService {
        // The nested synchronized call is allowed because JVM monitors are reentrant on the same
        // thread.
        var deviceService = getDeviceService(deviceBean.device.device_sn)
        // The progress is copied before the bean is stored, e.g. a device rate of 40 leaves
        // upgrade_percent at 40.
        deviceBean.otaUpgradeBean.upgrade_percent = deviceBean.device.rate
        if (null == deviceService) {
            val impl = AIOTDeviceServiceImpl(deviceBean)
            deviceService = impl
            addDeviceService(deviceService)
        }
        // An existing service is handed the fresh bean so its fields follow the latest list;
        // setDeviceBean also passes the bean on to the OTA service.
        deviceService.setDeviceBean(deviceBean)
        return deviceService
    }

    fun bindRobovacService(deviceBean: AIOTDeviceBean): RobovacService {
        var robovacService = getRobovacService(deviceBean.device.device_sn)
        if (null == robovacService) {
            val impl = RobovacServiceImpl()
            robovacService = impl
            robovacService.setRobovacDeviceBean(deviceBean)
            addRobovacService(robovacService)
        }
        // Runs for both new and existing services, so the stored bean is always the one just
        // fetched.
        robovacService.setRobovacDeviceBean(deviceBean)
        return robovacService
    }
}
