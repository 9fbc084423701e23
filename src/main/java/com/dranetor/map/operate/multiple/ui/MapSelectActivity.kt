/*
 * Lets the user pick one map from a two-column grid, either to keep or to replace, and sends that
 * choice to the device's map manager service. onCreateTask resolves the device and service through
 * checkData, reads the select type, builds the views, requests the map list and registers for
 * device updates. Picking a map enables the save button, and saving sends the command. The screen
 * only closes once onDataChanged sees the device report the outcome. checkData must succeed before
 * adapter or business is touched, because both lazy values read state that it sets.
 */
package com.dranetor.map.operate.multiple.ui

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.R
import com.dranetor.map.operate.databinding.ActivityMapSelectBinding
import com.dranetor.map.operate.multiple.adapter.MapSelectAdapter
import com.dranetor.map.operate.multiple.business.BaseMapManagerBusiness
import com.dranetor.map.operate.multiple.business.MapManagerFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.robovac.IMapManagerService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import kotlin.jvm.JvmField

/**
 * @description:  选择地图
 */
@Route(path = "/map_operate/mopping/map_select")
class MapSelectActivity : BaseBindingActivity<ActivityMapSelectBinding>(), OnDataObserver<Device> {

    /**
     * Filled from the intent's "deviceId" extra by the injector class, before onCreateTask looks
     * the device up.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String = ""

    private lateinit var productCode: String

    private lateinit var mapManagerService: IMapManagerService

    private var device: Device? = null

    // 0: keep a map, 1: replace a map
    private var selectType = 0

    /**
     * productCode is lateinit, so first use before checkData has set it throws
     * UninitializedPropertyAccessException.
     */
    private val adapter: MapSelectAdapter by lazy {
        val uiModel = MapManagerFactory.createMapSelectUIModel(productCode)
        MapSelectAdapter(uiModel)
    }

    /**
     * device!! throws if this is first read before checkData has stored a device.
     */
    private val business: BaseMapManagerBusiness by lazy {
        MapManagerFactory.createMapManagerBusiness(device!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_map_select
    }

    /**
     * In keep mode, finishes once the device reports map management switched off. In replace mode,
     * success finishes the screen, while reset failure shows a toast and hides loading but stays
     * open. seq is incremented on both outcomes. The two replace checks are independent, so one
     * update could trigger both.
     */
    override fun onDataChanged(t: Device) {
        if (selectType == 0) {
            //地图开关变化
            if (!mapManagerService.isMapManageOpen()) {
                finishWithResult()
            }
        } else {
            //取代地图
            if (mapManagerService.isMapReplaceSuccess()) {
                MoppingT2320Controller.seq++
                finishWithResult()
            }

            if (mapManagerService.isMapResetFailed()) {
                MoppingT2320Controller.seq++
                EufyToast.show(this, getString(R.string.toast_replace_fail))
                dismissLoading()
            }
        }
    }

    override fun onCreateTask() {
        super.onCreateTask()
        if (!checkData()) {
            finish()
            return
        }

        // Without the extra, selectType stays 0, which means keep.
        if (intent != null
            && intent.extras != null
            && intent.extras!!.containsKey("map_select_type")
        ) {
            selectType = intent.extras!!.getInt("map_select_type")
        }
        // Views come first so the adapter is attached to the grid before the data callback fills
        // it.
        initViews()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // device is still null when checkData failed before assigning it, hence the safe call.
        device?.unregisterDataChangeObserver(this)
    }

    /**
     * Returns false when no device matches deviceId or the device has no map manager service. On
     * success it stores device, mapManagerService and productCode for later steps.
     */
    private fun checkData(): Boolean {
        val device = DeviceManager.getInstance()
            .getDeviceById(deviceId)
            ?: return false
        this.device = device
        mapManagerService = device.mMapManagerService ?: run {
            LogUtil.e(
                TAG,
                "${device::class.java.simpleName} not implements IMapManagerService"
            )
            return false
        }
        productCode = device.productCode
        return true
    }

    private fun initViews() {
        mBinding.rv.apply {
            layoutManager = GridLayoutManager(this@MapSelectActivity, 2)
            addItemDecoration(CustomizeItemDecoration(16.dpToPx().toInt(), true))
            adapter = this@MapSelectActivity.adapter
        }

        with(mBinding) {
            // Dimmed until the adapter publishes a selection (see initListener).
            ivSave.alpha = 0.5f
            if (selectType == 1) {
                tvTitle.text = getString(R.string.replace_map_title)
                tvTip.text = getString(R.string.replace_map_guide)
            } else {
                tvTitle.text = getString(R.string.title_keep_map)
                tvTip.text = getString(R.string.guide_select_a_map_to_keep)
            }
        }
    }


    private fun initData() {
        showLoading()
        // On success the list replaces the adapter's items on the UI thread. On failure loading is
        // only hidden, and the grid keeps whatever it held.
        val dataResponsibility =
            MapManagerFactory.createMapDataResponsibility(device!!.productCode)
        dataResponsibility.requestMultiMapData(deviceId, callback = object :
            CommonCallback<List<MapCommonData>> {
            override fun success(data: List<MapCommonData>) {
                runOnUiThread {
                    adapter.setNewInstance(data.toMutableList())
                    dismissLoading()
                }
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                runOnUiThread {
                    dismissLoading()
                }
            }

        })

        device?.registerDataChangeObserver(this)
    }

    private fun initListener() {
        // observeForever has no lifecycle owner, so it does not stop on its own. Any emitted
        // value, whichever position, enables and brightens save.
        adapter.selectedPositionLiveDataPublic.observeForever(Observer {
            mBinding.ivSave.isEnabled = true
            mBinding.ivSave.alpha = 1.0f
        })

        mBinding.ivSave.setOnClickListener {
            clickSave()
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun clickSave() {
        //点击保存
        val mapId = business.getMapId(adapter.selectedData)
        if (selectType == 1) {
            replaceMap(mapId)
        } else {
            openMapManage(mapId)
        }
    }

    //finish返回结果
    private fun finishWithResult() {
        // For example, mapId -1 finishes without setting a result. Any mapId of 0 or more returns
        // code 1001 with "select_map_id" holding the selected position, not the map id.
        val mapId = adapter.selectedData.baseMapInfo.mapId
        dismissLoading()
        if (mapId > -1) {
            val intent = Intent()
            intent.putExtra("select_map_id", adapter.selectedPositionPublic)
            setResult(1001, intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * 取代地图
     */
    private fun replaceMap(mapId: Int) {
        // onSuccess only means the command was accepted. Loading stays visible until onDataChanged
        // reports success or failure.
        mapManagerService.replaceMap(mapId, object : ICmdCallback {
            override fun onError(code: String?, msg: String?) {
                EufyToast.showResource(this@MapSelectActivity, R.string.common_failed)
            }

            override fun onSuccess() {
                showLoading()
            }

        })
    }


    /**
     * 设置多地图开关
     */
    private fun openMapManage(mapId: Int) {
        // Sends false with the chosen id. The screen closes when the next update shows map
        // management off.
        mapManagerService.openMapManage(false, mapId, object : ICmdCallback {
            override fun onError(code: String?, msg: String?) {
                EufyToast.showResource(this@MapSelectActivity, R.string.common_failed)
            }

            override fun onSuccess() {
                showLoading()
            }

        })
    }
}
