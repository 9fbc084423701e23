/*
 * Shows a bottom-sheet list of the week days from one_week_array and returns the chosen ones to
 * the host as positions in that array. newInstance stores the current repeat positions and UI mode
 * in arguments, and checkData copies them into selectedDays and uiMode. initView builds the
 * RecyclerView and its adapter, and initData then gives the adapter the selection and the day
 * names. Confirm reports the adapter's current selection, while cancel reports the starting one.
 */
package com.dortevex.schedule.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.common.widget.CustomDecoration
import com.dortevex.schedule.R
import com.dortevex.schedule.adapter.ScheduleWeeklyAdapter
import com.dortevex.schedule.databinding.DialogScheduleWeekSelectorBinding
import com.dortevex.schedule.uimodel.ScheduleWeekUIMode

class ScheduleWeekSelectorDialog: BaseBottomBindingDialogFragment<DialogScheduleWeekSelectorBinding>() {

    private lateinit var adapter: ScheduleWeeklyAdapter
    /**
     * Positions taken from repeat_list; it stays empty when that list is null or empty, and cancel
     * sends it back unchanged.
     */
    private val selectedDays = mutableListOf<Int>()

    private var listener: OnWeekSelectorListener? = null

    private lateinit var uiMode: ScheduleWeekUIMode

    companion object{
        fun newInstance(repeatList: ArrayList<Int>, scheduleWeekUIMode: ScheduleWeekUIMode): ScheduleWeekSelectorDialog{
            val dialog = ScheduleWeekSelectorDialog()
            val bundle = Bundle()
            bundle.putIntegerArrayList("repeat_list", repeatList)
            bundle.putParcelable("week_ui_mode", scheduleWeekUIMode)
            dialog.arguments = bundle
            return dialog
        }
    }

    inner class ClickProxy{
        fun cancel(){
            // Report the unchanged initial selection
            listener?.onWeekSelected(selectedDays)
            dismissAllowingStateLoss()
        }

        fun confirm(){

            val selectedList = adapter.getSelectedPositions()
            LogUtil.d(mTag, "selectedList = $selectedList")

            // toMutableList hands the listener a new list, separate from the one the adapter
            // returned.
            listener?.onWeekSelected(selectedList.toMutableList())
            dismissAllowingStateLoss()

        }
    }

    interface OnWeekSelectorListener{
        fun onWeekSelected(days: MutableList<Int>)
    }

    override fun getLayoutId(): Int = R.layout.dialog_schedule_week_selector

    override fun checkData(): Boolean {

        // Only missing arguments fail the check; an absent UI mode or repeat list does not.
        val arguments = arguments ?: return false
        val repeatList = arguments.getIntegerArrayList("repeat_list")
        val uiMode = arguments.getParcelable<ScheduleWeekUIMode>("week_ui_mode")
        if (uiMode != null){
            this.uiMode = uiMode
        }

        if (!repeatList.isNullOrEmpty()){
            selectedDays.addAll(repeatList)
        }

        return true
    }

    override fun initView() {
        super.initView()

        mBinding.click = ClickProxy()
        mBinding.uiMode = uiMode

        mBinding.rcvData.layoutManager = LinearLayoutManager(context)
        // The divider drawable comes from the UI mode, so uiMode must already be set when this
        // runs.
        mBinding.rcvData.addItemDecoration(CustomDecoration(requireContext(), 1, uiMode.itemDividerDrawable, 0))
        adapter = ScheduleWeeklyAdapter(uiMode)
        mBinding.rcvData.adapter = adapter

    }

    override fun initData() {
        super.initData()

        val weekDays = resources.getStringArray(R.array.one_week_array).toMutableList()
        // Uses the adapter created in initView, so initView has to run before initData.
        adapter.setSelectedPositions(selectedDays)
        adapter.setNewInstance(weekDays)
    }

    override fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener leaves it null, and then confirm and
            // cancel only dismiss.
            listener = context as OnWeekSelectorListener
        } catch (e: ClassCastException) {
            LogUtil.e(mTag, "${context}must implement OnWeekSelectorListener")
        }

    }

}
