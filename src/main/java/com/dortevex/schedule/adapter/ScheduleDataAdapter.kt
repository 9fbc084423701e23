/*
 * Binds schedule entries to swipeable rows. Each row shows the start time in 12- or 24-hour form,
 * the area, the date and a summary of the clean modes. A row for an invalid schedule is dimmed,
 * shows a more icon and hides its switch. Switch, delete and row taps go to
 * OnScheduleChangeListener with the row's layout position. updateItemSwitch changes the model and
 * then redraws the row; if the RecyclerView is in a layout pass, the redraw waits through an Rx
 * retry loop.
 */
package com.dortevex.schedule.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.schedule.R
import com.dortevex.schedule.data.ScheduleCleanArea
import com.dortevex.schedule.data.ScheduleCleanType
import com.dortevex.schedule.data.ScheduleData
import com.dortevex.schedule.databinding.ItemSchedultDataBinding
import com.dortevex.schedule.uimodel.ScheduleItemUIModel
import com.dortevex.schedule.util.ScheduleUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ScheduleDataAdapter(private val productCode : String,private val uiModel : ScheduleItemUIModel) : BaseQuickAdapter<ScheduleData, BaseDataBindingHolder<ItemSchedultDataBinding>>(R.layout.item_schedult_data,null) {

    /**
     * Optional. A null listener means taps and switch changes are ignored.
     */
    private var listener : OnScheduleChangeListener? = null

    interface OnScheduleChangeListener{

        fun onSwitchChanged(position : Int,isOpen : Boolean)

        fun onDeleteClick(position: Int)

        fun onItemClick(position: Int)
    }

    private var disposable: Disposable? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSchedultDataBinding>, item: ScheduleData) {

        val binding = holder.dataBinding ?: return
        binding.uiMode = uiModel

        // 24-hour: hour 13 and min 5 give "13:05". 12-hour: 13 % 12 = 1 gives "01:05 " plus PM,
        // and hour 0 maps to 12 with AM.
        val is24Hour = Utils.is24HourMode(context)
        val hour = item.startHour
        val min = item.startMin
        val pattern = "%1\$02d:%2\$02d"
        binding.tvScheduleTime.text =
            if (is24Hour) String.format(
                pattern,
                hour,
                min
            ) else String.format("$pattern ", (hour % 12).let {
                if (it == 0) 12 else it
            }, min)
        binding.tvScheduleTimeUnit.visibility = if (is24Hour) View.GONE else View.VISIBLE
        if (!is24Hour) {
            binding.tvScheduleTimeUnit.text = if (hour >= 12) "PM" else "AM"
        }

        // The listener is removed before isChecked is set further down, so a recycled row does not
        // fire onSwitchChanged for a state it is only being bound to.
        binding.scSwitch.setOnCheckedChangeListener(null)

        binding.tvScheduleCleanArea.text = if (item.scheduleCleanArea == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO) context.getString(
            R.string.cleaning_mode_auto) else context.getString(R.string.cleaning_mode_room)


        val modeText =
            if (item.scheduleCleanType == ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL) {
                val cleanModeText = ScheduleUtils.describeCleanMode(productCode,item.scheduleCleanMode,context)
                val suctionText = ScheduleUtils.describeSuctionPower(productCode,item.scheduleSuctionPower,context)
                val moppingText = ScheduleUtils.describeMoppingMode(productCode,item.scheduleMoppingMode,context)
                // Empty descriptions are skipped, so a mode the product lacks leaves no extra
                // comma.
                val modes = ArrayList<CharSequence>()

                if (cleanModeText.isNotEmpty()){
                    modes.add(cleanModeText)
                }

                if (suctionText.isNotEmpty()){
                    modes.add(suctionText)
                }

                if (moppingText.isNotEmpty()){
                    modes.add(moppingText)
                }

                // In mop mode the suction text is dropped. In sweep mode the mopping text is
                // dropped, except on devices that ProductTypeUtils.isL60HybirdDevice reports as
                // hybrid. remove drops the first equal entry.
                if (item.scheduleCleanMode == CleanModeEnum.CLEAN_MODE_MOP){
                    modes.remove(suctionText)
                } else if (item.scheduleCleanMode == CleanModeEnum.CLEAN_MODE_SWEEP && !ProductTypeUtils.isL60HybirdDevice(productCode)){
                    modes.remove(moppingText)
                }


                // Entries are joined with commas and no spaces; an empty list gives "".
                modes.joinToString(",")

            } else {
                context.getString(R.string.mode_customize)
            }
        binding.tvScheduleCleanMode.text = modeText
        binding.ctlRoot.alpha = if (item.isScheduleInvalid) 0.5f else 1f
        binding.ivMore.visibility = if (item.isScheduleInvalid) View.VISIBLE else View.GONE
        binding.scSwitch.visibility = if (item.isScheduleInvalid) View.GONE else View.VISIBLE
        binding.scSwitch.isChecked = item.enable
        binding.tvScheduleDate.text =
            ScheduleUtils.describeScheduleDate(context, item.repeatArray)

        binding.scSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener?.onSwitchChanged(holder.layoutPosition, isChecked)
        }

        binding.ivDelete.setOnClickListener {
            // The swipe menu is closed before the callback, so the row is not left open if the
            // callback changes the list.
            binding.swmRoot.quickClose()
            listener?.onDeleteClick(holder.layoutPosition)
        }

        binding.ctlRoot.setOnClickListener {
            listener?.onItemClick(holder.layoutPosition)
        }
    }

    fun setScheduleChangeListener(listener: OnScheduleChangeListener) {
        this.listener = listener
    }

    fun updateItemSwitch(position: Int, isOpen: Boolean) {
        // The model item is changed in place, so the next bind shows the new value even if the
        // refresh below is deferred.
        getItem(position).enable = isOpen
        // RecyclerView throws IllegalStateException if notifyItemChanged is called during a layout
        // pass, so that case goes through the retry loop.
        if (recyclerView.isComputingLayout){
            scheduleRedrawAfterLayout(position)
        } else {
            notifyItemChanged(position)
        }
    }

    // Retries the item refresh every 100 ms (up to 10 times) until the RecyclerView has finished its layout pass.
    private fun scheduleRedrawAfterLayout(position: Int) {
        // Only one deferred refresh is kept. A newer call cancels the one still pending for an
        // earlier position.
        disposable?.dispose()
        // There is no initial delay, so ticks come at 0, 100 … 900 ms. If layout is still running
        // after the tenth tick, the row is not refreshed by this path.
        disposable = Observable.intervalRange(0L,10L,0L,100L,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!recyclerView.isComputingLayout){
                    notifyItemChanged(position)
                    // Disposing stops the remaining ticks, so the row is notified once.
                    disposable?.dispose()
                    disposable = null
                }
            }
    }
}
