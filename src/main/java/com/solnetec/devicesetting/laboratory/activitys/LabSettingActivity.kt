/*
 * A lab settings screen lists up to four experimental device features. Each row is shown or hidden
 * according to what the device's commonLaboratoryService reports as supported, and each row opens
 * its own settings screen through ARouter with the same deviceId. mDeviceId is injected from the
 * intent, initData resolves mDevice, and initComp then builds the rows and click handlers.
 * Exposure events are reported on each initViewData call.
 */
package com.solnetec.devicesetting.laboratory.activitys

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.base.MoppingStationViewModel
import com.solnetec.devicesetting.databinding.ActivityLabSettingBinding
import com.solnetec.devicesetting.laboratory.utils.ViewUtil
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.scene.burried.BaseEventModule
import com.dortevex.renvevik.scene.burried.BuriedReportUtil
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import com.dortevex.renvevik.scene.burried.SmartFollow
import kotlin.jvm.JvmField

@Route(path = "/device_setting_component/moppping/component_lab_setting")
class LabSettingActivity :
    BaseActivity<ActivityLabSettingBinding, MoppingStationViewModel>() {
    /**
     * Injected from the "deviceId" extra, this is also the value passed to every sub-screen this
     * activity opens.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null
    /**
     * Only a successful initData assigns this, and initViewData reads it directly.
     */
    lateinit var mDevice: Device
    private fun initViewData() {
        // Icons are passed as theme attributes (R.attr), so the image shown depends on the current
        // theme.
        mBinding.viewLabSettingIntelligentFollow.setLeftIcon(R.attr.icon_eufylab_followclean)
        mBinding.viewLabSettingIntelligentFollow.setContentText(getString(R.string.task_status_smart_tracking_cleaning))
        // isSupportSmartFollow true gives VISIBLE and false gives GONE, so a hidden row takes no
        // space.
        mBinding.viewLabSettingIntelligentFollow.setVisibility(
            if(mDevice.commonLaboratoryService.isSupportSmartFollow()) View.VISIBLE else View.GONE
        )

        mBinding.viewLabSettingDeepClean.setLeftIcon(R.attr.icon_lab_setting_deep_clean)
        mBinding.viewLabSettingDeepClean.setContentText(getString(R.string.edge_deep_mopping_title))
        // The deep-clean row is set to GONE whatever the device supports, so it is not shown on
        // this screen.
        mBinding.viewLabSettingDeepClean.setVisibility(
            View.GONE
        )

        mBinding.viewLabSettingWaterLevel.setVisibility(
            if(mDevice.commonLaboratoryService.isSupportShowWater()) View.VISIBLE else View.GONE
        )
        mBinding.viewLabSettingWaterLevel.setLeftIcon(R.attr.icon_lab_setting_water_level)
        mBinding.viewLabSettingWaterLevel.setContentText(getString(R.string.clean_water_volume_title))


        mBinding.viewLabSettingAi.setVisibility(
                if(mDevice.commonLaboratoryService.isSupportAutoProhibitedAreas()) View.VISIBLE else View.GONE
        )
        mBinding.viewLabSettingAi.setLeftIcon(R.attr.icon_lab_setting_ai)
        mBinding.viewLabSettingAi.setContentText(getString(R.string.smart_no_go_zone_title))

        // This event takes the device object rather than the id, so it is reported even when
        // mDeviceId is null.
        BuriedReportUtil.smartFollow.reportEvent(BaseEventModule.BuriedAction.VIEW, SmartFollow.SmartFollowEvent.SmartFollowShow, device = mDevice)

        // Both id-based events are skipped when mDeviceId is null.
        mDeviceId?.let {
            ReportEventEnum.WATER_LEVEL_MONITOR_EXPOSURE.reportCommonParamsViewEvent(it)
            ReportEventEnum.SMART_FOLLOW_ENTER.reportCommonParamsViewEvent(it)
        }

    }

    private fun registerListener() {
        // Each row opens its sub-screen by route path and passes mDeviceId; this route is the one
        // declared on IntelligentFollowActivity.
        mBinding.viewLabSettingIntelligentFollow.setOnClickListener { v ->
            ARouterUtils.startActivity("/device_setting_component/moppping/component_intelligent_follow_setting", mDeviceId)
        }
        mBinding.viewLabSettingDeepClean.setOnClickListener {
            ARouterUtils.startActivity("/device_setting_component/moppping/component_deep_clean_along_wall_setting", mDeviceId)
        }
        mBinding.viewLabSettingWaterLevel.setOnClickListener(View.OnClickListener {
            ARouterUtils.startActivity(
                "/device_setting_component/moppping/component_amount_of_water_setting", mDeviceId
            )
        })

        mBinding.viewLabSettingAi.setOnClickListener {
            ARouterUtils.startActivity(
                "/device_setting_component/moppping/component_auto_prohibited_areas_setting", mDeviceId
            )
        }
    }

    override fun initComp(savedInstanceState: Bundle?) {
        initViewData()
        registerListener()
    }

    /**
     * The lookup matches the follow screen: false when no device matches mDeviceId, true once
     * mDevice is set.
     */
    override fun initData(): Boolean {
        DeviceManager.getInstance().getDeviceById(mDeviceId)?.let {
            mDevice = it
        } ?: apply { return false }
        return true
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lab_setting
    }

    override fun initHeaderInfo(mBinding: ActivityLabSettingBinding?) {
        // This screen uses the layout's own back button instead of a HeaderInfo title bar, and it
        // colours the status bar with the brand colour.
        ViewUtil.setStatusBarColor(window, resources.getColor(R.color.brand))
        mBinding?.let {
            // btnLabSettingBack is reached with a safe call, so a binding without that button gets
            // no back handler.
            it.btnLabSettingBack?.setOnClickListener { v -> this@LabSettingActivity.finish() }
        }


    }

    override fun initViewModel(): MoppingStationViewModel {
        return MoppingStationViewModel()
    }
}
