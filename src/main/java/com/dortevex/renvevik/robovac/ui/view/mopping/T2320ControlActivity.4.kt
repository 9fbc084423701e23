package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.dranetor.ui.widget.CleanView
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.google.gson.JsonObject
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.configure_v4.ConfigNetworkManager
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import com.dortevex.renvevik.robovac.utils.RobovacDataUtil
import com.dortevex.green_lantern.TroubleShootActivity
import com.dortevex.green_lantern.manager.PromptManager

@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity : BaseActivity<ActivityT2320ControlBinding, T2320RobovacViewModel>(), OnDataObserver<Device>,
        OnWorkingStatusListener<Device>, IModeSwitchDigManager.OnNextListener, MapCommonDataListener,
        GetNoviceGuidanceViewInterface {
    internal var mDeviceId: String? = null
    private lateinit var mMapData: MapCommonData

    private var mPromptManager: PromptManager? = null

    internal lateinit var mRobovac: Device
    private var mCleanMode = RobovacCleanModeEnum.auto

    private var operating = MapManagerActivity.MapOperating.NONE
    private var stateList: ArrayList<String> = ArrayList()


    /**
     * promptCode.toInt() throws NumberFormatException for a non-numeric code.
     */
    private val mPromptBubbleClosedObserver = Observer<String> { promptCode ->
        LogUtil.d(this, "mPromptBubbleClosedObserver promptCode:$promptCode")
        mRobovac.commonOperateService.sendWarnMaskCmd(promptCode.toInt(), null)
    }

    private val mPromptGuideRouteObserver = Observer<TroubleShootActivity.GuideEvent> { guideEvent ->
        LogUtil.d(this, "mPromptGuideRouteObserver guideEvent:$guideEvent")
        when (guideEvent.guideType) {
            "Offline" -> {
                ConfigNetworkManager(mRobovac.productCode, this).start()
            }
            "DustFullRemind" -> {
                // Without dust-full support, the prompt is updated with the same level and code
                // instead of opening robot settings.
                if (!mRobovac.robotSettingService.isSupportDustFullRemind()) {
                    EufyToast.show(this, getString(R.string.toast_upgrade_reminder))
                    mPromptManager?.updatePrompt(guideEvent.guideLevel, guideEvent.guideCode.toInt())
                    return@Observer
                }
                val bundle = Bundle()
                bundle.putString("deviceId", mDeviceId)
                bundle.putInt("fromWhichPage", 1)
                ARouterUtils.startActivity(this@T2320ControlActivity, "/setting/robot_setting", bundle, 0)
            }
            "NogoZone" -> {
                // A missing map or one with no no-go zones shows a toast and updates the prompt
                // rather than opening the editor.
                if (isMapEmptyOrInvalid(mMapData) || mMapData.roomBean.noGoZones.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.toast_no_map_to_edit))
                    mPromptManager?.updatePrompt(guideEvent.guideLevel, guideEvent.guideCode.toInt())
                    return@Observer
                }

                val bundle = Bundle()
                bundle.putString("deviceId", mDeviceId)
                bundle.putInt("map_id", mMapData.baseMapInfo.mapId)
                ARouterUtils.startActivity(this@T2320ControlActivity, "/robovac/mopping/2320/no_go_zone", bundle, 0)
            }
            "StartDustCollection" -> {
                // Dust collection starts only for this product check combined with guide code
                // "6112". Other codes fall through silently.
                if (ProductTypeUtils.isX8ProProduct(mRobovac.productCode) && guideEvent.guideCode == "6112") {
                    // Set before sending the command so reportX8proNetEvent knows this collection
                    // came from the prompt.
                    mViewModel.isOneKeyDust = true
                    mRobovac.commonOperateService.collectDust(true, null)
                }
            }
            else -> ToastUtils.showShort("un match guideEvent $guideEvent")
        }
    }

    private val mPromptUploadLogObserver = Observer<Boolean> { isUpload ->
        LogUtil.d(this, "mPromptUploadLogObserver isUpload:$isUpload")
        // When the value is false, no log report command is sent.
        if (isUpload) {
            mRobovac.commonOperateService.sendLogReportCmd(null)
        }
    }

    /**
     * Keeps at most five distinct states for the test text view, evicting the oldest first. A
     * state already in the list is skipped and keeps its place, so with five entries a new sixth
     * state drops the entry at index 0.
     */
    private fun loadTestStatus() {
        val motionState = mRobovac.commonOperateService.motionState
        if (motionState != null && !stateList.contains(motionState)) {
            // The size check runs before the add, so the list never grows past five.
            if (stateList.size >= 5) {
                stateList.removeAt(0)
            }
            stateList.add(motionState)
        }
        val robotAppState = mRobovac.commonOperateService.robotAppState
        if (robotAppState != null && !stateList.contains(robotAppState)) {
            if (stateList.size >= 5) {
                stateList.removeAt(0)
            }
            stateList.add(robotAppState)
        }
        // On an empty list the text view keeps whatever it showed before.
        if (stateList.size > 0) {
            var stateStr = ""
            for (state in stateList) {
                stateStr += "$state\n"
            }
            findViewById<TextView>(R.id.tv_test_state).text = stateStr
        }
    }

    /**
     * A count of 1 uses the singular text, above 1 the formatted count, and 0 or less the guide
     * text. Only room and zone modes show the tip.
     */
    private fun loadTips(cleanCount: Int) {
        findViewById<CleanView>(R.id.rl_clean_area).visibility = View.GONE
        when (mCleanMode) {
            RobovacCleanModeEnum.room -> {
                findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tip).text = if (cleanCount == 1) resources.getString(R.string.room_clean_count_1)
                else if (cleanCount > 1) resources.getString(R.string.room_clean_count, cleanCount.toString())
                else resources.getString(R.string.room_clean_mop_guide)
            }
            RobovacCleanModeEnum.zone -> {
                findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tip).text =
                        if (cleanCount == 1) resources.getString(R.string.zone_clean_mop_count_1)
                        else if (cleanCount > 1) resources.getString(
                                R.string.zone_clean_mop_count, cleanCount.toString()
                        )
                        else resources.getString(R.string.zone_clean_mop_guide)
            }
            else -> findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        }
        showTvTip()
    }

    private fun onClickMapEdit() {
        reportClickEvent("DEVICE_CONTROL_EDIT_MAP")
        // An empty or invalid map shows a toast instead of the edit dialog, but the click is still
        // reported.
        if (isMapEmptyOrInvalid(mMapData)) {
            EufyToast.show(
                this@T2320ControlActivity,
                R.string.toast_no_map_to_edit
            )
            return
        }
        showMapEditDialog()
    }

    private fun onNewIntentKeepAlive() {
        mRobovac.commonOperateService.keepAlive(true, null)
    }

    private fun pageGoBack() {
        finish()
    }

    /**
     * If the reset neither succeeded nor failed yet, operating stays unchanged. The dialog is
     * dismissed either way.
     */
    private fun processResetMapResult() {
        dismissDialog()
        if (mRobovac.mMapManagerService.isMapResetSucceed()) {
            operating = MapManagerActivity.MapOperating.NONE
            EufyToast.show(this, getString(R.string.toast_delete_map_done))
            // The cached default map and mMapData are both replaced with empty data so later map
            // checks see no map. mDeviceId!! throws if the id is null.
            MoppingMapManager.getInstance().updateDefaultMapData(mDeviceId, MoppingMapData(mDeviceId))
            mMapData = MapCommonData(mDeviceId!!)
            updateMapState()
        } else if (mRobovac.mMapManagerService.isMapResetFailed()) {
            operating = MapManagerActivity.MapOperating.NONE
            EufyToast.show(this, getString(R.string.toast_delete_map_fail))
        }
    }

    /**
     * A null or empty label reports nothing. A null product code is reported as an empty string.
     */
    private fun reportClickEvent(label: String?) {
        if (TextUtils.isEmpty(label)) {
            return
        }

        val mode = RobovacDataUtil.getCleanModeString(mRobovac)
        val productCode = mRobovac.productCode

        EufyEventReport.reportClickEvent(
                "DEVICE_CONTROL", label, mode, productCode
                ?: "", mDeviceId
        )
    }

    /**
     * Reports only after a one-key dust request set isOneKeyDust. The flag is cleared only once
     * the dust status reads "C", so earlier calls return without reporting and leave the flag set
     * for a later attempt.
     */
    private fun reportX8proNetEvent() {
        if (!mViewModel.isOneKeyDust) {
            return
        }
        if (mRobovac.robotSettingService.getDustStatus() == "C") {
            val optionJson = JsonObject()
            optionJson.addProperty("param", "")
            optionJson.addProperty("handle_status", "SUCCES")
            optionJson.addProperty("msg", "")
            val option = optionJson.toString()
            val productKey = mRobovac.productCode
            val extra = EufyEventReport.createEvent(
                    0,
                    "DUST_COLLECT_ERROR",
                    "DUST_COLLECT_ERROR_CLICK",
                    option,
                    productKey,
                    mRobovac.id
            )
            EufyEventReport.reportEvents(extra)
            mViewModel.isOneKeyDust = false
        }
    }

    private fun onRoomParamChanged(isEnabled: Boolean) {
        // Any room with a positive cleanOrder means a custom order exists. In that case
        // customOrder is sent with an empty list and all room ids; otherwise the general switch is
        // sent with 0 only when custom order is enabled.
        var hasCleanOrder = mMapData.roomBean.rooms.any {
            val roomCustomParam = it.roomCustomParams
            roomCustomParam != null && roomCustomParam.cleanOrder > 0
        }
        if (hasCleanOrder) {
            mRobovac.mCleanCustomService.customOrder(
                arrayListOf(),
                mMapData.getAllRoomIds(),
                false,
                mMapData.baseMapInfo.mapId,
                null
            )
        } else {
            if (mMapData.roomBean.isCustomOrderEnabled) {
                mRobovac.mCleanCustomService.switchCustomGeneral(
                    0,
                    mMapData.baseMapInfo.mapId,
                    null
                )
            }
        }
    }

    private fun sendAppInfo() {
        val curApp_version_name = "3.0.1-730"
        var curOwnerId: String? = EufySpHelper.getUid(this)
        // For a shared device the owner id comes from the device info and may be null. Otherwise
        // it is the signed-in user's uid.
        if (mRobovac.sharedBy) {
            curOwnerId = mRobovac.deviceInfo?.owner_info?.id
        }
        mRobovac.commonOperateService.sendAppInfo(curApp_version_name, curOwnerId, null)
    }
}
