/*
 * Shows a bottom dialog where the user picks general or customized cleaning for a robot vacuum,
 * tuning suction, mop water and boost in general mode and previewing the room map in custom mode.
 * The activity-scoped control view model supplies the current device state and receives every
 * command. The two fragment-scoped view models feed the bound layout. The lateinit view models
 * must be assigned in initViewModel before initData or initObserver use them. initData seeds the
 * sliders and publishes map flags into LiveData, whose observers switch panels and lazily build
 * the map preview once.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dranetor.map.edit.CommonMapBitmapTask
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.listener.MapBitmapListener
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.dranetor.ui.widget.RoomCustomView
import com.dranetor.ui.widget.SwitchView
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.databinding.Dialog2276CleanModeBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2276ControlViewModel

class T2276CleanModeDialog(var mapId: Int, val devId: String) :
    BaseBottomBindingDialogFragment<Dialog2276CleanModeBinding>() {
    /**
     * Fragments are recreated through a no-argument constructor, so in that case the ids come only
     * from the arguments bundle written by newInstance.
     */
    constructor() : this(0, "")
    companion object {
        private const val DEVICE_ID = "device_id"
        private const val MAP_ID = "map_id"
        /**
         * The ids are also stored in the arguments bundle, which the dialog reads when it is
         * recreated.
         */
        fun newInstance(devId: String, mapId: Int): T2276CleanModeDialog {
            val dialog = T2276CleanModeDialog(mapId, devId)
            val bundle = Bundle()
            bundle.putString(DEVICE_ID, devId)
            bundle.putInt(MAP_ID, mapId)
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * Scoped to the activity, so it is shared with the host screen and carries its main page state
     * and map bitmap into this dialog.
     */
    private lateinit var mViewModel: T2276ControlViewModel
    private lateinit var mCleanParamsViewModel: T2080CleanParamsUIViewModel
    private lateinit var mCleanModeViewModel: T2080CleanModeViewModel
    private var mCommonMapViewHelper: CommonMapViewHelper? = null

    /**
     * Set before drawing starts, so the map preview is built at most once per dialog instance,
     * even if a draw fails or both observers fire.
     */
    private var mHasShowBitmap = false

    override fun initData() {
        // The bundle value wins; the constructor value is only used as the default when the key is
        // absent.
        arguments?.let { mapId = it.getInt(MAP_ID, mapId) }
        val mainPageState = mViewModel.mMainPageState.value
        LogUtil.dpMessage("T2276DP mainPageState.mMopMode = ${mainPageState?.mMopMode}")
        // With no main page state yet, the parameter sliders keep their defaults.
        if (mainPageState != null) {
            mCleanParamsViewModel.updateCleanTypeProgress(mainPageState.mSweepAndDragState)
            mCleanParamsViewModel.updateSuctionProgress(
                mainPageState.mSuctionPower
            )
            mCleanParamsViewModel.updateMopWater(mainPageState.mMopMode, false)
            mCleanParamsViewModel.updateBoostIqOpenStatus(mainPageState.mPressureBoost)
        }
        initMapData()
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(
            T2276ControlViewModel::class.java
        )
        mCleanParamsViewModel =
            ViewModelProvider(this).get(T2080CleanParamsUIViewModel::class.java)
        mCleanModeViewModel = ViewModelProvider(this).get(T2080CleanModeViewModel::class.java)
        mBinding.setMUIViewModel(mCleanParamsViewModel)
        mBinding.viewModel = mCleanModeViewModel
        mBinding.lifecycleOwner = (this)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_2276_clean_mode
    }

    override fun initObserver() {
        mCleanModeViewModel.customCleanMode.observe(viewLifecycleOwner, Observer {
            it?.run {
                // A true value means custom mode, which hides the parameter panel and shows the
                // map view; false does the reverse.
                mBinding.layoutCleanParams.root.visibility = if (!it) View.VISIBLE else View.GONE
                mBinding.viewCustom.visibility = if (!it) View.GONE else View.VISIBLE
                // Both observers call initMapView with the other LiveData's current value, because
                // either may emit first; the preview is built only once both are true.
                initMapView(mCleanModeViewModel.hasRoomMapData().value == true, it)
            }
        })
        mCleanModeViewModel.hasRoomMapData().observe(viewLifecycleOwner, Observer {
            it?.run {
                // Without room data the placeholder image shows and the edit button and map are
                // hidden.
                mBinding.viewCustom.findViewById<ImageView>(R.id.iv_empty).visibility =
                    if (!it) View.VISIBLE else View.GONE
                mBinding.viewCustom.findViewById<Button>(R.id.btn_edit).visibility =
                    if (it) View.VISIBLE else View.GONE
                mBinding.viewCustom.findViewById<MapView>(R.id.mapView).visibility =
                    if (!it) View.GONE else View.VISIBLE
                initMapView(it, mCleanModeViewModel.customCleanMode.value == true)
            }
        })
    }

    override fun initListener() {
        mBinding.layoutCleanParams.rcvSuction.setProgressListener(object :
            RoomCustomView.ProgressListener {
            override fun onProgress(currentPosition: Int, newPosition: Int) {
                // The same transformed value is sent to the device and shown in the UI model.
                val transformProgressSuction =
                    mCleanParamsViewModel.transformProgressSuction(newPosition)
                mViewModel.setSuctionMode(transformProgressSuction)
                mCleanParamsViewModel.updateSuctionProgress(
                    transformProgressSuction
                )
            }

        })
        mBinding.layoutCleanParams.rcvWater.setProgressListener(object :
            RoomCustomView.ProgressListener {
            override fun onProgress(currentPosition: Int, newPosition: Int) {
                // The device gets the transformed water level, while the UI model receives the raw
                // slider position, unlike the suction listener.
                mViewModel.setWaterLevel(mCleanParamsViewModel.transformProgressMopWater(newPosition))
                mCleanParamsViewModel.updateMopWater(newPosition, false)
            }

        })
        // Each radio choice is sent to the device with the dialog's mapId and mirrored into the
        // local mode LiveData.
        mBinding.rgType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.choose_mode_general_rb -> {
                    mViewModel.setCleanModel(false, mapId)
                    mCleanModeViewModel.setCurrentMode(false)
                }
                R.id.mode_customize_rb -> {
                    mViewModel.setCleanModel(true, mapId)
                    mCleanModeViewModel.setCurrentMode(true)
                }
            }
        }

        mBinding.viewCustom.findViewById<Button>(R.id.btn_edit).setOnClickListener {
            // Without room data or a map bean, the click does nothing.
            if (mCleanModeViewModel.hasRoomMapData().value != true) {
                return@setOnClickListener
            }
            val mapBean = mViewModel.getMapCommonDataValue() ?: return@setOnClickListener
            val mDevice = mViewModel.getDevice()
            // The dialog is dismissed before navigating; the state-loss variant does not throw if
            // the fragment state was already saved.
            dismissAllowingStateLoss()
            val bundle = Bundle()
            bundle.putString("deviceId", mDevice.id)
            // The map id comes from the current map bean, not from the dialog's mapId field.
            bundle.putInt(MAP_ID, mapBean.baseMapInfo.mapId)
            bundle.putInt("show_type", 0)
            ARouterUtils.startActivity("/robovac/map/custom/2276", bundle)
        }

        mBinding.layoutCleanParams.switchView.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOff(view: SwitchView?) {
                mViewModel.setBoostIqOpenStatus(false)
                mCleanParamsViewModel.updateBoostIqOpenStatus(false)
            }

            override fun toggleToOn(view: SwitchView?) {
                mViewModel.setBoostIqOpenStatus(true)
                mCleanParamsViewModel.updateBoostIqOpenStatus(true)
            }


        })
    }


    private fun initMapView(hasMapData: Boolean, showCustomView: Boolean) {
        // The preview is needed only when room data exists and custom mode is shown.
        if (!hasMapData || !showCustomView) return
        if (mHasShowBitmap) return
        mHasShowBitmap = true
        val mapBean = mViewModel.getMapCommonDataValue()
        mCommonMapViewHelper = CommonMapViewHelper(
            mBinding.viewCustom.findViewById(R.id.mapView),
            mapBean,
            "T2080"
        )
        mCommonMapViewHelper?.setHideFlags(71)
        mCommonMapViewHelper?.showOrderLabel = true
        // Disabled so the preview is not interactive inside the dialog.
        mBinding.viewCustom.findViewById<MapView>(R.id.mapView).setEnabled(false)
        val value = mViewModel.mMapBitmap.value
        if (value != null) {
            // Copies the shared cached bitmap into a mutable ARGB_8888 bitmap, so the helper draws
            // on its own copy; a null copy leaves the preview empty.
            val bitmap = value.copy(Bitmap.Config.ARGB_8888, true)
            if (bitmap != null) {
                mCommonMapViewHelper?.setMapBitmap(bitmap, mapBean)
                mCommonMapViewHelper?.clearEditState()
            }
        } else if (mapBean != null) {
            // With no cached bitmap, the map is rendered from the map bean; on failure the preview
            // simply stays empty.
            val task = CommonMapBitmapTask()
            task.drawMap(mapBean, object : MapBitmapListener {
                override fun fail() {

                }

                override fun parseBitmap(bitmap: Bitmap) {
                    mCommonMapViewHelper?.setMapBitmap(bitmap, mapBean)
                    mCommonMapViewHelper?.clearEditState()
                }

            })
        }
    }

    private fun initMapData() {
        // The cast throws if the lookup returns null or a device of another type.
        val device = DeviceManager.getInstance()
            .getDeviceById(arguments?.getString(DEVICE_ID) ?: devId) as RobovacT22X6
        val mapCommonData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(device.id)
        // A modified room bean is treated as custom mode being active.
        val isCustomCleanMode = mapCommonData.roomBean.isModified
        mCleanModeViewModel.mCustomCleanMode.setLiveDataValue(isCustomCleanMode)
        val hasRoomMapData = !mapCommonData.isRoomDetailsEmpty()
        mCleanModeViewModel.mHasRoomMapData.setLiveDataValue(hasRoomMapData)
        val hasTask = device.hasTask()
        // General mode stays selectable unless a task is running in custom mode. For example,
        // hasTask true and custom true gives false; hasTask false always gives true.
        mCleanModeViewModel.mGeneralModeEnable.setLiveDataValue(
            !hasTask || !isCustomCleanMode
        )
        // Custom mode needs room data, and during a running task only the mode already in use
        // stays selectable. For example, rooms present, hasTask true and custom false gives false.
        mCleanModeViewModel.mCustomizeModeEnable.setLiveDataValue(
            hasRoomMapData && (!hasTask || isCustomCleanMode)
        )
        // Editing the rooms is allowed only with room data, no running task, and the device not
        // zone cleaning.
        mBinding.viewCustom.findViewById<Button>(R.id.btn_edit)
            .setEnabled(hasRoomMapData && !hasTask && !device.run { status.isZoneCleaning() })
    }

    /**
     * Touching outside the dialog closes it.
     */
    override fun cancelOnTouchOutside() : Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
