/*
 * Holds the list of cleaning records for one device and lets the user delete single entries. init
 * creates the device's service and loads the list. Each load replaces the records wholesale, while
 * each delete removes one record after the service confirms it. Loading and deleting report
 * progress through separate state LiveData values, and isEmptyData follows the records.
 */
package com.dranetor.eufy.cleaningrecords.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsList
import com.dranetor.eufy.cleaningrecords.implements_.CleaningRecordsFactory
import com.dranetor.eufy.cleaningrecords.interfaces.ICleaningRecordsService
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.data.CommonState

class CleaningRecordsListViewModel : ViewModel() {

    private val _listState: MutableLiveData<CommonState> = MutableLiveData()
    private val _deleteState: MutableLiveData<CommonState> = MutableLiveData()
    private val _records: MutableLiveData<List<CommonCleaningRecordsData>> = MutableLiveData()
    private val _recordList: MutableLiveData<CommonCleaningRecordsList> = MutableLiveData()
    /**
     * Is true for a null or empty list. As a mapped LiveData, it is recomputed from records only
     * while it has an active observer.
     */
    private val empty = Transformations.map(_records) { records -> isListEmpty(records) }

    private fun isListEmpty(list: List<*>?) = list == null || list.isEmpty()

    val records = _records as LiveData<List<CommonCleaningRecordsData>>

    val recordList = _recordList as LiveData<CommonCleaningRecordsList>

    val deleteState = _deleteState as LiveData<CommonState>

    val listState = _listState as LiveData<CommonState>

    val isEmptyData = empty as LiveData<Boolean>

    private var service: ICleaningRecordsService? = null

    /**
     * Indexes into a copy of the current list and returns without any state change when there are
     * no records or the index is past the end. The record is captured at call time, so later
     * changes to the list do not change which record is deleted.
     */
    fun deleteRecord(index: Int) {
        val list = _records.value?.toMutableList() ?: return
        if (index >= list.size) return
        val record = list[index]
        _deleteState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        service?.deleteRecord(record, object : CommonCallback<Boolean> {
            override fun success(o: Boolean) {
                onDeleted(o)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                LogUtil.d("----", "deleteCleaningRecords fail")
                _deleteState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            }

            // Matches by identity, so only the exact object captured by deleteRecord is removed,
            // and an equal but separate record stays in the list.
            private fun onDeleted(deleted: Boolean) {
                LogUtil.d("----", "deleteCleaningRecords success")
                // Removes the record from the list current at completion, so earlier deletes stay applied.
                val current = (_records.value ?: list).filterNot { it === record }
                _records.setLiveDataValue(current)
                _deleteState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
            }
        })
    }

    /**
     * Sets loading before checking for a service. On success the raw response and its extracted
     * list are both published, and the new list overwrites any local deletions. On failure the
     * current records stay as they were.
     */
    fun loadRecords() {
        _listState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        service?.run {
            fetchRecordList(object : CommonCallback<CommonCleaningRecordsList> {
                override fun success(t: CommonCleaningRecordsList) {
                    _listState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
                    _recordList.setLiveDataValue(t)
                    _records.setLiveDataValue(t.cleaningRecordsList)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    _listState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
                }
            })
        }
    }

    /**
     * Must run before loadRecords or deleteRecord can reach a service.
     */
    fun init(devId: String) {
        service = CleaningRecordsFactory.createService(devId)
        loadRecords()
    }

}
