/*
 * Lets the user edit no-go zones, no-mop zones and virtual walls on a robot vacuum's saved map and
 * send them to the device. initData looks up the device from the injected id and loads the map
 * data; initComp then builds the map helper from both, so it depends on initData having run.
 * initComp pauses a running robot, and onPause resumes or recharges it once the screen finishes.
 * The three point lists in ModelMapViewHelper hold the edits and are read on save. Back shows a
 * dialog when the view model reports changes or the screen came from the recommended-zone flow.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.edit.utils.MapEditDataUtil
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityBaseNoGoZoneBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320ForbiddenVModel
import com.dortevex.renvevik.scene.burried.ReportEventConstant
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import java.util.LinkedList

@Route(path = "/robovac/mopping/2320/no_go_zone")
class T2320NoGoZoneActivity : BaseActivity<ActivityBaseNoGoZoneBinding, T2320ForbiddenVModel>(), OnDataObserver<Device> {
    /**
     * Set in initData from mDeviceId and null until then; initData returns false when no device
     * matches the id.
     */
    @JvmField
    protected var device: Device? = null

    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null

    /**
     * Stays 0 when the launching intent has no map_id extra.
     */
    @JvmField
    @Autowired(name = "map_id")
    var mapId: Int = 0

    /**
     * When true, back always shows the unsaved-changes dialog, and choosing not to save still
     * sends the current lists with the forbidden-zone suggestion payload.
     */
    @JvmField
    @Autowired(name = "from")
    var isFromRecommonForbiddenZon: Boolean = false

    /**
     * True only when initComp paused a running robot, so onPause undoes only a pause that this
     * screen caused.
     */
    private var isPaused: Boolean = false
    private var mapCommonData: MapCommonData? = null //地图数据

    /**
     * Assigned in initComp and read by onBackPressed, onClick and both send paths, so those need
     * initComp to have run.
     */
    private lateinit var mMapViewHelper: ModelMapViewHelper


    /**
     * 检测禁区，并发送给设备
     */
    private fun checkZoneAndSendCmd() {
        // A zone over the charger is never sent: the user gets an OK-only warning and stays on the
        // screen to fix it.
        if (mMapViewHelper.isForbiddenZoneOverlappingCharger()) {
            showConfirmDialog();
        } else {
            // Sends all three lists in one command with the id-based suggestion payload; the
            // screen closes only on success, so a failure keeps the edits in place for another
            // try.
            MapEditDataUtil.sendForbiddenCommand(mMapViewHelper.forbiddenPoints, mMapViewHelper.forbiddenMopPoints, mMapViewHelper.forbiddenWallPoints, mapId, device!!,
                MapEditDataUtil.buildSuggestionWithIds(mDeviceId!!), object : ICmdCallback {
                // num is the total across the three lists, e.g. 2 no-go zones, 1 no-mop zone and 3
                // walls report 6.
                private fun reportForbiddenAreaEditResult(errorCode: String, msg: String) {
                    device?.let {
                        ReportEventEnum.MAP_FORB_AREA_EDIT_RESULT.reportClickEvent(it.id, GsonUtils.toJson(
                            mutableMapOf(
                                "param" to ReportEventConstant.getCommonReportParams(it),
                                "status" to errorCode,
                                "reason" to msg,
                                "num" to (mMapViewHelper.forbiddenPoints.size + mMapViewHelper.forbiddenMopPoints.size + mMapViewHelper.forbiddenWallPoints.size)
                            ), false
                        ))
                    }
                }

                override fun onError(errorCode: String, msg: String) {
                    EufyToast.showResource(this@T2320NoGoZoneActivity, R.string.common_failed)
                    LogUtil.d(TAG, "errorcode==$errorCode" + "------msg====" + msg)
                    reportForbiddenAreaEditResult(
                        errorCode,
                        msg
                    )
                }

                override fun onSuccess() {
                    LogUtil.d(TAG, "success")
                    reportForbiddenAreaEditResult("0", "success")
                    finish()
                }
            })
        }
    }


    /**
     * Called from onDestroy, so it reports however the screen closes, after a save or not.
     */
    private fun reportForbiddenAreaEditEnd() {
        device?.let {
            ReportEventEnum.MAP_FORB_AREA_EDIT_END.reportClickEvent(it.id, ReportEventConstant.getCommonReportParams(it))
        }
    }

    /**
     * 发送推荐禁区数据
     */
    private fun sendOldDataToDevice() {
        // Unlike checkZoneAndSendCmd, this skips the charger-overlap check, uses the
        // forbidden-zone suggestion payload and finishes on error as well as success, so leaving
        // never waits on a retry.
        MapEditDataUtil.sendForbiddenCommand(mMapViewHelper.forbiddenPoints, mMapViewHelper.forbiddenMopPoints, mMapViewHelper.forbiddenWallPoints, mapId,  device!!,
            MapEditDataUtil.buildForbiddenZoneSuggestion(mDeviceId!!), object : ICmdCallback {
            override fun onError(errorCode: String, msg: String) {
                LogUtil.d(TAG, "errorcode==$errorCode" + "------msg====" + msg)
                finish()
            }

            override fun onSuccess() {
                LogUtil.d(TAG, "success")
                finish()
            }
        })
    }

    private fun showConfirmDialog() {
        val builder = MoppingConfirmDialog.Builder()
        builder.contentText = (getString(R.string.no_go_zone_dialog))
        // Only the right button is active, so this dialog is just an acknowledgement.
        builder.leftDisabled = true
        builder.rightText = (getString(R.string.common_ok_all_caps))
        builder.create(this).show()
    }

    private fun showModifyDataDialog() {
        val builder = MoppingConfirmDialog.Builder()
        builder.contentText = (getString(R.string.no_go_zone_not_save_dialog))
        builder.leftText = (getString(R.string.option_do_not_save))
        builder.rightText = (getString(R.string.common_yes))
        val dialog = builder.create(this)
        // Left discards: it just closes, but from the recommended-zone flow the helper's current
        // lists are still sent before closing. Right takes the same save path as the header tick,
        // including the charger warning.
        dialog.mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
            override fun onLeftClick() {
                if (isFromRecommonForbiddenZon) {
                    sendOldDataToDevice()
                } else {
                    finish()
                }
            }

            override fun onRightClick() {
                // send new data to device
                checkZoneAndSendCmd()
            }
        })
        dialog.show()
    }

    override fun initComp(savedInstanceState: Bundle?) {
        setLightStatusBar()
        // 编辑禁区前暂停机器
        if (device!!.commonOperateService.isRunning()) {
            // Recorded before pausing so that onPause can resume the run when the screen finishes.
            isPaused = true
            device?.let {
                it.commonOperateService?.continueOrPause(false, null)
            }
        }
        mBinding.viewModel = mViewModel
        // Unregistered in onDestroy; onDataChanged is empty, so updates from the device change
        // nothing here.
        device!!.registerDataChangeObserver(this)

        mMapViewHelper = ModelMapViewHelper(
            mBinding!!.mapView,
            mapCommonData!!,
            device!!.productCode
        )
        mMapViewHelper.setHideFlags(65)
        mMapViewHelper.setForbiddenEditable(true)
        mMapViewHelper.chargeSelectable = true
        mMapViewHelper.showRoomNameOnly = true
        mMapViewHelper.setOnLoadMapListener(object : CommonMapViewHelper.OnLoadMapListener {
            // The view model gets the helper only once the map has loaded.
            override fun endLoadMap() {
                (mViewModel as T2320ForbiddenVModel).init(mMapViewHelper)
            }

            override fun startLoadMap() {
            }
        })

        // Every room in the map data is preselected, and the map data's room list is then
        // rewritten from the helper's selected ids; an empty room list skips both steps.
        val selectedRoom = mapCommonData!!.roomBean.roomDetails
        if (selectedRoom.isNotEmpty()) {
            val roomIds: MutableList<Int> = LinkedList()
            for (room in selectedRoom) {
                roomIds.add(room.roomId)
            }
            mMapViewHelper.setSelectedRooms(roomIds);
            mapCommonData!!.setRoomList(mMapViewHelper.selectedRoomIds)
        }


        (mViewModel as T2320ForbiddenVModel).showEmptyMap.set(mapCommonData!!.isMapEmptyOrInvalid())
        // 地图非空时才设置地图数据
        if (!mapCommonData!!.isMapEmptyOrInvalid()) {
            // For an empty or invalid map, no display config or map data is set, and only the
            // empty-map flag above reflects it.
            device?.let {
                val eleDisplayConfig =
                    MapEleDisplayManager.buildDefaultEleDisplay(it)
                mMapViewHelper.setDisplayBean(eleDisplayConfig)
                // Docked state comes from whether the device reports charging.
                mMapViewHelper.setRobotDocked(it.commonOperateService.isCharging())
            }
            mMapViewHelper.setMapData(mapCommonData)
        }
        (mViewModel as T2320ForbiddenVModel).showNoMopZone.set(ProductTypeUtils.isL60HybirdDevice(device!!.productCode) || !ProductTypeUtils.isL50SeriesDevice(device!!.productCode))
    }

    /**
     * Returns false without calling super when the id is empty or unknown; otherwise it saves the
     * automatic prohibited-area state and loads the default map for mapId.
     */
    override fun initData(): Boolean {
        if (TextUtils.isEmpty(mDeviceId)) {
            return false
        }
        device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        if (device == null) {
            return false
        }
        MapEditDataUtil.saveAutoProhibitedAreasState(device!!)
        mapCommonData = MapCommonDataManager.getInstance().getDefaultMapData(mDeviceId!!, mapId
        )
        return super.initData()
    }

    override fun onBackPressed() {
        // The recommended-zone flow always asks, even when nothing was edited.
        if ((mViewModel as T2320ForbiddenVModel).isModifyData(mMapViewHelper) || isFromRecommonForbiddenZon) {
            showModifyDataDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Each add button first rejects an empty or invalid map, then caps its own list at 10
        // entries: with 10 no-go zones already present, a toast is shown and nothing is added.
        when (v!!.id) {
            R.id.no_go_zone_zoom -> {
                if (mapCommonData!!.isMapEmptyOrInvalid()) {
                    LogUtil.d(this, "no_go_zone_zoom() map is empty")
                    return
                }
                if (mMapViewHelper.forbiddenPoints.size >= 10) {
                    EufyToast.show(
                        this,
                        getString(R.string.no_go_zone_toast_limit)
                    )
                    return
                }
                LogUtil.d(this, "onClick() handlerAddForbidZone")
                mMapViewHelper.addRectPinAt(100)
            }
            R.id.no_mop_zone_wall -> {
                if (mapCommonData!!.isMapEmptyOrInvalid()) {
                    LogUtil.d(this, "no_mop_zone_wall() map is empty")
                    return
                }
                if(mMapViewHelper.forbiddenMopPoints.size >= 10) {
                    EufyToast.show(this, getString(R.string.no_mop_zone_toast_limit))
                    return
                }
                LogUtil.d(this, "onClick() handlerAddForbidZone")
                mMapViewHelper.addRectPin()
            }
            R.id.no_go_zone_wall -> {
                if (mapCommonData!!.isMapEmptyOrInvalid()) {
                    LogUtil.d(this, "no_go_zone_wall() map is empty")
                    return
                }
                if(mMapViewHelper.forbiddenWallPoints.size >= 10) {
                    EufyToast.show(this, getString(R.string.virtual_wall_toast_limit))
                    return
                }
                LogUtil.d(this, "onClick() handlerAddForbidWall")
                mMapViewHelper.addRotatedZone()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        device?.unregisterDataChangeObserver(this)
        reportForbiddenAreaEditEnd()
    }

    override fun onDataChanged(device: Device?) {}

    override fun onPause() {
        super.onPause()
        // Runs only when the screen is really closing and this screen paused a robot that is still
        // paused. It calls charge(true) when isRecharging reports true, and otherwise
        // continueOrPause(true).
        if (isFinishing && null != device) {
            val service = device!!.commonOperateService
            if (null != service && service.isPause() && isPaused) {
                if (service.isRecharging()) {
                    service.charge(true, null)
                } else {
                    service.continueOrPause(true, null)
                }
            }
        }
    }

    override fun initHeaderInfo(mBinding: ActivityBaseNoGoZoneBinding?) {
        // The back icon goes through onBackPressed so the unsaved-changes check applies; the tick
        // saves through checkZoneAndSendCmd.
        val h = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                onBackPressed()
            }

            override fun onEndIconClick2() {
                checkZoneAndSendCmd()
            }
        }
        h.startIconRes.set(R.drawable.ic_iconl_2320_blackback)
        h.titleVisible.set(View.VISIBLE)
        h.titleTv.set(getString(R.string.map_no_go_zone))
        h.titleColor.set(R.attr.color_text_1)
        h.endIconRes.set(R.drawable.edit_room_icon_yes)
        // Tints the right header icon with the theme's back-stroke colour, drawn only over the
        // icon's own pixels (SRC_ATOP).
        mBinding?.commonHeaderLayout?.rightIcon?.setColorFilter(
            ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_icon_back_stroke),
            PorterDuff.Mode.SRC_ATOP)
        mBinding?.headerInfo = h
    }

    override fun initViewModel(): T2320ForbiddenVModel {
        return T2320ForbiddenVModel(this, this)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_base_no_go_zone
    }

}
