/*
 * Prepares the data for one cleaning record's detail screen. start creates a service for the
 * device, turns the record's flags into icon-and-text rows, then requests the full detail through
 * that service. Three LiveData values carry the results to the UI: a request state, the flag rows
 * and the fetched detail. start must run first, because the service stays null until then.
 */
package com.dranetor.eufy.cleaningrecords.ui.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranetor.eufy.cleaningrecords.R
import com.dranetor.eufy.cleaningrecords.data.CleanRecordMusDescribe
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsDetailData
import com.dranetor.eufy.cleaningrecords.implements_.CleaningRecordsFactory
import com.dranetor.eufy.cleaningrecords.interfaces.ICleaningRecordsService
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.data.CommonState

class CleaningRecordsDetailViewModel : ViewModel() {

    private val _state: MutableLiveData<CommonState> = MutableLiveData()
    private val _describes: MutableLiveData<List<CleanRecordMusDescribe>> = MutableLiveData()
    private val _detailData: MutableLiveData<CommonCleaningRecordsDetailData> = MutableLiveData()

    val state = _state as LiveData<CommonState>

    val describes = _describes as LiveData<List<CleanRecordMusDescribe>>

    val detailData = _detailData as LiveData<CommonCleaningRecordsDetailData>

    private var service: ICleaningRecordsService? = null

    /**
     * Resolves text through the activity that the app's activity manager reports as current, so an
     * activity must be present when the rows are built.
     */
    private fun getString(@StringRes id: Int) =
        AppActivityManager.getAppActivityManager().currentActivity().getString(id)

    /**
     * Checks four flags in a fixed order and adds one row for each flag that is true. The list
     * therefore holds zero to four rows in that order, and it is published even when it is empty.
     */
    private fun buildDescribes(data: CommonCleaningRecordsData) {
        val describeList: MutableList<CleanRecordMusDescribe> = mutableListOf()
        if (data.isRemapping) describeList.add(CleanRecordMusDescribe(R.drawable.iconl_dust_collection, getString(R.string.robo_clean_dustempty)))
        if (data.isFdd) describeList.add(CleanRecordMusDescribe(R.drawable.iconl_cleaning_mops, getString(R.string.robo_clean_mopcleaning)))
        if (data.isCleanAfterMoping) describeList.add(CleanRecordMusDescribe(R.drawable.iconl_drying_mops, getString(R.string.robo_clean_drying)))
        if (data.isVoiceOn) describeList.add(CleanRecordMusDescribe(R.drawable.iconl_rolling_brush_self_cleaning, getString(R.string.robo_clean_rollingbursh)))
        _describes.setLiveDataValue(describeList)
    }

    /**
     * Does nothing, and leaves the state unchanged, while no service exists. On success the detail
     * is published before the state becomes success, so an observer reacting to success can
     * already read detailData. On failure the previous detail is kept.
     */
    fun requestDetail(commonCleaningRecordsData: CommonCleaningRecordsData) {
        service?.run {
            _state.setLiveDataValue(CommonState.COMMON_STATE_ING)
            fetchRecordDetail(commonCleaningRecordsData, object : CommonCallback<CommonCleaningRecordsDetailData> {
                override fun success(t: CommonCleaningRecordsDetailData) {
                    _detailData.setLiveDataValue(t)
                    _state.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    _state.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
                }
            })
        }
    }

    /**
     * The flag rows are published before the detail request starts. Calling start again replaces
     * the service and repeats both steps.
     */
    fun start(devId: String, commonCleaningRecordsData: CommonCleaningRecordsData) {
        service = CleaningRecordsFactory.createService(devId)
        buildDescribes(commonCleaningRecordsData)
        requestDetail(commonCleaningRecordsData)
    }

}
