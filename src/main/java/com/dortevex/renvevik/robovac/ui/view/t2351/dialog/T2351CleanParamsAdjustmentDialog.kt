/*
 * Shows a bottom-sheet dialog where the user adjusts cleaning settings: mode, mop mode, clean
 * count, suction, water level, mopping route and edge mode. newInstance packs every option into
 * the fragment arguments, with the settings stored as a JSON string, and initData decodes them
 * into a working object plus a separate snapshot. The selectors and switches then change the
 * working object's fields in place. Each change is passed through one wrapper listener, which
 * notifies the caller and logs a click event. On dismiss, the working object is compared with the
 * snapshot and one result event is reported.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.weldelia.eufyutils.utils.extensions.getScreenHeight
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.databinding.DialogT2351ModeAdjustmentBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanTimes
import com.dortevex.renvevik.robovac.ui.view.t2351.data.EdgeCleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MopMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MoppingRoute
import com.dortevex.renvevik.robovac.ui.view.t2351.data.SuctionPower
import com.dortevex.renvevik.robovac.ui.view.t2351.data.WaterLevel
import com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel
import com.dortevex.renvevik.scene.burried.ReportEventConstant
import com.dortevex.renvevik.scene.burried.ReportEventEnum

/**
 * desc: 清洁参数调节
 */
