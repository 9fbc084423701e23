/*
 * Shows one past cleaning record: its area, its duration and a map drawn from a stored file, with
 * a header title built from the end time. The router fills the @Autowired fields from the launch
 * extras. initData then looks up the device by mDeviceID, and initViewModel chooses a view model
 * subclass from that device's type. initComp writes the numbers, asks the view model for the map
 * bytes, and redraws the MapView each time mapDataLiveData emits.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.view.View

import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.request.CleanRecordStatus
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.databinding.ActivityMoppingHistoryDetailBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.MoppingHistoryDetailVModel
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T22x6HistoryDetailVModel

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.JvmField

@Route(path = "/mopping/history/detail")
class MoppingHistoryDetailActivity : BaseActivity<ActivityMoppingHistoryDetailBinding, MoppingHistoryDetailVModel>() {

    @Autowired(name = "clean_bucket")
    @JvmField
    var mBucket: String? = null

    @Autowired(name = "clean_file")
    @JvmField
    var mFile: String? = null

    @Autowired(name = "clean_end_time")
    @JvmField
    var mEndTime: Long = 0

    @Autowired(name = "clean_time")
    @JvmField
    var mCleanTime: Long = 0

    @Autowired(name = "clean_area")
    @JvmField
    var mCleanArea: Long = 0

    @Autowired(name = "device_id")
    @JvmField
    var mDeviceID: String? = null

    @Autowired(name = "subrecord_id")
    @JvmField
    var mSubrecordID: String? = null

    @Autowired(name = "clean_record_status")
    @JvmField
    var mCleanRecordStatus: CleanRecordStatus? = null

    /**
     * Set only by initData, and read by initViewModel to choose the view model type.
     */
    private var mRobovac: Device? = null

    /**
     * The trailing space separates the "MM.dd" date from the time appended in initHeaderInfo; the
     * pattern uses the default locale.
     */
    private val mDataFormat = SimpleDateFormat("MM.dd ")

    override fun initData(): Boolean {
        val deviceById = DeviceManager.getInstance().getDeviceById(mDeviceID)
        // Returns false without calling super when no device matches mDeviceID, including when the
        // id extra was never delivered.
        if (deviceById == null) {
            return false
        }
        mRobovac = deviceById
        return super.initData()
    }

    override fun initComp(savedInstanceState: Bundle?) {
        // Area and time are shown as the raw received numbers; only the unit label depends on the
        // user's units setting.
        mBinding.cleanArea.text = mCleanArea.toString()
        mBinding.cleanTime.text = mCleanTime.toString()
        mBinding.unitsTitle.setText(
            if (UnitsSettingsUtil.isAreaMUnits(this, UserBean.getUserBean())) R.string.common_mm else R.string.common_ft2)
        // The !! requires device id, bucket and file to have arrived as extras; any of them
        // missing throws NullPointerException here.
        mViewModel.getSweeperByteData(
            mDeviceID!!, mBucket!!, mFile!!,
            findViewById<MapView>(R.id.mapView)
        )
        // Tied to this activity's lifecycle; each emission wraps the same MapView in a new
        // ModelMapViewHelper.
        mViewModel.mapDataLiveData.observe(this, { md ->
            val mapViewHelper = ModelMapViewHelper(findViewById<MapView>(R.id.mapView), md)
            mapViewHelper.setHideFlags(97)
            // The helper options are set before setMapData passes in the emitted map data.
            mapViewHelper.showRoomNameOnly = true
            mapViewHelper.cleanMode = CleanModeEnum.auto
            mapViewHelper.setMapData(md)
        })
    }

    override fun initHeaderInfo(mBinding: ActivityMoppingHistoryDetailBinding?) {
        val headerInfo = object : HeaderInfo(this@MoppingHistoryDetailActivity) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
                onBackPressed()
            }
        }
        // Calendar uses the default time zone. Example: an end time at 14:05 on 3 May gives "05.03
        // " followed by whatever Utils.getSchedulesTime returns for hour 14 and minute 5 in the
        // current 12/24-hour mode.
        val ca = Calendar.getInstance()
        ca.timeInMillis = mEndTime
        var title = mDataFormat.format(mEndTime)
        title += Utils.getSchedulesTime(
            Utils.is24HourMode(this@MoppingHistoryDetailActivity), ca[Calendar.HOUR_OF_DAY],
            ca[Calendar.MINUTE]
        )
        headerInfo.titleTv.set(title)
        headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback)
        headerInfo.titleVisible.set(View.VISIBLE)
        headerInfo.titleColor.set(R.attr.color_text_1)
        mBinding!!.headerInfo = headerInfo
    }

    override fun initViewModel(): MoppingHistoryDetailVModel {
        // Only a RobovacT22X6 device gets T22x6HistoryDetailVModel; a null mRobovac, or any other
        // device, gets the base MoppingHistoryDetailVModel.
        if (mRobovac is RobovacT22X6) {
            return T22x6HistoryDetailVModel()
        }
        return MoppingHistoryDetailVModel()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mopping_history_detail
    }
}
