/*
 * Binds each device to one row with its icon, name, online and running state, schedule and update
 * shortcuts, and status text. Wet/dry vacuums and Genie products get a start-style drawable, and
 * their switch opens the device's main control screen rather than toggling power. Other devices
 * toggle through DeviceControlUtils while online. Online state comes from isOffline for
 * WetDryVacCleaner and from isOnline otherwise. It sets the icon alpha, the enabled state of the
 * switch, name and status text, and whether the shortcuts are shown.
 */
package com.dortevex.renvevik.main.home_new.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.databinding.ItemOtherDeviceBinding
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner
import com.dortevex.renvevik.main.home.util.DeviceControlUtils
import com.dortevex.renvevik.ota.OtaUtils
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class OtherDeviceAdapter(deviceList: MutableList<Device>? = null) :
    BaseQuickAdapter<Device, BaseDataBindingHolder<ItemOtherDeviceBinding>>(R.layout.item_other_device,deviceList){
    override fun convert(holder: BaseDataBindingHolder<ItemOtherDeviceBinding>, item: Device) {
        var isDeviceOnline: Boolean
        val isDarkModel = EufySpHelper.isDarkMode(context)
        val binding = holder.dataBinding ?: return
        val deviceIconRes = ProductsConstantsUtils.getDeviceNewIconRes(item.productCode)
        // A zero from getDeviceNewIconRes means no product-specific icon exists, so the themed
        // common_device attribute is resolved instead.
        val itemIconRes = if (deviceIconRes==0) ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device) else
            deviceIconRes
        binding.ivDeviceIcon.setImageResource(itemIconRes)
        binding.tvDeviceName.setText(item.name)
        // WetDryVacCleaner reports connectivity through isOffline, so the value is inverted to
        // match the other devices.
        isDeviceOnline = if (item is WetDryVacCleaner) {
            !item.isOffline
        } else {
            item.isOnline
        }
        val isDeviceRunning = DeviceControlUtils.isDeviceRunning(item)

        val ivSwitchRes = if (item is WetDryVacCleaner || ProductTypeUtils.isGenieProduct(item.productCode)) {
            if (isDarkModel)
                R.drawable.selector_wetvac_start_icon_dark else R.drawable.selector_wetvac_start_icon
        }else {
            if (isDarkModel)
                R.drawable.selector_device_switch_icon_dark else R.drawable.selector_device_switch_icon
        }
        binding.ivSwitch.setOnClickListener {
            // Offline devices of any type also open the detail screen instead of sending a toggle
            // command.
            if (item is WetDryVacCleaner || !item.isOnline || ProductTypeUtils.isGenieProduct(item.productCode)){
                CommonDeviceSwitchClass.entryToDetailDeviceMainControl(item)
            }else {
                DeviceControlUtils.turnOnOffDevice(item)
            }

        }

        // The schedule shortcut needs a timer and an online device. The update shortcut needs an
        // online device that is updateable and that OtaUtils does not report as OTA-unavailable.
        binding.ivSchedule.visibility = if (item.hasTimer() && isDeviceOnline) View.VISIBLE else View.GONE
        binding.ivUpdate.visibility = if (isDeviceOnline && item.isUpdateable && !OtaUtils.isOtaUnavailable(item)) View.VISIBLE else View.GONE
        binding.ivSchedule.setOnClickListener { DeviceControlUtils.goDeviceSchedule(item) }
        binding.ivUpdate.setOnClickListener { DeviceControlUtils.goDeviceOTA(item) }
        binding.ivSwitch.setImageResource(ivSwitchRes)
        binding.ivSwitch.isSelected = isDeviceRunning
        // An offline device's icon is dimmed to 30% opacity.
        binding.ivDeviceIcon.alpha = if (isDeviceOnline) 1.0f else 0.3f
        binding.tvDeviceName.isEnabled = isDeviceOnline

        binding.ivSwitch.isEnabled = isDeviceOnline
        binding.tvDeviceState.isEnabled = isDeviceOnline

        // statusTextRes must be a valid string resource id, because getString throws for an
        // unknown id.
        binding.tvDeviceState.setText(context.getString(item.statusTextRes))

    }

}