class T2351CleanParamsAdjustmentDialog :
    BaseBottomBindingDialogFragment<DialogT2351ModeAdjustmentBinding>() {
    /**
     * Empty when the caller passes no id. reportModifyParams and onDismiss then report nothing,
     * and hasClick* find no device, so no first-use guide is ever shown.
     */
    private var mDeviceId: String = ""
    private lateinit var mViewModel: CleanParamsAdjustmentViewModel
    /**
     * The live working settings. Every selector and switch handler writes its fields in place and
     * passes this same instance to the change listener.
     */
    private lateinit var mCleanCleanParams: CleanConfigParams
    /**
     * Read from the arguments in initData. It gates both the setup of the second route selector
     * and, in initListener, its click handler, so that handler is attached only if initData has
     * already read the flag.
     */
    private var enableMapInvalidLayout= false
    /**
     * The caller's callback. It is held only in this field and never saved in the arguments, so it
     * exists only for as long as this fragment instance does.
     */
    private var mOnCleanConfigParamsChangeListener: OnCleanConfigParamsChangeListener? = null
    /**
     * Snapshot of the settings as opened, built as a separate object from the decoded field
     * values, so in-place edits to the working object never reach it. getModifyStatus compares
     * against it.
     */
    private lateinit var mOldCleanCleanParams: CleanConfigParams

    /**
     * Argument keys shared by newInstance, which writes them, and initData, which reads them.
     */
    companion object {
        private const val ROOM_NAME = "room_name"
        private const val SHOW_SMART_MODE = "show_smart_mode"
        private const val SMART_MODE_ENABLE = "smart_mode_enable"
        private const val CLEAN_CONFIG_PARAMS = "clean_config_params"
        private const val CAN_ADJUSTMENT = "can_adjustment"
        private const val SHOW_CLEAN_TIMES = "show_clean_times"
        private const val DeviceID="deviceId"
        private const val EnableMapInvalidLayout="enableMapInvalidLayout"

        /**
         * @param smartModeEnable: 是否开启智能模式，区别于[showSmartMode]
         */
        fun newInstance(
            roomName: String? = null,
            showSmartMode: Boolean = true,
            smartModeEnable: Boolean = true,
            showCleanTimes: Boolean = true,
            cleanConfigParams: CleanConfigParams,
            canAdjustment: Boolean = true,
            deviceId: String="",
            enableMapInvalidLayout: Boolean=false
        ): T2351CleanParamsAdjustmentDialog {
            // Builds the fragment with all options in its arguments bundle. The caller attaches
            // the change listener separately, through setOnCleanConfigParamsChangeListener.
            val fragment = T2351CleanParamsAdjustmentDialog()
            val bundle = Bundle()
            // A null roomName is left out of the bundle, so initData falls back to the generic
            // settings title.
            if (roomName != null) {
                bundle.putString(ROOM_NAME, roomName)
            }
            bundle.putBoolean(SHOW_SMART_MODE, showSmartMode)
            bundle.putBoolean(SMART_MODE_ENABLE, smartModeEnable)
            // The settings travel as a JSON string and are decoded in initData. newInstance always
            // writes this key, so the setup block in initData runs for every instance built here.
            bundle.putString(CLEAN_CONFIG_PARAMS, GsonUtils.toJson(cleanConfigParams))
            bundle.putBoolean(SHOW_CLEAN_TIMES, showCleanTimes)
            bundle.putBoolean(CAN_ADJUSTMENT, canAdjustment)
            bundle.putBoolean(EnableMapInvalidLayout,enableMapInvalidLayout)
            bundle.putString(DeviceID,deviceId)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Every handler sends its change notification through this one object. The caller's listener,
     * which may be null, and the CLEAN_PARAMS_MODIFY report therefore happen together once per
     * notification.
     */
    private var mOnCleanConfigParamsChangeListenerWrapper: OnCleanConfigParamsChangeListener? = object : OnCleanConfigParamsChangeListener {
        override fun onCleanConfigParamsChange(cleanConfigParams: CleanConfigParams) {
            mOnCleanConfigParamsChangeListener?.onCleanConfigParamsChange(cleanConfigParams)
            reportModifyParams()
        }
    }

    /**
     * Returns this, so the call can be chained right after newInstance.
     */
    fun setOnCleanConfigParamsChangeListener(
        onCleanConfigParamsChangeListener: OnCleanConfigParamsChangeListener,
    ): T2351CleanParamsAdjustmentDialog {
        mOnCleanConfigParamsChangeListener = onCleanConfigParamsChangeListener
        return this
    }

    /**
     * 清洁参数调整回调
     * */
    interface OnCleanConfigParamsChangeListener {
        fun onCleanConfigParamsChange(cleanConfigParams: CleanConfigParams)
    }

    override fun dialogHeight(): Int {
        LogUtil.d(
            mTag,
            "height = ${(ScreenUtils.getAppScreenHeight() * 0.7f).toInt()} context height = ${context?.getScreenHeight()}  activity Height = ${activity?.getScreenHeight()}"
        )
        // 0.8 of the screen height, truncated toward zero. For example, 2400 gives 1920.
        return (ScreenUtils.getScreenHeight() * 0.8f).toInt()
    }

    override fun cancelOnTouchOutside(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_t2351_mode_adjustment
    }

    override fun initData() {
        // Uses the room name when one was passed, otherwise the default clean-settings title.
        mBinding.tvModeTitle.text = arguments?.getString(ROOM_NAME) ?: getString(R.string.main_page_clean_setting)
        mDeviceId = arguments?.getString(DeviceID,"") ?: ""
        enableMapInvalidLayout = arguments?.getBoolean(EnableMapInvalidLayout) ?: false
        // Bundle.getBoolean returns false for a missing key, so the true fallbacks on these lines
        // apply only when arguments itself is null.
        val canAdjustment = arguments?.getBoolean(CAN_ADJUSTMENT) ?: true
        val isSmartMode = arguments?.getBoolean(SHOW_SMART_MODE) ?: true
        mBinding.ctlSmartMode.visibility = if (isSmartMode) View.VISIBLE else View.GONE
        val isSmartModeEnable = arguments?.getBoolean(SMART_MODE_ENABLE) ?: true
        // The smart-mode switch can be toggled only when smart mode is allowed and the dialog is
        // adjustable; either flag being false locks it.
        mBinding.scSwitch.isEnabled = isSmartModeEnable && canAdjustment

        // The whole setup, including the snapshot and the description observer, runs only when the
        // JSON argument exists. Without it, mCleanCleanParams stays uninitialised.
        arguments?.getString(CLEAN_CONFIG_PARAMS)?.let {
            mCleanCleanParams = GsonUtils.fromJson<CleanConfigParams>(
                it,
                CleanConfigParams::class.java
            )

            val cleanModeOld=mCleanCleanParams.cleanMode
            val mopModeOld=mCleanCleanParams.mopMode
            val cleanTimesOld=mCleanCleanParams.cleanTimes
            val suctionPower=mCleanCleanParams.suctionPower
            val waterLevel=mCleanCleanParams.waterLevel
            val moppingRoute=mCleanCleanParams.moppingRoute
            val edgeCleanMode=mCleanCleanParams.edgeCleanMode

             // Built from the decoded values rather than by reusing the decoded object, so later
             // in-place edits to mCleanCleanParams leave this copy unchanged.
             mOldCleanCleanParams = CleanConfigParams(

                cleanModeOld,
                mopModeOld,
                cleanTimesOld,
                suctionPower,waterLevel,moppingRoute,edgeCleanMode
            )

            LogUtil.d(
                mTag,
                "canAdjustment: $canAdjustment isSmartModeEnable: $isSmartModeEnable  isSmartMode:$isSmartMode mCleanCleanParams = $mCleanCleanParams enableMapInvalidLayout = $enableMapInvalidLayout"
            )
            mViewModel.setShowCleanTimes(arguments?.getBoolean(SHOW_CLEAN_TIMES) ?: true)
            // The switch starts checked exactly when the stored mode is SMART; any other mode
            // shows custom mode.
            mBinding.scSwitch.isChecked = (mCleanCleanParams.cleanMode == CleanMode.SMART)

            mBinding.isvCleanMode.setItemText(getString(R.string.sweep_mop_mode_title))
            // The view model supplies both the item list and the index of the current value, so
            // each selector opens on the saved setting.
            mBinding.isvCleanMode.setItemList(
                mViewModel.getMopModeItemList(),
                mViewModel.getMopModePosition(mCleanCleanParams.mopMode)
            )

            mBinding.isvCleanTimes.setItemText(getString(R.string.cleaning_time_title))
            mBinding.isvCleanTimes.setItemList(
                mViewModel.getCleanTimesItemList(),
                mViewModel.getCleanTimesPosition(mCleanCleanParams.cleanTimes)
            )

            mBinding.isvCleanSuctions.setItemText(getString(R.string.mode_suction))
            mBinding.isvCleanSuctions.setItemList(
                mViewModel.getSuctionPowerItemList(),
                mViewModel.getSuctionPowerPosition(mCleanCleanParams.suctionPower)
            )

            mBinding.isvWaterLevel.setItemText(getString(R.string.mode_water_level))
            mBinding.isvWaterLevel.setItemList(
                mViewModel.getWaterLevel(),
                mViewModel.getWaterLevelPosition(mCleanCleanParams.waterLevel)
            )

            mBinding.isvMoppingRoute.setItemText(getString(R.string.cleaning_intensity_title))
            mBinding.isvMoppingRoute.setItemList(
                mViewModel.getMoppingRouteItemList(),
                mViewModel.getMoppingRoutePosition(mCleanCleanParams.moppingRoute)
            )

            // The position is looked up when the user clicks, so the description follows any route
            // picked since the dialog opened.
            mBinding.isvMoppingRoute.setItemDesClick(true) {
                context?.let { ctx ->
                    val position = mViewModel.getMoppingRoutePosition(mCleanCleanParams.moppingRoute)
                    T2351CleanDescriptionDialog(ctx, position).show()
                }
            }

            // This branch prepares a second route selector for when the current map has no usable
            // rooms, so the user can see which routes are blocked.
            if (enableMapInvalidLayout){
                val moppingRouteItemListMapInvalid=ArrayList<ItemSelectorView.SelectorItemData>()
                // addAll copies references, so the disable flags below are set on the same item
                // objects the view model returned.
                moppingRouteItemListMapInvalid.addAll(mViewModel.getMoppingRouteItemList())
                moppingRouteItemListMapInvalid.forEach {
                    // Items are matched by their displayed text. Fast and deep are disabled, and
                    // every other item is explicitly re-enabled.
                    if (it.itemDescribe==getString(R.string.cleaning_intensity_fast)||
                        it.itemDescribe==getString(R.string.cleaning_intensity_deep)
                    ){
                        it.disable=true
                    }else{
                        it.disable=false
                    }
                }

                mBinding.isvMoppingRouteCurMapInvalide.setItemText(getString(R.string.cleaning_intensity_title))
                // This selector always opens on NORMAL, whatever route is stored in the settings.
                mBinding.isvMoppingRouteCurMapInvalide.setItemList(
                    moppingRouteItemListMapInvalid,
                    mViewModel.getMoppingRoutePosition(MoppingRoute.NORMAL))

                mBinding.isvMoppingRouteCurMapInvalide.setItemDesClick(true) {
                    context?.let { ctx ->
                        val position = mViewModel.getMoppingRoutePosition(mCleanCleanParams.moppingRoute)
                        T2351CleanDescriptionDialog(ctx, position).show()
                    }
                }

                // Checks the current map for this device and shows exactly one of the two route
                // selectors.
                setFastCleanIntensityEnable(mDeviceId)
            }

            mBinding.isvEdgeCleanMode.setItemText(getString(R.string.mode_edge_clean_mode))
            mBinding.isvEdgeCleanMode.setItemList(
                mViewModel.getEdgeCleanModeItemList(),
                mViewModel.getEdgeCleanModePosition(mCleanCleanParams.edgeCleanMode)
            )

            // Custom settings are usable only when smart mode is off and adjusting is allowed. For
            // example, a checked switch gives false && true, so the panel is dimmed to half
            // opacity.
            setCleanParamsEnable((!mBinding.scSwitch.isChecked) && canAdjustment)
            val canDeep = canEnableDeepCleanAlongWalls(canAdjustment)
            // The deep switch mirrors edgeCleanMode == DENSE, even when the rules keep the switch
            // disabled.
            setDeepCleanAlongWallsEnable(
                canDeep,
                mCleanCleanParams.edgeCleanMode == EdgeCleanMode.DENSE
            )
            mViewModel.setCustomizeModeEnable(!mBinding.scSwitch.isChecked)
            mViewModel.setAllClickEnable(canAdjustment)
            mViewModel.setMopMode(mCleanCleanParams.mopMode)
            // The route is pushed to the view model only when the normal route selector is
            // showing. When enableMapInvalidLayout is false, that visibility comes from the layout
            // itself.
            if (mBinding.isvMoppingRoute.visibility == View.VISIBLE) {
                mViewModel.setMoppingRoute(mCleanCleanParams.moppingRoute)
            } else {
                LogUtil.d(mTag, "mBinding.isvMoppingRoute.visibility == View.GONE ")
            }
            // The view model emits which description icon was tapped: 1 opens the smart-mode
            // description and 2 opens the along-walls description. Any other value is only logged.
            mViewModel.getonModeDesClick().observe(viewLifecycleOwner) {
                LogUtil.d(mTag, "onModeDesClick = $it")
                context?.let { _ ->
                    when (it) {
                        1 -> {
                            T2351SmartModelDesDialog(requireContext()).show()
                        }
                        2 -> {
                            // The along-walls description opens only in CUSTOM mode; in smart mode
                            // the tap does nothing.
                            if (mCleanCleanParams.cleanMode != CleanMode.CUSTOM) {
                                return@let
                            }
                            T2351AlongWallsDialog(requireContext()).show()
                        }
                        else -> {
                            LogUtil.e(mTag, "unknow type = $it")
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断是否满足开启深度贴边的环境
     * canAdjustment：是否可调节
     * */
    private fun canEnableDeepCleanAlongWalls(canAdjustment: Boolean): Boolean {
        // Deep edge cleaning needs five conditions together: CUSTOM mode, an adjustable dialog, a
        // route other than FAST, and a mop mode that is neither sweep-only nor sweep-then-mop. For
        // example, CUSTOM with NORMAL route and MOP_ONLY gives true, and switching to SWEEP_ONLY
        // makes it false.
        val ret = mCleanCleanParams.cleanMode == CleanMode.CUSTOM
                && canAdjustment
                && mCleanCleanParams.moppingRoute != MoppingRoute.FAST
                && (mCleanCleanParams.mopMode != MopMode.SWEEP_ONLY)
                && (mCleanCleanParams.mopMode != MopMode.SWEEP_THEN_MOP)

        LogUtil.d(
            mTag, "canEnableDeepCleanAlongWalls canAdjustment = $canAdjustment isCheck = ${mBinding.scSwitch.isChecked} cleanParams = $mCleanCleanParams"
        )

        // These lines log each of the five conditions in the same order, to show which one failed.
        LogUtil.d(mTag, (mCleanCleanParams.cleanMode == CleanMode.CUSTOM).toString())
        LogUtil.d(mTag, canAdjustment.toString())
        LogUtil.d(mTag, (mCleanCleanParams.moppingRoute != MoppingRoute.FAST).toString())
        LogUtil.d(mTag, (mCleanCleanParams.mopMode != MopMode.SWEEP_ONLY).toString())
        LogUtil.d(mTag, (mCleanCleanParams.mopMode != MopMode.SWEEP_THEN_MOP).toString())
        return ret
    }

    /**
     * [isEnable] 是否启用
     * */
    private fun setCleanParamsEnable(isEnable: Boolean) {
        // Disabled state is shown by dimming the whole parameter container to half opacity.
        mBinding.llCleanParam.alpha = if (isEnable) 1f else 0.5f
        mBinding.llCleanParam.isEnabled = isEnable

    }

    /**
     * 设置深度贴边的控件可用性
     * @param isEnable 是否可用
     * @param deepSelected 深度贴边是否选中
     * */
    private fun setDeepCleanAlongWallsEnable(isEnable: Boolean, deepSelected: Boolean) {
        LogUtil.d(mTag, "setDeepCleanAlongWallsEnable isEnable = $isEnable deepSelected = $deepSelected")
        mBinding.tvDeepOnWall.alpha = if (isEnable) 1f else 0.5f
        mBinding.ivTvDeepOnWallModeDes.alpha = if (isEnable) 1f else 0.5f
        mBinding.scDeepSwitch.alpha = if (isEnable) 1f else 0.5f
        mBinding.tvDeepOnWall.isEnabled = isEnable
        // Once initListener has attached its handler, changing isChecked here runs that handler.
        // The handler rewrites edgeCleanMode and sends a change notification; setting the same
        // value again does not run it.
        mBinding.scDeepSwitch.isChecked = deepSelected
        mBinding.scDeepSwitch.isEnabled = isEnable
    }

    /**
     * 设置拖地强度开关
     * */
    private fun setFastCleanIntensityEnable(deviceId: String) {
        // Gets or creates the stored map for the device. The map counts as unusable when it is
        // empty or invalid, or when it has no room details.
        val currentMap = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId)
        val mapInvalid=currentMap.isMapEmptyOrInvalid() ||
                currentMap.isRoomDetailsEmpty()

        LogUtil.e(mTag, "currentMap is invalide!!, mapInvalid = $mapInvalid")
        // The two route selectors are switched in opposite directions, so only one is visible and
        // enabled at a time.
        mBinding.isvMoppingRouteCurMapInvalide.visibility = if (mapInvalid) View.VISIBLE else View.GONE
        mBinding.isvMoppingRoute.visibility= if (mapInvalid) View.GONE else View.VISIBLE

        mBinding.isvMoppingRouteCurMapInvalide.isEnabled = mapInvalid
        mBinding.isvMoppingRoute.isEnabled =!mapInvalid

    }

    override fun initListener() {
        super.initListener()
        // A mop-mode pick can also force deep edge cleaning off, because sweep-only and
        // sweep-then-mop never keep it selected.
        mBinding.isvCleanMode.setOnSelectorItemClickListener(object :
            ItemSelectorView.OnSelectorItemClickListener {
            override fun onSelectorItemClick(position: Int) {
                val mopMode = mViewModel.getMopModeByPosition(position)
                mViewModel.setMopMode(mopMode)
                LogUtil.d(mTag, "mopMode = $mopMode")
                mCleanCleanParams.mopMode = mopMode
                // The working object already holds the new mop mode here, so the eligibility check
                // uses the new selection.
                val canDeep = canEnableDeepCleanAlongWalls(true)
                val selected =
                    (mCleanCleanParams.mopMode != MopMode.SWEEP_ONLY)
                            && (mCleanCleanParams.mopMode != MopMode.SWEEP_THEN_MOP)
                            && mCleanCleanParams.edgeCleanMode == EdgeCleanMode.DENSE
                // Records whether the deep switch is about to flip before
                // setDeepCleanAlongWallsEnable changes it.
                val deepChanged = mBinding.scDeepSwitch.isChecked != selected
                setDeepCleanAlongWallsEnable(canDeep, selected)
                // When the switch flips, its own handler updates edgeCleanMode and notifies, so
                // notifying here as well would report twice. Example: deep is on and the user
                // picks SWEEP_ONLY, so selected is false and the switch handler sends the one
                // notification. If nothing flips, this line sends it.
                if (!deepChanged) {
                    mOnCleanConfigParamsChangeListenerWrapper?.onCleanConfigParamsChange(mCleanCleanParams)
                }
            }
        })

        mBinding.isvCleanTimes.setOnSelectorItemClickListener(object :
            ItemSelectorView.OnSelectorItemClickListener {
            override fun onSelectorItemClick(position: Int) {
                val cleanTimes = mViewModel.getCleanTimesByPosition(position)
                LogUtil.d(mTag, "cleanTimes = $cleanTimes")
                mCleanCleanParams.cleanTimes = cleanTimes
                mOnCleanConfigParamsChangeListenerWrapper?.onCleanConfigParamsChange(mCleanCleanParams)
            }
        })

        mBinding.isvCleanSuctions.setOnSelectorItemClickListener(object :
            ItemSelectorView.OnSelectorItemClickListener {
            override fun onSelectorItemClick(position: Int) {
                val suctionPower = mViewModel.getSuctionPowerByPosition(position)
                LogUtil.d(mTag, "suctionPower = $suctionPower")
                mCleanCleanParams.suctionPower = suctionPower
                mOnCleanConfigParamsChangeListenerWrapper?.onCleanConfigParamsChange(mCleanCleanParams)
            }

        })
        mBinding.isvWaterLevel.setOnSelectorItemClickListener(object :
            ItemSelectorView.OnSelectorItemClickListener {
            override fun onSelectorItemClick(position: Int) {
                val waterLevel = mViewModel.getWaterLevelByPosition(position)
                LogUtil.d(mTag, "waterLevel = $waterLevel")
                mCleanCleanParams.waterLevel = waterLevel
                mOnCleanConfigParamsChangeListenerWrapper?.onCleanConfigParamsChange(mCleanCleanParams)
            }
        })
        mBinding.isvMoppingRoute.setOnSelectorItemClickListener(object :
            ItemSelectorView.OnSelectorItemClickListener {
            override fun onSelectorItemClick(position: Int) {
                val moppingRoute = mViewModel.getMoppingRouteByPosition(position)
                LogUtil.d(mTag, "moppingRoute = $moppingRoute")
                // The view model and the working object both receive the new route before the
                // deep-switch rules below read it.
                mViewModel.setMoppingRoute(moppingRoute)
                mCleanCleanParams.moppingRoute = moppingRoute
                // 快速强度: 贴边模式恢复为标准，深度贴边不选中
                if (moppingRoute == MoppingRoute.FAST) {
                    mCleanCleanParams.edgeCleanMode = EdgeCleanMode.NORMAL
                    val canDeep = canEnableDeepCleanAlongWalls(true)
                    // If the deep switch was on, unchecking it runs its handler, which sets NORMAL
                    // again and notifies before the notification on the line below.
                    setDeepCleanAlongWallsEnable(canDeep, false)
                } else {
                    val canDeep = canEnableDeepCleanAlongWalls(true)
                    setDeepCleanAlongWallsEnable(
                        canDeep,
                        mCleanCleanParams.edgeCleanMode == EdgeCleanMode.DENSE
                    )
                }
                mOnCleanConfigParamsChangeListenerWrapper?.onCleanConfigParamsChange(mCleanCleanParams)

                // Each intensity guide appears once per device, tracked by device id and product
                // code. hasClick* returns true for an unknown device, so no guide is shown for it.
                if (moppingRoute == MoppingRoute.FAST) {
                    if (!hasClickFastIntensity()) {
                        T2351CleanDescriptionDialog(requireContext(), 0, false).show()
                        // This return leaves only this callback; the change notification has
                        // already been sent.
                        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return
                        SpHelper.setFastIntensityGuide(device.id, device.productCode)
                    }
                }

                if (moppingRoute == MoppingRoute.DENSE) {
                    if (!hasClickDeepIntensity()) {
                        T2351CleanDescriptionDialog(requireContext(), 2, false).show()
                        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return
                        SpHelper.setDeepIntensityGuide(device.id, device.productCode)
                    }
                }

            }
        })
        // The map-invalid selector never changes the settings or notifies anyone. Picking fast or
        // deep only shows a toast saying there is no room map.
        if (enableMapInvalidLayout){
            mBinding.isvMoppingRouteCurMapInvalide.setOnSelectorItemClickListener(object :
                ItemSelectorView.OnSelectorItemClickListener {
                override fun onSelectorItemClick(position: Int) {
                    val moppingRoute = mViewModel.getMoppingRouteByPosition(position)
                    LogUtil.d(mTag, "moppingRouteMapInvalide = $moppingRoute")
                    if (moppingRoute == MoppingRoute.FAST || moppingRoute == MoppingRoute.DENSE){
                        ToastUtils.showLong(getString(R.string.toast_no_room_map))
                    }
                }
            })
        }

        mBinding.isvEdgeCleanMode.setOnSelectorItemClickListener(object :
            ItemSelectorView.OnSelectorItemClickListener {
            override fun onSelectorItemClick(position: Int) {
                val edgeCleanMode = mViewModel.getEdgeCleanModeByPosition(position)
                LogUtil.d(mTag, "edgeCleanMode = $edgeCleanMode")
                mCleanCleanParams.edgeCleanMode = edgeCleanMode
                mOnCleanConfigParamsChangeListenerWrapper?.onCleanConfigParamsChange(mCleanCleanParams)
            }
        })

        // Toggling smart mode writes cleanMode, notifies, and then reapplies the dependent enable
        // states.
        mBinding.scSwitch.setOnCheckedChangeListener { _, isChecked ->
            LogUtil.d(mTag, "isChecked = $isChecked")
            mCleanCleanParams.cleanMode = if (isChecked) CleanMode.SMART else CleanMode.CUSTOM
            mOnCleanConfigParamsChangeListenerWrapper?.onCleanConfigParamsChange(mCleanCleanParams)
            // In SMART mode cleanMode is not CUSTOM, so this is always false and the deep controls
            // are dimmed. Their checked state still follows edgeCleanMode.
            val canDeep = canEnableDeepCleanAlongWalls(true)
            setDeepCleanAlongWallsEnable(
                canDeep,
                mCleanCleanParams.edgeCleanMode == EdgeCleanMode.DENSE
            )
            // Switching smart mode on dims and disables the custom-parameter panel, and switching
            // it off restores it.
            setCleanParamsEnable(!isChecked)
            mViewModel.setCustomizeModeEnable(!isChecked)
            if (isChecked) {
                // The smart-mode description pops up only the first time the switch is turned on
                // for a known device, then the flag is saved.
                if (!hasClickSmartMode()) {
                    T2351SmartModelDesDialog(requireContext()).show()
                    DeviceManager.getInstance().getDeviceById(mDeviceId)?.let {
                        SpHelper.setClickSmartModeGuide(it.id, it.productCode) // 首次开启智能模式弹出弹窗
                    }
                }
            }
        }
        // The deep switch maps straight to edgeCleanMode: checked means DENSE and unchecked means
        // NORMAL. This handler also runs whenever code changes isChecked.
        mBinding.scDeepSwitch.setOnCheckedChangeListener { _, isChecked ->
            LogUtil.d(mTag, "deepCleanAlong the wall = $isChecked")
            mCleanCleanParams.edgeCleanMode =
                if (isChecked) EdgeCleanMode.DENSE else EdgeCleanMode.NORMAL
            mOnCleanConfigParamsChangeListenerWrapper?.onCleanConfigParamsChange(mCleanCleanParams)
            if (isChecked) {
                if (!hasClickAlongWalls()) {
                    T2351AlongWallsDialog(requireContext()).show()
                    DeviceManager.getInstance().getDeviceById(mDeviceId)?.let {
                        // 首次开启深度贴边弹出弹窗
                        SpHelper.setAlongWallsModeGuide(it.id, it.productCode)
                    }
                }
            }
        }
    }

    /**
     * The four hasClick* checks read a per-device flag keyed by device id and product code. A
     * device that is not found counts as already seen, which suppresses the guide.
     */
    private fun hasClickAlongWalls(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return true
        return SpHelper.isAlongWallsModeGuide(device.id, device.productCode)
    }

    private fun hasClickDeepIntensity(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return true
        return SpHelper.isDeepIntensityGuide(device.id, device.productCode)
    }

    private fun hasClickFastIntensity(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return true
        return SpHelper.isFastIntensityGuide(device.id, device.productCode)
    }

    private fun hasClickSmartMode(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return true
        return SpHelper.isClickSmartModeGuide(device.id, device.productCode)
    }

    override fun initView() {
        super.initView()
        // Binds the view model to the layout, which data-binding expressions read for enable and
        // visibility states. mViewModel is lateinit, so initViewModel must run before this and
        // before initData.
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun initViewModel() {
        // Scoped to this fragment, so the view model lasts as long as the dialog fragment does.
        mViewModel = ViewModelProvider(this)[CleanParamsAdjustmentViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Logs one CLEAN_PARAMS_MODIFY click per change notification, using common parameters for the
     * device. It does nothing without an id or a matching device.
     */
    private fun reportModifyParams() {
        if (mDeviceId.isEmpty()) {
            LogUtil.e(mTag, "mDeviceId is empty")
            return
        }
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return
        val params = ReportEventConstant.getCommonReportParams(device)
        ReportEventEnum.CLEAN_PARAMS_MODIFY.reportClickEvent(mDeviceId, params)

    }

    /**
     * Reports one adjustment result when the dialog closes, whether or not anything changed. It
     * reads mOldCleanCleanParams and mCleanCleanParams, so it expects initData to have decoded the
     * settings.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (TextUtils.isEmpty(mDeviceId)) {
            LogUtil.e(mTag, "mDeviceId is empty")
            return
        }
        val modifyStatus = getModifyStatus()
        ReportEventEnum.CLEAN_PARAMETER_ADJUSTMENT_RESULT.reportCommonParamsOtherMonitorEvent(
            mDeviceId, mapOf(
                "clean_params" to if (modifyStatus == 1) getCleanParams() else "",
                "modify_status" to modifyStatus,
                "smart_mode" to if (mCleanCleanParams.cleanMode == CleanMode.SMART) "ON" else "OFF"
            )
        )
    }


    /**
     * Returns 0 when all seven fields match the snapshot and 1 otherwise. For example, changing
     * only water level from LOW to HIGH gives 1, and changing it back before closing gives 0.
     */
    private fun getModifyStatus(): Int {

        return if (mOldCleanCleanParams.cleanMode == mCleanCleanParams.cleanMode &&
            mOldCleanCleanParams.mopMode == mCleanCleanParams.mopMode &&
            mOldCleanCleanParams.cleanTimes == mCleanCleanParams.cleanTimes &&
            mOldCleanCleanParams.suctionPower == mCleanCleanParams.suctionPower && mOldCleanCleanParams.waterLevel == mCleanCleanParams.waterLevel &&
            mOldCleanCleanParams.moppingRoute == mCleanCleanParams.moppingRoute && mOldCleanCleanParams.edgeCleanMode == mCleanCleanParams.edgeCleanMode
        ) 0 else 1
    }

    /**
     * Joins six tokens with commas in a fixed order: mop mode, suction, water, clean count, route
     * and edge mode. cleanMode is not included. For example, MOP_ONLY, STANDARD, HIGH, CLEAN_ONCE,
     * NORMAL and DENSE give
     * MODEL_MOP,SUCTION_STANDARD,WATER_BAL_HIGH,CLEAN_ONCE,ROUTE_STANDARD,WALL_MODULE_DEEP.
     */
    private fun getCleanParams(): String {
        val sb = StringBuilder()

        // A value with no case appends nothing, but the comma after it is still added. The string
        // therefore always has five commas, with empty slots where values are unmapped.
        when (mCleanCleanParams.mopMode) {
            MopMode.SWEEP_ONLY -> sb.append("MODEL_SWEEP")
            MopMode.MOP_ONLY -> sb.append("MODEL_MOP")
            MopMode.SWEEP_THEN_MOP -> sb.append("MODEL_SWEEP_MOP")
            MopMode.SWEEP_AND_MOP -> sb.append("MODEL_INTEGRATION")
            else -> {}
        }
        sb.append(",")

        when (mCleanCleanParams.suctionPower) {
            SuctionPower.QUIET -> sb.append("SUCTION_QUIET")
            SuctionPower.STANDARD -> sb.append("SUCTION_STANDARD")
            SuctionPower.TURBO -> sb.append("SUCTION_POWER")
            SuctionPower.MAX -> sb.append("SUCTION_MAX")
            else -> {}
        }

        sb.append(",")
        when (mCleanCleanParams.waterLevel) {
            WaterLevel.LOW -> sb.append("WATER_BAL_LOW")
            WaterLevel.MEDIUM -> sb.append("WATER_BAL_MEDIUM")
            WaterLevel.HIGH -> sb.append("WATER_BAL_HIGH")
            else -> {}
        }

        sb.append(",")
        when (mCleanCleanParams.cleanTimes) {
            CleanTimes.CLEAN_ONCE -> sb.append("CLEAN_ONCE")
            CleanTimes.CLEAN_TWICE -> sb.append("CLEAN_TWICE")
            else -> {}

        }

        // The DENSE route is reported as ROUTE_FINE, not as a DENSE token.
        sb.append(",")
        when (mCleanCleanParams.moppingRoute) {
            MoppingRoute.NORMAL -> sb.append("ROUTE_STANDARD")
            MoppingRoute.FAST -> sb.append("ROUTE_FAST")
            MoppingRoute.DENSE -> sb.append("ROUTE_FINE")
            else -> {}

        }

        sb.append(",")
        when (mCleanCleanParams.edgeCleanMode) {
            EdgeCleanMode.NORMAL -> sb.append("WALL_MODULE_STANDARD")
            EdgeCleanMode.DENSE -> sb.append("WALL_MODULE_DEEP")
            else -> {}
        }

        return sb.toString()
    }
}
