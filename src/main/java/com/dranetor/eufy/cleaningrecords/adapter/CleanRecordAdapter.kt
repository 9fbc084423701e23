/*
 * Binds each cleaning record to a swipeable list row that shows the start date, an outcome icon, a
 * mode label, the cleaned area and the duration. The base adapter calls convert once for each
 * bound row. The area unit comes from the user's unit setting. When a record has a mode code but
 * no description resource, cleaningModeText turns the code into a label. The init block registers
 * the delete icon and the content area, so taps on them reach the base adapter's child-click
 * listener.
 */
package com.dranetor.eufy.cleaningrecords.adapter

import androidx.core.view.isVisible
import com.dranetor.eufy.cleaningrecords.R
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.databinding.ItemCleanRecordBinding
import com.dranetor.utils.system.ContextUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import com.dortevex.renvevik.common.utils.UnitsUtils
import java.text.SimpleDateFormat

@Suppress("SameParameterValue")
class CleanRecordAdapter : BaseQuickAdapter<CommonCleaningRecordsData, BaseDataBindingHolder<ItemCleanRecordBinding>>(R.layout.item_clean_record) {

    /**
     * The pattern has no year and sets no explicit locale, and one instance is shared by every row
     * this adapter binds.
     */
    private val dateFormat = SimpleDateFormat("MM/dd HH:mm")
    /**
     * This is only used when the record has a cleanMode and a null cleanModeDesId. Codes 1 and 5
     * share the room label, and any unlisted code, such as 0 or 4, falls through to the auto
     * label.
     */
    private fun cleaningModeText(mode: Int): String {
        return when (mode) {
            1, 5 -> {
                context.getString(R.string.cleaning_mode_room_mop)
            }
            2 -> {
                context.getString(R.string.cleaning_mode_zone_mop)
            }
            3 -> {
                context.getString(R.string.cleaning_mode_spot)
            }
            else -> {
                context.getString(R.string.cleaning_mode_auto_mop)
            }
        }
    }

    init {
        // Without this registration, taps on these two views would not be reported as child
        // clicks.
        addChildClickViewIds(R.id.iv_delete, R.id.ctl_content)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCleanRecordBinding>, item: CommonCleaningRecordsData) {
        holder.dataBinding?.run {

            swmRoot.setSwipeEnable(true)
            //日期
            tvDate.text = dateFormat.format(item.startTime)

            // This is read once per bind and decides whether the area suffix below is the metric
            // string or the square-foot string.
            val isAreaMUnits = UnitsSettingsUtil.isAreaMUnits(ContextUtil.requireContext(), UserBean.getUserBean())

            val cleanMode = item.cleanMode
            val cleanModeDesId = item.cleanModeDesId
            // Both branches set visibility explicitly, so a reused row never keeps the icon or
            // label of the record it showed before.
            if (cleanMode != null) {
                // Completed icon only when finished without an error, otherwise the interrupted icon
                var stateIcon = R.drawable.iconl_state_interrupt_small
                if ((item.isCompleted && item.errorCode == null)) {
                    stateIcon = R.drawable.iconl_state_complete_outside
                }
                ivState.isVisible = true
                ivState.setImageResource(stateIcon)

                groupCleanMode.isVisible = true
                // An explicit description resource takes priority over the code-based mapping.
                tvCleanMode.text = when (cleanModeDesId) {
                    null -> cleaningModeText(cleanMode)
                    else -> context.getString(cleanModeDesId)
                }

            } else {
                ivState.isVisible = false
                groupCleanMode.isVisible = false
            }
            //面积
            tvCleanArea.text = "${UnitsUtils.getUnitSquare(item.cleanArea.toLong(), ContextUtil.requireContext())}${
                context.getString(
                    if (isAreaMUnits) {
                        R.string.common_mm
                    } else {
                        R.string.common_ft2
                    }
                )
            }"
            //时间
            val totalTime = item.cleanTime
            // Below 60 the value is shown as minutes, with the plural suffix only above 1: 45
            // gives "45mins", 1 gives "1min" and 0 gives "0min".
            val text = when {
                totalTime < 60 -> {
                    if (totalTime > 1) {
                        "${totalTime}mins"
                    } else {
                        "${totalTime}min"
                    }
                }
                else -> {
                    // From 60 up, the value is split into hours and leftover minutes: 125 gives
                    // "2h5mins", 61 gives "1h1min" and 120 gives "2h0min".
                    val hour = totalTime / 60
                    val min = totalTime % 60
                    if (min > 1) {
                        "${hour}h${min}mins"
                    } else {
                        "${hour}h${min}min"
                    }
                }
            }
            tvCleanTime.text = text
        }
    }

}
