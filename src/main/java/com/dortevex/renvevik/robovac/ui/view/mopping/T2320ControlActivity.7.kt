package com.dortevex.renvevik.robovac.ui.view.mopping

import android.text.TextUtils
import android.view.View
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.utils.MapEditDataUtil
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.operate.multiple.MapManagement
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum
import com.dortevex.renvevik.robovac.ui.view.mopping.manager.WeakNetworkManager
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import kotlinx.android.synthetic.main.activity_t2320_control.*
import proto.cloud.WorkStatusOuterClass

@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity: BaseActivity<ActivityT2320ControlBinding  , T2320RobovacViewModel>() , OnDataObserver<Device> , OnWorkingStatusListener<Device> ,
    IModeSwitchDigManager.OnNextListener , MapCommonDataListener , GetNoviceGuidanceViewInterface {
    @JvmField  //@JvmField修饰的属性，在java中调用直接正常属性访问
    var mDeviceId : String? = null


    private var mapManager : MapManagement? = null

    lateinit var mRobovac: Device

    private lateinit var mMapData: MapCommonData

    private  var mCleanMode = RobovacCleanModeEnum.auto


    private  var mNoviceGuidanceManager : NoviceGuidanceTaskManager? = null

    private lateinit var mapViewHelper: ModelMapViewHelper

    private lateinit var weakNetworkManager: WeakNetworkManager

    private var preAngle = -1

    /**
     * Charging takes priority over going home, so exactly one of the three home icons is visible.
     */
    private fun updateGoHomeStatus() {
        if (mRobovac.commonOperateService.isCharging == true) {
            tv_station_status.text = getString(R.string.common_charging)
        } else if (isShowGoingHome()) {
            tv_station_status.text = getString(R.string.common_pause)
        } else {
            tv_station_status.text = getString(R.string.main_page_head_home)
        }
        LogUtil.d(this , "isCharging:" + mRobovac.commonOperateService.isCharging + ", isShowGoingHome():" + isShowGoingHome())
        iv_going_home.visibility = if (isShowGoingHome() && mRobovac.commonOperateService.isCharging != true) View.VISIBLE else View.GONE
        iv_go_home_station.visibility = if (mRobovac.commonOperateService.isCharging == true) View.VISIBLE else View.GONE
        iv_go_home.visibility = if (!isShowGoingHome() && mRobovac.commonOperateService.isCharging != true) View.VISIBLE else View.GONE
    }

    /**
     * The test label is shown when the debug flag was off, and the flag is flipped in both
     * branches.
     */
    private fun updateLogState() {
        if (!MoppingMapData.isDebug) {
            tv_test_state.visibility = View.VISIBLE
            MoppingMapData.isDebug = !MoppingMapData.isDebug
        } else {
            tv_test_state.visibility = View.GONE
            MoppingMapData.isDebug = !MoppingMapData.isDebug
        }
    }

    private fun updateMapState() {
        // The map icons are dimmed to half while relocating or when the map is empty or invalid.
        iv_map.alpha = if (mRobovac.commonOperateService.isReLocation || isMapEmptyOrInvalid(mMapData)) 0.5f else 1f
        iv_map_top.alpha = if (mRobovac.commonOperateService.isReLocation || isMapEmptyOrInvalid(mMapData)) 0.5f else 1f
        val switchAutoByNoMap = weakNetworkManager.updateMapState(mMapData)
        // mapView and fl_container are always shown exclusively of each other.
        mapView.visibility = if (switchAutoByNoMap) View.VISIBLE else View.GONE
        fl_container.visibility = if (switchAutoByNoMap) View.GONE else View.VISIBLE
    }

    private fun updateMaphelperType() {
        // Hide flag 0 is used only while a zone clean is running.
        if (mRobovac.commonOperateService.isIdle() || mRobovac.commonOperateService.cleanMode != WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ZONE.number) {
            mapViewHelper.setHideFlags(1)
            mapViewHelper.highlightZones()
        } else {
            mapViewHelper.setHideFlags(0)
        }
        val isIdleZoneMode = mRobovac.commonOperateService.isIdle() && mCleanMode == RobovacCleanModeEnum.zone
        mapViewHelper.setChargePileVisible(!isIdleZoneMode)
        mapViewHelper.setIndexVisible(!isIdleZoneMode)
        mapViewHelper.setRobotDocked(mRobovac.commonOperateService.isCharging)
    }

    private fun updateStatusByControl() {
        val isRemoteCtrl = mRobovac.commonOperateService.isRemoteCtrl
        val alpha = if (isRemoteCtrl)  0.5f else  1f
        tv_mode.isEnabled = !isRemoteCtrl
        tv_mode.alpha = alpha
        iv_start.isEnabled = !isRemoteCtrl
        iv_start.alpha = alpha
        rl_go_home.isEnabled = !isRemoteCtrl
        rl_go_home.alpha = alpha
        iv_station_operate.isEnabled = !isRemoteCtrl
        iv_station_operate.alpha = alpha
        // These two icons are disabled but never dimmed.
        iv_going_home.isEnabled = !isRemoteCtrl
        iv_go_home.isEnabled = !isRemoteCtrl
    }

    /**
     * Tabs 0 and 2 are forbidden when the map is empty or invalid, the robot is relocating, or it
     * is under remote control. With no rooms, only tab 0 is forbidden, plus tab 2 unless zone
     * cleaning works without rooms. With rooms, -1 is sent instead of an empty list.
     */
    private fun updateUnClickTab() {
        val index = ArrayList<Int>()

        if (!isMapEmptyOrInvalid(mMapData) && !mRobovac.commonOperateService.isReLocation) {
            if(!mRobovac.commonOperateService.isRemoteCtrl) {
                if (isRoomDetailsEmpty(mMapData)) {
                    index.add(0)
                    if (!mViewModel.canZoneCleanWithoutRoom(mMapData)) {
                        index.add(2)
                    }
                } else {
                    index.add(-1)
                }
            } else {
                index.add(0)
                index.add(2)
            }
        } else {
            index.add(0)
            index.add(2)
        }
        tabView.updateForbiddenProgress(index)
    }

    override fun dataReceiver(mapCommonData: MapCommonData) {
        // preAngle starts at -1, so the first data with any other angle also dismisses the open
        // dialog; after that only an angle change does.
        if(preAngle != mapCommonData.baseMapInfo.angle){
            preAngle = mapCommonData.baseMapInfo.angle
            dismissDialog()
        }
        LogUtil.d(TAG , "get commonData ready to drawMap " +  isMapEmptyOrInvalid(mapCommonData) + "-----" + mapCommonData.baseMapInfo.drawInfo + "----mapId:" + mapCommonData.baseMapInfo.mapId)
        val deviceId = mapCommonData.deviceId
        // Map data tagged with another device's ID is dropped, but data with an empty ID is
        // accepted as this device's.
        if (!TextUtils.isEmpty(deviceId) && deviceId != mDeviceId) {
            return
        }
        mMapData = mapCommonData

        //根据机型和清洁类型设置房间自定义标记
        if (mMapData.roomBean != null) {
            val cleanRoomList = mMapData.roomBean.roomDetailList
            // Rooms without custom params are skipped; the flag is set for every room on an L60
            // hybrid device, otherwise only where cleanType is non-zero.
            for ((index, _) in cleanRoomList.withIndex()) {
                cleanRoomList[index].roomCustomParams?.isCustomFlag =
                    ProductTypeUtils.isL60HybirdDevice(mRobovac.productCode) || cleanRoomList[index].roomCustomParams?.cleanType != 0
            }
        }
        var cleanMode = tabView.progress
        // The selected tab's mode is kept unless the view model's preMode no longer matches the
        // device's clean mode, in which case it is re-read.
        if ((mViewModel as T2320RobovacViewModel).preMode != mRobovac.commonOperateService.cleanMode) {
            cleanMode = getCleanMode()
        }
        // When switchAutoByNoMap reports true, the activity switches to mode 1 and moves the tab
        // to match.
        if (mViewModel.switchAutoByNoMap(mapCommonData) == true) {
            changeMode(1)
            tabView.progress = 1
        }
        mapViewHelper.setCleanModeByTypeWithData(cleanMode, mapCommonData)

        updateCountState()
        if (!isMapEmptyOrInvalid(mMapData) && !mRobovac.commonOperateService.isReLocation) {
            startDraw()
        }

        // The loading view is removed even when drawing was skipped.
        weakNetworkManager.endLoadMap() //地图渲染完成，去掉loading
        showCleanArea()
        updateMapState()
        updateUnClickTab()

        if (isNeedShowGuidance()
            && mMapData.baseMapInfo.mapStatus == 1) {
            mNoviceGuidanceManager?.checkStepFinished()
        }

        //有自动禁区开关，且有禁区参数，此时弹窗，提醒用户有开启禁区开关
        if(1 == mMapData.baseMapInfo.mapStatus
                || 2 == mMapData.baseMapInfo.mapStatus
                || 3 == mMapData.baseMapInfo.mapStatus){
            if(mRobovac.commonLaboratoryService.isSupportAutoProhibitedAreas && mRobovac.commonLaboratoryService.isAutoProhibitedAreasOpen){
                if(MapEditDataUtil.hasForbiddenZones(mMapData.deviceId,null)){
                    showAutoProhibitedAreaDialog()
                }
            }
        }

        mapManager?.updateTipView(mapCommonData)
    }

}
