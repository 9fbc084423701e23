/*
 * Binds cleaning-record entries into swipeable rows showing each record's creation time and run
 * duration, with load-more paging and a delete icon whose clicks reach the adapter's child-click
 * listener.
 */
package com.dortevex.renvevik.wetdryvac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.core2.netscene.respond.WetDryCleanBean
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemDeviceCleanRecordBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class WetDryCleanRecordAdapter(data: MutableList<WetDryCleanBean.WetDryCleanRecordBean>?) :
    BaseQuickAdapter<WetDryCleanBean.WetDryCleanRecordBean, BaseDataBindingHolder<ItemDeviceCleanRecordBinding>>(R.layout.item_device_clean_record, data), LoadMoreModule {

    /**
     * Month.day hour:minute in the device's default time zone, with no year, e.g. "03.07 14:05".
     */
    private val mDataFormat = SimpleDateFormat("MM.dd HH:mm")
    private val mCalendar: Calendar = Calendar.getInstance()

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceCleanRecordBinding>, item: WetDryCleanBean.WetDryCleanRecordBean) {
        holder.dataBinding?.apply {
            swmRoot.setSwipeEnable(true)
            // create_time is read as milliseconds since the epoch, because format() treats a
            // Number as a millisecond value.
            tvDate.text = mDataFormat.format(item.create_time.toDouble())
            val whenText = context.getString(R.string.common_when)
            val minText = context.getString(R.string.cmn_min)
            // Example: run_time 25 gives "<when text> 25 <minute text>".
            tvDuration.text = "$whenText ${item.run_time} $minText"
        }
    }
}
