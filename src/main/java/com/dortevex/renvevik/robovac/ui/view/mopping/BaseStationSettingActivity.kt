/*
 * Shows and edits a robot's base-station settings as a RecyclerView of rows. X8 Pro products get a
 * single auto-empty row; other products get mop wash frequency and auto-dry rows. initData
 * resolves the device by mDeviceId and keeps it as IStationControlService. initComp then copies
 * its current values into the m* fields and builds the rows. Row clicks arrive through
 * onItemChildClick and onExtraItemClick, which either toggle a value directly or open a lazily
 * built BottomListDialog. Each dialog's dismiss listener writes the choice back to the fields,
 * pushes it to the device, patches the matching row and redraws the list.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.CommonConfirmDialog
import com.dranetor.ui.widget.CommonRadioView
import com.dranetor.ui.widget.SwitchView
import com.dranetor.ui.widget.adapter.MultiItemAdapter
import com.dranetor.ui.widget.adapter.model.MultiItemParam
import com.dranetor.ui.widget.dialog.BottomListDialog
import com.dranetor.ui.widget.model.CommonRadioBean
import com.dranetor.ui.widget.model.CommonRadioInputTextBean
import com.dranetor.ui.widget.model.CommonRadioSeekBarBean
import com.dranetor.ui.widget.model.CommonRadioTypeBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.databinding.ActivityMoppingStationBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.IStationControlService
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.MoppingStationViewModel
import kotlin.jvm.JvmField

class BaseStationSettingActivity :
    BaseActivity<ActivityMoppingStationBinding, MoppingStationViewModel>(),
    OnItemChildClickListener, MultiItemAdapter.ExtraClickListener {
    companion object {
        /**
         * Row ids carried in MultiItemParam.id; onItemChildClick, onExtraItemClick and the dismiss
         * handlers branch on them, so a row built with any other id gets no handling.
         */
        private const val PARAM_ID_MOP_FREQUENCY = 1
        private const val PARAM_ID_MOP_INTENSITY = 2
        private const val PARAM_ID_DRY_DURATION = 3
        private const val PARAM_ID_DUST_COLLECTION_COUNT = 4
        private const val PARAM_ID_ADD_DETERGENT = 5
        private const val PARAM_ID_AUTOMATIC_PREPARATION_DISINFECTANTS = 6
        private const val PARAM_ID_AUTO_DRY = 7

        /**
         * 拖布洗护频次
         */
        private const val MOP_FREQUENCY_PARTITION = 0
        /**
         * Both match the option index returned by the mop frequency dialog: index 0 is the by-room
         * option and index 1 is the by-time option.
         */
        private const val MOP_FREQUENCY_TIME = 1

        /**
         * 不同的时间 0:5min 1:10min 2:15min
         */
        private const val MOP_FREQUENCY_TIME_SHORT = 0
        /**
         * Stored codes for mMopFrequencyByTime, which are sent to the device as they are;
         * convertMopFrequencyByTimeToProgress and convertProgressToMopFrequencyByTime map them to
         * and from the seek bar values 5, 10 and 15 below.
         */
        private const val MOP_FREQUENCY_TIME_MEDIUM = 1
        private const val MOP_FREQUENCY_TIME_LONG = 2

        /**
         * 复洗强度 0:短 1. 中 2. 长
         */
        private const val MOP_INTENSITY_SHORT = 0
        /**
         * Values of mMopIntensity, in the same order as the three options of the intensity dialog,
         * so the dialog index is stored directly.
         */
        private const val MOP_INTENSITY_MEDIUM = 1
        private const val MOP_INTENSITY_LONG = 2

        /**
         * Seek bar values for the by-time option, matching the "5", "10" and "15" tips given to
         * the frequency dialog; getAutoWashText prints them with a "min" suffix.
         */
        private const val MOP_FREQUENCY_PROGRESS_SHORT = 5
        private const val MOP_FREQUENCY_PROGRESS_MEDIUM = 10
        private const val MOP_FREQUENCY_PROGRESS_LONG = 15
    }

    /**
     * Rows handed to MultiItemAdapter; dismiss handlers search them by type and id, change the
     * found row in place, then call notifyDataSetChanged to redraw.
     */
    private var data: MutableList<MultiItemParam>? = null

    /**
     * 单个 ietm 的 adapter
     */
    private var multiItemAdapter: MultiItemAdapter? = null
    /**
     * Assigned only in initData; any read before that throws UninitializedPropertyAccessException,
     * so initComp and every handler depend on initData having returned true.
     */
    private lateinit var mService: IStationControlService


    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_mopping_station

    /**
     * Sent as the last argument of every station setting command; only the stop-auto-wash
     * confirmation changes it, setting it to false.
     */
    var mIsAutoWash: Boolean = false

    /**
     * Local copies of the device settings, read once in initComp and then changed by the handlers;
     * commands send these fields, so a handler must update its field before sending.
     */
    private var mMopFrequency = 0
    private var mMopFrequencyByTime = 0
    private var mMopIntensity = 0
    private var mIsAutoDry = false
    private var mDryDuration = 0
    private var mAddDetergent = false
    private var mAutoOZone = false
    private var mDustCollectionCount = 0
    /**
     * Minutes between dust collections when mDustCollectionMode is not 1; the dust dialog only
     * ever sets it to 30, 45 or 60.
     */
    private var mDustCollectionTimes = 0
    /**
     * Mode 1 counts dust collections per task, while any other value uses mDustCollectionTimes;
     * the dust dialog sets it to its type index plus one.
     */
    private var mDustCollectionMode = 0
    private var mDustCollectionOn = false
    /**
     * Set in initData from the device's product code; selects the X8 Pro row layout and dialog
     * contents throughout the activity.
     */
    private var isX8ProDevice = false

    /**
     * Reads mService and isX8ProDevice, so it relies on initData having run first; it copies the
     * device values into the fields before building rows because the text helpers read those
     * fields.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        setLightStatusBar()

        mMopFrequency = mService.washMode
        mMopFrequencyByTime = mService.washModeDuration

        mMopIntensity = mService.washDuration

        mIsAutoDry = mService.isAutoDryOpen()
        mDryDuration = mService.dryDuration

        mDustCollectionCount = mService.autoDustCount()
        mDustCollectionTimes = mService.autoDustTimes()
        mDustCollectionMode = mService.dustCollectMode()
        mDustCollectionOn = mService.isAutoDustOn
        // Passed as a row's radio list: for X8 Pro it receives one entry with the auto-empty text,
        // otherwise it is handed to the auto-dry row still empty.
        val radioDataList = mutableListOf<CommonRadioInputTextBean>()

        var wash = if (isX8ProDevice) {
            radioDataList.clear()
            val washTitle = getString(R.string.auto_empty_frequency)
            val washDesc = getDustCollectionText()
            radioDataList.add(CommonRadioInputTextBean(1, washTitle, washDesc))
            // A single type 3 row whose id 4 equals PARAM_ID_DUST_COLLECTION_COUNT, the id the
            // switch and dust dialog handlers look for; its radio map pairs the list with the
            // selection index for the current mode.
            mutableListOf<MultiItemParam>(
                MultiItemParam(
                    3,
                    4,
                    getString(R.string.auto_empty_toggle),
                    getString(R.string.auto_empty_note2),
                    mDustCollectionOn,
                    mapOf(Pair(radioDataList, getDustCollectSelectIndexByMode(mDustCollectionMode)))
                )
            )
        } else {
            // Two rows: the type 2 frequency row at adapter position 0 and the type 5 auto-dry row
            // at position 1, which is the position handlerRadioViewClick expects.
            mutableListOf<MultiItemParam>(
                MultiItemParam(
                    2,
                    PARAM_ID_MOP_FREQUENCY,
                    getString(R.string.wash_mop_frequency_title),
                    getString(R.string.wash_mop_frequency_des),
                    getMopFrequencyText()
                ),
                MultiItemParam(
                    5,
                    PARAM_ID_AUTO_DRY,
                    getString(R.string.auto_drying_mop_title),
                    getString(R.string.auto_drying_mop_des),
                    mService.isAutoDryOpen(),
                    mapOf(Pair(radioDataList, 0))
                )
            )
        }

        data = wash

        /**
         * 对 data 数据的解析交给 MultiItemAdapter
         */
        multiItemAdapter = MultiItemAdapter(data).apply {
            // The activity receives both child clicks and extra clicks, which are routed to
            // onItemChildClick and onExtraItemClick.
            setOnItemChildClickListener(this@BaseStationSettingActivity)
            setExtraClickListener(this@BaseStationSettingActivity)
        }
        mBinding.rvStationSetting.layoutManager = LinearLayoutManager(this)
        mBinding.rvStationSetting.adapter = multiItemAdapter
    }

    /**
     * Returns false when no device matches mDeviceId or when the device does not implement
     * IStationControlService; only the success path assigns mService and isX8ProDevice.
     */
    override fun initData(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return false


        if (device is IStationControlService) {
            isX8ProDevice = ProductTypeUtils.isX8ProProduct(device.productCode)
            mService = device
            return true
        } else {
            LogUtil.e(TAG, "${device.javaClass.simpleName} not implements IStationControlService")
            return false
        }

    }

    /**
     * Confirms turning auto wash off: cancelling sets the switch back to open, while submitting
     * closes it, clears mIsAutoWash and sends the full station command.
     */
    private fun showStopAutoWashTip(view: SwitchView) {
        CommonConfirmDialog.Builder().apply {
            this.setMessage(getString(R.string.dialog_turn_off_auto_washing))
            setCancelText(getString(R.string.common_cancel))
            setSubmitText(getString(R.string.common_yes))
            this.setLayoutId(R.layout.dialog_station_operate_tip)
            this.setWidthRatio(0.8f)
            this.setListener(object : CommonConfirmDialog.OnDialogClickListener {
                override fun onCancel() {
                    view.setOpened(true)
                }

                override fun onSubmit() {
                    view.setOpened(false)
                    mIsAutoWash = false
                    sendUpdateStationSettingCmd()
                }
            })
        }.create(this)
            .show()
    }

    /**
     * Radio views open a dialog: X8 Pro always goes to the dust dialog, and other products go
     * through handlerRadioViewClick with the adapter position. Other views are either switches,
     * handled by row id, or row-root taps that open the matching setting dialog.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogUtil.d(this, "onItemChildClick() position:$position")
        if (view is CommonRadioView) {
            if (isX8ProDevice) {
                showDustCollectionCountDialog()
            } else {
                //处理单选事件
                val multiItemParam = adapter.getItem(position) as MultiItemParam
                handlerRadioViewClick(multiItemParam, position)
            }
        } else {
            val multiItemParam = adapter.getItem(position) as MultiItemParam

            if (view.id == R.id.switch_view) {
                LogUtil.d(this, "onItemChildClick() ${"switch_view"}")
                val switchView = view as SwitchView
                when (multiItemParam.id) {
                    PARAM_ID_AUTO_DRY -> {
                        // The switch state is saved and the full station command is sent before
                        // the row is updated, so the command carries the new value.
                        mIsAutoDry = switchView.isOpened()
                        sendUpdateStationSettingCmd()
                        multiItemParam.currentValue = mIsAutoDry
                        multiItemAdapter!!.notifyDataSetChanged()
                    }
                    PARAM_ID_DUST_COLLECTION_COUNT -> {//是否自动集尘
                        mDustCollectionOn = switchView.isOpened
                        val isOpened = mDustCollectionOn
                        // Dust settings go through their own call carrying all four dust fields;
                        // only the on flag changes here, and the others keep their last values.
                        mService.updateCollectionDustConfig(
                            mDustCollectionOn,
                            mDustCollectionCount, mDustCollectionTimes, mDustCollectionMode, null
                        )
                        multiItemParam.currentValue = isOpened
                        multiItemAdapter!!.notifyDataSetChanged()
                    }
                    // Detergent and disinfectant toggles only change local state and the row; they
                    // send no command and do not redraw the list.
                    PARAM_ID_ADD_DETERGENT -> {
                        mAddDetergent = switchView.isOpened
                        multiItemParam.currentValue = mAddDetergent
                    }
                    PARAM_ID_AUTOMATIC_PREPARATION_DISINFECTANTS -> {
                        mAutoOZone = switchView.isOpened
                        multiItemParam.currentValue = mAutoOZone
                    }
                }
            } else if (view.id == R.id.cl_item_root) { //输入框点击事件
                LogUtil.d(this, "onItemChildClick() ${"tv_input_value"}")
                // X8 Pro rows open their dialog through the radio view branch, so row-root taps
                // are ignored for them.
                if (isX8ProDevice) return
                when (multiItemParam.id) {
                    PARAM_ID_MOP_FREQUENCY -> {
                        //拖布洗护频次
                        showMopFrequencySettingDialog()
                    }
                    PARAM_ID_MOP_INTENSITY -> {
                        //拖布复洗强度
                        showMopIntensitySettingDialog()
                    }
                    PARAM_ID_DUST_COLLECTION_COUNT -> {
                        //自动集尘频次
                        showDustCollectionCountDialog()
                    }
                }
            }
        }
    }


    /**
     * Each dialog is created on first use and reused afterwards, so its options, constructor
     * values and dismiss listener are set only once.
     */
    private var mAutoDryTimeDialog: BottomListDialog? = null
    private var mopIntensityDialog: BottomListDialog? = null
    private var mopFrequencyDialog: BottomListDialog? = null
    private var dustDialog: BottomListDialog? = null

    /**
     * Offers three drying durations. On dismiss, the chosen index becomes mDryDuration and is
     * sent, and the auto-dry row's radio list is replaced with one entry showing the new duration
     * text.
     */
    private fun showAutoDryTimeDialog() {
        LogUtil.d(this, "showAutoDryTimeDialog")
        if (mAutoDryTimeDialog == null) {
            val mDataList = mutableListOf<CommonRadioBean>()
            mDataList.add(
                CommonRadioBean(
                    activity.getString(R.string.auto_drying_mop_option_1),
                    ""
                )
            )
            mDataList.add(
                CommonRadioBean(
                    activity.getString(R.string.auto_drying_mop_option_2),
                    ""
                )
            )
            mDataList.add(
                CommonRadioBean(
                    activity.getString(R.string.auto_drying_mop_option_3),
                    ""
                )
            )
            LogUtil.d(this, "mDataList :$mDataList")

            // Passes mDryDuration as the first DialogData value; because the dialog is built once,
            // later changes to the field do not reach this argument.
            mAutoDryTimeDialog = BottomListDialog(
                this, mDataList,
                BottomListDialog.DialogData(
                    mDryDuration, 0, 0, 0
                ), true
            )
            // Runs on every dismiss and always sends a station command, even when the selection
            // did not change.
            mAutoDryTimeDialog!!.setOnDismissListener { dialog ->
                //更新时间长度
                mDryDuration = (dialog as BottomListDialog).getCurrentDataIndex();

                sendUpdateStationSettingCmd();
                // Finds the type 5 row with PARAM_ID_AUTO_DRY and pairs the new single-entry list
                // with 0, the same value initComp used.
                for (item in data!!) {
                    if (item.type == 5) {
                        if (item.id == PARAM_ID_AUTO_DRY) {
                            val radioDataList =
                                mutableListOf<CommonRadioInputTextBean>()
                            radioDataList.add(
                                CommonRadioInputTextBean(
                                    1, getString(R.string.auto_drying_mop_drying_duration), getAutoDryTimeText()
                                )
                            )
                            item.radioDataMap = mapOf(Pair(radioDataList, 0))
                            break
                        }
                    }
                }
                multiItemAdapter!!.notifyDataSetChanged()

            }
        }
        // These settings are applied on each show, so back presses and outside touches never close
        // the dialog.
        mAutoDryTimeDialog?.setCancelable(false)
        mAutoDryTimeDialog?.setCanceledOnTouchOutside(false)
        mAutoDryTimeDialog?.show()

    }

    /**
     * On dismiss, the chosen index is stored as mMopIntensity and sent, and its label is written
     * into the type 2 row with PARAM_ID_MOP_INTENSITY.
     */
    private fun showMopIntensitySettingDialog() {
        LogUtil.d(this, "showCarpetSettingDialog()")
        //拖布复洗强度
        if (mopIntensityDialog == null) {
            val mDataList = mutableListOf<CommonRadioBean>()
            mDataList.add(
                CommonRadioBean(
                    activity.getString(R.string.wash_mop_intensity_option_1),
                    activity.getString(R.string.wash_mop_intensity_option_1_des)
                )
            )
            mDataList.add(
                CommonRadioBean(
                    activity.getString(R.string.wash_mop_intensity_option_2),
                    activity.getString(R.string.wash_mop_intensity_option_2_des)
                )
            )
            mDataList.add(
                CommonRadioBean(
                    activity.getString(R.string.wash_mop_intensity_option_3),
                    activity.getString(R.string.wash_mop_intensity_option_3_des)
                )
            )

            mopIntensityDialog = BottomListDialog(
                this, mDataList,
                BottomListDialog.DialogData(
                    mMopIntensity
                )
            )
            mopIntensityDialog!!.setOnDismissListener { dialog ->
                run {
                    mMopIntensity = (dialog as BottomListDialog).getCurrentDataIndex();

                    sendUpdateStationSettingCmd();
                    for (item in data!!) {
                        if (item.type == 2) {

                            if (item.id == PARAM_ID_MOP_INTENSITY) {
                                item.currentValue = getMopIntensityText()
                                break
                            }
                        }
                    }
                    multiItemAdapter!!.notifyDataSetChanged()
                }
            }
        }
        mopIntensityDialog?.show()
    }

    /**
     * Offers a by-room option and a by-time option with a 5/10/15 seek bar. On dismiss, the option
     * index becomes mMopFrequency and the seek bar value is converted to a stored code; for
     * example, progress 10 gives MOP_FREQUENCY_TIME_MEDIUM (1). Both are then sent and the
     * frequency row is updated.
     */
    private fun showMopFrequencySettingDialog() {
        LogUtil.d(this, "showCarpetSettingDialog()")
        //拖布洗护频次
        if (mopFrequencyDialog == null) {
            val mDataList = mutableListOf<CommonRadioBean>()
            mDataList.add(
                CommonRadioBean(
                    activity.getString(R.string.wash_mop_frequency_by_room),
                    activity.getString(R.string.wash_mop_frequency_by_room_des)
                )
            )
            val progresstips = mutableListOf<String>()
            progresstips.apply {
                add("5")
                add("10")
                add("15")
            }

            mDataList.add(
                CommonRadioSeekBarBean(
                    activity.getString(R.string.wash_mop_frequency_by_time),
                    activity.getString(R.string.wash_mop_frequency_by_time_des),
                    progresstips
                )
            )

            LogUtil.d(this, "mDataList :$mDataList")

            // Passes the current mode and its seek bar value; for example, mMopFrequencyByTime 2
            // gives progress 15.
            mopFrequencyDialog = BottomListDialog(
                this, mDataList,
                BottomListDialog.DialogData(
                    mMopFrequency, convertMopFrequencyByTimeToProgress()
                ), true
            )
            mopFrequencyDialog!!.setOnDismissListener { dialog ->
                run {
                    //更新数据模型
                    (dialog as BottomListDialog).apply {
                        mMopFrequency = this.getCurrentDataIndex();

                        convertProgressToMopFrequencyByTime(this.getCurrentProgress())

                        sendUpdateStationSettingCmd();
                        for (item in data!!) {
                            if (item.type == 2) {
                                if (item.id == PARAM_ID_MOP_FREQUENCY) {
                                    item.currentValue = getMopFrequencyText()
                                    // Besides the label, the first radio entry's input text is
                                    // refreshed when that entry is a CommonRadioInputTextBean; for
                                    // example, by-time with code 0 shows "5min".
                                    item.radioDataMap?.keys?.forEach {
                                        val mutableList = it as List<CommonRadioBean>
                                        if (mutableList[0] is CommonRadioInputTextBean) {
                                            (mutableList[0] as CommonRadioInputTextBean).inputText = getAutoWashText()
                                        }
                                    }
                                    break
                                }
                            }
                        }

                        multiItemAdapter!!.notifyDataSetChanged()
                    }

                }
            }
        }
        mopFrequencyDialog?.setCancelable(false)
        mopFrequencyDialog?.setCanceledOnTouchOutside(false)
        mopFrequencyDialog?.show()

    }

    //选择自动集尘时显示的dialog
    private fun showDustCollectionCountDialog() {
        LogUtil.d(this, "showDustCollectionCountDialog()")
        // X8 Pro gets six typed options: three counts under the by-task title, and 30, 45 and 60
        // minutes under the by-time title. Other products get two untyped options.
        if (dustDialog == null) {
            val mDataList = mutableListOf<CommonRadioBean>()
            if (isX8ProDevice) {
                mDataList.add(
                    CommonRadioTypeBean(
                        getString(R.string.auto_empty_frequency_option_1_time),
                        getString(R.string.station_setting_by_task_title)
                    )
                )

                mDataList.add(
                    CommonRadioTypeBean(
                        getString(R.string.auto_empty_frequency_option_2_time),
                        getString(R.string.station_setting_by_task_title)
                    )
                )

                mDataList.add(
                    CommonRadioTypeBean(
                        getString(R.string.auto_empty_frequency_option_3_time),
                        getString(R.string.station_setting_by_task_title)
                    )
                )

                mDataList.add(
                    CommonRadioTypeBean(
                        String.format(
                            getString(R.string.wash_mop_frequency_by_time_time_level),
                            "30"
                        ),
                        getString(R.string.station_setting_by_time_title)
                    )
                )

                mDataList.add(
                    CommonRadioTypeBean(
                        String.format(
                            getString(R.string.wash_mop_frequency_by_time_time_level),
                            "45"
                        ),
                        getString(R.string.station_setting_by_time_title)
                    )
                )

                mDataList.add(
                    CommonRadioTypeBean(
                        String.format(
                            getString(R.string.wash_mop_frequency_by_time_time_level),
                            "60"
                        ),
                        getString(R.string.station_setting_by_time_title)
                    )
                )

            } else {
                mDataList.add(
                    CommonRadioBean(
                        "关闭", ""
                    )
                )
                mDataList.add(
                    CommonRadioBean(
                        "1次", ""
                    )
                )
            }


            // Selected index within each type, computed from mDustCollectionCount and
            // mDustCollectionTimes as they are when the dialog is first built; for example, count
            // 2 gives 1 and times 45 gives 1.
            val internalSelectPos =
                mutableMapOf(
                    getString(R.string.station_setting_by_task_title) to
                            getDustCollectSelectIndexByMode(1),
                    getString(R.string.station_setting_by_time_title) to
                            getDustCollectSelectIndexByMode(2)
                )

            dustDialog = BottomListDialog(
                this, mDataList,
                BottomListDialog.DialogData(0, 0, 0, 0, internalSelectPos)
            )
            dustDialog?.apply {
                // Mode 1 (by task) maps to type index 0 and mode 2 (by time) maps to type index 1;
                // the dismiss handler adds the 1 back.
                setTypeIndex(mDustCollectionMode - 1)
                setOnDismissListener { dialog ->
                    run {
                        //更新数据模型
                        mDustCollectionMode = dustDialog!!.getTypeIndex() + 1
                        // Count is the by-task index plus one, so index 0 gives 1 and index 2
                        // gives 3; getDustCollectSelectIndexByMode maps counts 0 and 1 back to
                        // index 0.
                        mDustCollectionCount = dustDialog!!.getValueForType(
                            getString(
                                R.string.station_setting_by_task_title
                            )
                        ) + 1
                        val mDustCollectionTimesIndex =
                            dustDialog!!.getValueForType(
                                getString(
                                    R.string.station_setting_by_time_title
                                )
                            )

                        // Index 0 gives 30 and index 1 gives 45; anything else, including 2, gives
                        // 60 minutes.
                        mDustCollectionTimes =
                            when (mDustCollectionTimesIndex) {
                                0 -> 30
                                1 -> 45
                                else -> 60
                            }

                        LogUtil.d(
                            this@BaseStationSettingActivity.TAG,
                            "mDustCollectionMode:$mDustCollectionMode," +
                                    "mDustCollectionCount:$mDustCollectionCount," +
                                    "mDustCollectionTimes:$mDustCollectionTimes"
                        )

                        // Count and times are both taken from the dialog whichever mode is chosen,
                        // and the on flag keeps its switch state.
                        mService.updateCollectionDustConfig(
                            mDustCollectionOn,
                            mDustCollectionCount,
                            mDustCollectionTimes,
                            mDustCollectionMode,
                            null
                        )

                        // X8 Pro refreshes the type 3 row's switch state and rebuilds its radio
                        // list with the new text and selection index; other products only replace
                        // the label of a type 2 row with that id.
                        for (item in data!!) {

                            if (isX8ProDevice) {
                                if (item.type == 3) {
                                    if (item.id == PARAM_ID_DUST_COLLECTION_COUNT) {
                                        item.currentValue = mDustCollectionOn
                                        val radioDataList =
                                            mutableListOf<CommonRadioInputTextBean>()
                                        radioDataList.add(
                                            CommonRadioInputTextBean(
                                                1,
                                                getString(R.string.auto_empty_frequency),
                                                getDustCollectionText()
                                            )
                                        )
                                        item.radioDataMap = mapOf(
                                            Pair(
                                                radioDataList,
                                                getDustCollectSelectIndexByMode(
                                                    mDustCollectionMode
                                                )
                                            )
                                        )
                                        break
                                    }
                                }
                            } else {
                                if (item.type == 2) {
                                    if (item.id == PARAM_ID_DUST_COLLECTION_COUNT) {
                                        item.currentValue = getDustCollectionText()
                                        break
                                    }
                                }
                            }
                        }
                        multiItemAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
        dustDialog?.show()
    }

    /**
     * Frequency rows open the frequency dialog; auto-dry rows pass itemId on to
     * handlerRadioViewClick, which only acts when it is 1.
     */
    override fun onExtraItemClick(multiItemParam: MultiItemParam, itemId: Int) {
        if (multiItemParam.id == PARAM_ID_MOP_FREQUENCY) { //拖布洗护频次
            showMopFrequencySettingDialog()
        } else if (multiItemParam.id == PARAM_ID_AUTO_DRY) {
            handlerRadioViewClick(multiItemParam, itemId)
        }
    }


    /**
     * 处理 radio 切换
     */
    private fun handlerRadioViewClick(multiItemParam: MultiItemParam, position: Int) {
        // Only a type 5 auto-dry row with position 1 opens the drying duration dialog; any other
        // combination does nothing.
        if (multiItemParam.type == 5) {
            when (multiItemParam.id) {
                PARAM_ID_AUTO_DRY -> {
                    if (position == 1) {
                        //拖布烘干时长设定
                        showAutoDryTimeDialog()
                    }
                }
            }
        }
    }

    /**
     * Binds a header whose back icon calls onBackPressed and whose title is the station settings
     * title.
     */
    override fun initHeaderInfo(mBinding: ActivityMoppingStationBinding?) {

        val headerInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                onBackPressed()
            }

        }
        headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback)
        headerInfo.titleTv.set(getString(R.string.homebase_setting_title))
        headerInfo.titleColor.set(R.attr.color_text_1)
        headerInfo.titleVisible.set(View.VISIBLE)
        mBinding!!.headerInfo = headerInfo
    }


    /**
     * Index 0 (MOP_FREQUENCY_PARTITION) gives the by-room label; any other value gives the by-time
     * label.
     */
    private fun getMopFrequencyText(): String {
        return if (mMopFrequency == MOP_FREQUENCY_PARTITION) {
            getString(R.string.wash_mop_frequency_by_room)
        } else {
            getString(R.string.wash_mop_frequency_by_time)
        }
    }

    /**
     * For by-time, the stored code is shown as minutes; for example, code 1 gives "10min", and
     * codes other than 0 and 1 show "15min".
     */
    private fun getAutoWashText(): String {
        return if (mMopFrequency == MOP_FREQUENCY_PARTITION) {
            getString(R.string.wash_mop_frequency_by_room)
        } else {
            "${
                when (mMopFrequencyByTime) {
                    MOP_FREQUENCY_TIME_SHORT -> MOP_FREQUENCY_PROGRESS_SHORT
                    MOP_FREQUENCY_TIME_MEDIUM -> MOP_FREQUENCY_PROGRESS_MEDIUM
                    else -> MOP_FREQUENCY_PROGRESS_LONG
                }
            }min"
        }
    }

    /**
     * Codes 0 and 1 pick the first two labels; every other value gets the third.
     */
    private fun getMopIntensityText(): String {
        return when (mMopIntensity) {
            MOP_INTENSITY_SHORT -> getString(R.string.wash_mop_intensity_option_1)
            MOP_INTENSITY_MEDIUM -> getString(R.string.wash_mop_intensity_option_2)
            else -> getString(R.string.wash_mop_intensity_option_3)
        }
    }

    /**
     * Exact seek bar values 5 and 10 map to codes 0 and 1; any other progress, such as 15 or 7,
     * becomes MOP_FREQUENCY_TIME_LONG (2).
     */
    private fun convertProgressToMopFrequencyByTime(progress: Int) {
        mMopFrequencyByTime = when (progress) {
            MOP_FREQUENCY_PROGRESS_SHORT -> MOP_FREQUENCY_TIME_SHORT
            MOP_FREQUENCY_PROGRESS_MEDIUM -> MOP_FREQUENCY_TIME_MEDIUM
            else -> MOP_FREQUENCY_TIME_LONG
        }
    }

    /**
     * Inverse of convertProgressToMopFrequencyByTime for codes 0 to 2; unknown codes are shown as
     * 15.
     */
    private fun convertMopFrequencyByTimeToProgress(): Int {
        return when (mMopFrequencyByTime) {
            MOP_FREQUENCY_TIME_SHORT -> MOP_FREQUENCY_PROGRESS_SHORT
            MOP_FREQUENCY_TIME_MEDIUM -> MOP_FREQUENCY_PROGRESS_MEDIUM
            else -> MOP_FREQUENCY_PROGRESS_LONG
        }
    }

    /**
     * Uses the same three labels as the drying dialog: indexes 0 and 1 get their own labels, and
     * every other value gets the third.
     */
    private fun getAutoDryTimeText(): String {
        return when (mDryDuration) {
            0 -> getString(R.string.auto_drying_mop_option_1)
            1 -> getString(R.string.auto_drying_mop_option_2)
            else -> getString(R.string.auto_drying_mop_option_3)
        }
    }

    /**
     * Mode 1 shows a count label, with 0 and 1 sharing the first X8 Pro option; any other mode
     * formats mDustCollectionTimes into the time template, so 45 fills it with "45".
     */
    private fun getDustCollectionText(): String {
        return if (mDustCollectionMode == 1) {
            when (mDustCollectionCount) {
                0 -> if (isX8ProDevice) getString(R.string.auto_empty_frequency_option_1_time) else "关闭"
                1 -> if (isX8ProDevice) getString(R.string.auto_empty_frequency_option_1_time) else "1次"
                2 -> if (isX8ProDevice) getString(R.string.auto_empty_frequency_option_2_time) else "2次"
                else -> if (isX8ProDevice) getString(R.string.auto_empty_frequency_option_3_time) else "2次"
            }
        } else {
            String.format(
                getString(R.string.wash_mop_frequency_by_time_time_level), "$mDustCollectionTimes"
            )
        }
    }

    /**
     * The argument only picks the branch, and the index comes from the current fields; for
     * example, mode 1 with count 3 gives 2, and mode 2 with times 30 gives 0.
     */
    private fun getDustCollectSelectIndexByMode(dustCollectionMode: Int): Int {
        return if (dustCollectionMode == 1) {
            when (mDustCollectionCount) {
                0 -> 0
                1 -> 0
                2 -> 1
                else -> 2
            }
        } else {
            when (mDustCollectionTimes) {
                30 -> 0
                45 -> 1
                else -> 2
            }
        }

    }

    override fun initViewModel(): MoppingStationViewModel {
        return MoppingStationViewModel();
    }

    /**
     * Sends every station field at once, so each caller must store its new value first; the same
     * full set goes out whichever setting changed.
     */
    private fun sendUpdateStationSettingCmd() {
        mService.updateStationSettingCmd(
            mIsAutoDry,
            mMopFrequency,
            mMopFrequencyByTime,
            mMopIntensity,
            mDryDuration,
            null,
            mIsAutoWash
        )
    }
}
