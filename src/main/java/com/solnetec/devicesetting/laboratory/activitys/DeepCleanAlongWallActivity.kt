/*
 * Screen that toggles the device's edge deep-mopping setting, with the activity itself serving as
 * the ICmdCallback for every command. initLayoutView inflates and installs the binding, initialize
 * then fills the header, seeds the switch and attaches the listener, and initData resolves mDevice
 * from mDeviceId. Unlike a confirm-then-update flow, the switch moves as soon as the command is
 * sent. onError then re-reads the service state and puts the switch back to match it.
 */
package com.solnetec.devicesetting.laboratory.activitys

import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.databinding.ActivityDeepCleanAlongWallBinding
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.commonmodule.base.vm.EufyBaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager

@Route(path = "/device_setting_component/moppping/component_deep_clean_along_wall_setting")
class DeepCleanAlongWallActivity : EufyBaseActivity(), ICmdCallback {

    /**
     * Created in initLayoutView; initialize reads it, so it must run afterwards.
     */
    private lateinit var mBinding: ActivityDeepCleanAlongWallBinding

    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null
    /**
     * Set only by initData, and only when a device with mDeviceId exists.
     */
    lateinit var mDevice: Device

    private lateinit var mHeaderInfo: HeaderInfo

    private fun initViewData() {
        mBinding.viewDeepCleanAlongWallOnOff.setTitle(getString(R.string.edge_deep_mopping_title))
        mBinding.viewDeepCleanAlongWallOnOff.setDesc(getString(R.string.edge_deep_mopping_des))
        mBinding.viewDeepCleanAlongWallOnOff.setOnOff(mDevice.commonLaboratoryService.isDeepMopCornerSwOpen())
    }

    private fun registerListener() {
        mBinding.viewDeepCleanAlongWallOnOff.setViewClickListener(object : ActionSwitchItemView.ViewClickListener {
            override fun onClose() {
                mDevice.commonLaboratoryService.switchDeepMopCornerSwStatus(false, this@DeepCleanAlongWallActivity)
                // Optimistic update: the switch shows the requested state before any reply, and
                // onError undoes it.
                mBinding.viewDeepCleanAlongWallOnOff.setOnOff(false)
            }

            override fun onOpen() {
                mDevice.commonLaboratoryService.switchDeepMopCornerSwStatus(true, this@DeepCleanAlongWallActivity)
                mBinding.viewDeepCleanAlongWallOnOff.setOnOff(true)
            }
        })
    }

    override fun initData(): Boolean {
        DeviceManager.getInstance().getDeviceById(mDeviceId)?.let {
            mDevice = it
            return true
        }
        return false
    }

    /**
     * Not an override, so it runs only through initialize; a null binding skips both the header
     * binding and the back handler.
     */
    fun initHeaderInfo(mBinding: ActivityDeepCleanAlongWallBinding?) {
        mHeaderInfo = object : HeaderInfo(this) {}.apply {
            titleTv.set(getString(R.string.edge_deep_mopping_title))
            titleVisible.set(View.VISIBLE)
        }.also { mBinding?.headerInfo = it }
        mBinding?.btnSettingBack?.setOnClickListener { finish() }
    }

    override fun initLayoutView() {
        mBinding = ActivityDeepCleanAlongWallBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initialize() {
        initHeaderInfo(mBinding)
        setFitsSystemWindows(false)
        initViewData()
        registerListener()
    }

    /**
     * Restores the switch from isDeepMopCornerSwOpen, so after a failed command it shows the
     * service's state rather than the user's request.
     */
    override fun onError(errorCode: String?, msg: String?) {
        Log.e("TAG", "onError: $errorCode $msg")
        // Wrapped in runOnUiThread so the view is touched on the main thread whatever thread
        // delivers the callback.
        runOnUiThread {
            mBinding.viewDeepCleanAlongWallOnOff.setOnOff(mDevice.commonLaboratoryService.isDeepMopCornerSwOpen())
        }
    }

    override fun onSuccess() {
        // Nothing to update here because the switch was already moved when the command was sent.
        Log.e("TAG", "onSuccess")
    }
}
