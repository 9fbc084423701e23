/*
 * Binds each OTA readiness condition to a list row, showing its description and marking the row
 * selected when the condition is ready.
 */
package com.galnolor.eufy.ota.adapter

import com.galnolor.eufy.ota.R
import com.galnolor.eufy.ota.data.OTACondition
import com.galnolor.eufy.ota.databinding.ItemConditionBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * OTA 就绪条件列表适配器
 */
class ConditionAdapter : BaseQuickAdapter<OTACondition, BaseDataBindingHolder<ItemConditionBinding>>(R.layout.item_condition) {
    override fun convert(holder: BaseDataBindingHolder<ItemConditionBinding>, item: OTACondition) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            tvCondition.text = item.description
            tvCondition.isSelected = item.isReady
        }
    }

}
