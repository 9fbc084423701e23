/*
 * Fills each row of the item_clean_record_mus layout with the icon resource and description text
 * of one CleanRecordMusDescribe. The base adapter calls convert once for each bound item, and
 * nothing is set when the holder has no data binding.
 */
package com.dranetor.eufy.cleaningrecords.adapter

import com.dranetor.eufy.cleaningrecords.R
import com.dranetor.eufy.cleaningrecords.data.CleanRecordMusDescribe
import com.dranetor.eufy.cleaningrecords.databinding.ItemCleanRecordMusBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CleanRecordMusAdapter : BaseQuickAdapter<CleanRecordMusDescribe, BaseDataBindingHolder<ItemCleanRecordMusBinding>>(R.layout.item_clean_record_mus) {


    override fun convert(holder: BaseDataBindingHolder<ItemCleanRecordMusBinding>, item: CleanRecordMusDescribe) {
        holder.dataBinding?.run {
            ivIcon.setImageResource(item.drawable)
            tvDescribe.text = item.describe
        }
    }

}
