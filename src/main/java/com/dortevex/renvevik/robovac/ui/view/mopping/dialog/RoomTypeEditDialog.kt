/*
 * Shows a bottom-anchored dialog where the user names a room and picks one of eight room types,
 * then returns the choice through OnSubmitListener. onCreate inflates the layout, and initView
 * wires the name field, the type list adapter and the submit and close buttons. initView then
 * calls initWindow, which places the window and registers a global layout listener that reports
 * keyboard changes back through onChange. mRoomName holds the last non-empty text typed or picked.
 * hasChangeDivider records whether the bottom divider is stretched to the keyboard height, so
 * onChange stretches or collapses it once per keyboard show or hide.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.KeyboardUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.robovac.ui.view.mopping.adapter.OnCLickListener
import com.dortevex.renvevik.robovac.ui.view.mopping.adapter.RoomItemInfo
import com.dortevex.renvevik.robovac.ui.view.mopping.adapter.RoomTypeEditAdapter
import com.dortevex.renvevik.robovac.ui.view.mopping.adapter.RoomTypeInfo
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.util.GlobalLayoutListener
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.util.OnKeyboardChangedListener
import com.dortevex.renvevik.scene.util.SpAndDpUtil
import proto.cloud.Common

/**
 * defaultRoomName pre-fills the field. currentRoomType preselects a list entry and is the fallback
 * type at submit. With a null onSubmitListener, submit and close only dismiss.
 */
