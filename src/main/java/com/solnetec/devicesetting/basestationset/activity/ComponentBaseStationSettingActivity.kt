/*
 * Shows a list of base-station settings for one device and turns each user change into a command
 * sent through the view model. Routing fills mDeviceId, and initData only passes when
 * DeviceManager resolves that id to a device. initComp then hands the device to the view model,
 * builds the page rows and binds them to the adapter. Switch taps arrive in onItemChildClick and
 * option-row taps in onExtraItemClick, which open bottom-sheet dialogs. Each dismiss listener
 * writes the pick into the view model, sends it, patches the matching row in mPageDataList and
 * refreshes the whole adapter.
 */
package com.solnetec.devicesetting.basestationset.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.CommonConfirmDialog
import com.dranetor.ui.widget.CommonRadioView
import com.dranetor.ui.widget.SwitchView
import com.dranetor.ui.widget.dialog.BottomListDialog
import com.dranetor.ui.widget.model.CommonRadioBean
import com.dranetor.ui.widget.model.CommonRadioInputTextBean
import com.dranetor.ui.widget.model.CommonRadioSeekBarBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.basestationset.adapter.ComponentMultiItemAdapter
import com.solnetec.devicesetting.basestationset.bean.ComponentMultiItemParam
import com.solnetec.devicesetting.basestationset.devices.ComponentBaseStationDeviceFactory
import com.solnetec.devicesetting.basestationset.vm.ComponentBaseStationSettingViewModel
import com.solnetec.devicesetting.databinding.ActivityCompontBaseStationSetBinding
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.scene.burried.ReportEventEnum

/**
 * Callers navigate to this path and must supply the deviceId extra, or initData fails its check.
 */
