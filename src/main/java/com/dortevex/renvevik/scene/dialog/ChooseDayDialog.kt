/*
 * Shows a bottom-anchored dialog that lists the seven weekdays and reports the chosen ones as one
 * comma-separated string. The companion show() builds the dialog and shows it, and showing it runs
 * onCreate, which fills the day list before wiring the list and buttons to it. Save asks
 * ChooseDayAdapter for the selected days, passes the joined text to OnSubmitListener and closes.
 * Cancel only closes.
 */
package com.dortevex.renvevik.scene.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.adapter.ChooseDayAdapter
import com.dortevex.renvevik.scene.bean.ChoosedDayInfo

/**
 * The listener may be null, in which case saving just closes the dialog.
 */
open class ChooseDayDialog(
    open val mActivity: Activity,
    val onSubmitListener: OnSubmitListener?
) : Dialog(mActivity, R.style.CommonDialogStyle), OnItemClickListener {

    private val TAG = "ChooseDayDialog"
    /**
     * Set in initData and handed to ChooseDayAdapter, so initData must run before initView.
     */
    private lateinit var data: MutableList<ChoosedDayInfo>

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_dialog_choose_day)

        initData()
        initView()
    }

    //构建后立马执行显示操作
    private fun constructAndShow() {
        show()
    }

    private fun initData() {
        // Monday to Sunday in that order, all starting unselected.
        data = mutableListOf(
            ChoosedDayInfo(context.resources.getString(R.string.scene_dialog_chooseWeek_Mon), false),
            ChoosedDayInfo(context.resources.getString(R.string.scene_dialog_chooseWeek_Tue), false),
            ChoosedDayInfo(context.resources.getString(R.string.scene_dialog_chooseWeek_Wed), false),
            ChoosedDayInfo(context.resources.getString(R.string.scene_dialog_chooseWeek_Thu), false),
            ChoosedDayInfo(context.resources.getString(R.string.scene_dialog_chooseWeek_Fri), false),
            ChoosedDayInfo(context.resources.getString(R.string.scene_dialog_chooseWeek_Sat), false),
            ChoosedDayInfo(context.resources.getString(R.string.scene_dialog_chooseWeek_Sun), false)
        )
    }

    private fun initView() {
        recyclerView = findViewById(R.id.id_scene_dayList)

        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // The dialog is passed as the item-click listener, which only logs.
        recyclerView.adapter = ChooseDayAdapter(R.layout.scene_item_dialog_choose_day, data, this)

        findViewById<TextView>(R.id.id_scene_repeat_save).setOnClickListener {
            var adapter = recyclerView.adapter as ChooseDayAdapter
            // Each selected day is followed by a comma, so days "A" and "B" give "A,B,". If no
            // days are selected or the adapter returns null, an empty string is sent.
            var ret = ""

            adapter.getSelectedDay()?.let {
                for (info in it) {
                    ret += "${info.day},"
                }
            }

            onSubmitListener?.onSubmit(ret)
            dismiss()
        }

        findViewById<TextView>(R.id.id_scene_repeat_cancel).setOnClickListener {
            dismiss()
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Log.d(TAG, "位置" + position + ": 被选中了...")
    }

    /**
     * Back and outside taps cannot close the dialog, so only save or cancel dismisses it.
     */
    override fun onStart() {
        super.onStart()
        setCancelable(false)
        var window = getWindow()

        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)

            // Clearing the decor padding and using MATCH_PARENT width lets the sheet span the full
            // screen width at the bottom.
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }

    }

    companion object {
        fun show(
            activity: Activity,
            onSubmitListener: OnSubmitListener?
        ) {
            val choosedDayDialog = ChooseDayDialog(activity, onSubmitListener)
            // show() triggers onCreate, so the list is built at this point.
            choosedDayDialog.constructAndShow()
        }
    }

    interface OnSubmitListener {
        fun onSubmit(repeatString: String?)
    }
}
