/*
 * Shows a bottom-sheet time picker with hour and minute wheels, plus an AM/PM wheel in 12-hour
 * mode, and reports the chosen time as a 24-hour hour and a minute. newInstance packs the starting
 * time and UI mode into arguments. checkData reads them back, and initData fills the wheels and
 * turns the 24-hour start hour into wheel positions. initView binds ClickProxy and the UI mode to
 * the layout, and ClickProxy.confirm reverses the hour conversion before calling the listener
 * taken from the host in onAttach.
 */
package com.dortevex.schedule.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.schedule.R
import com.dortevex.schedule.databinding.DialogScheduleTimerSelectorBinding
import com.dortevex.schedule.uimodel.ScheduleTimerSelectorUIMode

class ScheduleTimerSelectorDialog: BaseBottomBindingDialogFragment<DialogScheduleTimerSelectorBinding>() {

    /**
     * Lateinit and assigned only in checkData; initView reads it for the binding, so checkData has
     * to run first.
     */
    private lateinit var uiMode: ScheduleTimerSelectorUIMode

    private var listener : OnTimerSelectorListener? = null

    /**
     * Starting time in 24-hour form (hour 0..23) from the arguments; it stays 0 when a key is
     * absent.
     */
    private var hour = 0
    private var minute = 0
    /**
     * Set in initData; confirm uses it to decide whether the hour wheel position needs converting.
     */
    private var is24Hour = false

    companion object{
        fun newInstance(hour: Int, minute: Int, uiMode: ScheduleTimerSelectorUIMode): ScheduleTimerSelectorDialog{
            val dialog = ScheduleTimerSelectorDialog()
            val bundle = Bundle()
            bundle.putInt("hour", hour)
            bundle.putInt("minute", minute)
            bundle.putParcelable("timer_ui_mode", uiMode)
            dialog.arguments = bundle
            return dialog
        }
    }

    inner class ClickProxy{

        fun cancel(){
            dismissAllowingStateLoss()
        }

        fun confirm(){
            var hour = mBinding.loopViewHour.selectedItem

            if(!is24Hour){
                // Wheel position 0..11 stands for hours 1..12; add the AM/PM offset
                val offset = mBinding.loopViewType.selectedItem * 12
                // Example: position 11 with PM gives 12 % 12 + 12 = 12, position 11 with AM gives
                // 0, and position 2 with PM gives 15.
                hour = (hour + 1) % 12 + offset
            }
            val minute = mBinding.loopViewMinute.selectedItem

            LogUtil.d(mTag, "hour = $hour minute = $minute")

            // With no listener the selection is dropped, but the dialog still closes.
            listener?.onTimeSelected(hour, minute)

            dismissAllowingStateLoss()
        }
    }

    interface OnTimerSelectorListener{
        fun onTimeSelected(hour: Int, minute: Int)
    }

    override fun getLayoutId(): Int = R.layout.dialog_schedule_timer_selector

    override fun checkData(): Boolean {

        val arguments = arguments ?: return false
        // A missing UI mode fails the check, just as missing arguments do.
        val uiMode = arguments.getParcelable<ScheduleTimerSelectorUIMode>("timer_ui_mode") ?: return false
        this.uiMode = uiMode

        hour = arguments.getInt("hour", hour)
        minute = arguments.getInt("minute", minute)

        return true

    }

    override fun initData() {

        is24Hour = Utils.is24HourMode(context)

        mBinding.loopViewType.visibility = if (!is24Hour){
            View.VISIBLE
        }else{
            View.GONE
        }

        val hours = mutableListOf<String>()
        if(is24Hour){
            for (i in 0 until 24) {
                val time = Utils.changeTimeFormat(i)
                hours.add(time)
            }
        }else{
            for (i in 1 .. 12) {
                val time = Utils.changeTimeFormat(i)
                hours.add(time)
            }
        }

        val minutes = mutableListOf<String>()
        for (i in 0 until 60) {
            val time = Utils.changeTimeFormat(i)
            minutes.add(time)
        }

        mBinding.loopViewHour.setItems(hours)
        mBinding.loopViewMinute.setItems(minutes)

        if (!is24Hour){
            val amPmArray = resources.getStringArray(R.array.am_pm_array).toList()
            mBinding.loopViewType.setItems(amPmArray)
            // Inverse of confirm: hour 15 gives PM (15 / 12 = 1) and position 15 % 12 - 1 = 2,
            // while hours 0 and 12 both give position 11, the "12" entry.
            mBinding.loopViewType.currentPosition = hour / 12
            mBinding.loopViewHour.currentPosition = if (hour % 12 == 0) 11 else hour % 12 - 1
        }else{
            // In 24-hour mode the wheel holds 0..23, so the hour is its own position.
            mBinding.loopViewHour.currentPosition = hour
        }
        mBinding.loopViewMinute.currentPosition = minute

    }

    override fun initView() {

        super.initView()

        mBinding.click = ClickProxy()
        mBinding.uiMode = uiMode

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement the listener; otherwise the failed cast is logged
            // and listener stays null.
            listener = context as OnTimerSelectorListener
        } catch (e: ClassCastException) {
            LogUtil.e(mTag, "${context}must implement OnWeekSelectorListener")
        }
    }

    override fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