@Route(path = "/device_setting_component/moppping/component_station_setting")
class ComponentBaseStationSettingActivity :
    BaseActivity<ActivityCompontBaseStationSetBinding, ComponentBaseStationSettingViewModel>(),
    OnItemChildClickListener, ComponentMultiItemAdapter.ExtraClickListener {

    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String? = null

    /**
     * The old-protocol dust dialog and the dry-mode dialog share this reference. Each of them
     * builds a fresh dialog on every call and overwrites it.
     */
    private var mCommonDialog: BottomListDialog? = null
    /**
     * This and the next three dialogs are built on first use and then kept. Their item lists,
     * initial selection and dismiss listener are set up once, and later opens show the same
     * instance.
     */
    private var mDustCollectionDialog: BottomListDialog? = null
    private var mMopFrequencyDialog: BottomListDialog? = null
    private var mMopIntensityDialog: BottomListDialog? = null
    private var mAutoDryTimeDialog: BottomListDialog? = null

    /**
     * Rows are built once in initComp and passed to the adapter. Dismiss handlers change these
     * rows in place and then call notifyDataSetChanged.
     */
    private var mPageDataList: List<ComponentMultiItemParam>? = null
    var mMultiItemAdapter: ComponentMultiItemAdapter? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_compont_base_station_set
    }

    /**
     * Requires both a non-empty id and a device that DeviceManager knows for it. initComp's
     * mDeviceId!! relies on the first half of this check.
     */
    override fun initData(): Boolean {
        return !mDeviceId.isNullOrEmpty() && DeviceManager.getInstance()
            .getDeviceById(mDeviceId) != null
    }

    override fun initComp(savedInstanceState: Bundle?) {
        // mDevice is assigned first because the next statement reads it back from the view model
        // to pick the UI mode.
        mViewModel.apply {
            mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId)
            mRobovacStationUIMode =
                ComponentBaseStationDeviceFactory.getDeviceUIMode(mViewModel.mDevice)
        }
        // The !! throws on a null id. initData's check is what guarantees the id is present.
        mPageDataList = mViewModel.initPageDataList(this, mDeviceId!!)
        setLightStatusBar()
        // The adapter gets both the rows and the UI mode. This activity listens for child-view
        // clicks (switches, row roots) and for extra clicks on option rows.
        mMultiItemAdapter = ComponentMultiItemAdapter(mPageDataList, mViewModel.mRobovacStationUIMode)
        mMultiItemAdapter?.setOnItemChildClickListener(this)
        mMultiItemAdapter?.setOnExtraClickListener(this)
        mBinding.rvStationSetting.layoutManager = LinearLayoutManager(this)
        mBinding.rvStationSetting.adapter = mMultiItemAdapter
    }

    override fun initViewModel(): ComponentBaseStationSettingViewModel {
        return ComponentBaseStationSettingViewModel()
    }

    override fun initHeaderInfo(mBinding: ActivityCompontBaseStationSetBinding?) {
        // An anonymous HeaderInfo is used so the start icon acts as the back button.
        val headerInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                onBackPressed()
            }
        }.apply {
            startIconRes.set(R.drawable.ic_iconl_2320_blackback)
            titleTv.set(getString(R.string.homebase_setting_title))
            // titleColor takes a theme attribute id here, not a color resource.
            titleColor.set(R.attr.color_text_1)
            titleVisible.set(View.VISIBLE)
        }
        // Sets the header on the binding passed in as the parameter, not on the activity field.
        // The !! throws if that parameter is null.
        mBinding!!.headerInfo = headerInfo
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogUtil.d(this, "onItemChildClick() position:$position")
        // Radio views return early, before the adapter item is read. Only switch taps and row-root
        // taps reach the branches below.
        if (view is CommonRadioView) return
        val data = adapter.getItem(position) as ComponentMultiItemParam
        // For switches, isOpened() is taken as the wanted new state. Each case copies it into the
        // row's currentValue so a rebind shows the same state.
        if (view.id == R.id.switch_view) {
            LogUtil.d(this, "onItemChildClick() switch_view")
            val switchView = view as SwitchView
            // data.id picks the setting. Ids with no case here are ignored.
            when (data.id) {
                1 -> {
                    // Turning auto wash on applies at once. Turning it off goes through a
                    // confirmation in showStopAutoWashTip, which leaves the row unchanged until
                    // the user confirms.
                    if (switchView.isOpened()) {
                        data.currentValue = true
                        mViewModel.mIsAutoWash = true
                        mViewModel.sendUpdateStationSettingCmd()
                        mMultiItemAdapter!!.notifyDataSetChanged()
                    } else {
                        showStopAutoWashTip(switchView, data)
                    }
                }
                4 -> {
                    // The auto-dry flag travels in the combined station command, and the row
                    // mirrors the view-model value afterwards.
                    mViewModel.mIsAutoDry = switchView.isOpened()
                    mViewModel.sendUpdateStationSettingCmd()
                    data.currentValue = mViewModel.mIsAutoDry
                    mMultiItemAdapter!!.notifyDataSetChanged()
                }
                5 -> {
                    val isChecked = switchView.isOpened()
                    // The new protocol keeps an on/off flag separate from the count. The old
                    // protocol encodes on/off in the count itself: 1 for on, 0 for off.
                    if (mViewModel.isNewProtocol) {
                        mViewModel.isAutoDustOn = isChecked
                        mViewModel.changeStatusCollectionDustConfig()
                        data.currentValue = isChecked
                    } else {
                        mViewModel.mDustCollectionCount = if (isChecked) 1 else 0
                        mViewModel.mService.updateCollectionDustConfig(mViewModel.mDustCollectionCount, null)
                        data.currentValue = isChecked
                    }
                    mMultiItemAdapter!!.notifyDataSetChanged()
                }
                6 -> {
                    // The mop-dry config sent is 2 when on and 0 when off. When on, the first bean
                    // of the first radio list is cast to CommonRadioInputTextBean and gets the
                    // current mode text; the cast throws if that bean is of another type.
                    data.currentValue = switchView.isOpened()
                    if (switchView.isOpened()) {
                        mViewModel.mService.updateMopDryConfig(2, null)
                        val inputTextBean = data.radioDataMap.keys.toList()[0][0] as CommonRadioInputTextBean
                        val autoDryModeText: String = mViewModel.getAutoDryModeText(this@ComponentBaseStationSettingActivity)
                        inputTextBean.inputText = autoDryModeText
                    } else {
                        mViewModel.mService.updateMopDryConfig(0, null)
                    }
                    mMultiItemAdapter!!.notifyDataSetChanged()
                }
                7 -> {
                    // Ids 7 and 8 share one call that always sends both flags. Toggling one
                    // therefore resends the other's current value unchanged.
                    mViewModel.mAddDetergent = switchView.isOpened()
                    mViewModel.mService.updateDetergentAndDisinfectant(mViewModel.mAddDetergent, mViewModel.mAutoOZone, null)
                    data.currentValue = mViewModel.mAddDetergent
                    mMultiItemAdapter!!.notifyDataSetChanged()
                }
                8 -> {
                    mViewModel.mAutoOZone = switchView.isOpened()
                    mViewModel.mService.updateDetergentAndDisinfectant(mViewModel.mAddDetergent, mViewModel.mAutoOZone, null)
                    data.currentValue = mViewModel.mAutoOZone
                    mMultiItemAdapter!!.notifyDataSetChanged()
                }
                9 -> {
                    // Id 9 sends only the hair-cut flag and mirrors it into the row.
                    mViewModel.mAutoCutHair = switchView.isOpened()
                    mViewModel.mService.updateAutoCutHair(mViewModel.mAutoCutHair, null)
                    data.currentValue = mViewModel.mAutoCutHair
                    mMultiItemAdapter!!.notifyDataSetChanged()
                }
            }
        } else if (view.id == R.id.cl_item_root) {
            LogUtil.d(this, "onItemChildClick() tv_input_value")
            when (data.id) {
                2 -> {
                    showMopIntensitySettingDialog()
                }
            }
        }
    }

    /**
     * Builds a one-item list that starts with item 0 selected. On dismiss it stores the picked
     * index as the dust count, sends the dust config, and shows the picked title in every matching
     * row.
     */
    private fun showCommonDialog(multiItemParam: ComponentMultiItemParam, position: Int) {
        LogUtil.d(this, "showCommonDialog")

        val mDataList = mutableListOf<CommonRadioBean>()
        mDataList.add(
            CommonRadioBean(
                this@ComponentBaseStationSettingActivity
                    .getString(R.string.station_setting_every_clean, "1"), ""
            )
        )
        mCommonDialog = BottomListDialog(
            this, mDataList,
            BottomListDialog.DialogData(
                0, 0,
                0, 0
            )
        )

        mCommonDialog?.setOnDismissListener {
            // The stored count is also used as an index into mDataList further down, when the row
            // text is set.
            mViewModel.mDustCollectionCount = (it as BottomListDialog).getCurrentDataIndex()
            mViewModel.mService.updateCollectionDustConfig(1, null)
            // A row matches only when both its type and its id match. In a matching row, every
            // radio list whose first bean is an input-text bean gets the new title.
            mPageDataList!!.forEach { multiItemData ->
                if (multiItemData.type == multiItemParam.type &&
                    multiItemData.id == multiItemParam.id
                ) {
                    multiItemData.radioDataMap.keys.forEach { radioBeans ->
                        val beanTemp0 = radioBeans[0]
                        if (beanTemp0 is CommonRadioInputTextBean) {
                            beanTemp0.inputText = mDataList[mViewModel.mDustCollectionCount].title
                        }
                    }
                }

            }
            mMultiItemAdapter!!.notifyDataSetChanged()
        }
        // Back cannot close the dialog, but an outside tap can. A cancel also dismisses, so the
        // dismiss listener runs either way.
        mCommonDialog?.setCancelable(false)
        mCommonDialog?.setCanceledOnTouchOutside(true)
        mCommonDialog?.show()
    }

    /**
     * Sends the analytics event only when a device id is set. The map carries the setting category
     * and a result string.
     */
    private fun reportStationSettingResult(settingType: String, setting: String) {
        mDeviceId?.let {
            ReportEventEnum.STATION_SETTING_RESULT.reportCommonParamsOtherMonitorEvent(it, mapOf(
                "setting_type" to settingType,
                "setting" to setting
            ))
        }

    }

    /**
     * Offers two dry modes, standard and quick. The dialog index 0 or 1 is stored as mode 1 or 2.
     */
    private fun showDryModeDialog(multiItemParam: ComponentMultiItemParam, position: Int) {
        LogUtil.d(this, "showDryModeDialog")
        val dryModeDataList: MutableList<CommonRadioBean> = ArrayList()
        dryModeDataList.add(
            CommonRadioBean(
                this@ComponentBaseStationSettingActivity.getString(R.string.station_setting_standard_dry_title),
                ""
            )
        )
        dryModeDataList.add(
            CommonRadioBean(
                this@ComponentBaseStationSettingActivity.getString(R.string.station_setting_quick_dry_title),
                ""
            )
        )
        // The caller passes the stored mode as position, so mode 1 or 2 preselects item 0 or 1.
        // For example, position 2 gives index 1, while position 0 gives -1, which is clamped to 0.
        var index = position - 1
        if (index <= 0) {
            index = 0
        }
        mCommonDialog = BottomListDialog(
            this,
            dryModeDataList,
            BottomListDialog.DialogData(index, 0, 0, 0)
        )
        mCommonDialog?.setOnDismissListener {
            // Adding one gives the mode sent to the device: index 0 becomes 1 and index 1 becomes
            // 2. The "- 1" below turns the mode back into a list index to look up the title.
            mViewModel.mDryModeCount = (it as BottomListDialog).getCurrentDataIndex() + 1
            mViewModel.mService.updateMopDryConfig(mViewModel.mDryModeCount, null)
            mPageDataList!!.forEach { multiItemData ->
                if (multiItemData.type == multiItemParam.type && multiItemData.id == multiItemParam.id) {
                    multiItemData.radioDataMap.keys.forEach { radioBeans ->
                        val beanTemp0 = radioBeans[0]
                        if (beanTemp0 is CommonRadioInputTextBean) {
                            beanTemp0.inputText =
                                dryModeDataList[mViewModel.mDryModeCount - 1].title
                        }
                    }
                }

            }
            mMultiItemAdapter!!.notifyDataSetChanged()
        }
        mCommonDialog?.setCancelable(false)
        mCommonDialog?.setCanceledOnTouchOutside(true)
        mCommonDialog?.show()
    }

    private fun showDustCollectionCountDialog() {
        LogUtil.d(this, "showDustCollectionCountDialog()")
        // The dialog is built only on first open. If the service returns no data list, the method
        // returns and nothing is shown. The initial item and the time/task tab both come from the
        // service, based on the current count and mode.
        if (mDustCollectionDialog == null) {
            val dataList = mViewModel.mService.getDustDialogDataList() ?: return
            mDustCollectionDialog = BottomListDialog(
                this, dataList,
                BottomListDialog.DialogData(
                    mViewModel.mService.getDustDialogSelectIndexByValue(mViewModel.mDustCollectionCount),
                    0, 0, 0
                )
            )
            // The extra tip is shown only for product codes this check accepts.
            if (ProductTypeUtils.isX8ProProduct(mViewModel.mDevice.productCode)) {
                mDustCollectionDialog?.setTips(resources.getString(R.string.note_dust_collect_fre_by_time))
            }
            (mDustCollectionDialog as BottomListDialog).setTypeIndex(
                mViewModel.mService.getDustTabSelectByValue(mViewModel.mDustCollectionMode))
            mDustCollectionDialog?.setOnDismissListener {
                val dialog: BottomListDialog = it as BottomListDialog
                val index = dialog.getCurrentDataIndex()
                // A negative index means nothing was picked, so the stored settings stay
                // unchanged.
                if (index < 0) {
                    return@setOnDismissListener
                }
                val typeIndex = dialog.getTypeIndex()
                // 选择的频率是时间或者任务
                mViewModel.mDustCollectionMode = mViewModel.mService.getSelectDustType(typeIndex)
                // How the index becomes the count depends on the mode. By time, the service maps
                // the index to a time value. By task, the count is index + 1, so index 2 gives 3.
                // Any other mode keeps the raw index.
                mViewModel.mDustCollectionCount = when (mViewModel.mDustCollectionMode) {
                    mViewModel.mService.getByTimeValue() -> {
                        mViewModel.mService.getDustTimeValueBySelectIndex(index)
                    }
                    mViewModel.mService.getByTaskValue() -> { // 当前查询的是按任务
                        dialog.getCurrentDataIndex() + 1
                    }
                    else -> {
                        dialog.getCurrentDataIndex()
                    }
                }
                LogUtil.d(
                    this,
                    "mDustCollectionMode:" + mViewModel.mDustCollectionMode + ",mDustCollectionCount:" + mViewModel.mDustCollectionCount
                )
                // Sends the on flag, the count and the mode together in one call.
                mViewModel.mService.updateCollectionDustConfig(
                    mViewModel.isAutoDustOn, mViewModel.mDustCollectionCount, 0,
                    mViewModel.mDustCollectionMode, null
                )
                // 埋点：自动集尘频率修改
                val isTime = mViewModel.mDustCollectionMode == 0
                val num = mViewModel.mDustCollectionCount
                // Builds the event string. For example, mode 0 with count 3 gives "time:3times",
                // and any other mode with count 3 gives "duration:3min".
                val resultStr = if (isTime) {
                    "time:$num" + "times"
                } else {
                    "duration:" + num + "min"
                }
                reportStationSettingResult("COLLECTA_DUST", resultStr)

                // The row with type 5 and id 5 is the dust row. Its radio map is replaced by one
                // input-text bean holding the new frequency text, keyed to the service's selection
                // index for the count.
                for (multiItemData in mPageDataList!!) {
                    if (multiItemData.type == 5 &&
                        multiItemData.id == 5
                    ) {
                        multiItemData.currentValue = mViewModel.isAutoDustOn

                        val inputTextBean = CommonRadioInputTextBean(
                            1,
                            getString(R.string.auto_empty_frequency),
                            mViewModel.getDustCollectionText(this@ComponentBaseStationSettingActivity)
                        )
                        multiItemData.radioDataMap =
                            mapOf(mutableListOf<CommonRadioBean>(inputTextBean) to mViewModel.mService.getDustDialogSelectIndexByValue(
                                mViewModel.mDustCollectionCount
                            ))
                        // Only the first matching row is updated.
                        break
                    }
                }
                mMultiItemAdapter!!.notifyDataSetChanged()
            }
        }
        mDustCollectionDialog?.setCanceledOnTouchOutside(true)
        mDustCollectionDialog?.show()
    }

    private fun showMopFrequencySettingDialog() {
        LogUtil.d(this, "showCarpetSettingDialog()")
        if (mMopFrequencyDialog == null) {
            val mDataList = mutableListOf<CommonRadioBean>()
            val title1 = getString(R.string.wash_mop_frequency_by_room)
            val title2 = getString(R.string.wash_mop_frequency_by_room_des)
            val title3 = getString(R.string.wash_mop_frequency_by_time)
            val title4 = getString(R.string.wash_mop_frequency_by_time_des)

            mDataList.add(CommonRadioBean(title1, title2))
            var times = mutableListOf<String>()
            // Older firmware offers the fixed steps 5, 10 and 15. Newer firmware offers every
            // whole number from the device's min to max inclusive; for example, min 10 and max 12
            // give 10, 11 and 12.
            if (!mViewModel.isNewFirmware) {
                LogUtil.d("old?", "yes")
                times.addAll(listOf("5", "10", "15"))
            } else {
                val min = mViewModel.mDeviceAction!!.getGoWashMin()
                val max = mViewModel.mDeviceAction!!.getGoWashMax()
                for (i in min until max + 1) {
                    times.add(i.toString())
                }
            }
            mDataList.add(CommonRadioSeekBarBean(title3, title4, times))

            LogUtil.d(this, "mDataList :$mDataList")
            // The first argument preselects the mode. The second is the seek-bar position, which
            // the device action derives from the stored minutes.
            val data = BottomListDialog.DialogData(
                mViewModel.mMopFrequency,
                mViewModel.mDeviceAction!!.timeToProgress(mViewModel.mMopFrequencyByTime), 0, 0
            )
            mMopFrequencyDialog = BottomListDialog(this, mDataList, data, true)
            mMopFrequencyDialog?.setOnDismissListener {
                it as BottomListDialog
                mViewModel.mMopFrequency = it.getCurrentDataIndex()
                // With new firmware the seek-bar progress is stored as it is. With old firmware
                // progressToTime converts it back to minutes, the reverse of timeToProgress above.
                mViewModel.mMopFrequencyByTime = if (mViewModel.isNewFirmware) it.getCurrentProgress() else
                    mViewModel.mDeviceAction!!.progressToTime(it.getCurrentProgress())
                mViewModel.sendUpdateStationSettingCmd()

                // 埋点：洗拖频率修改
                val isRoom = it.getCurrentDataIndex() == 0
                // The event string joins mode and minutes with no separator. For example, the room
                // mode with 15 gives "room15min".
                val resultStr = (if (isRoom) {
                    "room"
                } else {
                    "duration"
                }) + mViewModel.mMopFrequencyByTime + "min"
                reportStationSettingResult("GO_WASH", resultStr)

                // Type 9, id 1 is the auto-wash row. Its text is rebuilt from the view model after
                // the update has been sent.
                for (multiItemData in mPageDataList!!) {
                    if (multiItemData.type == 9 &&
                        multiItemData.id == 1
                    ) {
                        multiItemData.radioDataMap.keys.forEach { radioBeans ->
                            val beanTemp0 = radioBeans[0]
                            if (beanTemp0 is CommonRadioInputTextBean) {
                                beanTemp0.inputText = mViewModel.getAutoWashText(this)
                            }
                        }
                        break
                    }

                }
                mMultiItemAdapter!!.notifyDataSetChanged()
            }
        }
        // Neither back nor an outside tap closes this dialog.
        mMopFrequencyDialog?.setCancelable(false)
        mMopFrequencyDialog?.setCanceledOnTouchOutside(false)
        mMopFrequencyDialog?.show()
    }


    private fun showMopIntensitySettingDialog() {
        LogUtil.d(this, "showCarpetSettingDialog()")
        if (mMopIntensityDialog == null) {
            val mDataList = mutableListOf<CommonRadioBean>()
            mDataList.add(
                CommonRadioBean(
                    getString(R.string.wash_mop_intensity_option_1),
                    getString(R.string.wash_mop_intensity_option_1_des)
                )
            )
            mDataList.add(
                CommonRadioBean(
                    getString(R.string.wash_mop_intensity_option_2),
                    getString(R.string.wash_mop_intensity_option_2_des)
                )
            )
            mDataList.add(
                CommonRadioBean(
                    getString(R.string.wash_mop_intensity_option_3),
                    getString(R.string.wash_mop_intensity_option_3_des)
                )
            )
            // The initial selection is the stored intensity, read only when the dialog is first
            // built.
            val data = BottomListDialog.DialogData(mViewModel.mMopIntensity, 0, 0, 0)
            mMopIntensityDialog = BottomListDialog(this, mDataList, data)
            mMopIntensityDialog?.setOnDismissListener {
                it as BottomListDialog
                // The list index (0 to 2) is stored as the intensity. getMopIntensityText maps it
                // back to a label.
                mViewModel.mMopIntensity = it.getCurrentDataIndex()
                mViewModel.sendUpdateStationSettingCmd()
                for (multiItemData in mPageDataList!!) {
                    // Type 2, id 2 is the intensity row. Its currentValue holds the label text,
                    // not a boolean.
                    if (multiItemData.type == 2 &&
                        multiItemData.id == 2
                    ) {
                        multiItemData.currentValue = getMopIntensityText()
                        break
                    }

                }
                mMultiItemAdapter!!.notifyDataSetChanged()
            }
        }
        mMopIntensityDialog?.setCanceledOnTouchOutside(true)
        mMopIntensityDialog?.show()
    }

    /**
     * Maps 0 and 1 to the first two labels. Every other value, including a negative one, gets the
     * third label.
     */
    private fun getMopIntensityText(): String {
        val text = when (mViewModel.mMopIntensity) {
            0 -> {
                getString(R.string.wash_mop_intensity_option_1)
            }
            1 -> {
                getString(R.string.wash_mop_intensity_option_2)
            }
            else -> {
                getString(R.string.wash_mop_intensity_option_3)
            }
        }
        return text;
    }

    private fun showAutoDryTimeDialog() {
        LogUtil.d(this, "showAutoDryTimeDialog")
        if (mAutoDryTimeDialog == null) {
            val mDataList = mutableListOf<CommonRadioBean>()
            mDataList.add(CommonRadioBean(getString(R.string.auto_drying_mop_option_1), ""))
            mDataList.add(CommonRadioBean(getString(R.string.auto_drying_mop_option_2), ""))
            mDataList.add(CommonRadioBean(getString(R.string.auto_drying_mop_option_3), ""))
            LogUtil.d(this, "mDataList :$mDataList")
            val data = BottomListDialog.DialogData(mViewModel.mDryDuration, 0, 0, 0)
            mAutoDryTimeDialog = BottomListDialog(this, mDataList, data)
            mAutoDryTimeDialog?.setOnDismissListener {
                it as BottomListDialog
                // The list index is stored as the dry-duration setting and sent in the combined
                // command.
                mViewModel.mDryDuration = it.getCurrentDataIndex()
                mViewModel.sendUpdateStationSettingCmd()

                // 埋点：自动烘干时长修改
                val resultStr = "duration:" + when (mViewModel.mDryDuration) {
                    // Maps the index to hours for the event: 0 gives 2h, 1 gives 3h and anything
                    // else gives 4h, for example "duration:3h".
                    0 -> "2"
                    1 -> "3"
                    else -> "4"
                } + "h"
                reportStationSettingResult("DRYING", resultStr)

                // Type 8, id 4 is the auto-dry row. Its map is replaced by one input-text bean
                // holding the new duration text.
                for (multiItemData in mPageDataList!!) {
                    if (multiItemData.type == 8 &&
                        multiItemData.id == 4
                    ) {
                        multiItemData.radioDataMap = mapOf(mutableListOf<CommonRadioBean>(CommonRadioInputTextBean(1,
                            getString(R.string.auto_drying_mop_drying_duration),
                            mViewModel.getAutoDryTimeText(this))) to 0)
                        break
                    }

                }
                mMultiItemAdapter!!.notifyDataSetChanged()
            }
        }
        mAutoDryTimeDialog?.setCancelable(false)
        mAutoDryTimeDialog?.setCanceledOnTouchOutside(true)
        mAutoDryTimeDialog?.show()
    }

    /**
     * Dispatches option clicks by row id alone: 4 opens dry time, 1 opens wash frequency, 5 opens
     * dust frequency, and 6 opens dry mode. For id 5, the new protocol gets the time/task dialog
     * and the old protocol gets the single-option one. A null param or any other id does nothing.
     */
    override fun onExtraItemClick(multiItemParam: ComponentMultiItemParam?, itemId: Int) {
        if (multiItemParam?.id == 4) {
            showAutoDryTimeDialog()
        } else if (multiItemParam?.id == 1) {
            showMopFrequencySettingDialog()
        } else if (multiItemParam?.id == 5) {
            if (mViewModel.isNewProtocol) {
                showDustCollectionCountDialog()
            } else {
                showCommonDialog(multiItemParam, mViewModel.mDustCollectionCount)
            }
        } else if (multiItemParam?.id == 6) {
            showDryModeDialog(multiItemParam, mViewModel.mDryModeCount)
        }
    }

    /**
     * Runs when the switch reads off. Confirming keeps it off and sends the change; cancelling
     * sets the switch back on so it matches the unchanged setting.
     */
    private fun showStopAutoWashTip(view: SwitchView, data: ComponentMultiItemParam) {
        val autoWashOffDialog: CommonConfirmDialog = CommonConfirmDialog.Builder().apply {
            setMessage(getString(R.string.dialog_turn_off_auto_washing))
            setCancelText(getString(R.string.common_cancel))
            setSubmitText(getString(R.string.common_yes))
            setLayoutId(R.layout.dialog_station_operate_tip)
            setWidthRatio(0.8f)
            setListener(object : CommonConfirmDialog.OnDialogClickListener {
                override fun onSubmit() {
                    // The row value and the view-model flag change only after the user confirms.
                    view.setOpened(false)
                    data.currentValue = false
                    mViewModel.mIsAutoWash = false
                    mViewModel.sendUpdateStationSettingCmd()
                    mMultiItemAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {
                    view.setOpened(true)
                }
            })
        }.create(this@ComponentBaseStationSettingActivity)
        autoWashOffDialog.show()
    }

}
