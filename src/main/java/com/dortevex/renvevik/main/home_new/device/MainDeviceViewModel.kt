/*
 * Builds the home screen's rows in a fixed order and publishes them as LiveData: one row per X10
 * device, then one row for the other vacuum classes, then a TYPE_DEVICE_OTHER row. The group
 * method fills in that last row. Device, group and advert changes are then turned into a single
 * row index through mNotifyPosition, which relies on that order. A separate flag tracks iterator
 * activity and switches off after a delay.
 */
package com.dortevex.renvevik.main.home_new.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.luck.picture.lib.tools.ScreenUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.advert.bean.EufyAdvertBean
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceGroup
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.dortevex.renvevik.device.device.robovac.Robovac
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner
import com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MainDeviceViewModel: ViewModel() {
    /**
     * Rows are changed in place by the methods below and then set again, so observers keep getting
     * the same list instance.
     */
    private val mDeviceMultiEntityList = MutableLiveData<MutableList<DeviceMultiEntity>>()
    fun getDeviceMultiEntityList(): LiveData<MutableList<DeviceMultiEntity>> = mDeviceMultiEntityList
    fun getIteratorActiveState(): LiveData<Boolean> = mIteratorActiveState
    fun getNotifyPosition(): LiveData<Int> = mNotifyPosition
    fun getStatusBarHeight(): LiveData<Int> = mStatusBarHeight
    /**
     * Index of the one row in mDeviceMultiEntityList that has changed.
     */
    private val mNotifyPosition = MutableLiveData<Int>()
    private val mStatusBarHeight = MutableLiveData<Int>()
    private val mIteratorActiveState = MutableLiveData(false)
    private var mActiveStateChangeDisposable: Disposable? = null
    init {
        mStatusBarHeight.setLiveDataValue(ScreenUtils.getStatusBarHeight(Utils.getContext()))
    }

    fun onDeviceChange(device: Device) {
        val value = mDeviceMultiEntityList.value ?: arrayListOf()
        // A row matches when it holds the device itself (an X10 row) or lists it (a grouped row).
        val entity = value.firstOrNull { it.device?.id == device.id || it.deviceList?.any { item -> item.id == device.id } == true }
        if (entity != null) {
            mNotifyPosition.setLiveDataValue(value.indexOf(entity))
        } else if (value.isNotEmpty()) {
            mNotifyPosition.setLiveDataValue(value.size - 1)
        }
    }

    fun onDeviceGroupChange() {
        val value = mDeviceMultiEntityList.value ?: arrayListOf()
        val entity = value.firstOrNull { it.type == DeviceMultiEntity.TYPE_DEVICE_OTHER }
        // Both transfer methods put the TYPE_DEVICE_OTHER row at the end, so size - 1 points to
        // it.
        if (entity != null) {
            mNotifyPosition.setLiveDataValue(value.size - 1)
        }
    }

    fun setDeviceMultiEntityAdvertisement(eufyAdvertBean: EufyAdvertBean?, mShowAdvertisement: Boolean) {
        LogUtil.d("----------","setDeviceMultiEntityAdvertisement eufyAdvertBean = ${eufyAdvertBean}, mShowAdvertisement = ${mShowAdvertisement}")
        val value = mDeviceMultiEntityList.value
        if (value.isNullOrEmpty()) {
            return
        }
        // Only the first row carries the advert; passing false clears any advert already set.
        value[0].eufyAdvertBean = if (mShowAdvertisement) eufyAdvertBean else null
        mNotifyPosition.setLiveDataValue(0)
    }

    fun setIteratorActiveState(active: Boolean) {
        // Switching off waits one second and is cancelled by a later activation, so false then
        // true within a second leaves the state true; a repeated false restarts the timer.
        if (!active) {
            mActiveStateChangeDisposable?.dispose()
            mActiveStateChangeDisposable = Observable.timer(1L, TimeUnit.SECONDS)
                .subscribe {
                    mIteratorActiveState.setLiveDataValue(false)
                }
        } else {
            mActiveStateChangeDisposable?.dispose()
            mIteratorActiveState.setLiveDataValue(true)
        }
    }

    fun transferDeviceMultiEntityListByDevice(deviceList: List<Device>) {
        val value: MutableList<DeviceMultiEntity> = mDeviceMultiEntityList.value ?: arrayListOf()
        // The existing TYPE_DEVICE_OTHER row is captured before clearing so that its groupList
        // survives the rebuild.
        val entity = value.firstOrNull { it.type == DeviceMultiEntity.TYPE_DEVICE_OTHER }
        //添加x10设备
        val x10List = mutableListOf<DeviceMultiEntity>().apply {
            // Each X10 device gets its own TYPE_DEVICE_ROBOVAC row; map is used only for the side
            // effect of add.
            deviceList.filter { ProductTypeUtils.isX10Device(it.productCode) }
                .map { add(DeviceMultiEntity(DeviceMultiEntity.TYPE_DEVICE_ROBOVAC, null, null, it)) }
        }
        //添加多台扫地机
        val robovacList = deviceList.filter {
            (it is Robovac<*> || it is TuyaMopping || it is AIotDevice || it is WetDryVacCleaner) && !ProductTypeUtils.isX10Device(it.productCode)
        }
        // The remaining vacuum-class devices share one TYPE_DEVICE_ROBOVAC_SIMPLE row, which is
        // left out when there are none.
        val robovacEntity = if (robovacList.isNotEmpty()) DeviceMultiEntity(DeviceMultiEntity.TYPE_DEVICE_ROBOVAC_SIMPLE, robovacList, null, null) else null
        //分组设备
        val groupDeviceList = deviceList.filter {
            !(it is Robovac<*> || it is TuyaMopping || it is AIotDevice || it is WetDryVacCleaner)
        }
        // Clearing reuses the list instance held by the LiveData, and rows are then re-added in
        // the order X10, simple, other.
        value.clear()
        if (x10List.isNotEmpty()) {
            value.addAll(x10List)
        }
        if (robovacEntity != null) {
            value.add(robovacEntity)
        }
        if (entity == null) {
            if (groupDeviceList.isNotEmpty()) {
                value.add(DeviceMultiEntity(DeviceMultiEntity.TYPE_DEVICE_OTHER, groupDeviceList, null, null))
            }
        } else {
            // A reused row is added back even when groupDeviceList is empty, since it may still
            // hold groups.
            entity.deviceList = groupDeviceList
            value.add(entity)
        }
        mDeviceMultiEntityList.setLiveDataValue(value)
    }

    fun transferDeviceMultiEntityListByGroup(deviceList: List<DeviceGroup<Device>>) {
        val value: MutableList<DeviceMultiEntity> = mDeviceMultiEntityList.value ?: arrayListOf()
        val entity = value.firstOrNull { it.type == DeviceMultiEntity.TYPE_DEVICE_OTHER }
        // A new TYPE_DEVICE_OTHER row is made only for a non-empty group list; an existing row has
        // its groupList replaced, even by an empty list.
        if (entity == null && deviceList.isNotEmpty()) {
            value.add(DeviceMultiEntity(DeviceMultiEntity.TYPE_DEVICE_OTHER, null, deviceList, null))
        } else if (entity != null) {
            entity.groupList = deviceList
        }
        mDeviceMultiEntityList.setLiveDataValue(value)
    }
}
