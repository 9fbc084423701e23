/*
 * Binds DeviceInfoBean entries to item_device_info_bean rows by copying each title and value into
 * the row's two text views. Rows whose data binding is null are left untouched.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemDeviceInfoBeanBinding
import com.dortevex.renvevik.robovac.ui.view.t2080.data.DeviceInfoBean

class DeviceBeanInfoAdapter : BaseQuickAdapter<DeviceInfoBean, BaseDataBindingHolder<ItemDeviceInfoBeanBinding>>(
    R.layout.item_device_info_bean
) {

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceInfoBeanBinding>, item: DeviceInfoBean) {
        holder.dataBinding?.run {
            tvInfoTitle.text = item.title
            tvInfoValue.text = item.value
        }
    }
}
