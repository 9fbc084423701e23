/*
 * Shows a bottom sheet for choosing when a scene repeats: a time wheel plus a row that opens
 * ChooseDayDialog to pick days. Days picked there are kept in repeatDay and shown in the row. Save
 * sends the days and the time to onSubmitListener as one string, cancel calls onCancel, and both
 * close the dialog. Callers use the companion show, which leads to onCreate wiring the views and
 * onStart shaping the window.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranetor.ui.widget.wheelview.DateWheelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dortevex.renvevik.scene.R

open class SetRepeatDialog(open val mActivity: Activity,
                      val onSubmitListener: OnClickListener?) : Dialog(mActivity, R.style.CommonDialogStyle), OnItemClickListener{

    companion object{
        fun show(activity: Activity, onSubmitListener: OnClickListener?) {
            SetRepeatDialog(activity, onSubmitListener).constructAndShow()
        }
    }

    private val TAG: String = "ChooseSceneTypeDialog"

    private var dateWheelView: DateWheelView? = null

    /**
     * Only assigned when save is pressed.
     */
    private var repeatTime: String = ""

    private var mRepeatTextView: TextView? = null
    /**
     * Empty until ChooseDayDialog returns a value.
     */
    private var repeatDay: String = ""

    private fun constructAndShow() {
        show()
    }

    private fun initView() {
        dateWheelView = findViewById(R.id.id_scene_datePicker)
        mRepeatTextView = findViewById(R.id.scene_create_task_repeatInfo)
        findViewById<TextView>(R.id.id_scene_repeat_save).setOnClickListener {
            // Hour and minute go into the text as they are, with no padding added here.
            repeatTime = "${dateWheelView?.selectedHour}:${dateWheelView?.selectedMin}"
            // Days and time are joined by a space. With no days picked the string starts with the
            // space, for example " 8:10".
            onSubmitListener?.onSubmit("$repeatDay $repeatTime")
            dismiss()
        }
        findViewById<TextView>(R.id.id_scene_repeat_cancel).setOnClickListener {
            onSubmitListener?.onCancel()
            dismiss()
        }
        //选择重复日期
        findViewById<ConstraintLayout>(R.id.scene_create_task_repeatContainer).setOnClickListener {
            ChooseDayDialog.show(mActivity, object : ChooseDayDialog.OnSubmitListener {
                override fun onSubmit(repeatString: String?) {
                    Log.d(TAG, "选择的重复星期是: $repeatString")
                    // A null result from ChooseDayDialog is stored as an empty string.
                    repeatDay = repeatString ?: ""
                    mRepeatTextView?.text = repeatDay
                }
            })
        }
        // Runs after the wheel is looked up. If the layout has no such view, the call is skipped.
        dateWheelView?.initTime(8, 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_dialog_set_repeat)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // With cancelable false, the back key and outside touches do not close the sheet, so only
        // the save or cancel buttons dismiss it.
        setCancelable(false)
        val window = window
        if (null != window) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)  //添加动画
            window.decorView.setPadding(0, 0, 0, 0) // 消除内边距
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT   //高度
            window.attributes = lp

        }
    }

    /**
     * Only logs the clicked position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Log.d(TAG, "位置" + position + ": 被选中了...")
    }

    interface OnClickListener {
        fun onSubmit(repeatString: String?)
        fun onCancel()
    }
}
