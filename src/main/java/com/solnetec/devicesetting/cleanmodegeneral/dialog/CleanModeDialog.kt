/*
 * Bottom-anchored dialog that shows and edits a device's clean settings and forwards each change
 * to ICleanCustomService. The settings are clean mode, suction, water, mop type, an on/off toggle
 * and deep clean along walls. onCreate looks up the device, fills the sliders from the service,
 * decides which rows appear, wires the listeners and then applies mode-dependent visibility; if
 * the device is not found, the dialog closes at once. The current map from MapCommonDataManager
 * decides whether the customize tab is usable and whether a map preview is drawn. Command results
 * and the along-wall switch come back through small classes in this package that reach into this
 * dialog's views.
 */
package com.solnetec.devicesetting.cleanmodegeneral.dialog

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.dranetor.ui.CommonConfirmDialog
import com.dranetor.ui.widget.MyRadioButton
import com.dranetor.ui.widget.RoomCustomView
import com.dranetor.ui.widget.SwitchView
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.cleanmodegeneral.vm.CleanModeDialogViewModel
import com.solnetec.devicesetting.databinding.DialogCleanModeCompBinding
import com.solnetec.devicesetting.laboratory.widgets.DeepCleanAlongWallItemView
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum.CLEAN_MODE_MOP
import com.dortevex.model.cleanmode.CleanModeEnum.CLEAN_MODE_SWEEP
import com.dortevex.model.cleanmode.CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP
import com.dortevex.model.cleanmode.CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP

/**
 * mService is internal so the callback and listener classes in this package can send commands
 * through it; isZoneClean hides the general/customize choice and blocks the customize switch
 * command.
 */
