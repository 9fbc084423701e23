/*
 * Backs the component-style charging base station settings page. initPageDataList looks up the
 * device, keeps it as the station control service and picks a BaseDeviceAction by product code. It
 * then copies the service's current settings into mutable fields and has the factory build the
 * page rows from them. The get...Text methods turn those fields into display strings, and the
 * send... and change methods push them back to the service. initPageDataList must succeed before
 * any method that reads mService or mDeviceAction. mDevice, a lateinit, must be assigned before
 * initPageDataList or getDustCollectionText runs.
 */
package com.solnetec.devicesetting.basestationset.vm

import android.content.Context
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.base.MoppingStationViewModel
import com.solnetec.devicesetting.basestationset.bean.ComponentMultiItemParam
import com.solnetec.devicesetting.basestationset.devices.ComponentBaseStationDeviceFactory
import com.solnetec.devicesetting.basestationset.interfaces.BaseDeviceAction
import com.solnetec.devicesetting.basestationset.uimode.DeviceStationUIMode
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.IStationControlService

/**
 * 组件式充电基站设置页
 */
class ComponentBaseStationSettingViewModel : MoppingStationViewModel() {

    /**
     * Parameter IDs identify setting rows. The time and progress constants pair up as code 0 with
     * 5, 1 with 10 and 2 with 15.
     */
    companion object {
        const val PARAM_ID_MOP_FREQUENCY = 1//自动清洗频率
        const val PARAM_ID_MOP_INTENSITY = 2//自动清洗强度
        const val PARAM_ID_AUTO_DRY = 4//自动烘干
        const val PARAM_ID_DRY_DURATION = 3//烘干时长
        const val PARAM_ID_DUST = 5//自动集尘，BZ集尘
        const val PARAM_ID_DRY_MODE = 6//自动风干模式
        const val PARAM_ID_AUTO_ADD_CLEANING_SOLUTION = 7//自动加清洁液
        const val PARAM_ID_ELECT_WATER = 8//强拖水开关

        const val PARAM_ID_AUTO_CUT_HAIR = 9//剪毛

        /**
         * washMode value for by-room washing; getAutoWashText treats any other value as
         * time-based.
         */
        const val MOP_FREQUENCY_PARTITION = 0//分区
        const val MOP_FREQUENCY_TIME = 1

        const val MOP_FREQUENCY_TIME_SHORT = 0
        const val MOP_FREQUENCY_TIME_MEDIUM = 1
        const val MOP_FREQUENCY_TIME_LONG = 2

        const val MOP_FREQUENCY_PROGRESS_SHORT = 5
        const val MOP_FREQUENCY_PROGRESS_MEDIUM = 10
        const val MOP_FREQUENCY_PROGRESS_LONG = 15

        const val MOP_INTENSITY_SHORT = 0
        const val MOP_INTENSITY_MEDIUM = 1
        const val MOP_INTENSITY_LONG = 2
    }

    var isAutoDustOn: Boolean = false
    var isNewFirmware: Boolean = false
    var isNewProtocol: Boolean = false
    var isX8ProDevice: Boolean = false
    var mAddDetergent: Boolean = false
    var mAutoCutHair: Boolean = false
    var mAutoOZone: Boolean = false
    var mDryModeCount: Int = 0
    var mDustCollectionCount: Int = 0
    var mDustCollectionMode: Int = 0
    private var mDustCollectionTime: Int = 0
    var mIsAutoDry: Boolean = false
    var mIsAutoWash: Boolean = false
    var mMopFrequency: Int = 0
    var mMopFrequencyByTime: Int = 0
    var mMopIntensity: Int = 0
    var mDryDuration:Int = 0

    /**
     * Chosen by product code in initPageDataList and null until then; getAutoWashText dereferences
     * it with !! in time-based mode.
     */
    var mDeviceAction: BaseDeviceAction? = null

    lateinit var mRobovacStationUIMode: DeviceStationUIMode

    /**
     * Set in initPageDataList only when the device supports station control; the send methods,
     * changeStatusCollectionDustConfig and getDustCollectionText all read it.
     */
    lateinit var mService: IStationControlService

    lateinit var mDevice: Device

    /**
     * Sends only the auto dust collection on/off state.
     */
    fun changeStatusCollectionDustConfig() {
        mService.changeStatusCollectionDustConfig(isAutoDustOn,null)
    }

    fun getAutoDryModeText(context: Context): String {
        // Mode 0 shows a hard-coded off label, 1 the standard-dry string, and any other value,
        // negatives included, the quick-dry string.
        return when (mDryModeCount) {
            0 -> "关闭"
            1 -> context.resources.getString(R.string.station_setting_standard_dry_title)
            else -> context.resources.getString(R.string.station_setting_quick_dry_title)
        }
    }

