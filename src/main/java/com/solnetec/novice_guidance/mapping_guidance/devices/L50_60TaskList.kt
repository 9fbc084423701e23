/*
 * Builds the L50/L60 first-mapping guidance sequence: a create-map prompt, three highlighted steps
 * labelled 1/3 to 3/3, and an auto-upgrade prompt, all created through the task manager passed in.
 * The manager is stored in a field during createNoviceGuidanceTaskList so the create-map callbacks
 * can later end the guidance through finishGuidance. Those callbacks must not fire before that
 * method has run.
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
 *L50和L60的首次建图步骤
 */
class L50_60TaskList :BaseMappingNoviceGuidanceData(){

    /**
     * Set on every createNoviceGuidanceTaskList call; reading it earlier throws because it is
     * lateinit.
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
        // enableCreateMap comes from the factory and is passed straight to the manager for this
        // first prompt only; the auto-upgrade prompt below always gets true.
        val createMap=noviceManager.createStartCreateMapItem(enableCreateMap,param, object : GuidanceCallback {
            override fun onOk() {
                // Confirming leaves the manager paused and declining leaves it unpaused; both then
                // end the guidance the same way.
                noviceManager.setPaused(true)
                finishGuidance()
            }
            override fun onCancel() {
                noviceManager.setPaused(false)
                finishGuidance()
            }
        })
        // Each step text is the progress label, then the separator, then the guide text, for
        // example the 1/3 label, a space and the mode hint. The trailing 0 sits where other
        // devices pass a drawable resource id.
        val modeStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_MODE_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_1_3) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_mode1
            ),
            getView.getCleanModeView(), false,false,false,0
        ))

        val mapStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_CREATE_FINISH_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_2_3) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_mapedit
            ),
            getView.getMapView(), false,false,false,0
        ))

        val settingStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_SETTING_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_3_3) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_setting
            ),
            getView.getSettingView(), false,false,false,0
        ))
        val autoUpgrade=noviceManager.createStartCreateMapItem(true,autoUpgradeParam,  null)
        // Order matters: the labels 1/3, 2/3 and 3/3 follow mode, map and setting, so reordering
        // these items means changing the labels too.
        return listOf(createMap,modeStep,mapStep,settingStep,autoUpgrade)
    }

    private fun finishGuidance() {
        // Resets the manager to step 1 before completing the task with a null argument.
        mNoviceManager.setCurrentStep(1)
        mNoviceManager.completeTask(null)
    }

}
