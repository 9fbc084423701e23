/*
 * Shows the firmware upgrade screen for one device, whose id arrives through the route's
 * "deviceId" extra. If the device is found, the activity wires itself to a DeviceOTAViewModel and
 * observes its LiveData: conditions, load state, upgrade waiting flag, animation and auto-upgrade
 * state. Three of those sources decide together whether the loading overlay is shown. Toggling an
 * auto-upgrade switch sends the new value to the view model, and the switch is flipped back if the
 * change fails.
 */
package com.galnolor.eufy.ota.view

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.CommonConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.eufy.ota.R
import com.galnolor.eufy.ota.adapter.ConditionAdapter
import com.galnolor.eufy.ota.data.OTACondition
import com.galnolor.eufy.ota.data.OTAStateAnimation
import com.galnolor.eufy.ota.databinding.ActivityDeviceOtaBinding
import com.galnolor.eufy.ota.vm.DeviceOTAViewModel
import com.bumptech.glide.Glide
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import android.widget.CompoundButton
import org.libpag.PAGFile

@Route(path = "/ota/device_ota_path")
class DeviceOTAActivity : BaseBindingActivity<ActivityDeviceOtaBinding>() {

    /**
     * Filled from the intent extras by the generated injector. If it stays empty, findDevice fails
     * and the screen closes.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var deviceId: String = ""

    /**
     * Assigned only by findDevice. onCreateTask runs the init steps only after that succeeds, so
     * initData can read it safely.
     */
    private lateinit var device: Device

    /**
     * The animation last applied to the views. It is compared against new values so that an
     * unchanged animation is not reloaded.
     */
    private var stateAnimation: OTAStateAnimation? = null

    /**
     * The switch whose change is waiting for a result. handleUpgradeResult clears it once the
     * state leaves ING, and reverts it on FAIL.
     */
    private var autoUpgradeSwitch: SwitchCompat? = null

    private lateinit var viewModel: DeviceOTAViewModel

    private val conditionAdapter: ConditionAdapter = ConditionAdapter()


    /**
     * Returns false for an empty id or an id DeviceManager does not know. Either case makes
     * onCreateTask finish the activity.
     */
    private fun findDevice(): Boolean {
        if (deviceId.isEmpty()) {
            return false
        }
        val findDevice = DeviceManager.getInstance().getDeviceById(deviceId)
        findDevice ?: return false
        device = findDevice
        return true
    }

    inner class ClickProxy {
        fun onBackClick() {
            onBackPressed()
        }

        fun onStartUpgradeClick() {
            viewModel.startUpgrade()
        }

        fun onRetryClick() {
            viewModel.loadDeviceInfo()
        }

        fun onStartLaterClick() {
            showAutoUpgradeDialog()
        }

        /**
         * An empty condition list counts as met. Any unready condition blocks the upgrade with a
         * toast. If the view model has a conditionAlert, the user must confirm first; otherwise
         * the upgrade starts at once.
         */
        fun startOta() {
            val conditions = viewModel.conditions.value
            conditions?.let {
                if (it.isNotEmpty() && it.any { condition -> !condition.isReady }) {
                    ToastUtils.showShort(getString(R.string.ota_upgrade_conditions_not_met))
                    return
                }
            }

            viewModel.conditionAlert?.let {
                val dialog = CommonConfirmDialog.Builder().run {
                    setTitle(it.alertTitle)
                    setMessage(it.alertDescribe)
                    setCancelText(getString(R.string.common_cancel))
                    setSubmitText(getString(R.string.common_yes))
                    setLayoutId(R.layout.dialog_ota_operate_tip)
                    setWidthRatio(0.8F)
                    setListener(object : CommonConfirmDialog.OnDialogClickListener {
                        override fun onSubmit() {
                            viewModel.startUpgrade()
                        }

                        override fun onCancel() {
                        }

                    })
                    create(this@DeviceOTAActivity)
                }
                dialog.show()
            } ?: viewModel.startUpgrade()
        }

        fun onTitleClick() {
        }

    }

    /**
     * The order matters. The view model must exist before initView binds it, and the device is
     * bound before observers start reacting.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        if (findDevice()) {
            initViewModel()
            initView()
            initData()
            initObserver()
            initListener()
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_device_ota

    /**
     * For example, with three conditions of which one is not ready, alertEnabled is true and the
     * first button dims to 0.3 alpha. An empty list gives false and full opacity.
     */
    private fun handleConditionsChange(conditions: List<OTACondition>?) {
        conditions ?: return
        val alertEnabled = conditions.isNotEmpty() && conditions.any { !it.isReady }
        mBinding.btStartOne.isActivated = alertEnabled
        mBinding.btStartOne.alpha = if (alertEnabled) 0.3F else 1F
        mBinding.btStartTwo.isActivated = alertEnabled
        conditionAdapter.setList(conditions)
    }

    /**
     * Each observer sees only its own value, so the loading overlay is recomputed from the current
     * values of all three sources.
     */
    private fun handleStateChange(state: CommonState?) {
        state ?: return
        val enable = viewModel.upgradeWaiting.value
        updateLoading(state, enable, viewModel.autoUpdateState.value)
    }

    private fun handleAutoUpgradeChange(enable: Boolean?) {
        enable ?: return
        val state = viewModel.loadState.value
        updateLoading(state, enable, viewModel.autoUpdateState.value)
    }

