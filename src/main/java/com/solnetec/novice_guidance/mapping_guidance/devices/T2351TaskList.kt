/*
 * Builds the ordered guidance steps for this device's first mapping: an opening create-map prompt,
 * three highlighted steps on the station, setting and map views, and a closing auto-upgrade
 * prompt. The task manager is stored here, so the opening prompt's callbacks can end the flow
 * later through finishGuidance. Each highlighted step's label is a progress string, the separator
 * and a hint string joined in that order. Cancelling the opening prompt ends the flow at once with
 * paused false; accepting it ends the flow after 3000 ms with paused true.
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

class T2351TaskList : BaseMappingNoviceGuidanceData() {
    /**
     * Set on every createNoviceGuidanceTaskList call and read only by finishGuidance; if
     * finishGuidance ran before the first call, lateinit would throw.
     */
    private lateinit var mNoviceManager: NoviceGuidanceTaskManager
    override fun createNoviceGuidanceTaskList(
        handler: Handler,
        getView: GetNoviceGuidanceViewInterface,
        noviceManager: NoviceGuidanceTaskManager,
        autoCreateMap: Boolean
    ): List<GuidanceItemBean> {
        // Assigned before the list is built, because the callbacks created below reach this field
        // through finishGuidance.
        mNoviceManager = noviceManager
        return listOf(
            // 开始建图
            noviceManager.createStartCreateMapItem(false, FunctionGuidanceDialogParamBean(
                FunctionGuidanceDialog.ActionType.CREATE_MAP.value,
                R.mipmap.create_map_start_icon,
                R.string.first_mapping_guide_title,
                R.string.first_mapping_guide_note,
                R.string.btn_quickly_mapping,
                R.string.common_not_now
            ), object : GuidanceCallback {
                // Ends the flow at once, on the thread that calls onCancel.
                override fun onCancel() {
                    // 取消建图后，直接结束
                    noviceManager.setPaused(false)
                    finishGuidance()
                }

                // The end is posted to the caller's handler, so finishGuidance runs 3000 ms later
                // on that handler's thread, not inside onOk.
                override fun onOk() {
                    // 延迟 3 秒后结束
                    handler.postDelayed({
                        // Passing true here and false in onCancel is the only difference between
                        // the two exits.
                        noviceManager.setPaused(true)
                        finishGuidance()
                    }, 3000L)
                }
            }),
            noviceManager.createGuidanceStepItem(
                GuidanceActionType.FIRST_CREATE_MAP_STATION_STEP.value,
                GuidanceDialogParamBean(
                    NoviceGuidanceDataUtils.getString(R.string.progress_2_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                        R.string.icon_guide_station
                    ),
                    getView.getStationView(),
                    false,
                    false,
                    false,
                    0
                )
            ),
            noviceManager.createGuidanceStepItem(
                GuidanceActionType.FIRST_CREATE_MAP_SETTING_STEP.value,
                GuidanceDialogParamBean(
                    NoviceGuidanceDataUtils.getString(R.string.progress_3_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                        R.string.icon_guide_setting
                    ),
                    getView.getSettingView(),
                    false,
                    false,
                    false,
                    0
                )
            ),
            noviceManager.createGuidanceStepItem(
                GuidanceActionType.FIRST_CREATE_MAP_CREATE_FINISH_STEP.value,
                GuidanceDialogParamBean(
                    NoviceGuidanceDataUtils.getString(R.string.progress_4_4) + getSeparator() + NoviceGuidanceDataUtils.getString(
                        R.string.icon_guide_map_edit_note
                    ),
                    getView.getMapView(),
                    true,
                    false,
                    false,
                    R.mipmap.guidance_create_map_finish_icon
                )
            ),
            noviceManager.createStartCreateMapItem(true, FunctionGuidanceDialogParamBean(
                FunctionGuidanceDialog.ActionType.OTA_AUTO_UPGRADE.value,
                R.mipmap.guidance_ota_auto_upgrade_icon,
                R.string.ota_auto_upgrade,
                R.string.guide_enable_auto_upgrade_note,
                R.string.common_agree,
                R.string.common_do_not_agree
            ), null)
        )
    }

    /**
     * Both exits of the opening prompt end here: step index 1 is set first, then the task is
     * completed with a null argument.
     */
    private fun finishGuidance(){
        mNoviceManager.setCurrentStep(1)
        mNoviceManager.completeTask(null)
    }

}
