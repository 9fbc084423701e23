package com.dortevex.renvevik.main.home_new.provider

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration
import com.dortevex.renvevik.databinding.ItemDeviceRobovacSimpleBinding
import com.dortevex.renvevik.main.home_new.adapter.DeviceSimpleRobovacAdapter
import com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity

/**
 * Renders view type 2 as a single vertical list of devices.
 */
class DeviceRobovacSimpleProvider : BaseDeviceProvider() {

    /**
     * The adapter most recently created for a row view, on that view's first bind that has devices;
     * each view reuses its own adapter afterwards.
     */
    private var mDeviceSimpleAdapter: DeviceSimpleRobovacAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.item_device_robovac_simple
    }

    override fun getItemViewType(): Int {
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: DeviceMultiEntity) {
        val binding: ItemDeviceRobovacSimpleBinding? = DataBindingUtil.bind(helper.itemView)
        binding ?: return
        val deviceList = item.deviceList
        if (null != deviceList && deviceList.isNotEmpty()) {
            // The first bind of each view sets up the layout manager and adapter. Later binds only swap in a
            // copy of the list, and a null or empty list keeps the previous contents.
            val currentAdapter = binding.rvDevice.adapter as? DeviceSimpleRobovacAdapter
            if (null == currentAdapter) {
                binding.rvDevice.layoutManager = LinearLayoutManager(context)
                if (binding.rvDevice.itemDecorationCount == 0) {
                    binding.rvDevice.addItemDecoration(CustomizeItemDecoration(
                            12.dpToPx().toInt(), 0, 12.dpToPx().toInt(), false))
                }
                mDeviceSimpleAdapter = DeviceSimpleRobovacAdapter(deviceList.toMutableList())
                binding.rvDevice.adapter = mDeviceSimpleAdapter
            } else {
                currentAdapter.setNewInstance(deviceList.toMutableList())
            }
        }

        // Only the row at position 0 can show the banner.
        val isShowAdvertisement = helper.layoutPosition == 0
        addAdvertisement(isShowAdvertisement, binding.groupBanner, binding.sivBanner, item.eufyAdvertBean)
    }
}
