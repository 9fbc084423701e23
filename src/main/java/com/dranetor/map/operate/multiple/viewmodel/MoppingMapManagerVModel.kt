/*
 * Loads a device's maps, wraps each in a MapManagerBean, and publishes the list and the load state
 * through LiveData. initialize must run first, because loadMaps, business and uiMode all read
 * deviceId or productCode. A load clears cached maps, queries a product-specific source, drops
 * maps without room details, then sorts and publishes on the main thread.
 */
package com.dranetor.map.operate.multiple.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.map_data.MultiMapDataResponsibilityFactory
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.operate.multiple.business.BaseMapManagerBusiness
import com.dranetor.map.operate.multiple.business.MapManagerFactory
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.operate.multiple.uimodel.MapManagerUIMode
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.lib_tuya.controller.RobovacMapReportHelper

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

/**
 * description: 多地图管理
 *
 */
open class MoppingMapManagerVModel : BaseViewModel<BaseModel?, BaseViewAction>() {
    /**
     * 设备id
     */
    protected lateinit var deviceId: String

    /**
     * 产品代码
     */
    protected lateinit var productCode: String

    val messageLiveData = MutableLiveData<String>()

    /**
     * Reads the list held by business, not mapManagerBeans. A first call creates business, so
     * deviceId must already be set.
     */
    fun getBusinessBeans(): LinkedList<MapManagerBean> {
        return business.mapList
    }

    /**
     * Each successful load clears and refills this list and publishes the same object, so
     * observers of beansLiveData keep a reference that later loads change.
     */
    protected val mapManagerBeans = LinkedList<MapManagerBean>()
    val beansLiveData = MutableLiveData<LinkedList<MapManagerBean>>()
    val mainHandler =  Handler(Looper.getMainLooper())

    private val audioCompileError = AtomicInteger()

    /**
     * Call this before loadMaps or any access to business or uiMode, since those read the lateinit
     * fields set here.
     */
    open fun initialize(deviceId: String, productCode: String, audioId: Int) {
        this.deviceId = deviceId
        this.productCode = productCode
        val reportHelper = RobovacMapReportHelper(UserBean.getUserBean().id, productCode, deviceId)

    }

    fun getModeSwitchManager(device: Device): IModeSwitchDigManager {
        return MapManagerFactory.createModeSwitchDigManager(device)
    }

    open fun loadMaps(isCacheLoad: Int) {
        val loadIndex = AtomicInteger()

        //删除地图缓存
        MapCommonDataManager.getInstance().removeDeviceMaps(deviceId)
        // The state becomes ING before the request and then SUCCESS or FAIL in the callback.
        _stateLiveData.setLiveDataValue(CommonState.COMMON_STATE_ING)

        // The data source is chosen per productCode, so each product can fetch its maps
        // differently.
        val response = MultiMapDataResponsibilityFactory.createResponsibility(productCode)

        response.requestMultiMapData(deviceId, callback = object : CommonCallback<List<MapCommonData>> {
            override fun success(t: List<MapCommonData>) {
                _stateLiveData.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
                // Clearing first makes a repeat load replace the beans rather than append to them.
                // An empty or fully filtered response publishes an empty list.
                mapManagerBeans.clear()

                // Maps for which isRoomDetailsEmpty() is true are skipped. For example, three
                // returned maps with one lacking room details yield two beans.
                t.filter { !it.isRoomDetailsEmpty() }.let {
                    it.forEach {

                        val mapManagerBean = MapManagerBean()
                        mapManagerBean.mapData = it
                        mapManagerBean.mapFilePath = it.baseMapInfo.name
                        mapManagerBean.mapName = deviceId
                        mapManagerBean.mapVersion = it.baseMapInfo.mapId
                        mapManagerBeans.add(mapManagerBean)
                    }

                    mainHandler.post {
                        it.run {
                            // Inside run the receiver is the filtered data list, so the label is
                            // needed to reach the ViewModel's beans. The return value of
                            // sortMapList is unused, so only in-place changes take effect before
                            // publishing.
                            business.sortMapList(this@MoppingMapManagerVModel.mapManagerBeans)
                            beansLiveData.value = mapManagerBeans

                        }
                    }
                }
            }

            // On failure only the state changes, and earlier beans stay published.
            override fun fail(errorCode: Int, errorMsg: String?) {
                _stateLiveData.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            }

        })
    }

    private val _stateLiveData = MutableLiveData<CommonState>()

    val stateLiveData: LiveData<CommonState>
        get() = _stateLiveData

    override fun initModel(): BaseModel? {
        return null
    }

    override fun onCreate() {

    }


    /**
     * Created on first access from the device found by deviceId. Reading it before initialize
     * throws, because deviceId is lateinit.
     */
    val business: BaseMapManagerBusiness by lazy {
        val device: Device = DeviceManager.getInstance().getDeviceById(deviceId)
        MapManagerFactory.createMapManagerBusiness(device)
    }

    /**
     * UI模型
     */
    val uiMode: MapManagerUIMode by lazy {
        // Built once from productCode on first access, so it is unaffected by any later
        // initialize.
        MapManagerFactory.createMapManagerUIMode(productCode)
    }
}
