/*
 * Screen that shows and toggles the device's automatic prohibited-areas setting through one
 * ActionSwitchItemView. initData resolves mDevice from the routed mDeviceId and returns false when
 * no device matches. initComp then seeds the switch from the service's current state and registers
 * the click listener. A toggle sends a command, and the switch changes only when that command
 * reports success. initViewData and registerListener read the lateinit mDevice, so they need
 * initData to have returned true first, or they throw UninitializedPropertyAccessException.
 */
package com.solnetec.devicesetting.laboratory.activitys

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.base.MoppingStationViewModel
import com.solnetec.devicesetting.databinding.ActivityAutoProhibitedAreasSettingBinding
import com.solnetec.devicesetting.laboratory.utils.ViewUtil
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager

@Route(path = "/device_setting_component/moppping/component_auto_prohibited_areas_setting")
class AutoProhibitedAreasActivity :BaseActivity<ActivityAutoProhibitedAreasSettingBinding,MoppingStationViewModel>() {

    /**
     * Set from the "deviceId" route extra by AutoProhibitedAreasActivity$$ARouter$$Autowired; it
     * stays null when the extra is missing.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null
    /**
     * Assigned only in initData, and only when the lookup finds a device.
     */
    lateinit var mDevice :Device

    override fun initComp(savedInstanceState: Bundle?) {
        // The switch is seeded with the device state before the listener is attached, so the
        // initial setOnOff happens before any click handling exists.
        initViewData()
        registerListener()
    }

    /***
     *
     * 初始化数据源
     *
     */
    override fun initData(): Boolean {
        // let returns true as soon as a device is found, so the final false is reached only for an
        // unknown or null id.
        DeviceManager.getInstance().getDeviceById(mDeviceId)?.let {
            mDevice = it
            return true
        }
        return false
    }

    override fun initLayout(savedInstanceState: Bundle?):Int {
        return R.layout.activity_auto_prohibited_areas_setting
    }

    /***
     *
     * 监听
     *
     */
    private fun registerListener() {
        // onOpen and onClose each send one command, and the switch is updated from its success
        // callback.
        mBinding.viewAutoProhibitedAreasSwitch.setViewClickListener(object :ActionSwitchItemView.ViewClickListener{
            override fun onClose() {
                mDevice.commonLaboratoryService.switchAutoProhibitedAreasStatus(false, object : ICmdCallback {
                    override fun onError(errorCode: String?, msg: String?) {
                        // On failure only a log line is written, and this code does not call
                        // setOnOff.
                        LogUtil.d("关闭推荐禁区失败：$errorCode")
                    }

                    override fun onSuccess() {
                        // The switch is set to off only after the device accepts the change.
                        mBinding.viewAutoProhibitedAreasSwitch.setOnOff(false)
                    }
                })
            }

            override fun onOpen() {
                mDevice.commonLaboratoryService.switchAutoProhibitedAreasStatus(true,object :ICmdCallback{
                    override fun onError(errorCode: String?, msg: String?) {
                        LogUtil.d("打开推荐禁区失败：$errorCode")
                    }

                    override fun onSuccess() {
                        mBinding.viewAutoProhibitedAreasSwitch.setOnOff(true)
                    }
                })
            }
        })
    }

    /***
     *
     * 初始化界面数据
     *
     */
    fun initViewData() {
        mBinding.viewAutoProhibitedAreasSwitch.setTitle(getString(R.string.smart_no_go_zone_title))
        mBinding.viewAutoProhibitedAreasSwitch.setDesc(getString(R.string.smart_no_go_zone_des))
        // Initial position comes from the service's cached isAutoProhibitedAreasOpen value, not
        // from a new command.
        mBinding.viewAutoProhibitedAreasSwitch.setOnOff(mDevice.commonLaboratoryService.isAutoProhibitedAreasOpen())
    }

    /***
     *
     * 头部
     *
     */
    override fun initHeaderInfo(mBinding: ActivityAutoProhibitedAreasSettingBinding?) {
        ViewUtil.setStatusBarColor(window,resources.getColor(R.color.brand))
        // Anonymous HeaderInfo subclass. It is kept in headerInfo and bound to the layout's
        // header.
        headerInfo = object :HeaderInfo(this){}.apply {
            // The header title reuses the switch title string.
            titleTv.set(getString(R.string.smart_no_go_zone_title))
            titleVisible.set(View.VISIBLE)
        }.also { mBinding?.headerInfo = it}
        // Back simply finishes, since every change has already been sent when it was toggled.
        mBinding?.btnSettingBack?.setOnClickListener { finish() }
    }

    override fun initViewModel(): MoppingStationViewModel {
        // A new MoppingStationViewModel is built for each call, and this screen's code does not
        // read it.
        return MoppingStationViewModel()
    }
}
