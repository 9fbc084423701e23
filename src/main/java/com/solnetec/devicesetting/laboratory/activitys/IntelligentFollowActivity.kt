/*
 * Shows an on/off switch for the device's smart-follow feature and two explanation panels, then
 * sends the user's choice to the device. ARouter injects the "deviceId" extra into mDeviceId,
 * initData resolves it to mDevice through DeviceManager, and initComp then fills the views from
 * mDevice and wires the switch. Toggling the switch calls sendCmd, which asks
 * commonLaboratoryService to change the state and updates the switch only after the device reports
 * success.
 */
package com.solnetec.devicesetting.laboratory.activitys

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.base.MoppingStationViewModel
import com.solnetec.devicesetting.databinding.ActivityIntelligentFollowBinding
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView
import com.solnetec.devicesetting.laboratory.widgets.IntelligentFollowDescView
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import kotlin.jvm.JvmField

@Route(path = "/device_setting_component/moppping/component_intelligent_follow_setting")
class IntelligentFollowActivity :
    BaseActivity<ActivityIntelligentFollowBinding, MoppingStationViewModel>(){
    /**
     * The injector class fills this from the "deviceId" intent extra; it stays null when that
     * extra is missing.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null
    /**
     * Only a successful initData assigns this, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDevice: Device
    private fun registerListener(){
        mBinding.viewIntelligentFollowSwitch
                .setViewClickListener(object : ActionSwitchItemView.ViewClickListener {
                    override fun onClose() {
                        sendCmd(false)
                    }

                    override fun onOpen() {
                        sendCmd(true)
                    }
                })
    }
    /**
     * initViewData reads mDevice, so this needs initData to have returned true first; the view
     * event is reported only when mDeviceId is non-null.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        initViewData()
        registerListener()
        mDeviceId?.let {
            ReportEventEnum.SMART_FOLLOW_SHOW.reportCommonParamsViewEvent(it)
        }
    }

    override fun initData(): Boolean {
        // The let block yields Unit, which is non-null, so the elvis branch runs only when
        // getDeviceById returns null, for example for a null or unknown id; initData then returns
        // false without setting mDevice.
        DeviceManager.getInstance().getDeviceById(mDeviceId)?.let {
            mDevice = it
        } ?: apply { return false }
        return true
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
       return R.layout.activity_intelligent_follow
    }
    fun initViewData(){
        mBinding.viewIntelligentFollowSwitch.setTitle(getString(R.string.smart_tracking_cleaning_title))
        mBinding.viewIntelligentFollowSwitch.setDesc(getString(R.string.smart_tracking_cleaning_des))
        // The switch starts from the state the device service reports, not from any value kept on
        // this screen.
        mBinding.viewIntelligentFollowSwitch.setOnOff(mDevice.commonLaboratoryService.isSmartFollowOpen())
        // Each panel gets a title, a body text and a .pag file path, one for the open case and one
        // for the close case.
        mBinding.viewIntelligentFollowOne.setViewsData(getString(R.string.smart_tracking_cleaning_note1_title),
                getString(R.string.smart_tracking_cleaning_note1_content),"dynamicGraphSet/pag/open_auto_follow.pag")
        mBinding.viewIntelligentFollowTwo.setViewsData(getString(R.string.smart_tracking_cleaning_note2_title),
                getString(R.string.smart_tracking_cleaning_note2_content),"dynamicGraphSet/pag/close_auto_follow.pag")
    }

    /**
     * The switch is set to isOpen only inside onSuccess, and the toast appears only when turning
     * the feature on; onError changes nothing here.
     */
    fun sendCmd(isOpen: Boolean) {
        mDevice.commonLaboratoryService.switchSmartFollowStatus(isOpen,object : ICmdCallback {
            override fun onSuccess() {
               if(isOpen){
                   ToastUtils.showShort(getString(R.string.toast_smart_tracking_cleaning_on))
                }
                mBinding.viewIntelligentFollowSwitch.setOnOff(isOpen)
            }
            override fun onError(errorCode: String?, msg: String?) {
            }
        })
    }
    override fun initHeaderInfo(mBinding: ActivityIntelligentFollowBinding?) {
        // The header shows a back icon and the feature title, and onStartIconClick2 keeps
        // HeaderInfo's own handling.
        headerInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
            }
        }
        headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback);
        headerInfo.titleTv.set(getString(R.string.smart_tracking_cleaning_title))
        headerInfo.titleVisible.set(View.VISIBLE);
        // The binding parameter is nullable, so the header is attached only when a binding is
        // passed in.
        mBinding?.let {
            it.headerInfo = headerInfo
        }
    }

    override fun initViewModel(): MoppingStationViewModel {
       return MoppingStationViewModel()
    }
}