open class RoomTypeEditDialog(open val mActivity: Activity, var defaultRoomName: String, var currentRoomType: Common.RoomScene.Type?, val onSubmitListener: OnSubmitListener?) : Dialog(
    mActivity, R.style.CommonDialogStyle
), OnKeyboardChangedListener {

    private val TAG = "RoomTypeEditDialog"

    /**
     * Seeded with defaultRoomName in initView and overwritten only by non-empty text, so clearing
     * the field keeps the previous value.
     */
    private var mRoomName: String? = null

    /**
     * Stored when onChange reports the keyboard opening; in the shown code it is only logged.
     */
    private var keyboardHeight: Int = 0
    /**
     * Guard for onChange: true while the divider is stretched, so repeated layout callbacks with
     * the keyboard still open do not stretch it again; reset by restoreBottomMargin and dismiss.
     */
    var hasChangeDivider = false

    private var nestedScrollView: NestedScrollView? = null
    private var bottomDivider: View? = null
    private var submitBtn: ImageView? = null
    private var cancelBtn: ImageView? = null
    private var editText: EditText? = null
    private var cancelImage: ImageView? = null

    private var nameContainer: LinearLayoutCompat? = null

    /**
     * Read once in initView before the type list is built, so getRoomTypeIcon already sees the
     * right value when getRoomTypeList runs.
     */
    private var isDarkMode: Boolean = false
    /**
     * Assigned in initView; the submit click casts its adapter to RoomTypeEditAdapter to read the
     * selection.
     */
    private lateinit var recyclerView: RecyclerView

    companion object {
        internal fun create(mActivity: Activity, defaultRoomName: String, currentRoomType: Common.RoomScene.Type?, submitListener: OnSubmitListener?): RoomTypeEditDialog {
            return RoomTypeEditDialog(mActivity, defaultRoomName, currentRoomType, submitListener)
        }
    }

    /**
     * Returns the dark or light drawable for a type. Any type outside the eight listed is logged
     * and gets the "other" icon.
     */
    private fun getRoomTypeIcon(roomType : Common.RoomScene.Type) : Int {
        when(roomType) {
            Common.RoomScene.Type.STUDYROOM -> {  // 学习室
                return if (isDarkMode) R.drawable.icon_room_type_study_dark else R.drawable.icon_room_type_study
            }
            Common.RoomScene.Type.BEDROOM -> {  // 卧室
                return if (isDarkMode) R.drawable.icon_room_type_bedrooms_dark else R.drawable.icon_room_type_bedrooms
            }
            Common.RoomScene.Type.RESTROOM -> {  // 厕所
                return if (isDarkMode) R.drawable.icon_room_type_restroom_dark else R.drawable.icon_room_type_restroom
            }
            Common.RoomScene.Type.KITCHEN -> {  // 厨房
                return if (isDarkMode) R.drawable.icon_room_type_kitchen_dark else R.drawable.icon_room_type_kitchen
            }
            Common.RoomScene.Type.LIVINGROOM -> {  // 客厅
                return if (isDarkMode) R.drawable.icon_room_type_living_room_dark else R.drawable.icon_room_type_living_room
            }
            Common.RoomScene.Type.DININGROOM -> {  // 餐厅
                return if (isDarkMode) R.drawable.icon_room_type_dinner_dark else R.drawable.icon_room_type_dinner
            }
            Common.RoomScene.Type.CORRIDOR -> {  // 走廊
                return if (isDarkMode) R.drawable.icon_room_type_cirridor_dark else R.drawable.icon_room_type_cirridor
            }
            Common.RoomScene.Type.UNKNOW -> {  // 其他
                return if (isDarkMode) R.drawable.icon_room_type_other_dark else R.drawable.icon_room_type_other
            }
            else -> {
                LogUtil.e(TAG, "未知的房间类型：${roomType}")
                return if (isDarkMode) R.drawable.icon_room_type_other_dark else R.drawable.icon_room_type_other
            }
        }
    }

    /**
     * Builds four rows of two types each in a fixed order. An entry is marked selected only when
     * it equals currentRoomType. For example, KITCHEN marks the right entry of the second row. If
     * currentRoomType is null, no entry is selected.
     */
    private fun getRoomTypeList() : MutableList<RoomItemInfo> {
        // 创建一个可变列表
        val roomItemInfoList: MutableList<RoomItemInfo> = mutableListOf()

        val type_1 = Common.RoomScene.Type.STUDYROOM
        val type_2 = Common.RoomScene.Type.BEDROOM
        val firstRoomItem = RoomItemInfo(
            RoomTypeInfo(type_1, getRoomTypeName(type_1), getRoomTypeIcon(type_1), currentRoomType == type_1),
            RoomTypeInfo(type_2, getRoomTypeName(type_2), getRoomTypeIcon(type_2), currentRoomType == type_2)
        )
        roomItemInfoList.add(firstRoomItem)

        val type_3 = Common.RoomScene.Type.RESTROOM
        val type_4 = Common.RoomScene.Type.KITCHEN
        val secondRoomItem = RoomItemInfo(
            RoomTypeInfo(type_3, getRoomTypeName(type_3), getRoomTypeIcon(type_3), currentRoomType == type_3),
            RoomTypeInfo(type_4, getRoomTypeName(type_4), getRoomTypeIcon(type_4), currentRoomType == type_4)
        )
        roomItemInfoList.add(secondRoomItem)

        val type_5 = Common.RoomScene.Type.LIVINGROOM
        val type_6 = Common.RoomScene.Type.DININGROOM
        val thirdRoomItem = RoomItemInfo(
            RoomTypeInfo(type_5, getRoomTypeName(type_5), getRoomTypeIcon(type_5), currentRoomType == type_5),
            RoomTypeInfo(type_6, getRoomTypeName(type_6), getRoomTypeIcon(type_6), currentRoomType == type_6)
        )
        roomItemInfoList.add(thirdRoomItem)

        val type_7 = Common.RoomScene.Type.CORRIDOR
        val type_8 = Common.RoomScene.Type.UNKNOW
        val fourthRoomItem = RoomItemInfo(
            RoomTypeInfo(type_7, getRoomTypeName(type_7), getRoomTypeIcon(type_7), currentRoomType == type_7),
            RoomTypeInfo(type_8, getRoomTypeName(type_8), getRoomTypeIcon(type_8), currentRoomType == type_8)
        )
        roomItemInfoList.add(fourthRoomItem)
        return roomItemInfoList
    }

    /**
     * Localised label per type; unlisted types are logged and fall back to the same "others"
     * string as UNKNOW.
     */
    private fun getRoomTypeName(roomType: Common.RoomScene.Type) : String {
        val context : Activity = mActivity
        if (context == null) {
            return ""
        }

        when(roomType) {
            Common.RoomScene.Type.STUDYROOM -> {
                return context.getString(R.string.room_label_study_room)
            }
            Common.RoomScene.Type.BEDROOM -> {
                return context.getString(R.string.room_name_bedroom)
            }
            Common.RoomScene.Type.RESTROOM -> {
                return context.getString(R.string.room_label_bathroom)
            }
            Common.RoomScene.Type.KITCHEN -> {
                return context.getString(R.string.room_label_kitchen)
            }
            Common.RoomScene.Type.LIVINGROOM -> {
                return context.getString(R.string.room_label_living_room)
            }
            Common.RoomScene.Type.DININGROOM -> {
                return context.getString(R.string.room_label_dining_room)
            }
            Common.RoomScene.Type.CORRIDOR -> {
                return context.getString(R.string.room_label_hallway)
            }
            Common.RoomScene.Type.UNKNOW -> {
                return context.getString(R.string.device_info_others_title)
            }
            else -> {
                LogUtil.e(TAG, "未知的房间类型：$roomType")
                return context.getString(R.string.device_info_others_title)
            }
        }
    }

    /**
     * The layout must be set first, because initView looks up every view by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choose_room_type)
        initView()
    }

    private fun initView() {
        // Any exception during setup is printed and swallowed; the steps after the failing one are
        // skipped while the dialog still shows.
        try {
            LogUtil.d(TAG, "initView....defaultRoomName: $defaultRoomName, currentRoomType: $currentRoomType")
            isDarkMode = EufySpHelper.isDarkMode(mActivity)

            // Seeds the name, so submitting without editing sends defaultRoomName.
            mRoomName = defaultRoomName
            bottomDivider = findViewById(R.id.id_divider)
            nestedScrollView = findViewById(R.id.id_scroll)

            editText = findViewById<EditText>(R.id.id_edit_name).apply {
                setTextColor(if (isDarkMode) ContextCompat.getColor(mActivity, R.color.white) else ContextCompat.getColor(mActivity, R.color.color_333333))
            }

            cancelImage = findViewById(R.id.id_edit_cancel)
            if (isDarkMode) cancelImage?.setImageResource(R.drawable.room_type_changed_cancel_dark)
            // Clearing the text triggers onTextChanged with empty input, which hides this icon and
            // dims the submit button.
            cancelImage?.setOnClickListener {
                editText?.setText("")
            }

            // This same close view is fetched again below as cancelBtn to attach its click
            // handler.
            findViewById<ImageView>(R.id.id_close).apply {
                setImageResource(if (isDarkMode) R.drawable.icon_general_close_dark  else R.drawable.scene_choose_type_cancel)
            }

            nameContainer = findViewById(R.id.name_container)

            recyclerView = findViewById<RecyclerView>(R.id.id_room_typeList).apply {
                layoutManager = LinearLayoutManager(mActivity)
                // Tapping a type copies its name into the field, which updates mRoomName through
                // the text watcher, and hides the keyboard. The adapter's selection is read back
                // at submit.
                adapter = RoomTypeEditAdapter(object : OnCLickListener {
                    override fun onClick(roomTypeInfo: RoomTypeInfo?) {
                        roomTypeInfo?.also {
                            editText?.setText(it.name)
                            LogUtil.d(TAG, "onClick....roomTypeInfo: $it keyboardHeight: $keyboardHeight")
                            KeyboardUtils.hideSoftInput(mActivity, editText)
                        }
                    }
                })
            }

            // This runs before the watcher is added, so the initial text does not pass through
            // onTextChanged.
            if (!TextUtils.isEmpty(defaultRoomName)) {
                editText?.setText(defaultRoomName)
            }

            editText?.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Typing "A" shows the clear icon, sets submit alpha to 1.0 and makes it
                // clickable. Deleting back to "" hides the icon, sets alpha to 0.3 and disables
                // clicks, while mRoomName stays "A".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var isCanClick = false
                    s?.run {
                        if (length > 0) {
                            isCanClick = true
                        }
                    }

                    // 是否显示取消键
                    val cancelVisibility = if (isCanClick) View.VISIBLE else View.GONE
                    // 提交键的透明度
                    val submitAlpha = if (isCanClick) 1.0F else 0.3F

                    s?.run {
                        if (length > 0) {
                            mRoomName = toString()
                        }
                    }
                    cancelImage?.visibility = cancelVisibility
                    // submitBtn is assigned after this watcher is registered; the watcher only
                    // fires on later edits, when the button is already set.
                    submitBtn?.alpha = submitAlpha
                    submitBtn?.isClickable = isCanClick
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            submitBtn = findViewById<ImageView>(R.id.id_sure).apply {
                setImageResource(if (isDarkMode) R.drawable.icon_submit_dark else R.drawable.icon_dialog_edit_room_submit)
                setOnClickListener {
                    // Only blank when both the default name and every typed text were empty.
                    if (TextUtils.isEmpty(mRoomName)) {
                        ToastUtils.showShort(mActivity.getString(R.string.edit_room_room_name_cannot_be_blank))
                        return@setOnClickListener
                    }

                    // Dismiss comes first; it clears the field, but that empty text does not
                    // overwrite mRoomName, so the typed name still reaches onSubmit.
                    dismiss()
                    onSubmitListener?.run {
                        val selectedData = (recyclerView.adapter as RoomTypeEditAdapter).getSelectedData()
                        // When the adapter reports no selection, the type passed in at
                        // construction is returned, which may itself be null.
                        val selectedType = selectedData?.type ?: currentRoomType
                        onSubmit(selectedType, mRoomName)
                    }
                }
            }

            // Closing dismisses the dialog and reports onCancel instead of a result.
            cancelBtn = findViewById<ImageView>(R.id.id_close).apply {
                setOnClickListener {
                    dismiss()
                    onSubmitListener?.onCancel()
                }
            }

            (recyclerView.adapter as RoomTypeEditAdapter).setList(getRoomTypeList())
            // Window setup runs after the views, so the keyboard listener only reaches onChange
            // once the divider and scroll views are looked up.
            initWindow(window)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Pins the dialog to the bottom at full width and content height, with no dimming behind it,
     * and starts keyboard tracking on the decor view.
     */
    private fun initWindow(window: Window?) {
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
            decorView.setPadding(0, 0, 0, 0)

            val params = this.attributes
            params.dimAmount = 0f //设置背景暗度为0
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.attributes = params

            // Pan mode leaves the window size unchanged when the keyboard opens; the stretched
            // bottom divider makes room for the keyboard instead.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            //绑定键盘监听
            val observer = this.decorView.viewTreeObserver
            observer.addOnGlobalLayoutListener(
                GlobalLayoutListener(this.decorView, this@RoomTypeEditDialog)
            )
        }
    }

    /**
     * 隐藏底部的横线
     */
    private fun restoreBottomMargin() {
        // Hides the divider without resetting its height; the next setBottomMargin sets the height
        // again.
        bottomDivider?.also {
            it.visibility = View.GONE
        }
        hasChangeDivider = false
    }


    /**
     * 设置底部的横线高度
     */
    private fun setBottomMargin(keyboardHeight: Int) {
        // Height is the keyboard height plus 25dp. For example, with an 800px keyboard and dpToPx
        // giving 69 for 25dp, the divider is 869px tall.
        bottomDivider?.also {
            it.visibility = View.VISIBLE
            // Requires the divider's parent to be a LinearLayoutCompat, otherwise this cast
            // throws.
            val params = it.layoutParams as LinearLayoutCompat.LayoutParams
            params.height = keyboardHeight + SpAndDpUtil.dpToPx(25f, mActivity)
            it.layoutParams = params
        }

        nestedScrollView?.also {
            // Reads the content height before the new divider height is laid out; the posted
            // scroll runs on a later loop pass and moves the view toward the bottom so the field
            // stays above the keyboard.
            val height = it.getChildAt(0).height
            it.post {
                it.smoothScrollTo(0, height)
            }
        }
        hasChangeDivider = true
    }

    /**
     * Resets the divider flag and clears the field, so reshowing this same instance starts empty.
     * The clear fires the text watcher but leaves mRoomName unchanged.
     */
    override fun dismiss() {
        super.dismiss()
        hasChangeDivider = false
        editText?.setText("")
    }

    /**
     * Acts only on state changes. An open keyboard with no stretch stretches the divider, and a
     * closed keyboard with a stretch hides it. Any other combination, such as repeated "shown"
     * callbacks, is ignored.
     */
    override fun onChange(isShow: Boolean, keyboardHeight: Int, screenWidth: Int, screenHeight: Int) {
        LogUtil.d("$isShow, $keyboardHeight, $screenWidth, $screenHeight hasChangeDivider: $hasChangeDivider")
        when {
            isShow && !hasChangeDivider -> {//键盘打开-显示底部的横线
                this.keyboardHeight = keyboardHeight
                setBottomMargin(keyboardHeight)
            }
            !isShow && hasChangeDivider -> {//键盘关闭-隐藏底部的横线
                restoreBottomMargin()
            }
        }
    }

    /**
     * onSubmit receives the selected or fallback type, which may be null, and the last non-empty
     * name. onCancel is called only from the close button.
     */
    interface OnSubmitListener {
        fun onSubmit(selectedRoomType: Common.RoomScene.Type?, roomName: String?)
        fun onCancel()
    }
}
