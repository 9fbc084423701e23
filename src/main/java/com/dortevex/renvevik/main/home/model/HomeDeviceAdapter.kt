/*
 * Binds each Device into an ItemHomeDeviceBinding row of the home device list, choosing views,
 * icons and controls by product type, online state, OTA state and one of three stored layout
 * types. convert runs initVisible, initDeviceState, initDeviceView and initClick in that order for
 * every item, and ClickProxy receives the row's taps. At most one robovac suction panel is open
 * across the whole list; mSuctionView and mSuctionViewDeviceId track it, so a recycled holder can
 * hide it and the owning device's row can restore it on rebind. Colour bulbs also keep a command
 * parameter per device id in mBulbCommandParameterMap, which is refreshed on every bind. Most taps
 * first pass isForceOTA, which shows a dialog and blocks the action while a forced upgrade runs.
 */
package com.dortevex.renvevik.main.home.model

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.solnetec.novice_guidance.pet_dialog.dialog.SetPetModeDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core.netscene.respond.ColorPoint
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus
import com.dortevex.devicefunction.model.bulb.t1013.LightMode
import com.dortevex.renvevik.R
import com.dortevex.renvevik.arouter.IOTAProvider
import com.dortevex.renvevik.buried.EufySkyEyeEventReport
import com.dortevex.renvevik.databinding.ItemHomeDeviceBinding
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.bulb.Bulb
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter
import com.dortevex.renvevik.device.device.bulb.BulbT1013
import com.dortevex.renvevik.device.device.bulb.BulbT1018
import com.dortevex.renvevik.device.device.genie.Genie
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.dortevex.renvevik.device.device.robovac.Robovac
import com.dortevex.renvevik.device.device.robovac.RobovacT2260
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner
import com.dortevex.renvevik.main.home.data.DeviceType
import com.dortevex.renvevik.main.home.util.DeviceControlUtils
import com.dortevex.renvevik.main.home.util.HomeConstants
import com.dortevex.renvevik.main.home.util.HomeResUtils
import com.dortevex.renvevik.ota.OtaUtils
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class HomeDeviceAdapter :
    BaseQuickAdapter<Device, BaseDataBindingHolder<ItemHomeDeviceBinding>>(R.layout.item_home_device) {

    /**
     * Registers HomeDeviceDiffCallback as the adapter's diff callback, so list updates that go
     * through the diff path compare old and new items with it.
     */
    init {
        setDiffCallback(HomeDeviceDiffCallback())
    }

    /**
     * Stored layout type, default 0. The flags below read it as 0 card, 1 grid and 2 linear, so
     * any other stored value leaves all three flags false.
     */
    private val mLayoutType = ObservableInt(SpHelper.getInt("key_adapter_type", 0))
    /**
     * Keyed by device id and kept across binds, so each colour bulb keeps its own parameter
     * object. With internal visibility, other code in the module can read the same entries.
     */
    internal val mBulbCommandParameterMap: HashMap<String, BulbCommandParameter> = HashMap()
    /**
     * Written only by convert, and only when the current dark-mode setting differs from the stored
     * one.
     */
    private val mDarkMode = ObservableBoolean(false)
    /**
     * These three flags are computed once from the stored type and change only in swapLayoutType.
     */
    private var isGridType: Boolean = mLayoutType.get() == 1
    private var isCardType: Boolean = mLayoutType.get() == 0
    private var isLinearType: Boolean = mLayoutType.get() == 2
    /**
     * The suction panel that is open now, if any. The view belongs to a holder that may be
     * recycled, so the owning device id is kept as well and used on rebind to decide where the
     * panel shows.
     */
    private var mSuctionView: View? = null
    private var mSuctionViewDeviceId: String? = null


    /**
     * The first matching predicate wins, so the order of these checks decides codes that match
     * more than one of them. Any code that matches none, including an unknown one, is treated as a
     * robovac.
     */
    private fun getDeviceType(productCode: String): DeviceType {
        when {
            ProductTypeUtils.isTuyaWetDryVacCleanerProduct(productCode) -> {
                return DeviceType.DEVICE_TYPE_WASH_MACH//洗地机
            }
            ProductTypeUtils.isBulbProduct(productCode) -> {
                return DeviceType.DEVICE_TYPE_BULB//灯泡
            }
            ProductTypeUtils.isPlugProduct(productCode) -> {
                return DeviceType.DEVICE_TYPE_PLUG//插座开关
            }
            ProductTypeUtils.isSwitchProduct(productCode) -> {
                return DeviceType.DEVICE_TYPE_SWITCH//墙壁开关
            }
            ProductTypeUtils.isGenieProduct(productCode) -> {
                return DeviceType.DEVICE_TYPE_GENIE//Genie推车
            }
        }
        return DeviceType.DEVICE_TYPE_ROBOVAC//扫地机
    }


    /**
     * Only BulbT1013 and BulbT1018 carry a light mode. Every other bulb reports WHITE.
     */
    private fun getLightMode(bulb: Bulb): LightMode {
        if (bulb is BulbT1013) {
            return bulb.lightMode
        } else if (bulb is BulbT1018) {
            return bulb.lightMode
        }
        return LightMode.WHITE
    }

    /**
     * Returns the suction levels to show, in display order. The lists are checked from SUCTIONS_0
     * to SUCTIONS_3 with a case-insensitive match, and the first hit decides. For example, a code
     * found only in SUCTIONS_2 yields 0, 3, 1, 4, so four icons are built. A code found in no list
     * yields 5, 0, 3.
     */
    private fun getSuctionType(productCode: String): List<Int> {
        var nosuction = HomeConstants.SUCTIONS_0.find {
            it.equals(productCode, true)
        }
        if (nosuction != null) {
            return listOf(0, 1)
        }
        var zero = HomeConstants.SUCTIONS_1.find {
            it.equals(productCode, true)
        }
        if (zero != null) {
            return listOf(0, 4, 1)
        }
        var one = HomeConstants.SUCTIONS_2.find {
            it.equals(productCode, true)
        }
        if (one != null) {
            return listOf(0, 3, 1, 4)
        }
        var five = HomeConstants.SUCTIONS_3.find {
            it.equals(productCode, true)
        }
        if (five != null) {
            return listOf(5, 0, 3, 1)
        }
        return listOf(5, 0, 3)

    }

    /**
     * An icon is looked up by its Int level tag, so each level appears at most once in the
     * container. A new icon is inflated only when that level is missing.
     */
    private fun getSuctionView(viewGroup: LinearLayout, level: Int, device: Device): ImageView {
        val view = viewGroup.findViewWithTag<ImageView>(level)
        if (view != null) {
            return view
        } else {
            val imageView = LayoutInflater.from(context).inflate(R.layout.item_robovac_suction, null) as ImageView
            imageView.tag = level
            // The view is added before its layoutParams are read. Inflating with a null parent
            // leaves it with no params, and addView then supplies the LinearLayout default params
            // that the cast on the next line needs.
            viewGroup.addView(imageView)
            val layoutParams = (imageView.layoutParams as LinearLayout.LayoutParams)
            layoutParams.weight = 1f
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imageView.layoutParams = layoutParams
            imageView.setImageResource(HomeResUtils.getSuctionIconRes(device, level))
            // This listener holds the device passed in now. When an icon is reused for another
            // device, initRobovacSuctionView has to rebind it.
            imageView.setOnClickListener {
                DeviceControlUtils.setRobovacSuctionGear(device, level)
            }
            return imageView
        }
    }


    /**
     * Tapping the suction button toggles this row's panel. Opening it first hides a panel still
     * open in another holder, so only one panel stays open at a time.
     */
    private fun initClick(device: Device, binding: ItemHomeDeviceBinding) {
        binding.ivDeviceSuction.setOnClickListener {
            if (!isForceOTA(device)) {
                //强升中不再显示吸力控制
                if (device is Robovac<*> || device is TuyaMopping) {
                    if (mSuctionView != null && mSuctionView != binding.ctlRobovacSuction) {
                        mSuctionView?.visibility = View.GONE
                    }
                    // A second tap on an open panel goes through clearSuctionView, which hides the
                    // panel and also resets the tracked id.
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
        }
        // The seek bar listener is replaced on every bind, so it always refers to the device bound
        // last.
        binding.sbBulbLight.setOnSeekBarChangeListener(BulbLightSeekBarListener(binding, device, this))
    }


    /**
     * Only robovacs and TuyaMopping get recharge and suction state here. Other devices that reach
     * this method are left unchanged.
     */
    private fun initDeviceControlView(binding: ItemHomeDeviceBinding, device: Device) {
        //设备控制, recharge, suction, renveVik
        var isRecharge = false
        val isRobovac = device is Robovac<*>
        if (isRobovac || device is TuyaMopping) {
            // The recharge flag comes from isRecharging for TuyaMopping, from isRechargeRunning
            // for RobovacT2260, and from isRecharging for other robovacs.
            isRecharge = if (device is TuyaMopping) {
                device.isRecharging
            } else {
                if (device is RobovacT2260) device.isRechargeRunning else {
                    if (isRobovac) {
                        (device as Robovac<*>).isRecharging
                    } else {
                        false
                    }
                }
            }
            // initDeviceView already set this button from isWorking. Here a recharging ruleTwoList
            // device gets the turn-on button selected instead.
            if (HomeConstants.ruleTwoList.contains(device.productCode)
                && isRecharge) {
                binding.ivDeviceTurnOn.isSelected = true
            }
            // Devices in either rule list never show the recharge button selected. For example, a
            // recharging ruleTwoList device ends with the turn-on button selected and the recharge
            // button unselected.
            if (HomeConstants.ruleOneList.contains(device.productCode)
                || HomeConstants.ruleTwoList.contains(device.productCode)
            ) {
                //这些设备状态为回充，但不显示回充状态，回充状态特殊处理
                isRecharge = false
            }
            val mSuctionLevel = DeviceControlUtils.getDeviceSpeed(device)
            binding.ivDeviceRenveVik.isSelected = isRecharge
            binding.ivDeviceRenveVik.isEnabled = device.isOnline
            binding.ivDeviceSuction.isEnabled = !DeviceControlUtils.isNotAllowToggleSuctionGear(device)
            binding.ivDeviceSuction.setImageResource(HomeResUtils.getSuctionIconRes(device, mSuctionLevel))
            // The panel is shown only in the holder bound to the tracked device, so a recycled
            // holder that now shows another device keeps it hidden.
            binding.ctlRobovacSuction.visibility = if (mSuctionViewDeviceId == device.id) View.VISIBLE else View.GONE

            if (mSuctionViewDeviceId == device.id) {
                // An empty container means this holder never built the icons, so they are built
                // here; otherwise they are refreshed for this device.
                if (binding.llRobovacSuction.getChildCount() == 0) {
                    initRobovacSuctionView(binding, device)
                    binding.ctlRobovacSuction.visibility = View.VISIBLE
                    mSuctionView = binding.ctlRobovacSuction
                    mSuctionViewDeviceId = device.id
                } else {
                    // After selection is set from the current level, initRobovacSuctionView also
                    // moves the icons' click listeners to this device.
                    binding.llRobovacSuction.forEach {
                        it.isSelected = it.tag is Int && it.tag == mSuctionLevel
                    }
                    initRobovacSuctionView(binding, device)
                    mSuctionView = binding.ctlRobovacSuction
                }
            }
        }
    }

    /**
     * Name and status are written to both the card and grid views, since initVisible decides which
     * of them is shown.
     */
    private fun initDeviceState(binding: ItemHomeDeviceBinding, device: Device) {
        binding.tvCardDeviceName.text = device.name
        binding.tvGridDeviceName.text = device.name
        binding.tvCardDeviceState.text = context.getString(device.statusTextRes)
        binding.tvGridDeviceState.text = context.getString(device.statusTextRes)
    }

    private fun initDeviceView(binding: ItemHomeDeviceBinding, device: Device) {
        // For WetDryVacCleaner, availability comes from isOffline. For every other device it comes
        // from isOnline.
        val isOnline = if (device is WetDryVacCleaner) {
            !device.isOffline  //true=可用
        } else {
            device.isOnline
        }
        val isWorking = DeviceControlUtils.isDeviceRunning(device)
        val darkMode = EufySpHelper.isDarkMode(context)
        //common
        binding.ivDeviceIcon.alpha = if (isOnline) 1f else 0.3f
        binding.ivGridDeviceIcon.alpha = if (isOnline) 1f else 0.3f
        binding.tvCardDeviceName.isEnabled = isOnline
        binding.tvGridDeviceName.isEnabled = isOnline
        binding.tvCardDeviceState.isEnabled = isOnline
        binding.tvGridDeviceState.isEnabled = isOnline
        binding.ivCardSwitch.isEnabled = isOnline
        binding.ivCardSwitch.isSelected = isWorking
        binding.ivGridSwitch.isEnabled = isOnline
        binding.ivGridSwitch.isSelected = isWorking
        binding.ivDeviceTurnOn.isEnabled = isOnline
        binding.ivDeviceTurnOn.isSelected = isWorking
        binding.ivDeviceRenveVik.isEnabled = isOnline
        // The brightness controls take input only when the device is online and also working.
        binding.ivBulbLight.isEnabled = isOnline && isWorking
        binding.sbBulbLight.isEnabled = isOnline && isWorking
        binding.sbBulbLight.isSelected = isWorking
        binding.tvProgress.isEnabled = isOnline

        //根据productCode 和 是否暗黑模式 来选择显示那个图标
        var deviceNewIconRes = ProductsConstantsUtils.getDeviceNewIconRes(device.productCode)
        // A result of 0 means the product has no icon of its own, so the theme's generic device
        // icon is used.
        if (deviceNewIconRes == 0) {
            deviceNewIconRes = ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device)
        }
        // The icon id stored on the binding lets this step skip setting the image again when a
        // rebind would produce the same icon.
        val drawableId = binding.drawableId
        if (drawableId == null || deviceNewIconRes != drawableId) {
            binding.drawableId = deviceNewIconRes
            binding.ivDeviceIcon.setImageResource(deviceNewIconRes)
            binding.ivGridDeviceIcon.setImageResource(deviceNewIconRes)
        }
        // The start or switch icon depends on the device type and on dark mode. Wash machines and
        // Genie share the wet-vac icons, and plugs, switches and bulbs use the generic switch
        // icon.
        val deviceType = getDeviceType(device.productCode)
        val deviceIcon = if(deviceType == DeviceType.DEVICE_TYPE_ROBOVAC){
            if (darkMode) R.drawable.selector_robovac_start_icon_dark else R.drawable.selector_robovac_start_icon
        } else if(deviceType == DeviceType.DEVICE_TYPE_WASH_MACH || deviceType == DeviceType.DEVICE_TYPE_GENIE){
            if (darkMode) R.drawable.selector_wetvac_start_icon_dark else R.drawable.selector_wetvac_start_icon
        } else{
            if (darkMode) R.drawable.selector_device_switch_icon_dark else R.drawable.selector_device_switch_icon
        }
        binding.ivCardSwitch.setImageResource(deviceIcon)
        binding.ivGridSwitch.setImageResource(deviceIcon)
        binding.ivDeviceTurnOn.setImageResource(if (darkMode) R.drawable.selector_robovac_start_icon_dark else R.drawable.selector_robovac_start_icon)
        binding.sbBulbLight.setThumb(ContextCompat.getDrawable(context,
            if (darkMode) R.drawable.selector_device_bulb_thumb_dark else R.drawable.selector_device_bulb_thumb))
        if (device is Bulb) {
            binding.sbBulbLight.progress = device.lum
            //增加百分号
            binding.tvProgress.text = String.format("%d%%", device.lum)

            updateBulbCommandParameter(device)
        }


        // Only robovacs, and devices with an OTA status service, get the control state and upgrade
        // progress. All other devices have recharge and suction disabled and the panel hidden.
        if (device is Robovac<*> || device.otaStatusService != null ) {
            //设备其他状态, 设备控制状态
            initDeviceControlView(binding, device)
            if (device.otaStatusService != null && device.otaStatusService!!.isUpgrading) {
                //更新进度
                device.otaStatusService?.upgradeProgress?.apply {
                    // The same upgrade progress is written to both the grid and card progress
                    // views, because only one layout is visible at a time.
                    binding.pbGridUpgradeProgress.progress = this
                    binding.pbUpgradeProgress.progress = this
                    binding.tvGridUpgradeProgress.text = "$this%"
                    binding.tvUpgradeProgress.text = "$this%"
                }

            }
        } else {
            binding.ivDeviceRenveVik.isEnabled = false
            binding.ivDeviceSuction.isEnabled = false
            binding.ctlRobovacSuction.visibility = View.GONE
        }

        //[buried point]
        EufySkyEyeEventReport.instance.reportDeviceCardOnlineState(isOnline,device.productCode,device.id)

    }


    /**
     * The llRobovacSuction tag holds the product code the icons were built for. The icons are
     * rebuilt when that code differs or the container is empty. For example, a holder that showed
     * product A and is now bound to B clears its icons and builds them from getSuctionType(B).
     */
    private fun initRobovacSuctionView(binding: ItemHomeDeviceBinding, device: Device) {
        val speed = DeviceControlUtils.getDeviceSpeed(device)
        LogUtil.d("----", "speed = $speed")
        val productCode = binding.llRobovacSuction.tag
        if (productCode == null || productCode != device.productCode || binding.llRobovacSuction.getChildCount() == 0) {
            binding.llRobovacSuction.removeAllViews()
            getSuctionType(device.productCode).forEach {
                val mSuctionView = getSuctionView(
                    binding.llRobovacSuction,
                    it,
                    device
                )
                mSuctionView.isEnabled = device.isOnline
                mSuctionView.isSelected = it == speed
            }
            binding.llRobovacSuction.tag = device.productCode
        } else {
            // When the icons are reused, only the selection changes here, and each click listener
            // is rebound so a tap sets the gear on the current device and not on one bound
            // earlier.
            binding.llRobovacSuction.forEach {
                it.isSelected = it.tag is Int && it.tag == speed
                val level = it.tag
                if (level is Int) {
                    it.setOnClickListener {
                        DeviceControlUtils.setRobovacSuctionGear(device, level)
                    }
                }
            }
        }
    }


    private fun initVisible(binding: ItemHomeDeviceBinding, device: Device) {
        //offline, 只有卡片有
        val isOnline = if (device is WetDryVacCleaner) {
            !device.isOffline
        } else {
            device.isOnline
        }
        // The offline overlay uses the same WetDryVacCleaner rule as initDeviceView.
        binding.viewOffline.visibility = if (isOnline) View.GONE else View.VISIBLE

        // Card and linear types use the linear container, and only grid type uses the grid
        // container.
        binding.ctlLiner.visibility = if (isLinearLayout()) View.VISIBLE else View.GONE
        binding.ctlGrid.visibility = if (isLinearLayout()) View.GONE else View.VISIBLE

        val deviceType = getDeviceType(device.productCode)
        val isRobovac = deviceType == DeviceType.DEVICE_TYPE_ROBOVAC
        val isBulb = deviceType == DeviceType.DEVICE_TYPE_BULB
        // Upgrade progress shows only while an OTA upgrade runs and the device counts as online.
        // While it shows, it replaces the grid switch.
        val isUpgrading = device.otaStatusService != null && device.otaStatusService!!.isUpgrading && isOnline
        binding.llGridUpgradeProgress.visibility = if (isUpgrading) View.VISIBLE else View.GONE
        binding.ivGridSwitch.visibility = if (isUpgrading) View.GONE else View.VISIBLE
        binding.llUpgradeProgress.visibility = if (isUpgrading) View.VISIBLE else View.GONE
        //switch

        val showSwitch = (isBulb
                || deviceType == DeviceType.DEVICE_TYPE_PLUG
                || deviceType == DeviceType.DEVICE_TYPE_SWITCH
                ||
                (isLinearType && isRobovac && !isUpgrading))
        binding.ivCardSwitch.visibility = if (showSwitch) View.VISIBLE else View.GONE

        //control
        val showControl =
            isCardType && (isRobovac || isBulb) && !isUpgrading
        binding.ctlCardControl.visibility = if (showControl) View.VISIBLE else View.GONE
        binding.groupRobovacControl.visibility = if (showControl && isRobovac) View.VISIBLE else View.GONE
        binding.groupBulbControl.visibility = if (showControl && isBulb) View.VISIBLE else View.GONE
        //ota
        val otaTipEnable = (device.isOnline && device.isUpdateable && !OtaUtils.isOtaUnavailable(device))
        binding.ivGridUpdate.visibility = if (otaTipEnable) View.VISIBLE else View.GONE
        binding.ivUpdate.visibility = if (otaTipEnable) View.VISIBLE else View.GONE
        //定时器
        val it = if (device is RobovacT2320) {
            device.hasLocalSchedule()
        } else {
            device.hasTimer()
        }
        binding.ivGridSchedule.visibility = if (it) View.VISIBLE else View.GONE
        binding.ivSchedule.visibility = if (it) View.VISIBLE else View.GONE
    }

    /**
     * Returns true and opens the force-upgrade dialog through the ARouter OTA provider when a
     * forced update runs, it was not granted by another user, and an OTA service exists. Callers
     * treat true as a reason to drop the tap.
     */
    private fun isForceOTA(device: Device):Boolean{
        //强制升级
        if (device.isForceUpdating && !device.isGrantedByOther && device.otaStatusService != null) {
            //只要强升判断拦截就弹框
            val provider = ARouter.getInstance().build("/ota/provider/dialog").navigation() as IOTAProvider
            provider.showOtaForceDialog(device.id, AppActivityManager.getAppActivityManager().currentActivity(), OtaForceDialogCallback(device))
            return true
        }
        return false
    }


    /**
     * A new ClickProxy is set on the binding at each bind, and every method takes the device to
     * act on.
     */
    inner class ClickProxy {
        fun offlineClick(device: Device) {
            CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
        }

        /**
         * The panel is closed and recharge is sent by device type. Devices other than Robovac and
         * TuyaMopping go through commonOperateService, and nothing is sent when that service is
         * null.
         */
        fun rechargingClick(device: Device) {
            if (!isForceOTA(device)) {
                clearSuctionView()
                if (device is Robovac<*>) {
                    DeviceControlUtils.setRobovacCharging(context, device)
                } else if (device is TuyaMopping) {
                    DeviceControlUtils.setRobovacCharging(context, device)
                } else {
                    device.commonOperateService?.apply {
                        DeviceControlUtils.setRobovacCharging(context, this)
                    }
                }
                clearSuctionView()
            }
        }

        fun scheduleClick(device: Device) {
            if (!isForceOTA(device)) {
                clearSuctionView()
                DeviceControlUtils.goDeviceSchedule(device)
            }
        }

        /**
         * Starting goes through SetPetModeDialog.showIfNeeded, and the follow-up is handed to
         * PetModeSwitchCallback with this adapter and device.
         */
        fun switchClick(device: Device) {
            if (!isForceOTA(device)) {
                SetPetModeDialog.showIfNeeded(context, device, "DEVICE_LIST_PAGE_START_CLEAN", PetModeSwitchCallback(this@HomeDeviceAdapter,device))
            }
        }

        /**
         * Unlike the other actions, opening OTA does not go through isForceOTA.
         */
        fun updateClick(device: Device) {
            clearSuctionView()
            DeviceControlUtils.goDeviceOTA(device)
        }
    }


    /**
     * Hides only the tracked panel and resets both tracking fields, so no row restores it on its
     * next bind.
     */
    fun clearSuctionView() {
        mSuctionView?.visibility = View.GONE
        mSuctionView = null
        mSuctionViewDeviceId = null
    }

    /**
     * WetDryVacCleaner and Genie open their detail control screen instead of being toggled from
     * the list.
     */
    fun startClean(device: Device) {
        clearSuctionView()
        //去点开
        if (device is WetDryVacCleaner || device is Genie) {
            CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
        } else {
            DeviceControlUtils.turnOnOffDevice(device)
        }
    }

    /**
     * Updates the flags and the observable type in memory, then rebinds every row so initVisible
     * recomputes which views show for the new type.
     */
    fun swapLayoutType(type: Int) {
        clearSuctionView()
        isGridType = type == 1
        isCardType = type == 0
        isLinearType = type == 2
        mLayoutType.set(type)
        notifyDataSetChanged()
    }


    private fun isLinearLayout(): Boolean {
        // every layout type except the grid (1) uses the linear item views
        return mLayoutType.get() != 1
    }

    /**
     * 若为彩色灯泡 更新灯泡命令参数
     *
     * @param bulb 本次改变的灯泡
     */
    private fun updateBulbCommandParameter(bulb: Bulb) {
        if (!ProductTypeUtils.isColorBulbProduct(bulb.productCode)) {
            //非彩色灯泡，则直接退出更新
            return
        }
        // The same parameter object is reused for each bind of a bulb id, so changes are added to
        // the stored state.
        var bulbCommandParameter = mBulbCommandParameterMap[bulb.id]
        //当命令参数为本地新生成的对象时，需把该命令参数存储在map中，以便页面中即使有多个设备，也不会出现数据不对应的问题
        if (bulbCommandParameter == null) {
            bulbCommandParameter = BulbCommandParameter.Builder().build()
            mBulbCommandParameterMap[bulb.id] = bulbCommandParameter
        }
        // For T1013, colour and flow values are copied only when the bulb reports them. T1018
        // always provides both.
        when (bulb) {
            is BulbT1013 -> {
                //更新t1013的色值到命令参数中
                val colorModeStatus = bulb.colorModeStatus2
                if (colorModeStatus != null) {
                    val bulbColor = ColorPoint()
                    bulbColor.setRed(colorModeStatus.red)
                    bulbColor.setGreen(colorModeStatus.green)
                    bulbColor.setBlue(colorModeStatus.blue)
                    bulbCommandParameter!!.setColorPoint(bulbColor)
                }
                //更新t1013流光功能参数
                val flowModeStatus: FlowModeStatus? = bulb.flowModeStatus
                if (flowModeStatus != null) {
                    // The four flow points go into slots 0 to 3 in order A, B, C, D, with
                    // switchTime as the mode.
                    bulbCommandParameter!!
                        .setMode(flowModeStatus.switchTime)
                        .setColorPointAt(flowModeStatus.pointA, 0)
                        .setColorPointAt(flowModeStatus.pointB, 1)
                        .setColorPointAt(flowModeStatus.pointC, 2)
                        .setColorPointAt(flowModeStatus.pointD, 3)
                }
            }
            is BulbT1018 -> {
                //更新t1018的色值到命令参数中
                val status = bulb.status
                val intColor = status.color
                val bulbColor = ColorPoint()
                // The packed colour is split into channels. For example, 0xFF336699 gives red 51,
                // green 102 and blue 153.
                bulbColor.setRed(Color.red(intColor))
                bulbColor.setGreen(Color.green(intColor))
                bulbColor.setBlue(Color.blue(intColor))
                bulbCommandParameter!!.setColorPoint(bulbColor)
                //更新t1018流光功能参数
                val flowModeStatus: FlowModeStatus = bulb.flowModeStatus
                bulbCommandParameter
                    .setMode(flowModeStatus.switchTime)
                    .setColorPointAt(flowModeStatus.pointA, 0)
                    .setColorPointAt(flowModeStatus.pointB, 1)
                    .setColorPointAt(flowModeStatus.pointC, 2)
                    .setColorPointAt(flowModeStatus.pointD, 3)
            }
        }
        // Brightness, colour temperature, on state and light mode are copied for every colour bulb
        // type.
        bulbCommandParameter?.apply {
            setLum(bulb.lum)
            setColorTemp(bulb.colorTemp)
            setTurnOn(bulb.hasWorkingDevice())
            setLightMode(getLightMode(bulb))
        }
        // With no block argument, this call resolves to the parameter's own apply() member and not
        // to Kotlin's scope function.
        bulbCommandParameter?.apply()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeDeviceBinding>,
        item: Device
    ) {
        // The dark-mode flag is refreshed before the row is bound, so the icon choices in
        // initDeviceView match the current theme.
        val darkMode = EufySpHelper.isDarkMode(context)
        if (mDarkMode.get() != darkMode) {
            mDarkMode.set(darkMode)
        }

        // The order matters: visibility comes first, then text, then view state (which also builds
        // the suction panel), and the click listeners last.
        holder.dataBinding?.apply {
            click = ClickProxy()
            setDevice(item)
            initVisible(this, item)
            initDeviceState(this, item)
            initDeviceView(this, item)
            initClick(item, this)
        }
    }


}
