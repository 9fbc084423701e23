/*
 * Binds each device group to one row, showing its name, an icon chosen by whether any member
 * device is working, a state line built from the working and offline counts, and a switch whose
 * tap passes the whole group to GroupControlUtils.turnOnOffGroup. When the group is offline, the
 * state line reads as offline and both the switch and the icon are disabled. The switch drawable
 * follows the dark-mode setting, which is read again on every bind.
 */
package com.dortevex.renvevik.main.home_new.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemDeviceGroupBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceGroup
import com.dortevex.renvevik.main.home.util.GroupControlUtils

class DeviceGroupAdapter(dataList: MutableList<DeviceGroup<Device>>? = null) : BaseQuickAdapter<DeviceGroup<Device>, BaseDataBindingHolder<ItemDeviceGroupBinding>>(R.layout.item_device_group,dataList) {
    override fun convert(holder: BaseDataBindingHolder<ItemDeviceGroupBinding>, item: DeviceGroup<Device>) {
        // If the holder has no data binding, the row is left as it was.
        val binding = holder.dataBinding ?: return
        binding.tvGroupName.setText(item.name)
        binding.ivGroupIcon.setImageResource(item.getGroupIconRes(item.hasWorkingDevice()))
        val stateStr = if (item.isOnline) {
            val onNum = item.workingCount
            val offNum = item.offlineCount
            // For example, 2 working and 1 offline gives "2 <on>  1 <off>", and 3 working with
            // none offline gives "3 <on>". When both counts are zero, the total deviceCount is
            // shown with the off label.
            if (onNum>0 && offNum>0) {
                "$onNum ${context.getString(R.string.common_on_all_caps)}  $offNum ${context.getString(R.string.common_off_all_caps)}"
            }else if (onNum>0) {
                "$onNum ${context.getString(R.string.common_on_all_caps)}"
            }else if (offNum>0) {
                "$offNum ${context.getString(R.string.common_off_all_caps)}"
            }else {
                "${item.deviceCount} ${context.getString(R.string.common_off_all_caps)}"
            }
        }else {
            context.getString(R.string.common_offline)
        }
        val isDarkModel = EufySpHelper.isDarkMode(context)
        val ivSwitchRes = if (isDarkModel)
            R.drawable.selector_device_switch_icon_dark else R.drawable.selector_device_switch_icon
        binding.ivSwitch.setImageResource(ivSwitchRes)
        binding.tvGroupState.setText(stateStr)
        // The selected state follows hasWorkingDevice, so the selector drawable shows on when at
        // least one device is working.
        binding.ivSwitch.isSelected = item.hasWorkingDevice()
        binding.ivSwitch.isEnabled = item.isOnline
        binding.ivGroupIcon.isEnabled = item.isOnline
        binding.ivSwitch.setOnClickListener {
            GroupControlUtils.turnOnOffGroup(item)
        }

    }

}
