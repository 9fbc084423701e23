/*
 * Lists clean records as swipeable rows showing the start date, the cleaned area and the clean
 * time. The delete icon and the content area report child clicks. The area string and its unit
 * label follow the user's area-unit setting.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.adapter

import com.dranetor.utils.system.ContextUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import com.dortevex.renvevik.common.utils.UnitsUtils
import com.dortevex.renvevik.databinding.ItemSweeperCleanRecordBinding
import com.dortevex.renvevik.robovac.ui.view.t2080.data.SweeperCleanRecord
import java.text.SimpleDateFormat

class SweeperCleanRecordAdapter :
    BaseQuickAdapter<SweeperCleanRecord, BaseDataBindingHolder<ItemSweeperCleanRecordBinding>>(
        R.layout.item_sweeper_clean_record
    ) {

    /**
     * Formats the start time in epoch milliseconds as month.day hour:minute, so a record started
     * on 14 March at 09:05 reads "03.14 09:05".
     */
    private val mDataFormat = SimpleDateFormat("MM.dd HH:mm")

    init {
        addChildClickViewIds(R.id.iv_delete, R.id.ctl_content)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSweeperCleanRecordBinding>,
        item: SweeperCleanRecord
    ) {
        holder.dataBinding?.run {
            swmRoot.setSwipeEnable(true)
            tvDate.text = mDataFormat.format(item.startTime)

            // The unit setting is read again on each bind, so rows bound after a settings change
            // pick up the new unit. The flag selects the square-metre or the square-foot string,
            // and the area is converted by UnitsUtils.getUnitSquare.
            val sAreaMUnits = UnitsSettingsUtil.isAreaMUnits(ContextUtil.requireContext(), UserBean.getUserBean())
            tvCleanParams.text =
                context.getString(
                    if (sAreaMUnits) R.string.robo_clean_history_content_666_666
                    else R.string.robo_clean_history_content_ft_666_666,
                    UnitsUtils.getUnitSquare(item.cleanArea, ContextUtil.requireContext()).toString(),
                    item.cleanTime.toString()
                )
        }
    }
}