    private fun onSwitchCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        LogUtil.d(logTag, "isChecked = $isChecked")
        // Callbacks that already match the view model's value are ignored, so setting a switch to
        // the stored value sends no new request.
        if (isChecked == viewModel.isOTAutoUpgrade.value) {
            return
        }
        // Remember the switch so it can be reverted if the change fails
        if (button is SwitchCompat) {
            autoUpgradeSwitch = button
        }
        // Only the switch in the no-upgrade layout is tagged in initListener, so only it requests
        // a refresh.
        val action = button.tag == "refresh"
        viewModel.setAutoUpgradeState(isChecked, action)
    }


    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(DeviceOTAViewModel::class.java)
    }

    private fun updateStateAnimation(animation: OTAStateAnimation?) {
        //状态是否有改变
        if (stateAnimation != null
            && animation != null
            && stateAnimation?.animationType == animation.animationType
            && stateAnimation?.animationPath == animation.animationPath
            && stateAnimation?.drawableId == animation.drawableId) {
            return
        }

        if (animation == null) {
            mBinding.pagOtaState.stop()
            mBinding.ivOtaStata.isVisible = false
            mBinding.pagOtaState.isVisible = false
        } else {
            // Type 2 is played as a PAG animation, anything else is shown as an image
            mBinding.pagOtaState.isVisible = animation.animationType == 2
            mBinding.ivOtaStata.isVisible = animation.animationType != 2
            if (animation.animationType == 2) {
                // The PAG file is loaded from the app's assets using animationPath.
                val pagFile: PAGFile = PAGFile.Load(assets, animation.animationPath)
                mBinding.pagOtaState.composition = pagFile
                mBinding.pagOtaState.clearAnimation()
                mBinding.pagOtaState.setRepeatCount(-1)
                mBinding.pagOtaState.play()
            } else {
                Glide.with(this).load(animation.drawableId).into(mBinding.ivOtaStata)
            }
        }
        stateAnimation = animation
    }

    /**
     * Once the overlay is updated, a pending switch is handled: ING keeps it pending, any other
     * state releases it. On FAIL it is also flipped back, so a switch turned on returns to off,
     * with a toast.
     */
    private fun handleUpgradeResult(autoUpdateState: CommonState?) {
        autoUpdateState ?: return
        val state = viewModel.loadState.value
        updateLoading(state, viewModel.upgradeWaiting.value, autoUpdateState)
        val autoSwitch = autoUpgradeSwitch?: return
        if (autoUpdateState != CommonState.COMMON_STATE_ING) {
            autoUpgradeSwitch = null
        }
        if (autoUpdateState == CommonState.COMMON_STATE_FAIL) {
            ToastUtils.showShort(getString(R.string.ota_auto_upgrade_change_fail))
            autoSwitch.let {
                it.isChecked = !it.isChecked
            }
        }
    }

    private fun initData() {
        viewModel.bindDevice(device)
    }

    private fun initView() {
        mBinding.viewModel = viewModel
        mBinding.click = ClickProxy()

        mBinding.rcvCondition.layoutManager = LinearLayoutManager(this)
        mBinding.rcvCondition.adapter = conditionAdapter
    }


    /**
     * When the view model reports that an upgrade cannot start, back opens the device list route
     * instead of closing this screen.
     */
    override fun onBackPressed() {
        if (viewModel.canStartUpgrade()) {
            super.onBackPressed()
        } else {
            Utils.startActivity("/main/device_list")
        }
    }

    private fun initObserver() {
        viewModel.conditions.observe(this) {
            handleConditionsChange(it)
        }

        viewModel.loadState.observe(this) {
            handleStateChange(it)
        }

        viewModel.upgradeWaiting.observe(this) {
            handleAutoUpgradeChange(it)
        }


        viewModel.animation.observe(this) {
            updateStateAnimation(it)
        }

        viewModel.autoUpdateState.observe(this) {
            handleUpgradeResult(it)
        }
    }


    /**
     * One listener is shared by the switches in the no-upgrade, upgrading and success layouts.
     */
    private fun initListener() {
        val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onSwitchCheckedChanged(buttonView, isChecked)
        }
        mBinding.layoutNoUpgrade.scSwitch.tag = "refresh"
        mBinding.layoutNoUpgrade.scSwitch.setOnCheckedChangeListener(listener)
        mBinding.layoutUpgrading.scSwitch.setOnCheckedChangeListener(listener)
        mBinding.layoutSuccess.scSwitch.setOnCheckedChangeListener(listener)
    }

    private fun showAutoUpgradeDialog() {
        val dialog = CommonConfirmDialog.Builder().run {
            setTitle(getString(R.string.ota_upgrade_later))
            setMessage(getString(R.string.ota_auto_upgrade_open_tip))
            setCancelText(getString(R.string.common_cancel))
            setSubmitText(getString(R.string.common_ok_all_caps))
            setLayoutId(R.layout.dialog_ota_operate_tip)
            setScrollable(true)
            setWidthRatio(0.8F)
            setListener(object : CommonConfirmDialog.OnDialogClickListener {
                override fun onSubmit() {
                    // Turns auto-upgrade on with refresh, the same request the tagged switch
                    // sends.
                    viewModel.setAutoUpgradeState(true, refresh = true)
                }

                override fun onCancel() {
                }

            })
            create(this@DeviceOTAActivity)
        }
        dialog.show()
    }

    /**
     * Shows the overlay if any input indicates work in progress. For example, SUCCESS, false and
     * ING still shows it because of the third input; only when none of the three match is it
     * dismissed.
     */
    private fun updateLoading(
        state: CommonState?,
        autoEnabled: Boolean?,
        autoState: CommonState?,
    ) {
        if (state == CommonState.COMMON_STATE_ING
            || autoEnabled == true
            || autoState == CommonState.COMMON_STATE_ING) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

}
