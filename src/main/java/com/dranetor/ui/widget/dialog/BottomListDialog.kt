/*
 * A dialog anchored at the bottom of the screen. It lets the user pick a radio item, optionally
 * grouped under type tabs, or an hour and minute on a wheel when the item list is empty. The
 * window is configured in init, but the views are bound on the first show; later shows rebind the
 * types or reset the wheel. Choices go back into the shared DialogData. Without manuallyClose they
 * are written at once on an item click or slide, which also closes the dialog. With manuallyClose
 * they are written only on confirm. Callers read the results through the getters.
 */
package com.dranetor.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranetor.ui.R
import com.dranetor.ui.widget.CommonRadioView
import com.dranetor.ui.widget.MyRadioButton
import com.dranetor.ui.widget.model.CommonRadioBean
import com.dranetor.ui.widget.model.CommonRadioTypeBean
import com.dranetor.ui.widget.wheelview.DateWheelView
import com.weldelia.eufycommon.util.ResourceUtil
import java.util.Locale

class BottomListDialog(
    context: Context,
    private val dataList: List<CommonRadioBean>,
    private val data: DialogData?,
    //是否手动触发关闭
    private val manuallyClose: Boolean = false,
) : Dialog(context, R.style.DevicesSettingDialog), CommonRadioView.OnClickListener,
    CommonRadioView.OnSlideListener {

    private var timerWheel: DateWheelView? = null
    private var radioView: CommonRadioView? = null
    /**
     * Pending item index; it is copied into data only on confirm, or directly on click when
     * manuallyClose is false.
     */
    private var selectedValue: Int = 0 // 存储用户选择的值
    private var sliderProgress: Int = 0
    /**
     * -1 means no type is preset, so bindTypes leaves selectedType empty and shows the whole list.
     */
    private var typeIndex: Int = -1
    private var selectedType: String = ""
    private var midTipsView: TextView? = null
    private var tips: String? = null

    init {
        setupWindow()
    }

    /**
     * 隐藏中间提示
     */
    private fun hideMidTips() {
        midTipsView?.visibility = View.GONE
    }

    /**
     * 初始化视图
     */
    private fun setupViews() {
        // Without DialogData nothing is bound; the rest of the class dereferences data with !! and
        // assumes it is non-null.
        val currentData = data ?: return
        val topBar = findViewById<View>(R.id.bar)
        val bottomBar = findViewById<View>(R.id.cl_operation)

        // With manuallyClose, the cancel and confirm buttons are wired. Otherwise the operation
        // bar is hidden, because a click or slide closes the dialog by itself.
        if (manuallyClose) {
            findViewById<View>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
            findViewById<View>(R.id.tv_confirm).setOnClickListener { onConfirmClick(it) }
        } else {
            topBar.visibility = View.VISIBLE
            bottomBar.visibility = View.GONE
        }

        // An empty item list selects time-wheel mode; any items select radio mode.
        if (dataList.isEmpty()) {
            timerWheel = findViewById<DateWheelView>(R.id.timer_wheel)?.apply {
                visibility = View.VISIBLE
                initTime(currentData.timer_hour, currentData.timer_min)
            }
        } else {
            radioView = findViewById<CommonRadioView>(R.id.radio_view)
            bindTypes()
        }
        midTipsView = findViewById<TextView>(R.id.txt_mid_tips)
        // Tips start visible only when the second type (index 1) is selected. In radio mode,
        // bindTypes has already synced typeIndex to selectedType.
        if (!TextUtils.isEmpty(tips)) {
            midTipsView?.visibility = if (typeIndex == 1) View.VISIBLE else View.GONE
            midTipsView?.text = tips
        }
        // With a per-type map, the start value is the entry for selectedType, defaulting to 0. For
        // example, map {"A":2} gives 2 for selectedType "A" and 0 for an empty selectedType.
        selectedValue = if (currentData.currentDataIndexByTypeMap.isNullOrEmpty())
            currentData.currentDataIndex
        else
            currentData.currentDataIndexByTypeMap!![selectedType] ?: 0
        sliderProgress = currentData.currentDataProgress
    }

    private fun onConfirmClick(view: View) {
        // Only reachable from the confirm button, which setupViews wires only after finding data
        // non-null.
        val currentData = data!!

        currentData.currentDataIndex = selectedValue
        if (!currentData.currentDataIndexByTypeMap.isNullOrEmpty()) {
            currentData.currentDataIndexByTypeMap!![selectedType] = selectedValue
        }
        currentData.currentDataProgress = sliderProgress

        // The wheel's hour and minute are copied only in time mode.
        timerWheel?.let {
            currentData.timer_hour = it.selectedHour!!
            currentData.timer_min = it.selectedMin!!
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 配置窗口属性
     */
    private fun setupWindow() {
        setContentView(R.layout.bottom_list_dialog_layout)
        val window = this.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width at
        // the bottom.
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
    }

    /**
     * 绑定类型选择器
     */
    private fun bindTypes() {
        val typeList = mutableListOf<String>()
        val dataMapByType = mutableMapOf<String, MutableList<CommonRadioBean>>()

        // Only CommonRadioTypeBean items with a non-empty type are grouped, and typeList keeps
        // first-seen order. For example, types A, B, A give typeList [A, B], and the list for A
        // holds two items.
        dataList.forEach { item ->
            if (item is CommonRadioTypeBean && item.type.isNotEmpty()) {
                val itemType = item.type!!
                if (!typeList.contains(itemType)) {
                    typeList.add(itemType)
                }
                dataMapByType.getOrPut(itemType) { mutableListOf() }.add(item)
            }
        }

        // A preset typeIndex must be below typeList.size, or the lookup throws
        // IndexOutOfBoundsException.
        if (typeIndex >= 0 && typeList.isNotEmpty()) {
            selectedType = typeList[typeIndex]
        }

        // With no type selected, the full list is shown, including items that have no type.
        val currentDataList = if (selectedType.isEmpty()) {
            dataList
        } else {
            dataMapByType[selectedType] ?: mutableListOf()
        }

        if (typeList.isNotEmpty()) {
            findViewById<View>(R.id.rg_chosen_type).visibility = View.VISIBLE

            typeList.forEachIndexed { index, type ->
                val id = ResourceUtil.getId(String.format(Locale.getDefault(), "type_%1\$d", index))
                findViewById<MyRadioButton>(id)?.let { radioButton ->
                    radioButton.text = type
                    radioButton.isChecked = selectedType == type
                    // Keeps typeIndex in step with the button that is checked.
                    if (selectedType == type) typeIndex = index
                    radioButton.tag = index
                    radioButton.setOnClickListener {
                        onTypeButtonClick(radioButton, typeList, dataMapByType, it)
                    }
                }
            }
        }

        radioView?.visibility = View.VISIBLE
        radioView?.setItems(currentDataList, data!!)
        radioView?.mClickListener = this
        radioView?.mSlideListener = this
    }

    private fun onTypeButtonClick(
        radioButton: MyRadioButton,
        typeList: List<String>,
        dataMapByType: Map<String, List<CommonRadioBean>>,
        it: View?
    ) {
        radioButton.isChecked = true
        typeIndex = radioButton.tag as Int
        selectedType = typeList[typeIndex]
        // Switching tabs reloads the pending value from the new type's saved entry, so an
        // unconfirmed pick on the previous tab is dropped.
        if (!data!!.currentDataIndexByTypeMap.isNullOrEmpty()) {
            selectedValue = getValueForType(selectedType)
        }

        val targetDataList = dataMapByType[selectedType] ?: emptyList()
        radioView?.setItems(targetDataList, data!!)
        // Tips are hidden on the first type and may appear on the second. For index 2 or higher,
        // updateMidTipsVisibility changes nothing, so the previous visibility stays.
        if (typeIndex == 0) {
            hideMidTips()
        } else {
            updateMidTipsVisibility()
        }
    }

    /**
     * 更新中间提示的显示状态
     */
    private fun updateMidTipsVisibility() {
        if (!midTipsView?.text.isNullOrEmpty() && typeIndex == 1) {
            midTipsView?.visibility = View.VISIBLE
        }
    }

    /**
     * 滑块滑动回调
     */
    override fun onSlide(value: Int) {
        sliderProgress = value
        // With manuallyClose, the progress waits for confirm instead of closing the dialog.
        if (!manuallyClose) {
            data!!.currentDataProgress = value
            dismiss()
        }
    }

    /**
     * 获取指定类型的值
     */
    fun getValueForType(type: String): Int {
        // Returns 0 when there is no per-type map or the type has no entry.
        val currentData = data!!
        return if (currentData.currentDataIndexByTypeMap.isNullOrEmpty()) {
            0
        } else {
            currentData.currentDataIndexByTypeMap!![type] ?: 0
        }
    }

    fun getTimerHour() = data!!.timer_hour

    fun getCurrentDataIndex() = data!!.currentDataIndex

    fun getTimerMin() = data!!.timer_min

    fun getCurrentProgress() = data!!.currentDataProgress

    fun getTypeIndex() = typeIndex

    /**
     * Stores the clicked tag as the pending value. Without manuallyClose, it also writes the tag
     * to currentDataIndex and to the current type's map entry, then closes the dialog.
     */
    override fun onItemClick(tag: Int) {
        selectedValue = tag
        if (!manuallyClose) {
            data!!.currentDataIndex = tag
            if (!data.currentDataIndexByTypeMap.isNullOrEmpty()) {
                data.currentDataIndexByTypeMap!![selectedType] = tag
            }
            dismiss()
        }
    }

    /**
     * Only takes effect if called before show, when bindTypes picks the type tab.
     */
    fun setTypeIndex(index: Int) {
        typeIndex = index
    }

    /**
     * The first show binds the views after super.show(). Later shows in radio mode re-run
     * bindTypes and reload selectedValue from data. In time mode they reset the wheel to the time
     * saved in data.
     */
    override fun show() {
        super.show()
        if (dataList.isNotEmpty()) {
            if (radioView == null) {
                setupViews()
            } else {
                bindTypes()
                val currentData = data!!
                selectedValue = if (currentData.currentDataIndexByTypeMap.isNullOrEmpty())
                    currentData.currentDataIndex
                else
                    currentData.currentDataIndexByTypeMap!![selectedType] ?: 0
            }
        } else {
            if (timerWheel == null) {
                setupViews()
            } else {
                val currentData = data!!
                timerWheel!!.setHourMinute(currentData.timer_hour, currentData.timer_min)
            }
        }
    }

    fun setTips(msg: String) {
        this.tips = msg
    }

    /**
     * Shared state, read at setup and written back on commit. A null or empty map means values are
     * not kept per type.
     */
    data class DialogData(
        var currentDataIndex: Int = 0,
        var currentDataProgress: Int = 0,
        var timer_hour: Int = 0,
        var timer_min: Int = 0,
        var currentDataIndexByTypeMap: MutableMap<String, Int>? = LinkedHashMap(),
    )

}
