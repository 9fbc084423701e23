/*
 * Defines the operations of a cleaning-records source: fetch the record list, fetch the detail of
 * one summary record, and delete a record. Each operation delivers its result through a
 * CommonCallback instead of returning it.
 */
package com.dranetor.eufy.cleaningrecords.interfaces

import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsDetailData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsList
import com.dortevex.renvevik.common.base.callback.CommonCallback

interface ICleaningRecordsService {
    fun fetchRecordList(callback: CommonCallback<CommonCleaningRecordsList>)
    fun fetchRecordDetail(
        commonCleaningRecordsData: CommonCleaningRecordsData,
        callback: CommonCallback<CommonCleaningRecordsDetailData>
    )
    fun deleteRecord(commonCleaningRecordsData: CommonCleaningRecordsData, callback: CommonCallback<Boolean>)
}
