/*
 * Builds the T2276 first-mapping guidance: five highlighted steps labelled 1/5 to 5/5 (clean mode,
 * dust emptying, roll auto-clean, settings, map), followed by an auto-upgrade prompt. It has the
 * same shape as the T2266 list with one extra dust step. Like that list, it begins without a
 * create-map prompt and registers no callbacks.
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
 *T2276首次建图步骤
 */
class T2276TaskList :BaseMappingNoviceGuidanceData(){

    /**
     * Each step's target view is fetched from getView once, while the list is built.
     */
    override fun createNoviceGuidanceTaskList(
        handler: Handler,
        getView: GetNoviceGuidanceViewInterface,
        noviceManager: NoviceGuidanceTaskManager,
        enableCreateMap: Boolean
    ): List<GuidanceItemBean> {
        // The same auto-upgrade prompt content as the other device lists.
        val autoUpgradeParam = FunctionGuidanceDialogParamBean(
            FunctionGuidanceDialog.ActionType.OTA_AUTO_UPGRADE.value,
            R.mipmap.guidance_ota_auto_upgrade_icon,
            R.string.ota_auto_upgrade,
            R.string.guide_enable_auto_upgrade_note,
            R.string.common_agree,
            R.string.common_do_not_agree
        )
        // The progress labels count out of five, so adding or removing a step means changing every
        // label string, not just adding or dropping an item.
        val modeStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_MODE_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_1_5) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_mode_x8p
            ),
            getView.getCleanModeView(), false,false,false,0
        ))

        // The dust and roll auto-clean steps both pass true,false,true with a drawable id, such as
        // icon_dusting_anim here; the plain steps pass false,false,false,0.
        val dustStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_DUST_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_2_5) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_empty
            ),
            getView.getOneKeyDustView(), true,false,true, R.drawable.icon_dusting_anim
        ))

        val rollAutoCleanStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_ROLL_AUTO_CLEAN_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_3_5) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_brushclean
            ),
            getView.getRollAutoCleanView(), true,false,true, R.drawable.icon_roll_auto_clean
        ))

        // The settings step is 4/5 and comes before the map step.
        val settingStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_SETTING_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_4_5) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_setting
            ),
            getView.getSettingView(), false,false,false,0
        ))
        // The map step ends the labelled sequence at 5/5.
        val mapStep=noviceManager.createGuidanceStepItem(GuidanceActionType.FIRST_CREATE_MAP_MODE_STEP.value, GuidanceDialogParamBean(
            NoviceGuidanceDataUtils.getString(R.string.progress_5_5) + getSeparator() + NoviceGuidanceDataUtils.getString(
                R.string.icon_guide_map_edit_note
            ),
            getView.getMapView(), false,false,false,0
        ))
        // Created with true and no callback, whatever enableCreateMap is.
        val autoUpgrade=noviceManager.createStartCreateMapItem(true,autoUpgradeParam,  null)
        // Six items: the five labelled steps in label order, then the upgrade prompt.
        return listOf(modeStep,dustStep,rollAutoCleanStep,settingStep,mapStep,autoUpgrade)
    }
}
