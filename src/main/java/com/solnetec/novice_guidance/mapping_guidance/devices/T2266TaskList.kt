/*
 * Builds the T2266 first-mapping guidance: four highlighted steps labelled 1/4 to 4/4 (clean mode,
 * roll auto-clean, settings, map), followed by an auto-upgrade prompt. Unlike the L50/L60 and
 * T232X lists, it starts without a create-map prompt, keeps no manager field and registers no
 * callbacks.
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
import com.solnetec.novice_guidance.mapping_guidance.util.NoviceGuidanceDataUtils
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog

/**
 * T2266首次建图步骤
 */
class T2266TaskList :BaseMappingNoviceGuidanceData(){

    override fun createNoviceGuidanceTaskList(
        handler: Handler,
        getView: GetNoviceGuidanceViewInterface,
        noviceManager: NoviceGuidanceTaskManager,
        enableCreateMap: Boolean
    ): List<GuidanceItemBean> {
        // Prompt content for the final auto-upgrade item, passed in this order: action type, icon,
        // title, note, agree text and do-not-agree text.
        val autoUpgradeParam = FunctionGuidanceDialogParamBean(
            FunctionGuidanceDialog.ActionType.OTA_AUTO_UPGRADE.value,
            R.mipmap.guidance_ota_auto_upgrade_icon,
            R.string.ota_auto_upgrade,
            R.string.guide_enable_auto_upgrade_note,
            R.string.common_agree,
            R.string.common_do_not_agree
        )
        // The step text is the progress label, then the single-space separator, then the guide
        // text.
        val modeStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_MODE_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_1_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_mode_x8p
            ),
            getView.getCleanModeView(), false,false,false,0
        ))

        // This is the only step here that passes the true,false,true flags with a drawable
        // resource id; the other steps pass false,false,false,0.
        val rollAutoCleanStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_ROLL_AUTO_CLEAN_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_2_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_brushclean
            ),
            getView.getRollAutoCleanView(), true,false,true, R.drawable.icon_roll_auto_clean
        ))

        val settingStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_SETTING_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_3_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_setting
            ),
            getView.getSettingView(), false,false,false,0
        ))
        // This is the last highlighted step, and its 4/4 label must stay in line with its position
        // in the returned list.
        val mapStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_MODE_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_4_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_map_edit_note
            ),
            getView.getMapView(), false,false,false,0
        ))
        // Always given true and a null callback, so the upgrade prompt does not depend on
        // enableCreateMap.
        val autoUpgrade=noviceManager.createStartCreateMapItem(true,autoUpgradeParam,  null)
        // Five items, with the upgrade prompt after all four labelled steps.
        return listOf(modeStep,rollAutoCleanStep,settingStep,mapStep,autoUpgrade)
    }
}