    fun getAutoDryTimeText(context: Context): String {
        // Codes 0 and 1 pick the first two options; any other code falls to the third.
        return when (mDryDuration) {
            0 -> context.resources.getString(R.string.auto_drying_mop_option_1)
            1 -> context.resources.getString(R.string.auto_drying_mop_option_2)
            else -> context.resources.getString(R.string.auto_drying_mop_option_3)
        }
    }

    fun getAutoWashText(context: Context): String {
        // Time-based mode turns the stored code back into a slider value through the device
        // action. For example, code 1 with X9BaseStationAction gives "10" followed by the minute
        // unit string.
        if (mMopFrequency != MOP_FREQUENCY_PARTITION) {
            return mDeviceAction!!.timeToProgress(mMopFrequencyByTime)
                .toString() + context.resources.getString(R.string.timer_unit_min)
        } else {
            return context.resources.getString(R.string.wash_mop_frequency_by_room)
        }
    }

    fun getDustCollectionText(context: Context): String {
        // In per-task mode without the new protocol, every count shows option 1. With it, counts 0
        // and 1 show option 1, 2 shows option 2, and any other count shows option 3.
        if (mDustCollectionMode == mService.byTaskValue) {
            return when (mDustCollectionCount) {
                0 -> if (isNewProtocol) context.resources.getString(R.string.auto_empty_frequency_option_1_time) else context.resources.getString(
                    R.string.auto_empty_frequency_option_1_time
                )
                1 -> context.resources.getString(R.string.auto_empty_frequency_option_1_time)
                2 -> if (isNewProtocol) context.resources.getString(R.string.auto_empty_frequency_option_2_time) else context.resources.getString(
                    R.string.auto_empty_frequency_option_1_time
                )
                else -> if (isNewProtocol) context.resources.getString(R.string.auto_empty_frequency_option_3_time) else context.resources.getString(
                    R.string.auto_empty_frequency_option_1_time
                )
            }
        }
        // The pet tag is added only for an AIOT product, or one whose code starts with T2276, and
        // only when the count is exactly 15. A null product code counts as not T2276.
        val isPetMode = (ProductTypeUtils.isAIOTDevice(mDevice.productCode) || (mDevice.productCode?.startsWith("T2276") ?: false)) && mDustCollectionCount == 15
        var timeStr = context.resources.getString(R.string.wash_mop_frequency_by_time_time_level)
        if (isPetMode){
            timeStr += " " + context.resources.getString(R.string.tag_pet_mode)
        }
        // The count fills the format placeholder; on a pet-mode device the tag follows the
        // formatted text.
        return String.format(timeStr, mDustCollectionCount.toString())
    }

    fun initPageDataList(context: Context, devId: String): List<ComponentMultiItemParam> {
        val dataList = mutableListOf<ComponentMultiItemParam>()
        val device = DeviceManager.getInstance().getDeviceById(devId)
        // Computed before the service check, so it is updated even when an empty list is returned.
        isX8ProDevice = ProductTypeUtils.isX8ProProduct(device.productCode)
        // Devices without station control get an empty list and leave mService and mDeviceAction
        // unset.
        if (device !is IStationControlService) return dataList

        mService = device
        val factory = ComponentBaseStationDeviceFactory
        mDeviceAction = factory.createDevice(device.productCode)

        // Snapshot of the device's current settings; the text and send methods work from these
        // copies, not from live service values.
        mMopFrequency = mService.washMode
        mMopFrequencyByTime = mService.washModeDuration
        mMopIntensity = mService.washDuration
        mIsAutoDry = mService.isAutoDryOpen
        mDryDuration = mService.dryDuration
        mIsAutoWash = mService.isAutoWashOpen
        mDustCollectionCount = mService.autoDustSelectValue()
        mDustCollectionMode = mService.dustCollectMode()
        isAutoDustOn = mService.isAutoDustOn
        mDryModeCount = mService.dryMode
        mAutoCutHair = mService.isAutoCutHairOpen
        mAddDetergent = mService.isAutoAddDetergentOpen
        mAutoOZone = mService.isAutomaticPreparationDisinfectantsOpen
        // isNewProtocol comes from the dust protocol flag and changes the labels in
        // getDustCollectionText; isNewFirmware comes from the wash protocol flag.
        isNewProtocol = mService.isNewDushProtocol
        isNewFirmware = mService.isNewWashProtocol
        // The factory builds the rows from this view model's fields, so the snapshot above has to
        // be taken first.
        dataList.addAll(factory.getBaseStationDataList(context, mDevice, this))
        return dataList
    }

    fun sendUpdateCollectionDustConfig(){
        // Sends the switch, count and mode from the fields, with a literal 0 between count and
        // mode.
        mService.updateCollectionDustConfig(isAutoDustOn,mDustCollectionCount,0,mDustCollectionMode,null)
    }

    fun sendUpdateStationSettingCmd(){
        // Sends every wash and dry field in one command, so each change resends the whole current
        // snapshot.
        mService.updateStationSettingCmd(mIsAutoDry,mMopFrequency,mMopFrequencyByTime,mMopIntensity,mDryDuration,null,mIsAutoWash)
    }

}
