package com.dortevex.renvevik.robovac.ui.view.mopping

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.dranetor.map.operate.multiple.ui.MapManagerItemView
import com.dranetor.ui.widget.CleanView
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.solnetec.devicesetting.cleanmodegeneral.dialog.CleanModeDialog
import com.solnetec.devicesetting.laboratory.dialogs.ShowAutoProhibitedAreasDialog
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceEntryType
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.MapManagerEditDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.station.view.BaseStationActionDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel

@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity :
    BaseActivity<ActivityT2320ControlBinding, T2320RobovacViewModel>(), OnDataObserver<Device>,
    OnWorkingStatusListener<Device>, IModeSwitchDigManager.OnNextListener, MapCommonDataListener,
    GetNoviceGuidanceViewInterface {
    lateinit var mRobovac: Device
    private lateinit var mMapData: MapCommonData
    var mDeviceId: String? = null
    private var operating = MapManagerActivity.MapOperating.NONE
    private var mNoviceGuidanceManager: NoviceGuidanceTaskManager? = null
    private var mShowAutoProhibitedAreaDialog: ShowAutoProhibitedAreasDialog? = null
    private var isShowAutoProhibitedAreaDialog = false
    private var mCleanMode = RobovacCleanModeEnum.auto
    private var mapEditDialog: MapManagerEditDialog? = null
    private var logUploadAgreementDialog: Dialog? = null
    private var mCleaningMopDialog: BaseStationActionDialog? = null

    /**
     * Delayed guidance tasks run on the looper of the thread that creates the activity.
     */
    private val handler: Handler = Handler()

    private fun showAutoProhibitedAreaDialog() {
        // If a dialog is already held, it is pointed at the current device and map instead of a
        // second one being stacked.
        if (isShowAutoProhibitedAreaDialog && mShowAutoProhibitedAreaDialog != null) {
            mShowAutoProhibitedAreaDialog!!.updateMap(
                mMapData.deviceId,
                mMapData.baseMapInfo.mapId
            )
            return
        }
        isShowAutoProhibitedAreaDialog = true
        mShowAutoProhibitedAreaDialog =
            ShowAutoProhibitedAreasDialog(mMapData.deviceId, mMapData.baseMapInfo.mapId, this)
        mShowAutoProhibitedAreaDialog!!.setViewClickListener(object :
            ShowAutoProhibitedAreasDialog.ViewClickListener {
            override fun onEdit() {
                val bundle = Bundle()
                bundle.putString("deviceId", mDeviceId)
                bundle.putInt("map_id", mMapData.baseMapInfo.mapId)
                bundle.putBoolean("from", true)
                ARouterUtils.startActivity(
                    this@T2320ControlActivity,
                    "/robovac/mopping/2320/no_go_zone",
                    bundle,
                    0
                )
                // Dropping the reference after edit or save makes the next call build a fresh
                // dialog, even though the shown flag stays true.
                mShowAutoProhibitedAreaDialog = null
            }

            override fun onSave() {
                mShowAutoProhibitedAreaDialog = null
            }
        })
        mShowAutoProhibitedAreaDialog!!.show()
    }

    private fun showBaseStationActionDialog() {
        val service = mRobovac.mRobovacStationOperate
        // Without a station service there is no dialog to show or close.
        if (service == null) {
            return
        }
        // Going offline closes any open station dialog before the state checks run.
        if (!mRobovac!!.isOnline()) {
            closeCleaningMopDialog()
            return
        }
        // Mop washing takes precedence over dust collection. The dust dialog is skipped while
        // self-cleaning runs. Any other station state closes the dialog.
        if (service.isWashingMop()) {
            showCleaningMopDialog(service)
        } else if (service.isCollectionDust() && !mRobovac.commonOperateService.isSelfCleaning()) {
            showDustingDialog()
        } else {
            closeCleaningMopDialog()
        }
    }

    private fun showCleanArea() {
        // Offline hides the clean area whatever the mode.
        if (!mRobovac!!.isOnline()) {
            findViewById<CleanView>(R.id.rl_clean_area).visibility = View.GONE
            return
        }
        // Auto mode always shows the clean area; other modes show it only while a task exists.
        when (mCleanMode) {
            RobovacCleanModeEnum.auto -> {
                findViewById<CleanView>(R.id.rl_clean_area).visibility = View.VISIBLE
            }

            else -> {
                if (mRobovac.commonOperateService.hasTask()) {
                    findViewById<CleanView>(R.id.rl_clean_area).visibility = View.VISIBLE
                } else {
                    findViewById<CleanView>(R.id.rl_clean_area).visibility = View.GONE
                }
            }
        }
    }

    private fun showCleanModeDig() {
        if (mRobovac.mCleanCustomService != null) {
            val dialog = CleanModeDialog(
                this,
                mDeviceId!!,
                findViewById<CleanModeTabView>(R.id.tabView).progress == 2,
                mRobovac.mCleanCustomService
            )
            // Counts are refreshed however the dialog is dismissed.
            dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
                updateCountState();
            })
            dialog.show()
        }
    }

    private fun showCleaningMopDialog(service: IRobovacStationOperate) {
        // A single field holds both the mop-washing and dust-collection dialogs. The message and
        // image are chosen only when the dialog is first built; later calls reuse that instance
        // unchanged.
        if (mCleaningMopDialog == null) {
            mCleaningMopDialog = BaseStationActionDialog(
                this,
                getString(
                    if (service.isRobovacHasTask())
                        R.string.popup_washing_mop_halfway
                    else
                        R.string.popup_washing_mop
                ),
                imgId = if (EufySpHelper.isDarkMode(this)) R.drawable.base_station_cleaning_mop_anim_dark else R.drawable.base_station_cleaning_mop_anim
            )
            mCleaningMopDialog!!.setViewClickListener(object :
                BaseStationActionDialog.ViewClickListener {
                override fun onClickBack() {
                    pageGoBack()
                }

                override fun onClickSetting() {
                    goToSettingPage()
                }

                override fun onKeyBack() {
                    pageGoBack()
                }
            })
        }

        // Status updates can repeat, so show is skipped while the dialog is already visible.
        if (!mCleaningMopDialog!!.isShowing) {
            mCleaningMopDialog!!.show()
        }
    }

    private fun showDeepCleanAlongTips() {
        val flDeepCleanAlong = findViewById<FrameLayout>(R.id.fl_deep_clean_along)
        flDeepCleanAlong.visibility =
            if (mRobovac.mCleanCustomService?.isDeepCleanAlongWall() == true) View.VISIBLE else View.GONE
        val flContainerSaveMap = findViewById<FrameLayout>(R.id.fl_container_save_map)

        val flContainerSaveMapLayoutParams = flContainerSaveMap.layoutParams as RelativeLayout.LayoutParams
        val dimenId: Int
        // Sets the save-map container's bottom margin: dp_14 when the deep-clean banner is visible
        // and the container has children, dp_1 when the banner is visible and the container is
        // empty, and dp_54 when the banner is hidden.
        if (flDeepCleanAlong.visibility == View.VISIBLE) {
            if (flContainerSaveMap.childCount > 0) {
                dimenId = R.dimen.dp_14
            } else {
                dimenId = R.dimen.dp_1
            }
        } else {
            dimenId = R.dimen.dp_54
        }
        flContainerSaveMapLayoutParams.bottomMargin = resources.getDimensionPixelSize(dimenId)
        // Reassigning layoutParams makes the view lay out again with the changed margin.
        flContainerSaveMap.layoutParams = flContainerSaveMapLayoutParams
    }

    private fun showDustingDialog() {
        if (mCleaningMopDialog == null) {
            mCleaningMopDialog = BaseStationActionDialog(
                this,
                getString(R.string.common_robovac_map_note_error74),
                imgId = if (EufySpHelper.isDarkMode(this)) R.drawable.icon_dusting_anim_dark else R.drawable.icon_dusting_anim_light
            )
            mCleaningMopDialog!!.setViewClickListener(object :
                BaseStationActionDialog.ViewClickListener {
                override fun onClickBack() {
                    pageGoBack()
                }

                override fun onClickSetting() {
                    goToSettingPage()
                }

                override fun onKeyBack() {
                    pageGoBack()
                }
            })
        }

        if (!mCleaningMopDialog!!.isShowing) {
            mCleaningMopDialog!!.show()
        }
    }

    /**
     * Agree and decline differ only in the flag sent; both close the agreement and continue to the
     * upload-image dialog.
     */
    private fun logUploadAgreeClick(view: View) {
        mRobovac.robotSettingService.logUpload(true, null)
        logUploadAgreementDialog?.dismiss()
        showUploadImgDialog(null)
    }

    private fun logUploadDeclineClick(view: View) {
        mRobovac.robotSettingService.logUpload(false, null)
        logUploadAgreementDialog?.dismiss()
        showUploadImgDialog(null)
    }

    private fun showMapEditDialog() {
        if (mapEditDialog == null) {
            // Built once, with its listener attached once; later calls only show it again.
            mapEditDialog = MapManagerEditDialog(
                context = this, mDeviceId!!,
                mViewModel.getMapEditSupportFunction()
            )
            (mapEditDialog as MapManagerEditDialog?)!!.setOnMapEditListener(
                object : MapManagerItemView.OnMapEditListener {
                    override fun clickUseMap(mapCommonData: MapCommonData) {
                    }

                    override fun clickRename(mapCommonData: MapCommonData, name: String) {
                    }

                    override fun clickRotate(mapId: Int) {
                        // Each tap turns the map a further quarter turn and wraps at 360. For
                        // example, a rotation of 270 sends 0 and a rotation of 90 sends 180.
                        val rotation = (mMapData.baseMapInfo.rotation + 90) % 360
                        mRobovac.commonOperateService.rotateMap(
                            rotation,
                            mapId,
                            RotateMapCallback(this@T2320ControlActivity)
                        )
                    }

                    override fun clickForbidden(mapId: Int) {

                    }

                    override fun clickDelete(mapCommonData: MapCommonData) {
                        // The operation is recorded before resetMap is sent, so it is already set
                        // when the callback runs.
                        operating = MapManagerActivity.MapOperating.RESET
                        mRobovac.mMapManagerService.resetMap(
                            ResetMapCallback(this@T2320ControlActivity)
                        )
                    }
                })
        }
        // The dialog is cached, so the current map id is passed on every show.
        mapEditDialog!!.show(mMapData.baseMapInfo.mapId)
    }

    private fun showNoviceGuidance() {
        val isNeedShowGuidance = isNeedShowGuidance()
        if (isNeedShowGuidance) {
            // Guidance resumes only at the AFTER_VOICE_DIALOG step; a null step count does
            // nothing.
            if (mNoviceGuidanceManager?.getStepCount() != null) {
                if (mNoviceGuidanceManager?.getStepCount() == GuidanceEntryType.AFTER_VOICE_DIALOG.value) {
                    checkHasRoomMapOrCreatingMapAndShowNovice(true)
                }
            }
        } else {
            // When no guidance is needed, the log-upload agreement comes first unless it was
            // already shown for this device. The upload-image dialog follows either way.
            val logUploadAgreementShown = EufySpHelper.isLogUploadAgreementShown(mDeviceId)
            if (!logUploadAgreementShown) {
                showLogUploadAgreementDialog()
            } else {
                showUploadImgDialog(null)
            }
        }
    }

    private fun showNoviceGuidanceByEntryType() {
        val stepCount = mNoviceGuidanceManager?.getStepCount()
        // A null step count skips guidance and the OTA check alike. Any step other than the two
        // first-show values goes to the OTA check.
        if (stepCount != null) {
            val entryType = stepCount
            if (entryType == GuidanceEntryType.SHOW_FIRST.value) {
                // The listener is set inside the delayed block, 300 ms after this call, just
                // before guidance resumes.
                handler.postDelayed({
                    mNoviceGuidanceManager?.setExecuteListener(NoviceGuidanceExecuteCallback(this))
                    mNoviceGuidanceManager?.resumeGuidance()
                }, 300)
            } else if (entryType == GuidanceEntryType.SHOW_FIRST_WITHOUT_ANY.value) {
                handler.postDelayed({
                    checkHasRoomMapOrCreatingMapAndShowNovice(false)
                }, 300)
            } else {
                checkOTAUpdate()
            }
        }
    }

}
