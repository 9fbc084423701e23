/*
 * Binds item view type 1 of the home device list: a row with a vertical list of device groups, a
 * two-column grid of other devices and an optional advertisement banner. Each bind reads the
 * entity's group and device lists and hides the RecyclerView for whichever list is null or empty.
 * It then builds fresh adapters over copies of the non-empty lists. Taps open group details or the
 * device's main control screen. Only the item at layout position 0 is offered the banner, through
 * the base class helper.
 */
package com.dortevex.renvevik.main.home_new.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.configure.common.decoration.GridSpacingItemDecoration
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration
import com.dortevex.renvevik.databinding.ItemDeviceOtherBinding
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceGroup
import com.dortevex.renvevik.main.home.util.GroupControlUtils
import com.dortevex.renvevik.main.home_new.adapter.DeviceGroupAdapter
import com.dortevex.renvevik.main.home_new.adapter.OtherDeviceAdapter
import com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity

class DeviceOtherProvider : BaseDeviceProvider() {
    override fun getLayoutId(): Int {
        return R.layout.item_device_other
    }

    override fun getItemViewType(): Int {
        return 1
    }

    override fun convert(helper: BaseViewHolder, item: DeviceMultiEntity) {
        // bind returns null when the item view has no data binding, in which case nothing is
        // bound.
        val binding: ItemDeviceOtherBinding? = DataBindingUtil.bind(helper.itemView)
        binding ?: return
        val otherDeviceList = item.deviceList
        val groupList = item.groupList

        binding.rcvDeviceGroup.visibility = if (null != groupList && groupList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rcvOtherDevice.visibility = if (null != otherDeviceList && otherDeviceList.isNotEmpty()) View.VISIBLE else View.GONE

        // 备注：设备组
        if (!groupList.isNullOrEmpty()) {
            binding.rcvDeviceGroup.layoutManager = LinearLayoutManager(context)
            // Recycled views keep their decorations, so the 12dp spacing is added only when none
            // exists, avoiding stacked gaps.
            if (binding.rcvDeviceGroup.itemDecorationCount == 0) {
                binding.rcvDeviceGroup.addItemDecoration(CustomizeItemDecoration(
                        12.dpToPx().toInt(), 0, 0, false))
            }
            // A new adapter over a copy of the list is built on every bind, so click positions
            // always resolve against the current entity's groups.
            val groupAdapter = DeviceGroupAdapter(groupList.toMutableList())
            binding.rcvDeviceGroup.adapter = groupAdapter

            groupAdapter.setOnItemClickListener { _, _, position ->
                GroupControlUtils.goGroupDetails(groupAdapter.getItem(position) as DeviceGroup<Device>)
            }
        }

        // 备注：其他设备
        if (null != otherDeviceList && otherDeviceList.isNotEmpty()) {
            // Two-column grid; the decoration uses the same count guard and passes 2 spans with
            // 13dp and 20dp spacing values.
            binding.rcvOtherDevice.layoutManager = GridLayoutManager(context, 2)
            if (binding.rcvOtherDevice.itemDecorationCount == 0) {
                binding.rcvOtherDevice.addItemDecoration(GridSpacingItemDecoration(2, 13.dpToPx().toInt(), 20.dpToPx().toInt(), false))
            }
            val mOtherDeviceAdapter = OtherDeviceAdapter(otherDeviceList.toMutableList())
            binding.rcvOtherDevice.adapter = mOtherDeviceAdapter

            mOtherDeviceAdapter.setOnItemClickListener { _, _, position ->
                CommonDeviceSwitchClass.entryToDetailDeviceMainControl(mOtherDeviceAdapter.getItem(position))
            }
        }

        // Only the row at layout position 0 may show the banner; every other row passes false,
        // which hides the banner group.
        val isShowAdvertisement = helper.layoutPosition == 0
        addAdvertisement(isShowAdvertisement, binding.groupBanner, binding.sivBanner, item.eufyAdvertBean)
    }
}
