/*
 * Builds the T232X first-mapping guidance: a create-map prompt, four highlighted steps labelled
 * 1/4 to 4/4 (clean mode, station, settings, map), then an auto-upgrade prompt. The task manager
 * is kept in a field during createNoviceGuidanceTaskList so the prompt's callbacks can end the
 * guidance through finishGuidance. It uses the Handler to delay the confirm path by three seconds,
 * which the L50/L60 list does not do.
 */
package com.solnetec.novice_guidance.mapping_guidance.devices

import android.os.Handler
import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.bean.FunctionGuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceActionType
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceItemBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.util.NoviceGuidanceDataUtils
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog

/**
 * T232X系列设备的首次建图步骤
 */
class T232XTaskList :BaseMappingNoviceGuidanceData(){

    /**
     * Assigned at the start of each createNoviceGuidanceTaskList call; a callback fired before
     * that would read an uninitialized lateinit field.
     */
    private lateinit var mNoviceManager: NoviceGuidanceTaskManager

    override fun createNoviceGuidanceTaskList(
        handler: Handler,
        getView: GetNoviceGuidanceViewInterface,
        noviceManager: NoviceGuidanceTaskManager,
        enableCreateMap: Boolean
    ): List<GuidanceItemBean> {
        this.mNoviceManager=noviceManager
        val param = FunctionGuidanceDialogParamBean(
            FunctionGuidanceDialog.ActionType.CREATE_MAP.value,
            R.mipmap.create_map_start_icon,
            R.string.first_mapping_guide_title,
            R.string.first_mapping_guide_note,
            R.string.btn_quickly_mapping,
            R.string.common_not_now
        )
        val autoUpgradeParam = FunctionGuidanceDialogParamBean(
            FunctionGuidanceDialog.ActionType.OTA_AUTO_UPGRADE.value,
            R.mipmap.guidance_ota_auto_upgrade_icon,
            R.string.ota_auto_upgrade,
            R.string.guide_enable_auto_upgrade_note,
            R.string.common_agree,
            R.string.common_do_not_agree
        )
        // The factory passes false here for T232X devices and true when this builder serves other
        // unmatched codes; only this first prompt receives the flag.
        val createMap=noviceManager.createStartCreateMapItem(enableCreateMap,param, object : GuidanceCallback {
            override fun onOk() {
                // Confirm waits 3000 ms on the handler's thread before pausing the manager and
                // finishing, so a tap at time t completes the task near t+3s. Cancel, below,
                // unpauses and completes at once.
                handler.postDelayed({
                    noviceManager.setPaused(true)
                    finishGuidance()
                }, 3000)

            }
            override fun onCancel() {
                noviceManager.setPaused(false)
                finishGuidance()
            }

        })
        val modeStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_MODE_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_1_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_mode
            ),
            getView.getCleanModeView(), false,false,false,0
        ))

        // The station step takes the 2/4 slot, which T2266 gives to its roll auto-clean step.
        val stationStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_STATION_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_2_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_station
            ),
            getView.getStationView(), false,false,false,0
        ))

        val settingStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_SETTING_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_3_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_setting
            ),
            getView.getSettingView(), false,false,false,0
        ))
        // The map step is the only T232X step with a true first flag and an image id, and that
        // image is a mipmap rather than a drawable.
        val mapStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_CREATE_FINISH_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_4_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_map_edit_note
            ),
            getView.getMapView(), true,false,false, R.mipmap.guidance_create_map_finish_icon
        ))
        val autoUpgrade=noviceManager.createStartCreateMapItem(true,autoUpgradeParam,  null)
        // Six items: the create-map prompt first, then the four steps in label order, then the
        // upgrade prompt.
        return listOf(createMap,modeStep,stationStep,settingStep,mapStep,autoUpgrade)
    }

    private fun finishGuidance() {
        // The same ending as the L50/L60 list: the step is reset to 1, then the task is completed
        // with a null argument.
        mNoviceManager.setCurrentStep(1)
        mNoviceManager.completeTask(null)
    }

}
