/*
 * Shows the clean water volume setting screen for one device: an on/off switch and three numbered
 * tips, each with a left and a right image. initData looks up the device by the routed deviceId,
 * and initComp then fills the views and wires up the switch. Images and tip backgrounds differ
 * between AIOT and other products, based on the device's product code. A switch change is sent to
 * the device first. The switch is updated and an event is reported only after that command
 * succeeds.
 */
package com.solnetec.devicesetting.laboratory.activitys

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.base.MoppingStationViewModel
import com.solnetec.devicesetting.databinding.ActivityAmountOfWaterSettingBinding
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.scene.burried.ReportEventEnum

/**
 * Callers open this screen by this path and pass the device id as the deviceId extra.
 */
@Route(path = "/device_setting_component/moppping/component_amount_of_water_setting")
class AmountOfWaterSettingActivity : BaseActivity<ActivityAmountOfWaterSettingBinding, MoppingStationViewModel>() {

    /**
     * Assigned only when initData finds the device; initViewData, registerListener and both image
     * helpers read it.
     */
    lateinit var mDevice: Device

    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_amount_of_water_setting
    }

    override fun initViewModel(): MoppingStationViewModel {
        return MoppingStationViewModel()
    }

    override fun initData(): Boolean {
        var manager = DeviceManager.getInstance()
        // An unknown id returns false at once and leaves mDevice unassigned.
        mDevice = manager.getDeviceById(mDeviceId) ?: return false
        return true
    }

    override fun initComp(savedInstanceState: Bundle?) {
        initViewData()
        registerListener()
    }

    fun initViewData() {
        val aiotDevice = ProductTypeUtils.isAIOTDevice(mDevice.productCode)
        // AIOT devices get the dark tip background and others the gray one. The same flag is
        // passed on to each tip row.
        val bgResId = if (aiotDevice) {
            R.drawable.shape_dark_bg_radius_6
        } else {
            R.drawable.shape_gray_bg_radius_6
        }
        mBinding.viewErrorRightOne.setItemImageBackgroundDrawableRes(bgResId, aiotDevice)
        mBinding.viewErrorRightTwo.setItemImageBackgroundDrawableRes(bgResId, aiotDevice)
        mBinding.viewErrorRightThree.setItemImageBackgroundDrawableRes(bgResId, aiotDevice)
        mBinding.viewAmountOfWaterOnOff.setTitle(getString(R.string.clean_water_volume_title))
        mBinding.viewAmountOfWaterOnOff.setDesc(getString(R.string.clean_water_volume_des))
        // The switch starts at the clean water state the device reports.
        mBinding.viewAmountOfWaterOnOff.setOnOff(mDevice.commonLaboratoryService.isCleanWaterOpen())
        // The index given to each row must match the index given to the image helpers; only 0, 1
        // and 2 have their own images.
        mBinding.viewErrorRightOne.setIndex(0)
        mBinding.viewErrorRightOne.setDesc(getString(R.string.clean_water_volume_tips_note_1))
        mBinding.viewErrorRightOne.setLeftImgId(getLeftImageIdByIndex(0))
        mBinding.viewErrorRightOne.setRightImgId(getRightImageIdByIndex(0))
        mBinding.viewErrorRightTwo.setIndex(1)
        mBinding.viewErrorRightTwo.setDesc(getString(R.string.clean_water_volume_tips_note_2))
        mBinding.viewErrorRightTwo.setLeftImgId(getLeftImageIdByIndex(1))
        mBinding.viewErrorRightTwo.setRightImgId(getRightImageIdByIndex(1))
        mBinding.viewErrorRightThree.setIndex(2)
        mBinding.viewErrorRightThree.setDesc(getString(R.string.clean_water_volume_tips_note_3))
        mBinding.viewErrorRightThree.setLeftImgId(getLeftImageIdByIndex(2))
        mBinding.viewErrorRightThree.setRightImgId(getRightImageIdByIndex(2))
    }

    private fun registerListener() {
        // The callbacks send the command but don't flip the switch themselves, so the view changes
        // only in onSuccess.
        mBinding.viewAmountOfWaterOnOff.setViewClickListener(object : ActionSwitchItemView.ViewClickListener {
            override fun onClose() {
                mDevice.commonLaboratoryService.switchCleanWaterSwStatus(
                        false,
                        object : ICmdCallback {
                            override fun onSuccess() {
                                // The event is reported only when mDeviceId is non-null, with the
                                // id itself as the receiver.
                                mDeviceId?.apply {
                                    ReportEventEnum.WATER_LEVEL_MONITOR_SETTING_RESULT.reportCommonParamsOtherClickEvent(
                                            this,
                                            "switch_status",
                                            "OFF"
                                    )
                                }
                                // Set after success so that the switch shows the state the device
                                // confirmed.
                                mBinding.viewAmountOfWaterOnOff.setOnOff(false)
                            }

                            override fun onError(errorCode: String?, msg: String?) {

                            }

                        }
                )
            }

            // Same flow as onClose, but sends true and reports ON.
            override fun onOpen() {
                mDevice.commonLaboratoryService.switchCleanWaterSwStatus(
                        true,
                        object : ICmdCallback {
                            override fun onSuccess() {
                                mDeviceId?.apply {
                                    ReportEventEnum.WATER_LEVEL_MONITOR_SETTING_RESULT.reportCommonParamsOtherClickEvent(
                                            this,
                                            "switch_status",
                                            "ON"
                                    )
                                }
                                mBinding.viewAmountOfWaterOnOff.setOnOff(true)
                            }

                            override fun onError(errorCode: String?, msg: String?) {

                            }

                        }
                )
            }
        })
    }

    /**
     * Returns a theme attribute id (R.attr), not a drawable id. For example, index 1 on a non-AIOT
     * device gives icon_show_clean_water_two_one.
     */
    private fun getLeftImageIdByIndex(
            index: Int
    ): Int {
        val aiotDevice = ProductTypeUtils.isAIOTDevice(mDevice.productCode)
        return when (index) {
            0 -> {
                if (aiotDevice) {
                    R.attr.icon_show_clean_water_one_one_x10
                } else {
                    R.attr.icon_show_clean_water_one_one
                }
            }
            1 -> {
                if (aiotDevice) {
                    R.attr.icon_show_clean_water_two_one_x10
                } else {
                    R.attr.icon_show_clean_water_two_one
                }
            }
            2 -> {
                if (aiotDevice) {
                    R.attr.icon_show_clean_water_three_one_x10
                } else {
                    R.attr.icon_show_clean_water_three_one
                }
            }
            else -> {
                // Any other index logs an error and falls back to the non-AIOT first-tip image,
                // even on AIOT devices.
                LogUtil.e("getLeftImageIdByIndex error")
                R.attr.icon_show_clean_water_one_one
            }
        }
    }

    /**
     * Same scheme as getLeftImageIdByIndex, but for the right image. For example, index 2 on an
     * AIOT device gives icon_show_clean_water_three_two_x10.
     */
    private fun getRightImageIdByIndex(
            index: Int
    ): Int {
        val aiotDevice = ProductTypeUtils.isAIOTDevice(mDevice.productCode)
        return when (index) {
            0 -> {
                if (aiotDevice) {
                    R.attr.icon_show_clean_water_one_two_x10
                } else {
                    R.attr.icon_show_clean_water_one_two
                }
            }
            1 -> {
                if (aiotDevice) {
                    R.attr.icon_show_clean_water_two_two_x10
                } else {
                    R.attr.icon_show_clean_water_two_two
                }
            }
            2 -> {
                if (aiotDevice) {
                    R.attr.icon_show_clean_water_three_two_x10
                } else {
                    R.attr.icon_show_clean_water_three_two
                }
            }
            else -> {
                // Out-of-range indexes log and fall back to the non-AIOT first-tip right image.
                LogUtil.e("getRightImageIdByIndex error")
                R.attr.icon_show_clean_water_one_two
            }
        }
    }

    override fun initHeaderInfo(mBinding: ActivityAmountOfWaterSettingBinding?) {
        // The override only calls super, so the back icon keeps HeaderInfo's own click handling.
        this.headerInfo = object : HeaderInfo(this@AmountOfWaterSettingActivity) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
            }
        }
        this.headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback)
        this.headerInfo.titleTv.set(getString(R.string.clean_water_volume_title))
        this.headerInfo.titleVisible.set(View.VISIBLE)
        // The parameter shadows the mBinding field; when it is null the header is built but not
        // bound to the layout.
        mBinding?.headerInfo = this.headerInfo
    }

}
