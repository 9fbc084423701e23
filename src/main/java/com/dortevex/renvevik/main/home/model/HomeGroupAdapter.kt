/*
 * Binds each device group to a data-bound card showing its name, an icon chosen by whether any
 * member is working, a status line and two switch buttons. setList records whether more than one
 * group is listed in one ObservableBoolean, which every row reads for its width and its
 * isMultiLayout binding. Either switch goes through SetPetModeDialog.showIfNeeded, and both its ok
 * and cancel callbacks toggle the group through GroupControlUtils.
 */
package com.dortevex.renvevik.main.home.model

import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.pet_dialog.dialog.SetPetModeDialog
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemHomeDeviceGroupBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceGroup
import com.dortevex.renvevik.main.home.util.GroupControlUtils

/**
 * 首页设备列表的扫地机style：分组
 */
class HomeGroupAdapter :
    BaseQuickAdapter<DeviceGroup<Device>, BaseDataBindingHolder<ItemHomeDeviceGroupBinding>>(
        R.layout.item_home_device_group
    ) {

    private val mShowMultiLayout = ObservableBoolean(false)

    override fun setList(list: Collection<DeviceGroup<Device>>?) {
        super.setList(list)
        // For example, one group gives false and full-width rows, while two or more give true and
        // wrap-content rows. convert sets the width only once per bind, so a row's width follows
        // this flag only when that row is rebound.
        mShowMultiLayout.set(list != null && list.size > 1)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeDeviceGroupBinding>,
        item: DeviceGroup<Device>
    ) {
        val binding = holder.dataBinding ?: return
        //多个分组时宽度自适应，否则占满
        binding.flRoot.layoutParams = binding.flRoot.layoutParams.apply {
            width = if (mShowMultiLayout.get()) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT
        }

        binding.isMultiLayout = mShowMultiLayout
        binding.deviceName = item.getName()
        binding.iconDrawableId = item.getGroupIconRes(item.hasWorkingDevice())
        // Online example: 2 working and 1 offline gives "2", the on string, two spaces, then "1"
        // and the off string. With neither count above zero it shows deviceCount with the off
        // string. An offline group shows only the offline string.
        binding.deviceState = if (item.isOnline()) {
            val onNum = item.workingCount
            val offNum = item.offlineCount
            if (onNum > 0 && offNum > 0) {
                "$onNum ${context.getString(R.string.common_on_all_caps)}" +
                        "  $offNum ${context.getString(R.string.common_off_all_caps)}"
            } else if (onNum > 0) {
                "$onNum ${context.getString(R.string.common_on_all_caps)}"
            } else if (offNum > 0) {
                "$offNum ${context.getString(R.string.common_off_all_caps)}"
            } else {
                "${item.deviceCount} ${context.getString(R.string.common_off_all_caps)}"
            }
        } else {
            context.getString(R.string.common_offline)
        }
        binding.isOnline = item.isOnline()
        binding.isDeviceWork = item.hasWorkingDevice()

        //设置开关监听
        binding.ivSwitch.setOnClickListener {
            SetPetModeDialog.showIfNeeded(
                context,
                item,
                "DEVICE_LIST_PAGE_START_CLEAN",
                object : GuidanceCallback {
                    override fun onCancel() {
                        GroupControlUtils.turnOnOffGroup(item)
                    }

                    override fun onOk() {
                        GroupControlUtils.turnOnOffGroup(item)
                    }
                })
        }
        binding.ivMultiSwitch.setOnClickListener {
            SetPetModeDialog.showIfNeeded(
                context,
                item,
                "DEVICE_LIST_PAGE_START_CLEAN",
                object : GuidanceCallback {
                    override fun onCancel() {
                        GroupControlUtils.turnOnOffGroup(item)
                    }

                    override fun onOk() {
                        GroupControlUtils.turnOnOffGroup(item)
                    }
                })
        }
    }
}
