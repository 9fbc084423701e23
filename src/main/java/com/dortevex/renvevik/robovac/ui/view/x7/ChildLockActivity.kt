/*
 * Shows and toggles a robot vacuum's child lock. initData resolves the device from the injected
 * mDeviceId, takes its robotSettingService as the child lock service, and only then calls
 * super.initData. initComp reads the current lock state into the switch and wires the toggle
 * listener. Each toggle moves the switch, reports a click event and, for some product families,
 * sends a switch command whose outcome is shown as a toast. mRobovac and mService are lateinit, so
 * initComp and the toggle handlers need initData to have assigned them first; otherwise an access
 * throws.
 */
package com.dortevex.renvevik.robovac.ui.view.x7

import android.os.Bundle
import android.view.View
import com.dranetor.ui.widget.SwitchView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityChildlockBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.IChildLockService
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.ChildLockViewModel
import com.dortevex.lib_tuya.controller.SwitchState113
import kotlin.jvm.JvmField

@Route(path = "/robovac/child_lock")
class ChildLockActivity : BaseActivity<ActivityChildlockBinding, ChildLockViewModel>() {

    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null

    private lateinit var mRobovac: Device
    private lateinit var mService: IChildLockService

    override fun initHeaderInfo(mBinding: ActivityChildlockBinding?) {
        val headerInfo = HeaderInfo(this)
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1)
        headerInfo.titleTv.set(getString(R.string.setting_child_lock))
        headerInfo.titleVisible.set(View.VISIBLE)
        mBinding?.headerInfo = headerInfo
    }

    override fun initComp(savedInstanceState: Bundle?) {
        // A note whose text contains "nbsp" is blanked instead of shown.
        if (mBinding!!.childLockNote.text.toString().contains("nbsp")) {
            mBinding!!.childLockNote.text = ""
        }

        mBinding?.mapSwitchSv?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOff(view: SwitchView) {
                switchEnable(false)
            }

            override fun toggleToOn(view: SwitchView) {
                switchEnable(true)
            }
        })

        // The switch starts at the state the service reports, not at a saved UI value.
        childSwitch().let {
            mBinding?.mapSwitchSv?.setOpened(it)
        }
    }

    private fun childSwitch() : Boolean {
       return mService.isChildLockOpen
    }

    private fun setChildSwitch(open: Boolean) {
        t226XClickReport(open)
        // Only X8 Pro, T218X or mopping product codes send a command. For any other device a
        // toggle just moves the switch and reports the click.
        if (ProductTypeUtils.isX8ProProduct(mRobovac.getProductCode()) || ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())
            || ProductTypeUtils.isMoppingProduct(mRobovac.getProductCode())) {
            // The command is a one-element list whose entry has mode "childSwitch" and carries the
            // new on/off value.
            val state = SwitchState113()
            state.switch = open
            state.mode = "childSwitch"
            val states: MutableList<SwitchState113> = ArrayList()
            states.add(state)
            mService.openChildLock(states, object : ICmdCallback {
                override fun onSuccess() {
                    EufyToast.showResource(this@ChildLockActivity, R.string.common_success)
                }

                // On failure only a toast is shown, and the switch stays at the position the user
                // chose.
                override fun onError(errorCode: String, msg: String) {
                    EufyToast.showResource(this@ChildLockActivity, R.string.common_failed)
                }
            })
        }

    }

    private fun switchEnable(enable: Boolean) {
        mBinding?.mapSwitchSv?.setOpened(enable)
        setChildSwitch(enable)
    }

    private fun t226XClickReport(open: Boolean) {
        // Turning the lock on reports "1" and turning it off reports "0", together with the
        // device's product code and id.
        val value = if(open) "1" else "0"
        EufyEventReport.reportClickEvent("DEVICE_SETTING", "DEVICE_SETTING_CHILD_LOCK_SWITCH", value, mRobovac.productCode, mRobovac.id)
    }

    /**
     * This screen uses no view model.
     */
    override fun initViewModel(): ChildLockViewModel? = null

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_childlock

    override fun initData(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        // Returning false here leaves mRobovac and mService unassigned.
        if (device == null) {
            return false
        }
        mRobovac = device
        // If the device has no settings service, the missing interface is logged and initData
        // returns false.
        mService = device.robotSettingService?: let {
            LogUtil.e(TAG, "${device::class.java.simpleName} not implements ${IChildLockService::class.java.simpleName}")
            return false
        }

        return super.initData()
    }

}
