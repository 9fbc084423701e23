/*
 * Binds each Device row of a list: it sets which panels are visible, shows the device's icon,
 * name, status and upgrade progress, and wires the start, charge, suction, schedule and update
 * buttons. On every bind, convert runs initViewVisible, then initDeviceView, then initListener.
 * initDeviceView calls initDeviceControlState for Robovac devices or devices with an OTA status
 * service. Only one inline suction-gear picker is open at a time: mSuctionView holds the open
 * container, mSuctionViewDeviceId names its device, and clearSuctionView forgets both. Because
 * rows are recycled, the picker's LinearLayout tag records the product code its icons were built
 * for, so a rebind either reuses or rebuilds them.
 */
package com.dortevex.renvevik.main.home_new.adapter

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.AppActivityManager
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.pet_dialog.dialog.SetPetModeDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.arouter.IOTAProvider
import com.dortevex.renvevik.common.base.callback.CommonChoiceCallback
import com.dortevex.renvevik.databinding.ItemSimpleRobovacBinding
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.genie.Genie
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.dortevex.renvevik.device.device.robovac.Robovac
import com.dortevex.renvevik.device.device.robovac.RobovacT2260
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner
import com.dortevex.renvevik.main.home.util.DeviceControlUtils
import com.dortevex.renvevik.main.home.util.HomeConstants
import com.dortevex.renvevik.main.home.util.HomeResUtils
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class DeviceSimpleRobovacAdapter(deviceList: MutableList<Device>? = null) :
    BaseQuickAdapter<Device, BaseDataBindingHolder<ItemSimpleRobovacBinding>>(
        R.layout.item_simple_robovac, deviceList
    ) {

    /**
     * Container of the currently open suction picker. Click handlers compare it by reference with
     * a row's own container to hide a picker that is open in another row.
     */
    private var mSuctionView: View? = null
    /**
     * Id of the device whose picker is open. On rebind, whichever recycled holder now shows this
     * device makes its picker visible again.
     */
    private var mSuctionViewDeviceId: String? = null

    /**
     * Gives the ordered gear levels, left to right, for a product code. The code is matched
     * case-insensitively against the HomeConstants lists in the order written, and the first match
     * wins. For example, a code found only in SUCTIONS_2 gives four icons tagged 0, 3, 1 and 4. An
     * unmatched code gives 5, 0, 3.
     */
    private fun getSuctionType(productCode: String): List<Int> {
        when {
            HomeConstants.SUCTIONS_0.any { it.equals(productCode, true) } -> {
                return listOf(0, 1)
            }
            HomeConstants.SUCTIONS_1.any { it.equals(productCode, true) } -> {
                return listOf(0, 4, 1)
            }
            HomeConstants.SUCTIONS_2.any { it.equals(productCode, true) } -> {
                return listOf(0, 3, 1, 4)
            }

            HomeConstants.SUCTIONS_3.any { it.equals(productCode, true) } -> {
                return listOf(5, 0, 3, 1)
            }


            else -> {
                return listOf(5, 0, 3)
            }
        }
    }

    /**
     * Returns an existing child tagged with this level unchanged, keeping its old icon and
     * listener. Only a newly inflated view gets the icon, the layout and a click listener bound to
     * this device and level.
     */
    private fun getSuctionView(viewGroup: LinearLayout, level: Int, device: Device): ImageView {
        var suctionView = viewGroup.findViewWithTag<ImageView>(level)
        if (suctionView != null) {
            return suctionView
        }
        suctionView = LayoutInflater.from(context).inflate(R.layout.item_robovac_suction, null) as ImageView
        suctionView.tag = level
        // The view is inflated without a parent, so its LayoutParams exist only after addView,
        // which is why the cast on the next line follows this call.
        viewGroup.addView(suctionView)
        val params = suctionView.layoutParams as LinearLayout.LayoutParams
        // Weight 1 with wrap-content sizes splits the free width equally, so the icons spread
        // evenly across the row.
        params.weight = 1f
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        suctionView.layoutParams = params

        suctionView.setImageResource(HomeResUtils.getSuctionIconRes(device, level))

        suctionView.setOnClickListener {
            DeviceControlUtils.setRobovacSuctionGear(device, level)
        }

        return suctionView
    }

    /**
     * Returns early for anything other than Robovac or TuyaMopping. The charging flag comes from a
     * different property for each type, and RobovacT2260 is tested before the generic Robovac
     * cast. The final else branch is reached only when the device is a Robovac, so that cast
     * holds.
     */
    private fun initDeviceControlState(binding: ItemSimpleRobovacBinding, device: Device) {
        var isCharging = false
        if (device is Robovac<*> || device is TuyaMopping) {
            if (device is TuyaMopping) {
                isCharging = device.isRecharging
            } else if (device is RobovacT2260) {
                isCharging = device.isRechargeRunning()
            } else {
                isCharging = (device as Robovac<*>).isRecharging
            }
        } else {
            return
        }
        // This runs after initDeviceView set the start button's selection from isDeviceRunning, so
        // it can only turn that selection on. For ruleTwoList products, recharging shows as a
        // selected start button. Both rule lists then clear isCharging, so their charging button
        // is neither selected nor dimmed. Example: a ruleTwoList product that is recharging and
        // online gets a selected start button and an enabled, unselected charging button.
        if (device.productCode in HomeConstants.ruleTwoList && isCharging) {
            binding.ivDeviceStart.isSelected = true
        }
        if (device.productCode in HomeConstants.ruleOneList || device.productCode in HomeConstants.ruleTwoList) {
            isCharging = false
        }

        binding.ivDeviceCharging.isSelected = isCharging
        // The charging button is disabled while the device is charging or offline.
        setAlphaEnable(binding.ivDeviceCharging, !isCharging && device.isOnline)

        setAlphaEnable(binding.ivDeviceSuction, !DeviceControlUtils.isNotAllowToggleSuctionGear(device))

        val deviceSpeed = DeviceControlUtils.getDeviceSpeed(device)

        binding.ivDeviceSuction.setImageResource(
            HomeResUtils.getSuctionIconRes(
                device,
                deviceSpeed
            )
        )

        //恢复显示吸力档位控件
        binding.ctlRobovacSuction.visibility = if (mSuctionViewDeviceId == device.id) View.VISIBLE else View.GONE
        //处理吸力UI选中效果
        if (mSuctionViewDeviceId == device.id) {
            // If the recycled container still holds icons, they are refreshed for this device.
            // Otherwise the picker is rebuilt. Either way this holder's container becomes mSuctionView.
            if (binding.llRobovacSuction.childCount != 0) {
                // Marks the icon whose Int tag equals the current speed. initRobovacSuctionView
                // then checks the container's product-code tag: it rebuilds the icons if they
                // belong to another product, and otherwise selects them again and rebinds their
                // listeners to this device.
                val lSuction = binding.llRobovacSuction
                val childCount = lSuction.childCount
                if (childCount > 0) {
                    for (index in 0 until childCount) {
                        lSuction.getChildAt(index).apply {
                            isSelected = tag is Int && tag == deviceSpeed
                        }
                    }
                }
                initRobovacSuctionView(binding, device)
                // The previously recorded container may now show another device after recycling,
                // so the reference is moved to this holder's container.
                mSuctionView = binding.ctlRobovacSuction
            } else {
                initRobovacSuctionView(binding, device)
                binding.ctlRobovacSuction.visibility = View.VISIBLE
                mSuctionView = binding.ctlRobovacSuction
                mSuctionViewDeviceId = device.id
            }
        }
    }

    private fun initDeviceView(binding: ItemSimpleRobovacBinding, device: Device) {
        binding.run {
            //Device icon
            val deviceIconRes = ProductsConstantsUtils.getDeviceNewIconRes(device.productCode)
                .takeIf { it != 0 } ?: ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device)
            // A product whose icon resource is 0 falls back to the themed common_device attribute.
            ivDeviceIcon.setImageResource(deviceIconRes)
            //Device name
            tvDeviceName.text = device.name
            //Device status
            tvDeviceState.text = context.getString(device.statusTextRes)
            //Device online
            val isOnline = if (device is WetDryVacCleaner) !device.isOffline else device.isOnline
            val isRunning = DeviceControlUtils.isDeviceRunning(device)
            // A WetDryVacCleaner counts as online when it is not offline. The icon is dimmed to
            // 0.3, not setAlphaEnable's 0.4, and stays enabled because only its alpha changes.
            ivDeviceIcon.alpha = if (isOnline) 1F else 0.3F
            setAlphaEnable(tvDeviceName, isOnline)
            setAlphaEnable(tvDeviceState, isOnline)

            setAlphaEnable(ivDeviceStart, isOnline)
            binding.ivDeviceStart.isSelected = isRunning
            setAlphaEnable(ivDeviceCharging, isOnline)

            // Control state and upgrade progress apply only to Robovac devices or devices with an
            // OTA status service. initDeviceControlState itself does nothing for types other than
            // Robovac and TuyaMopping, so those devices get only the progress.
            if (device is Robovac<*> || device.otaStatusService != null) {
                initDeviceControlState(binding, device)
                //Upgrade progress
                device.otaStatusService?.let { OTAStatusService ->
                    if (OTAStatusService.isUpgrading) {
                        // When upgradeProgress is null, the bar and the percentage text are left
                        // as they were.
                        OTAStatusService.upgradeProgress?.let {
                            pbUpgradeProgress.progress = it
                            tvUpgradeProgress.text = "$it%"
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners are reassigned on every bind so they capture the device now shown by this recycled
     * row. Every action except update and the two detail-screen entries is blocked first by
     * isForceOTA.
     */
    private fun initListener(binding: ItemSimpleRobovacBinding, device: Device) {
        //enter device control center
        binding.ctlDeviceLayout.setOnClickListener {
            clearSuctionView()
            CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
        }
        //start clean
        binding.ivDeviceStart.setOnClickListener {
            if (!isForceOTA(device)) {
                // Both outcomes of the pet-mode dialog start cleaning, so the dialog only comes
                // before the action and never cancels it.
                SetPetModeDialog.showIfNeeded(
                    context,
                    device,
                    "DEVICE_LIST_PAGE_START_CLEAN",
                    object : GuidanceCallback {
                        override fun onCancel() {
                            startClean(device)
                        }

                        override fun onOk() {
                            startClean(device)
                        }
                    }
                )
            }
        }
        //charging
        binding.ivDeviceCharging.setOnClickListener {
            if (!isForceOTA(device)) {
                clearSuctionView()
                // Robovac and TuyaMopping use their typed overloads. Other devices use
                // commonOperateService when it is present; otherwise the tap does nothing.
                when (device) {
                    is Robovac<*> -> DeviceControlUtils.setRobovacCharging(context, device)
                    is TuyaMopping -> DeviceControlUtils.setRobovacCharging(context, device)
                    else -> {
                        if (device.commonOperateService != null)
                            DeviceControlUtils.setRobovacCharging(
                                context,
                                device.commonOperateService
                            )
                    }
                }
                clearSuctionView()
            }
        }
        //suction
        binding.ivDeviceSuction.setOnClickListener {
            // The picker toggles only for Robovac or TuyaMopping devices.
            if (!isForceOTA(device) && (device is Robovac<*> || device is TuyaMopping)) {
                if (mSuctionView != null && mSuctionView != binding.ctlRobovacSuction) {
                    mSuctionView?.visibility = View.GONE
                }
                // Tapping suction again while this row's picker is open closes it. Otherwise the
                // picker is built, shown and recorded as the single open one.
                if (binding.ctlRobovacSuction.visibility == View.VISIBLE) {
                    clearSuctionView()
                } else {
                    initRobovacSuctionView(binding, device)
                    binding.ctlRobovacSuction.visibility = View.VISIBLE
                    mSuctionView = binding.ctlRobovacSuction
                    mSuctionViewDeviceId = device.id
                }
            }
        }
        //schedule
        binding.ivSchedule.setOnClickListener {
            if (!isForceOTA(device)) {
                clearSuctionView()
                DeviceControlUtils.goDeviceSchedule(device)
            }
        }
        //update
        binding.ivUpdate.setOnClickListener {
            // Not gated by isForceOTA, so the OTA screen stays reachable during a forced update.
            clearSuctionView()
            DeviceControlUtils.goDeviceOTA(device)
        }
        // Opens the detail screen without closing an open picker.
        binding.viewOffline.setOnClickListener {
            CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
        }

    }

    /**
     * Reuses the icons when the container's tag equals this product code and it has children. In
     * that case each icon's selection is set again and its listener is rebound, because the old
     * listeners captured the previous device. Alpha from online state is set only when icons are
     * built. Example: speed 3 on a SUCTIONS_2 product builds icons 0, 3, 1 and 4 with the second
     * one selected.
     */
    private fun initRobovacSuctionView(binding: ItemSimpleRobovacBinding, device: Device) {
        val speed = DeviceControlUtils.getDeviceSpeed(device)
        LogUtil.d("----", "speed = $speed")
        //restore the state when the LinearLayout is reused
        if (binding.llRobovacSuction.tag != null && binding.llRobovacSuction.tag == device.productCode
            && binding.llRobovacSuction.childCount != 0
        ) {
            val lSuction = binding.llRobovacSuction
            val childCount = lSuction.childCount
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    lSuction.getChildAt(index).apply {
                        isSelected = tag is Int && tag == speed
                        val level = tag
                        if (level is Int) {
                            setOnClickListener { DeviceControlUtils.setRobovacSuctionGear(device, level) }
                        }
                    }
                }
            }
        } else {
            // Clearing first stops getSuctionView's tag lookup from returning stale icons bound to
            // another device.
            binding.llRobovacSuction.removeAllViews()
            val types = getSuctionType(device.productCode)
            types.forEach { level ->
                getSuctionView(binding.llRobovacSuction, level, device).apply {
                    setAlphaEnable(this, device.isOnline)
                    isSelected = level == speed
                }
            }
            // Marks the container as built for this product so a later bind can reuse it.
            binding.llRobovacSuction.tag = device.productCode
        }
    }

    private fun initViewVisible(binding: ItemSimpleRobovacBinding, device: Device) {
        val isOnline = if (device is WetDryVacCleaner) !device.isOffline else device.isOnline
        //offline view
        binding.viewOffline.visibility = if (isOnline) View.GONE else View.VISIBLE
        //Upgrade progress view
        val isUpgrading = device.otaStatusService?.isUpgrading == true && isOnline
        // The upgrade panel shows only while the device is upgrading and online. The control
        // container is hidden during an upgrade and for Tuya wet-dry products.
        binding.llUpgradeProgress.visibility = if (isUpgrading) View.VISIBLE else View.GONE

        //control container view
        binding.ctlDeviceControl.visibility =
            if (!ProductTypeUtils.isTuyaWetDryVacCleanerProduct(device.productCode) && !isUpgrading)
                View.VISIBLE
            else View.GONE
        //container of icons of schedule and install firmware
        val isUpdatable = device.isOnline && device.isUpdateable
        // RobovacT2320 reports a local schedule; every other type uses hasTimer.
        val hasSchedule = if (device is RobovacT2320) device.hasLocalSchedule() else device.hasTimer()
        // The extra-info row is visible whenever at least one of its two icons is visible.
        binding.ctlDeviceExtraInfo.visibility = if (isUpdatable || hasSchedule) View.VISIBLE else View.GONE

        binding.ivSchedule.visibility = if (hasSchedule) View.VISIBLE else View.GONE
        binding.ivUpdate.visibility = if (isUpdatable) View.VISIBLE else View.GONE
    }

    /**
     * Is force ota
     */
    private fun isForceOTA(device: Device): Boolean {
        // Returns true only when the device is force-updating, is not granted by another user, and
        // has an OTA status service. It then shows the forced-OTA dialog, whose confirm stops
        // cleaning. Callers skip their own action whether or not the user confirms.
        if (device.isForceUpdating && !device.isGrantedByOther && device.otaStatusService != null) {
            // The navigation result is cast to IOTAProvider, so this route must resolve to that
            // provider.
            val ota = ARouter.getInstance().build("/ota/provider/dialog").navigation()
            (ota as IOTAProvider).showOtaForceDialog(
                device.id, AppActivityManager.getAppActivityManager().currentActivity(),
                object : CommonChoiceCallback {
                    override fun confirm() {
                        device.commonOperateService?.stopClean(null)
                    }

                    override fun cancel() {}
                }
            )
            return true
        }
        return false
    }

    /**
     * Alpha and enable
     */
    private fun setAlphaEnable(view: View, enable: Boolean) {
        // Dims to 0.4 and disables the view, so it ignores clicks while unavailable.
        view.alpha = if (enable) 1F else 0.4F
        view.isEnabled = enable
    }

    /**
     * Start clean
     */
    private fun startClean(device: Device) {
        clearSuctionView()
        // WetDryVacCleaner and Genie open the detail screen instead of being toggled directly.
        if (device is WetDryVacCleaner || device is Genie) {
            CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
        } else {
            DeviceControlUtils.turnOnOffDevice(device)
        }
    }

    /**
     * Hides whichever row's picker is open and clears both references, so no row reopens it on its
     * next bind.
     */
    fun clearSuctionView() {
        mSuctionView?.visibility = View.GONE
        mSuctionView = null
        mSuctionViewDeviceId = null
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSimpleRobovacBinding>, item: Device) {
        // Rows without a binding are skipped. The order matters because initDeviceView's
        // control-state step overrides selections that earlier steps set.
        val binding = holder.dataBinding ?: return
        //init view's visible
        initViewVisible(binding, item)
        //init device view
        initDeviceView(binding, item)
        //init listener
        initListener(binding, item)
    }

}