class CleanModeDialog(private val mActivity: Activity,
                      private val mDeviceId: String,
                      private val isZoneClean: Boolean,
                      internal val mService: ICleanCustomService) : Dialog(mActivity) {
    /**
     * Alpha for rows and buttons that cannot be used at the moment: half opacity.
     */
    private val mAlpha = 0.5f
    /**
     * Assigned in initViewDatas; it is read by loadMap, isCustomClean and the click handlers, so
     * none of them may run before that call.
     */
    private lateinit var mMapData: MapCommonData
    /**
     * Set only once a map with rooms has been drawn, so loadMap builds the preview at most once
     * but tries again while the map has no rooms.
     */
    private var isLoadMap = false
    private lateinit var mRes: Resources

    /**
     * Stays -1 unless the map is valid and has rooms; this value goes with every tab switch
     * command and to the map edit screen.
     */
    private var mapId = -1
    private lateinit var mBinding: DialogCleanModeCompBinding
    private lateinit var mViewModel: CleanModeDialogViewModel
    private lateinit var mDevice: Device
    /**
     * Created by loadMap; it stays null until a map with rooms is shown.
     */
    private var mapHelper: ModelMapViewHelper? = null

    /**
     * Built on first use and then shared by both along-wall items, so both items report through
     * one listener.
     */
    private val mDcawOnStateChangedListener by lazy {
        DcawStateChangedListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any findViewById call that follows.
        mBinding = DialogCleanModeCompBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mViewModel = CleanModeDialogViewModel()
        // The order matters: initViewDatas sets mRes, mMapData and the slider positions that the
        // later visibility, listener and updateView steps read.
        if (checkData()) {
            initViewDatas()
            initLayoutVisible()
            initListeners()
            updateView()
        } else {
            // If no device has mDeviceId, the dialog closes without touching the views, because
            // mMapData and mRes were never assigned.
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setCancelable(true)
        // The window becomes a full-width sheet pinned to the bottom, with a transparent
        // background, half dimming behind it and no window animation.
        window?.run {
            setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            setWindowAnimations(0)
            window?.attributes = attributes?.apply {
                this.dimAmount = 0.5f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
    }

    /**
     * Resolves the device and lets the view model set up model-specific UI; it returns false,
     * leaving mDevice unassigned, when DeviceManager has no device for the id.
     */
    private fun checkData(): Boolean {
        mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return false

        mViewModel.initData(mDevice)
        mViewModel.initCustomUI(mDevice.productCode, mBinding)

        return true
    }

    /**
     * Shows the customize panel and its map preview. The switch command with 1 is sent only when
     * isSendCmd is true, the dialog is not for a zone clean and the map has rooms, so restoring
     * the saved tab with false sends nothing.
     */
    private fun checkCustom(isSendCmd: Boolean) {
        findViewById<View>(R.id.view_general).visibility = View.GONE
        findViewById<View>(R.id.view_custom).visibility = View.VISIBLE
        loadMap()
        if (!isZoneClean && mMapData.roomBean.roomDetails.isNotEmpty() && isSendCmd) {
            mService.switchCustomGeneral(1, mapId, null)
        }
    }

    /**
     * Turns each option into its icon drawable and skips any icon that resolves to null, so the
     * result can be shorter than the input; a null list gives an empty list.
     */
    private fun <T> getDrawableList(list: ArrayList<CleanModeBaseData<T>>?): ArrayList<Drawable> {
        val listRe = ArrayList<Drawable>()
        if (list != null) {
            for (cleanModeBaseData in list) {
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        cleanModeBaseData.iconResId
                    )?.let { dr -> listRe.add(dr) }
                }
            }
        }
        return listRe
    }

    /**
     * Each of the four option lists from the service controls its own label row and slider: a null
     * list hides both, otherwise both are shown and the slider gets one icon per option.
     */
    private fun initLayoutVisible() {
        if (mService.getCleanMode() == null) {
            findViewById<LinearLayout>(R.id.ll_clean_mode).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_mode).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_clean_mode).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_mode).apply {
                visibility = View.VISIBLE
                setIconList(getDrawableList(mService.getCleanMode()))
            }
        }
        if (mService.getSuctionPowerMode() == null) {
            findViewById<LinearLayout>(R.id.ll_suction).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_suction).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_suction).apply {
                visibility = View.VISIBLE
                setIconList(getDrawableList(mService.getSuctionPowerMode()))
            }
        }
        if (mService.getMoppingMode() == null) {
            findViewById<LinearLayout>(R.id.ll_water).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_water).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_water).apply {
                visibility = View.VISIBLE
                setIconList(getDrawableList(mService.getMoppingMode()))
            }
        }
        if (mService.getDeepMopping() == null) {
            findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_mop_type).apply {
                visibility = View.VISIBLE
                setIconList(getDrawableList(mService.getDeepMopping()))
            }
        }
        // The clean-times row is hidden in every case.
        findViewById<LinearLayout>(R.id.ll_clean_times).visibility = View.GONE
        findViewById<RoomCustomView>(R.id.rcv_clean_times).visibility = View.GONE
        // The toggle row appears only when the service asks for it; when the feature is not
        // enabled, the toggle is forced off whatever the service reports as open.
        if (mService.showBoostIQ()) {
            findViewById<View>(R.id.dividing_line).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_boostIq).visibility = View.VISIBLE
            if (!mService.isBoostIQEnable()) {
                findViewById<SwitchView>(R.id.switch_view).isOpened = false
            } else {
                findViewById<SwitchView>(R.id.switch_view).isOpened = mService.isBoostIQOpen()
            }
        } else {
            findViewById<View>(R.id.dividing_line).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_boostIq).visibility = View.GONE
        }

        // This runs last because it reads the clean mode slider position set in initViewDatas.
        setDeepCleanAlongWallVisible()
    }

    private fun initListeners() {
        findViewById<RadioGroup>(R.id.rgChooseMode).setOnClickListener {
            // Idle device: only hint when the map has no rooms; otherwise the device is busy
            if (!mService.hasTask() && !isBreakPointCharging()) {
                if (mMapData.isRoomDetailsEmpty()) {
                    EufyToast.show(mActivity, mRes.getString(R.string.customize_note_map_no_room))
                }
                return@setOnClickListener
            }
            EufyToast.show(mActivity, mRes.getString(R.string.toast_cleaning_try_again))
        }
        // General tab: it shows the general panel, sends the switch command with 0 and the current
        // mapId, and keeps the button checked.
        findViewById<MyRadioButton>(R.id.choose_mode_general_rb).setOnClickListener {
            findViewById<View>(R.id.view_general).visibility = View.VISIBLE
            findViewById<View>(R.id.view_custom).visibility = View.GONE
            mService.switchCustomGeneral(0, mapId, null)
            findViewById<MyRadioButton>(R.id.choose_mode_general_rb).isChecked = true
        }
        // Customize tab: checkCustom(true) draws the map and may send the switch command with 1.
        findViewById<MyRadioButton>(R.id.mode_customize_rb).setOnClickListener {
            checkCustom(true)
            findViewById<MyRadioButton>(R.id.mode_customize_rb).isChecked = true
        }
        // Map edit is refused while the service has a task; otherwise the custom mopping map route
        // opens with deviceId and map_id, which can be -1, and this dialog closes.
        findViewById<ImageView>(R.id.iv_map_edit).setOnClickListener {
            if (mService.hasTask()) {
                EufyToast.show(mActivity, mRes.getString(R.string.toast_cleaning_try_again))
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("deviceId", mDeviceId)
            bundle.putInt("map_id", mapId)
            ARouterUtils.startActivity(
                mActivity,
                "/robovac/map/mopping/custom",
                bundle,
                0
            )
            dismiss()
        }
        findViewById<RoomCustomView>(R.id.rcv_mode)
            .setProgressListener(object : RoomCustomView.ProgressListener {
                // The new mode is sent only outside a custom clean, that is, while roomBean is
                // unmodified. The text, the row visibility and the along-wall item are refreshed
                // in every case, because all of them depend on the selected mode.
                override fun onProgress(oldPosition: Int, newPosition: Int) {
                    updateCleanModeText(newPosition)
                    if (!isCustomClean()) {
                        mService.updateCleanParams(
                            null, null,
                            findViewById<RoomCustomView>(R.id.rcv_mode).getProgress(), null, null, null
                        )
                    }
                    updateView()
                    setDeepCleanAlongWallVisible()
                }
            })
        findViewById<RoomCustomView>(R.id.rcv_water)
            .setProgressListener(object : RoomCustomView.ProgressListener {
                override fun onProgress(oldPosition: Int, newPosition: Int) {
                    updateWaterText(newPosition)
                    // A water change resends the water position with the current along-wall flag
                    // encoded as 1 or 0, the same encoding DcawStateChangedListener uses.
                    mService.updateCleanParams(
                        null, null, null,
                        findViewById<RoomCustomView>(R.id.rcv_water).getProgress(), if (mService.isDeepCleanAlongWall())
                            1
                        else
                            0, null
                    )
                }
            })
        findViewById<RoomCustomView>(R.id.rcv_mop_type)
            .setProgressListener(object : RoomCustomView.ProgressListener {
                override fun onProgress(oldPosition: Int, newPosition: Int) {
                    updateDeepCleanText(newPosition)
                    // The mop type position goes in the second argument of updateCleanParams, and
                    // every other field is null.
                    mService.updateCleanParams(
                        null,
                        findViewById<RoomCustomView>(R.id.rcv_mop_type).getProgress(),
                        null,
                        null,
                        null,
                        null
                    )
                }
            })
        findViewById<RoomCustomView>(R.id.rcv_suction)
            .setProgressListener(object : RoomCustomView.ProgressListener {
                override fun onProgress(oldPosition: Int, newPosition: Int) {
                    if (mService.isNeedToastWhenSuctionMax()) {
                        // Index of the strongest suction level, -1 when there are no levels
                        val maxPosition = (mService.getSuctionPowerMode()?.size ?: 0) - 1
                        // Example: with four suction levels maxPosition is 3, so the toast appears
                        // only when the slider reaches index 3 and the service asks for it.
                        if (newPosition == maxPosition) {
                            ToastUtils.showShort(mRes.getString(R.string.l50_suction_toast))
                        }
                    }
                    updateSuctionText(newPosition)
                    // Suction uses its own command rather than updateCleanParams, and it is sent
                    // during a custom clean as well.
                    mService.sendUpdateSuctionCmd(newPosition, null)
                }
            })
        findViewById<SwitchView>(R.id.switch_view).setOnStateChangedListener(
            object : SwitchView.OnStateChangedListener {
                // When the feature is not enabled, only a toast appears. Otherwise the command is
                // sent and the toggle is set open at once, and BoostIqOnCallback closes it again
                // if the command fails.
                override fun toggleToOn(view: SwitchView?) {
                    if (!mService.isBoostIQEnable()) {
                        ToastUtils.showShort(mRes.getString(R.string.l50_mop_boostiq))
                    } else {
                        mService.sendBoostIQCmd(true, BoostIqOnCallback(this@CleanModeDialog))
                        findViewById<SwitchView>(R.id.switch_view).isOpened = true
                    }
                }

                // Switching off is sent in every case; BoostIqOffCallback reopens the toggle if
                // the command fails.
                override fun toggleToOff(view: SwitchView?) {
                    mService.sendBoostIQCmd(false, BoostIqOffCallback(this@CleanModeDialog))
                    findViewById<SwitchView>(R.id.switch_view).isOpened = false
                }
            })

        // Both along-wall items get the same device id, current state, tip dialog and shared
        // listener.
        setDeepCleanAlongWall(findViewById(R.id.dcaw_general))
        setDeepCleanAlongWall(findViewById(R.id.dcaw_customize))
    }

    /**
     * Fills the sliders and texts from the service, loads the map, then dims and locks controls by
     * device state; mRes is set first because later handlers and toasts read it.
     */
    private fun initViewDatas() {
        mRes = mActivity.resources
        findViewById<RoomCustomView>(R.id.rcv_mode).setProgress(
            mService.getOverallCleanMode())
        findViewById<RoomCustomView>(R.id.rcv_water).setProgress(
            mService.getOverallCleanWater())
        findViewById<RoomCustomView>(R.id.rcv_mop_type).setProgress(
            mService.getOverallExtent())
        findViewById<RoomCustomView>(R.id.rcv_suction).setProgress(mService.getSuction())
        showNoMopView(mService.isMopRemove())
        findViewById<View>(R.id.lly_not_mop_tips_special).visibility =
            if (mService.isMopRemove()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The update*Text methods index the option lists directly, so the positions from the
        // service must lie within those lists.
        updateWaterText(findViewById<RoomCustomView>(R.id.rcv_water).getProgress())
        updateCleanModeText(findViewById<RoomCustomView>(R.id.rcv_mode).getProgress())
        updateDeepCleanText(findViewById<RoomCustomView>(R.id.rcv_mop_type).getProgress())
        updateSuctionText(findViewById<RoomCustomView>(R.id.rcv_suction).getProgress())

        // mapId is taken only from a valid map that has rooms; otherwise it stays -1.
        mMapData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId)
        if (!mMapData.isMapEmptyOrInvalid() && mMapData.roomBean.roomDetails.isNotEmpty()) {
            mapId = mMapData.baseMapInfo.mapId
        }
        // Paused counts as working for the tab and map-edit dimming below.
        val isCleanWorking = mService.isRunning() || mService.isPause()

        // The water and suction sliders are disabled and dimmed to mAlpha when the service does
        // not allow changing them.
        findViewById<RoomCustomView>(R.id.rcv_water).setEnabled(mService.isWaterCanSet())
        findViewById<RoomCustomView>(R.id.rcv_suction).setEnabled(mService.canSetSuction())
        if (!mService.isWaterCanSet()) {
            findViewById<RoomCustomView>(R.id.rcv_water).alpha = mAlpha
            findViewById<LinearLayout>(R.id.ll_water).alpha = mAlpha
        }
        if (!mService.canSetSuction()) {
            findViewById<RoomCustomView>(R.id.rcv_suction).alpha = mAlpha
            findViewById<LinearLayout>(R.id.ll_suction).alpha = mAlpha
        }

        // Example: a running clean on an unmodified map dims customize to 0.5 and passes true to
        // setmContinue, and an empty room list does the same in any state. Breakpoint charging
        // changes only the setmContinue flag, not the alpha.
        findViewById<RadioButton>(R.id.mode_customize_rb).alpha =
            if (mMapData.isRoomDetailsEmpty() || (isCleanWorking && !isCustomClean())) mAlpha else 1f
        findViewById<MyRadioButton>(R.id.mode_customize_rb).setmContinue(
            mMapData.isRoomDetailsEmpty() || (isCleanWorking && !isCustomClean()) || isBreakPointCharging()
        )
        // General is dimmed while a custom clean runs or is paused; its setmContinue flag is also
        // true during breakpoint charging.
        findViewById<MyRadioButton>(R.id.choose_mode_general_rb).alpha =
            if (isCleanWorking && isCustomClean()) mAlpha else 1f
        findViewById<MyRadioButton>(R.id.choose_mode_general_rb).setmContinue(
            isCleanWorking && isCustomClean() || isBreakPointCharging()
        )
        // This only dims the edit icon; the click handler checks hasTask on its own.
        findViewById<ImageView>(R.id.iv_map_edit).alpha = if (isCleanWorking) {
            mAlpha
        } else {
            1f
        }
        // The customize tab is reopened when the map holds a custom setup, with false passed so
        // that opening the dialog sends no switch command.
        if (!mMapData.isRoomDetailsEmpty() && isCustomClean() && !isZoneClean) {
            findViewById<RadioGroup>(R.id.rgChooseMode).check(R.id.mode_customize_rb)
            checkCustom(false)
        }
        // Zone cleans never show the general/customize choice.
        findViewById<RadioGroup>(R.id.rgChooseMode).visibility =
            if (isZoneClean) View.GONE else View.VISIBLE
    }

    /**
     * True in either the breakpoint charging state or the breakpoint recharging state.
     */
    private fun isBreakPointCharging(): Boolean {
        return mService.isBreakPointCharging() || mService.isBreakPointRecharging()
    }

    /**
     * A modified room setup on the map counts as a custom clean.
     */
    private fun isCustomClean(): Boolean {
        return mMapData.roomBean.isModified
    }

    /**
     * Draws a preview of the current map with room order labels and half-size room pins; without
     * rooms, the preview and edit icon hide and the empty image shows instead.
     */
    private fun loadMap() {
        if (isLoadMap) {
            return
        }
        if (mMapData.roomBean.roomDetails.isNotEmpty()) {
            isLoadMap = true
            mapHelper = ModelMapViewHelper(findViewById(R.id.mapView), mMapData)
            mapHelper!!.cleanMode = CleanModeEnum.auto
            val display = MapEleDisplayManager.buildDisplayForState(mDevice, false)
            mapHelper!!.setDisplayBean(display)
            mapHelper!!.setHideFlags(87)
            mapHelper!!.showOrderLabel = true
            mapHelper!!.clearEditState()
            mapHelper!!.setMapData(mMapData)
            mapHelper!!.roomPinScale = 0.5f
            findViewById<MapView>(R.id.mapView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_map_edit).visibility = View.VISIBLE
            findViewById<MapView>(R.id.mapView).invalidate()
            findViewById<MapView>(R.id.mapView).isEnabled = false
            findViewById<ImageView>(R.id.iv_empty).visibility = View.GONE
        } else {
            findViewById<MapView>(R.id.mapView).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_map_edit).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_empty).visibility = View.VISIBLE
        }
    }

    private fun setDeepCleanAlongWall(deepCleanAlongWallItemView: DeepCleanAlongWallItemView) {
        deepCleanAlongWallItemView.setDeviceId(mDeviceId)
        deepCleanAlongWallItemView.setOnOff(mService.isDeepCleanAlongWall())
        // Each tap on the tip builds and shows a new info dialog.
        deepCleanAlongWallItemView.setTipOnClickListener {
            showDcawConfirmDialog()
        }
        deepCleanAlongWallItemView.setOnStateChangedListener(mDcawOnStateChangedListener)
    }

    private fun setDeepCleanAlongWallVisible() {
        // The general item is only shown for a known mode other than sweep
        var visible = false
        mService.getCleanMode()?.apply {
            // Example: with options [sweep, mop], a slider at 0 keeps the general item hidden,
            // while a slider at 1 shows it if isShowDcaw is true. The customize item ignores the
            // mode.
            if (this[findViewById<RoomCustomView>(R.id.rcv_mode).getProgress()].mode != CLEAN_MODE_SWEEP) {
                visible = true
            }
        }

        findViewById<DeepCleanAlongWallItemView>(R.id.dcaw_general).visibility =
            if (mService.isShowDcaw() && visible) {
                View.VISIBLE
            } else {
                View.GONE
            }

        findViewById<DeepCleanAlongWallItemView>(R.id.dcaw_customize).visibility =
            if (mService.isShowDcaw()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Builds the tip dialog with its own layout, a width ratio of 0.85 and a listener whose
     * callbacks are empty.
     */
    private fun showDcawConfirmDialog() {
        val builder = CommonConfirmDialog.Builder()
        builder.setLayoutId(R.layout.dialog_tip_dcaw)
        builder.setMessage(mRes.getString(R.string.edge_deep_mopping_tips))
        builder.setSubmitText(mRes.getString(R.string.common_got_it))
        builder.setWidthRatio(0.85f)
        builder.setListener(DcawTipClickListener())
        val dialog = builder.create(mActivity)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * The no-mop view comes from the view model's UI that checkData set up, so checkData must have
     * run first.
     */
    private fun showNoMopView(isShow: Boolean) {
        mViewModel.mCleanModeUIMode.notMopView.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Each update*Text method looks up the option at the given index and shows its description. A
     * null list leaves the text unchanged, and an index outside the list throws.
     */
    private fun updateCleanModeText(mode: Int) {
        mService.getCleanMode()?.let {
            findViewById<TextView>(R.id.tv_mode).setText(it[mode].describeResId)
        }
    }

    private fun updateDeepCleanText(mode: Int) {
        mService.getDeepMopping()?.let {
            findViewById<TextView>(R.id.tv_mop_type).setText(it[mode].describeResId)
        }
    }

    private fun updateSuctionText(mode: Int) {
        mService.getSuctionPowerMode()?.let {
            findViewById<TextView>(R.id.tv_suction).setText(it[mode].describeResId)
        }
    }

    /**
     * Shows the rows the selected mode needs: sweep uses suction only, mop uses mop type and
     * water, and sweep and mop uses suction and water. Sweep then mop is logged as an error and
     * treated like sweep. The no-mop view appears only in modes with water, and only when the
     * service reports the mop removed.
     */
    private fun updateView() {
        mService.getCleanMode()?.let {
            when (it[findViewById<RoomCustomView>(R.id.rcv_mode).getProgress()].mode) {
                CLEAN_MODE_SWEEP -> {
                    findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_suction).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_water).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.GONE
                    showNoMopView(false)
                }
                CLEAN_MODE_MOP -> {
                    findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_suction).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_water).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.VISIBLE
                    showNoMopView(mService.isMopRemove())
                }
                CLEAN_MODE_SWEEP_AND_MOP -> {
                    findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_suction).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_water).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.VISIBLE
                    showNoMopView(mService.isMopRemove())
                }
                CLEAN_MODE_SWEEP_THEN_MOP -> {
                    LogUtil.e("updateView", "非2351设备，不会出现先扫后拖模式！！！")
                    findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_suction).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_water).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.GONE
                    showNoMopView(false)
                }
                else -> {}
            }
        }
    }

    /**
     * This is the same lookup as the other text updaters, over the mopping mode list.
     */
    private fun updateWaterText(mode: Int) {
        mService.getMoppingMode()?.let {
            findViewById<TextView>(R.id.tv_water).setText(it[mode].describeResId)
        }
    }
}
