/*
 * Lets the user switch the base station's automatic dust collection and automatic roll cleaning,
 * and pick a collection frequency of 1, 2 or 3. initComp resolves the device from mDeviceId, and
 * if the device offers both command and state services, initView wires the controls and seeds them
 * from the device. Every change first edits the shared switchState126 and the screen, then
 * setBaseStation sends the whole object. A failed send calls restoreFromDevice to reset both back
 * to what the device reports. While the device is offline each change only shows a toast.
 */
package com.dortevex.renvevik.robovac.ui.view.x7

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dranetor.ui.widget.SwitchView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityBaseStationBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.ICommonCmdService
import com.dortevex.renvevik.device.device.robovac.ICommonStateService
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.ChildLockViewModel
import com.dortevex.lib_tuya.controller.SwitchState126

@Route(path = "/robovac/base_station")
class BaseStationActivity :
    BaseActivity<ActivityBaseStationBinding, ChildLockViewModel>(), View.OnClickListener {

    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null

    private var mRobovac: Device? = null

    /**
     * Both hold the same device object cast to two interfaces. They are assigned only in initComp
     * when the device implements both, so nothing may read them before that.
     */
    private lateinit var commonCmdService: ICommonCmdService
    private lateinit var commonStateService: ICommonStateService

    /**
     * One payload shared by every control. Each control edits one part, but the whole object is
     * sent, so a frequency change also resends both switch states.
     */
    val switchState126 = SwitchState126()

    private fun initView() {
        mBinding?.click = this
        // Both parts are created here before any listener exists; restoreFromDevice below seeds
        // them, and later ?. writes reach these instances.
        switchState126.dustCollect = SwitchState126.DustCollect()
        switchState126.rollAutoClean = SwitchState126.RollAutoClean()
        mBinding?.switchAutoCollect?.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            // Each switch callback keeps one order: check online, write the part, set the switch
            // view, then send. When offline only the toast runs and no state is written.
            override fun toggleToOff(view: SwitchView) {
                if (commonCmdService.isOnline) {
                    switchState126.dustCollect?.switch = "OFF"
                    mBinding?.switchAutoCollect?.setOpened(false)
                    setBaseStation(switchState126)
                } else {
                    EufyToast.show(this@BaseStationActivity, "设备离线不可进行设置")
                }
            }

            override fun toggleToOn(view: SwitchView) {
                if (commonCmdService.isOnline) {
                    switchState126.dustCollect?.switch = "ON"
                    mBinding?.switchAutoCollect?.setOpened(true)
                    setBaseStation(switchState126)
                } else {
                    EufyToast.show(this@BaseStationActivity, "设备离线不可进行设置")
                }
            }
        })
        // Same as the collect switch, but it edits rollAutoClean instead of dustCollect.
        mBinding?.switchAutoRoll?.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOff(view: SwitchView) {
                if (commonCmdService.isOnline) {
                    switchState126.rollAutoClean?.switch = "OFF"
                    mBinding?.switchAutoRoll?.setOpened(false)
                    setBaseStation(switchState126)
                } else {
                    EufyToast.show(this@BaseStationActivity, "设备离线不可进行设置")
                }
            }

            override fun toggleToOn(view: SwitchView) {
                if (commonCmdService.isOnline) {
                    switchState126.rollAutoClean?.switch = "ON"
                    mBinding?.switchAutoRoll?.setOpened(true)
                    setBaseStation(switchState126)
                } else {
                    EufyToast.show(this@BaseStationActivity, "设备离线不可进行设置")
                }
            }
        })
        restoreFromDevice()
    }


    /**
     * Marks the frequency row that matches the device's current collect frequency.
     */
    private fun showAutoCollectFreq() {
        // A frequency other than 1, 2 or 3 matches no branch, so whatever row is marked stays
        // marked.
        mBinding?.let {
            when (commonStateService.autoCollectFreq()) {
                1 -> setAutoCollectSelect(it.autoCollectOneTimes)
                2 -> setAutoCollectSelect(it.autoCollectTwoTimes)
                3 -> setAutoCollectSelect(it.autoCollectThreeTimes)
            }
        }
    }

    /**
     * Puts the shared state, switches and frequency mark back to the device's current state.
     */
    private fun restoreFromDevice() {
        // Both flags are read once, so the payload and the switch views get the same values.
        // Example: collect on at frequency 2 with roll off gives dustCollect ON/2 and
        // rollAutoClean OFF, an open collect switch, a closed roll switch and a marked two-times
        // row.
        val collectOpen = commonStateService.isAutoCollectOpen
        val rollOpen = commonStateService.isAutoRollOpen
        switchState126.dustCollect?.switch = if (collectOpen) "ON" else "OFF"
        switchState126.dustCollect?.freq = commonStateService.autoCollectFreq()
        switchState126.rollAutoClean?.switch = if (rollOpen) "ON" else "OFF"
        mBinding?.switchAutoCollect?.setOpened(collectOpen)
        mBinding?.switchAutoRoll?.setOpened(rollOpen)
        showAutoCollectFreq()
    }

    /**
     * Clears the icons on all three rows first, so only one row carries the selection icon.
     * Example: picking two after three removes three's icon and draws it on two.
     */
    private fun setAutoCollectSelect(tvView: TextView) {
        mBinding?.let {
            it.autoCollectOneTimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            it.autoCollectTwoTimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            it.autoCollectThreeTimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            DrawableUtil.setCompoundDrawableByRes(tvView,
                R.drawable.ic_icon_outline_select, 24, 3)
        }
    }

    private fun setBaseStation(switchState126: SwitchState126) {
        // Sends only when ProductTypeUtils treats the product code as X8 Pro; for any other
        // product no command is sent and neither toast appears.
        if (ProductTypeUtils.isX8ProProduct(mRobovac!!.productCode)) {
            commonCmdService.setBaseStation(switchState126, object : ICmdCallback {
                // The screen was already changed before sending, so a failure resets the payload,
                // both switches and the frequency mark to the device's reported state.
                override fun onError(errorCode: String, msg: String) {
                    restoreFromDevice()
                    EufyToast.showResource(this@BaseStationActivity, R.string.common_failed)
                }

                override fun onSuccess() {

                    EufyToast.showResource(this@BaseStationActivity, R.string.common_success)
                }
            })
        }
    }

    override fun initHeaderInfo(mBinding: ActivityBaseStationBinding?) {
        val headerInfo = HeaderInfo(this)

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1)
        headerInfo.titleTv.set(getString(R.string.setting_child_lock))
        headerInfo.titleVisible.set(View.VISIBLE)

        mBinding?.headerInfo = headerInfo
    }

    override fun initComp(savedInstanceState: Bundle?) {
        // A null id or an unknown device gives null here, which fails both is checks and leads to
        // the else branch.
        mRobovac = DeviceManager.getInstance().getDeviceById(mDeviceId)

        // initView needs both services: commonCmdService for the online checks and sends, and
        // commonStateService for reading values back.
        if (mRobovac is ICommonCmdService && mRobovac is ICommonStateService) {
            commonCmdService = mRobovac as ICommonCmdService
            commonStateService = mRobovac as ICommonStateService

            initView()
        } else {
            LogUtil.e(
                TAG,
                mRobovac?.javaClass?.simpleName + " not implements ILogUploadService"
            )
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) {
            return
        }
        // The clicked view is compared against the three row containers from the binding. Any
        // other view, or a null binding, does nothing.
        mBinding?.apply {
            when (v) {
                autoCollectOneLl -> {
                    // Each row keeps the same order as the switches: check online, set freq, move
                    // the mark, then send the whole payload.
                    if (commonCmdService.isOnline) {
                        switchState126.dustCollect?.freq = 1
                        setAutoCollectSelect(autoCollectOneTimes)
                        setBaseStation(switchState126)
                    } else {
                        EufyToast.show(this@BaseStationActivity, "设备离线不可进行设置")
                    }
                }
                autoCollectTwoLl -> {
                    if (commonCmdService.isOnline) {
                        switchState126.dustCollect?.freq = 2
                        setAutoCollectSelect(autoCollectTwoTimes)
                        setBaseStation(switchState126)
                    } else {
                        EufyToast.show(this@BaseStationActivity, "设备离线不可进行设置")
                    }
                }
                autoCollectThreeLl -> {
                    if (commonCmdService.isOnline) {
                        switchState126.dustCollect?.freq = 3
                        setAutoCollectSelect(autoCollectThreeTimes)
                        setBaseStation(switchState126)
                    } else {
                        EufyToast.show(this@BaseStationActivity, "设备离线不可进行设置")
                    }
                }
            }
        }
    }

    /**
     * 子锁开关点击埋点
     */
    private fun t226XClickReport(isOpen: Boolean) {
        val paramValue = if (isOpen) "1" else "0"
        mRobovac?.let {
            EufyEventReport.reportClickEvent(
                "DEVICE_SETTING",
                "DEVICE_SETTING_CHILD_LOCK_SWITCH",
                paramValue,
                it.productCode,
                it.id
            )
        }
    }

    override fun initViewModel(): ChildLockViewModel? = null

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_base_station
}
