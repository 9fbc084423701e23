/*
 * Bottom-sheet dialog for starting and stopping a robot's base-station functions (dust collection,
 * mop washing, mop drying and one-key drainage) for a single device. getInstance puts the device
 * id into the arguments, and checkData reads it back, resolves the device and initialises both
 * view models. The observer on currentStationFunction shows every visible function as a still
 * image, then animates the one currently reported. Layout clicks go through ClickProxy, which
 * checks the view model's rules and the running function. Depending on the function, it stops or
 * starts directly or first opens a CommonConfirmDialog whose submit sends the command and reports
 * an event.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.station.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dranetor.ui.CommonConfirmDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.databinding.DialogRobovacStationOperateBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateUIViewModel
import com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel
import com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel.StationFunction
import com.dortevex.renvevik.scene.burried.ReportEventConstant
import com.dortevex.renvevik.scene.burried.ReportEventEnum

class RobovacStationOperateDialog : BaseBottomBindingDialogFragment<DialogRobovacStationOperateBinding>() {
    private lateinit var mViewModel: RobovacStationOperateViewModel
    private lateinit var mUIVideModel: RobovacStationOperateUIViewModel
    /**
     * Stays null until checkData finds the device. Reporting calls guard it with ?.let, but
     * goStationSetting passes it on unchecked.
     */
    private var mDevId: String? = null


    companion object {
        /**
         * The "deviceId" key must match the one read in checkData, or checkData returns false.
         */
        fun getInstance(devId: String): RobovacStationOperateDialog {
            val stationDialog = RobovacStationOperateDialog()
            val bundle = Bundle()
            bundle.putString("deviceId", devId)
            stationDialog.arguments = bundle
            return stationDialog
        }
    }

    /**
     * Uses mViewModel and mUIVideModel, which are lateinit, so initViewModel must already have
     * run. Returns false for a missing or empty id, or for an id that DeviceManager cannot
     * resolve.
     */
    override fun checkData(): Boolean {
        val devId = arguments?.getString("deviceId")
        if (devId.isNullOrEmpty()) {
            return false
        }
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return false
        // mDevId is set only once the device lookup succeeds, so a failed check leaves it null.
        mDevId = devId
        mViewModel.initDevice(devId)

        // The UI view model gets only the product code, not the id, so its parameters depend on
        // the device model alone.
        mUIVideModel.initUIParams(device.productCode)
        return true
    }

    /**
     * Tapping outside the sheet closes it.
     */
    override fun cancelOnTouchOutside(): Boolean {
        return true
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both view models come from ViewModelProvider(this), so they are scoped to this dialog
        // fragment rather than to the hosting activity.
        mViewModel = ViewModelProvider(this).get(RobovacStationOperateViewModel::class.java)
        mUIVideModel = ViewModelProvider(this).get(RobovacStationOperateUIViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_robovac_station_operate
    }

    override fun initObserver() {
        super.initObserver()
        // On each change, every shown image is reset to a still first, so only the newly reported
        // function animates. A null value or any other function leaves every image still.
        mViewModel.currentStationFunction.observe(this, { it ->
            loadDefaultGif()
            // Only the running function is animated
            when (it) {
                StationFunction.STATION_FUNCTION_DUST_COLLECTION -> {
                    // Uses the same 12dp rounded corners as the stills, so swapping still and GIF
                    // does not change the image's shape.
                    Glide.with(this)
                        .asGif()
                        .load(mViewModel.collectionAnimationPath)
                        .apply(bitmapTransform(RoundedCorners(SizeUtils.dp2px(12f))))
                        .into(mBinding.ivDustCollection)
                }
                StationFunction.STATION_FUNCTION_MOP_WASHING -> {
                    Glide.with(this)
                        .asGif()
                        .load(mViewModel.washingMopAnimationPath)
                        .apply(bitmapTransform(RoundedCorners(SizeUtils.dp2px(12f))))
                        .into(mBinding.ivCleaningMop)
                }
                StationFunction.STATION_FUNCTION_MOP_DRYING -> {
                    Glide.with(this)
                        .asGif()
                        .load(mViewModel.dryingMopAnimationPath)
                        .apply(bitmapTransform(RoundedCorners(SizeUtils.dp2px(12f))))
                        .into(mBinding.ivDryingMop)
                }
                StationFunction.STATION_FUNCTION_ONE_KEY_DRAINAGE -> {
                    Glide.with(this)
                        .asGif()
                        .load(mViewModel.oneKeyDrainageAnimationPath)
                        .apply(bitmapTransform(RoundedCorners(SizeUtils.dp2px(12f))))
                        .into(mBinding.ivOneKeyDrainage)
                }
                else -> {
                }
            }
        })
    }

    /**
     * The binding receives both view models and the click proxy. Setting lifecycleOwner lets
     * LiveData expressions in the layout refresh automatically.
     */
    override fun initView() {
        super.initView()
        mBinding.viewModel = mViewModel
        mBinding.uiViewModel = mUIVideModel
        mBinding.click = ClickProxy()
        mBinding.lifecycleOwner = this

        // Shows still images before the observer delivers its first value.
        loadDefaultGif()
    }

    // Loads each shown function's animation as a still bitmap
    private fun loadDefaultGif() {
        // Each block is gated by its show*Value check, so functions the station does not show
        // never have an image loaded. asBitmap decodes only a single frame of the GIF path.
        if (mViewModel.showCollectionDustValue()) {
            Glide.with(this)
                .asBitmap()
                .load(mViewModel.collectionAnimationPath)
                .apply(bitmapTransform(RoundedCorners(dpToPx(12).toInt())))
                .into(mBinding.ivDustCollection)
        }

        if (mViewModel.showWashingMopValue()) {
            Glide.with(this)
                .asBitmap()
                .load(mViewModel.washingMopAnimationPath)
                .apply(bitmapTransform(RoundedCorners(dpToPx(12).toInt())))
                .into(mBinding.ivCleaningMop)
        }

        if (mViewModel.showDryingMopValue()) {
            Glide.with(this)
                .asBitmap()
                .load(mViewModel.dryingMopAnimationPath)
                .apply(bitmapTransform(RoundedCorners(dpToPx(12).toInt())))
                .into(mBinding.ivDryingMop)
        }
        if (mViewModel.showOneKeyDrainageValue()) {
            Glide.with(this)
                .asBitmap()
                .load(mViewModel.oneKeyDrainageAnimationPath)
                .apply(bitmapTransform(RoundedCorners(dpToPx(12).toInt())))
                .into(mBinding.ivOneKeyDrainage)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Bound to the layout as click. Each handler reads currentStationFunction.value at tap time.
     */
    open inner class ClickProxy {
        fun showWashUnable() {
        }

        fun showDryUnable() {
            // The toast appears only when no function is reported. If another function is running,
            // the tap does nothing.
            if (mViewModel.currentStationFunction.value == null) {
                ToastUtils.showShort(getString(R.string.toast_dry_mop_unavailable_not_in_base))
            }
        }

        fun showOneKeyDrainageUnable() {
            if (mViewModel.currentStationFunction.value == null) {
                ToastUtils.showShort(getString(R.string.toast_empty_water_tank_unavailable_not_in_base))
            }
        }

        fun showDustUnable() {
            if (mViewModel.currentStationFunction.value == null) {
                ToastUtils.showShort(getString(R.string.toast_empty_dust_unavailable_not_in_base))
            }
        }

        fun goStationSetting() {
            ARouterUtils.startActivity("/device_setting_component/moppping/component_station_setting", mDevId)
            mDevId?.let { ReportEventEnum.STATION_SETTING_HOMEPAGE_CLICK.reportCommonParamsClickEvent(it) }
        }

        /**
         * If dust collection is allowed and already running, it stops at once with no
         * confirmation. If it is allowed but idle, a confirmation is shown. Otherwise the
         * unavailable toast logic runs.
         */
        fun operateDustCollection() {
            val currentStationFunction = mViewModel.currentStationFunction
            // Receives the LiveData objects themselves, not their values, so the view model
            // decides how to read them.
            if (mViewModel.isDustCollectionEnable(currentStationFunction, mViewModel.chargingState)) {
                if (mViewModel.currentStationFunction.value == StationFunction.STATION_FUNCTION_DUST_COLLECTION) {
                    mViewModel.operateDustCollection(false)
                } else {
                    showStartDustCollectionTip()
                }
            } else {
                showDustUnable()
            }
        }

        /**
         * This is the reverse of dust collection. Stopping drying needs confirmation, while
         * starting is immediate and is reported as a DRYING banner click.
         */
        fun operateMopDrying() {
            val currentStationFunction = mViewModel.currentStationFunction
            if (mViewModel.isMopDryingEnable(currentStationFunction, mViewModel.chargingState)) {
                if (mViewModel.currentStationFunction.value == StationFunction.STATION_FUNCTION_MOP_DRYING) {
                    showStopMopDryingTip()
                } else {
                    mViewModel.operateMopDrying(true)
                    mDevId?.let { ReportEventEnum.STATION_BACK_FUNC_BANNER_CLICK.reportCommonParamsOtherClickEvent(it, "func_banner", "DRYING") }
                }
            } else {
                showDryUnable()
            }

        }

        /**
         * No enable check here. A running drainage stops immediately, and any other state asks for
         * confirmation before starting.
         */
        fun operateOneKeyDrainage() {
            if (mViewModel.currentStationFunction.value == StationFunction.STATION_FUNCTION_ONE_KEY_DRAINAGE) {
                mViewModel.operateOneKeyDrainage(false)
            } else {
                showStartOneKeyDrainageTip()
            }

        }


        /**
         * A running wash stops. If the robot is charging (chargingState true), washing starts
         * directly. A false or null charging state opens the go-wash confirmation instead.
         */
        fun operateMopWashing() {
            if (mViewModel.currentStationFunction.value == StationFunction.STATION_FUNCTION_MOP_WASHING) {
                mViewModel.operateMopWashing(false)
            } else {
                if (mViewModel.chargingState.value == true) {
                    mViewModel.operateMopWashing(true)
                    mDevId?.let { ReportEventEnum.STATION_BACK_FUNC_BANNER_CLICK.reportCommonParamsOtherClickEvent(it, "func_banner", "GO_WASH") }
                } else {
                    showStartCleaningMopTip()
                }
            }
            // The sheet is dismissed in every branch, including right after the confirmation is
            // opened. That confirmation is created on the activity, so it stays visible after this
            // dialog closes.
            dismiss()
        }
    }

    /**
     * On submit, the stop command is sent first. The report follows only when the device still
     * resolves and its common report parameters are non-empty.
     */
    private fun showStopMopDryingTip() {
        val dialog = CommonConfirmDialog.Builder()
            .setMessage(getString(R.string.dialog_dry_mop_stop_reminder))
            .setCancelText(getString(R.string.common_cancel))
            .setSubmitText(getString(R.string.common_yes))
            .setLayoutId(R.layout.dialog_station_operate_tip)
            .setWidthRatio(0.8f)
            .setListener(object : CommonConfirmDialog.OnDialogClickListener {
                override fun onSubmit() {
                    mViewModel.operateMopDrying(false)
                    mDevId?.apply {
                        val device =
                            DeviceManager.getInstance().getDeviceById(this) ?: return
                        val commonReportParams =
                            ReportEventConstant.getCommonReportParams(device)
                        if (commonReportParams.length > 0) {
                            ReportEventEnum.STATION_DRYING_STOP.reportClickEvent(this, commonReportParams)
                        }
                    }
                }

                override fun onCancel() {

                }
            })
        dialog.create(requireActivity()).show()
    }


    /**
     * Confirming starts drainage through the view model. Cancelling only closes the prompt.
     */
    private fun showStartOneKeyDrainageTip() {
        val dialog = CommonConfirmDialog.Builder()
                .setMessage(getString(R.string.dialog_empty_water_tank_start))
                .setCancelText(getString(R.string.common_cancel))
                .setSubmitText(getString(R.string.common_yes))
                .setLayoutId(R.layout.dialog_station_operate_tip)
                .setWidthRatio(0.8f)
                .setListener(object : CommonConfirmDialog.OnDialogClickListener {
                    override fun onSubmit() {
                        mViewModel.operateOneKeyDrainage(true)
                    }

                    override fun onCancel() {

                    }
                })
        dialog.create(requireActivity()).show()
    }

    /**
     * Confirming starts dust collection and reports it with page_type STATION_OPREATE_PAGE.
     */
    private fun showStartDustCollectionTip() {
        val dialog = CommonConfirmDialog.Builder()
            .setMessage(getString(R.string.dialog_empty_dust_start))
            .setCancelText(getString(R.string.common_cancel))
            .setSubmitText(getString(R.string.common_yes))
            .setLayoutId(R.layout.dialog_station_operate_tip)
            .setWidthRatio(0.8f)
            .setListener(object : CommonConfirmDialog.OnDialogClickListener {
                override fun onSubmit() {
                    mViewModel.operateDustCollection(true)
                    mDevId?.let { ReportEventEnum.STATION_START_DUST_COLLECTION.reportCommonParamsOtherClickEvent(it, "page_type", "STATION_OPREATE_PAGE") }
                }

                override fun onCancel() {

                }
            })
        dialog.create(requireActivity()).show()
    }

    /**
     * Reached only when the robot is not charging. The message depends on whether a cleaning task
     * is in progress.
     */
    private fun showStartCleaningMopTip() {
        var message = getString(R.string.dialog_wash_mop_idle_not_in_base)
        // hasTask() returns LiveData, and a null value counts as no task, so the idle wording is
        // the default.
        if (mViewModel.hasTask().value == true) {
            message = getString(R.string.dialog_wash_mop_in_task_not_in_base)
        }
        val dialog = CommonConfirmDialog.Builder()
            .setMessage(message)
            .setCancelText(getString(R.string.common_cancel))
            .setSubmitText(getString(R.string.common_yes))
            .setLayoutId(R.layout.dialog_station_operate_tip)
            .setWidthRatio(0.8f)
            .setListener(object : CommonConfirmDialog.OnDialogClickListener {
                override fun onSubmit() {
                    // Uses startGoWash rather than operateMopWashing(true), the call used when the
                    // robot is already charging. The event it reports matches the direct start's
                    // GO_WASH banner click.
                    mViewModel.startGoWash()
                    mDevId?.let { ReportEventEnum.STATION_BACK_FUNC_BANNER_CLICK.reportCommonParamsOtherClickEvent(it, "func_banner", "GO_WASH") }
                }

                override fun onCancel() {

                }
            })
        dialog.create(requireActivity()).show()
    }
}
