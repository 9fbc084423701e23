/*
 * Loads a robot vacuum's cleaning history through the sweeper SDK and turns each entry into a
 * SweeperCleanRecord. The list, an empty flag and summed totals are published through LiveData.
 * initDevice must run first: it stores the device id, which both the fetch and delete paths read,
 * and then starts the fetch. The fetch first initialises the cloud config and, only on success,
 * requests the history and publishes the decoded records. A successful delete removes the record
 * from the list currently held in mCleanRecordList, changing that list in place, then republishes
 * it with recomputed totals.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.weldelia.eufyutils.utils.extensions.toHexString
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import com.dortevex.renvevik.common.utils.UnitsUtils
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import com.dortevex.renvevik.robovac.ui.view.t2080.data.SweeperCleanRecord
import com.calverex.smart.android.common.utils.Base64
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean
import com.calverex.smart.android.sweeper.bean.SweeperHistory
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.optimus.sdk.ThingOptimusSdk
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk
import kotlin.math.roundToLong
import proto.cloud.CleanRecord

class T2080CleanRecordListViewModel : ViewModel() {
    /**
     * Holds the same mutable list instance that deleteSweeperCleanRecord later edits in place.
     */
    private val mCleanRecordList: MutableLiveData<MutableList<SweeperCleanRecord>> = MutableLiveData()

    private val mTotalCleanParams: MutableLiveData<TotalCleanParams> = MutableLiveData()

    /**
     * Starts as true, so observers see the empty state until a fetch succeeds with records.
     */
    private val mEmptyData: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Reading this before initDevice throws UninitializedPropertyAccessException, so
     * getSweepHistoryData and deleteSweeperCleanRecord depend on initDevice having run.
     */
    private lateinit var mDeviceId: String

    private val mSweeperInstance: IThingSweeperKit =
        ThingOptimusSdk.getManager(IThingSweeperKitSdk::class.java).sweeperInstance

    companion object {
        internal val TAG = T2080CleanRecordListViewModel::class.java

        /**
         * Together with MAX_LIMIT this requests only a single page, starting at offset 0 with at
         * most 100 records.
         */
        private const val DEFAULT_OFFSET = 0;

        private const val MAX_LIMIT = 100;
    }

    val isEmptyData: LiveData<Boolean>
        get() = mEmptyData

    val totalCleanParams: LiveData<TotalCleanParams>
        get() {
            return mTotalCleanParams
        }

    fun initDevice(devId: String) {
        mDeviceId = devId
        getSweepHistoryData()
    }

    val cleanRecordList: LiveData<MutableList<SweeperCleanRecord>>
        get() = mCleanRecordList

    /**
     * Returns null when decoding or parsing throws, and the caller then drops that entry. Duration
     * is divided by 60 and startTime is multiplied by 1000 before the record is built.
     */
    internal fun transform2SweeperCleanRecord(data: SweeperHistoryBean): SweeperCleanRecord? {
        LogUtil.d(TAG, "extend = ${data.extend}")
        var sweeperCleanRecord: SweeperCleanRecord? = null
        try {
            // The extend field is Base64 text whose bytes hold a length-delimited CleanRecordDesc
            // protobuf message.
            val rawByte: ByteArray = Base64.decodeBase64(data.extend.toByteArray(Charsets.UTF_8))
            LogUtil.d(TAG, "rawByte = ${rawByte.toHexString()}")
            val cleanRecordDesc: CleanRecord.CleanRecordDesc =
                ProtobufUtils.parseDelimitedFrom(rawByte, CleanRecord.CleanRecordDesc.getDefaultInstance())
            LogUtil.d(TAG, "startTime = ${cleanRecordDesc.startTime}")

            sweeperCleanRecord = SweeperCleanRecord(
                data.id,
                cleanRecordDesc.area.toLong(),
                (cleanRecordDesc.duration / 60).toLong(),
                cleanRecordDesc.startTime * 1000L,
                data.file
            )

        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        return sweeperCleanRecord
    }


    /**
     * Sums time and area over all records and converts the area into the user's unit. An empty
     * list yields 0 time, 0 area, 0 cleanings and isMinute true.
     */
    internal fun calTotalCleanParams(cleanRecodeList: MutableList<SweeperCleanRecord>): TotalCleanParams {
        var totalCleanTime = 0L
        var totalCleanArea = 0L

        cleanRecodeList.forEach {
            totalCleanTime += it.cleanTime
            totalCleanArea += it.cleanArea
        }
        val cleanAreaSquare: Long = UnitsUtils.getUnitSquare(totalCleanArea, ContextUtil.requireContext())
        // Totals under 60 stay in minutes. Otherwise they are rounded to whole hours, e.g. 89
        // gives 1.48, which becomes 1, and 150 gives 2.5, which becomes 3.
        val isMinute = totalCleanTime < 60
        if (!isMinute) {
            // 精度为小时
            totalCleanTime = (totalCleanTime / 60.0).roundToLong()
        }
        return TotalCleanParams(
            totalCleanTime.toString(),
            cleanAreaSquare.toString(),
            cleanRecodeList.size,
            isMinute,
            UnitsSettingsUtil.isAreaMUnits(
                ContextUtil.requireContext(),
                UserBean.getUserBean()
            )
        )
    }


    /**
     * Deletes a single record by id on the cloud. A failure is only logged and leaves the local
     * list unchanged.
     */
    fun deleteSweeperCleanRecord(sweeperCleanRecord: SweeperCleanRecord) {
        mSweeperInstance.deleteSweeperHistoryData(
            mDeviceId,
            listOf(sweeperCleanRecord.id.toString()),
            object : IThingDelHistoryCallback {
                override fun onError(errorCode: String?, errorMessage: String?) {
                    LogUtil.d(
                        TAG,
                        "deleteSweeperCleanRecord onerror errorCode = $errorCode,errorMessage = $errorMessage"
                    )
                }

                override fun onSuccess() {
                    LogUtil.d(TAG, "deleteSweeperCleanRecord success")
                    // Does nothing if no list has been loaded. remove matches by equals, and
                    // totals are recomputed from the edited list before the list and empty flag
                    // are republished.
                    mCleanRecordList.value?.let {
                        it.remove(sweeperCleanRecord)
                        mTotalCleanParams.setLiveDataValue(calTotalCleanParams(it))
                        mCleanRecordList.setLiveDataValue(it)
                        mEmptyData.setLiveDataValue(it.isEmpty())
                    }
                }
            }
        )
    }

    /**
     * Two-step request: history is fetched only after the cloud config succeeds. A failure at
     * either step marks the data as empty.
     */
    fun getSweepHistoryData() {
        mSweeperInstance.initCloudConfig(mDeviceId, object : IThingCloudConfigCallback {
            override fun onConfigError(errorCode: String?, errorMessage: String?) {
                mEmptyData.setLiveDataValue(true)
            }

            override fun onConfigSuccess(bucket: String?) {
                LogUtil.d(TAG, "onConfigSuccess bucket = $bucket")
                mSweeperInstance.getSweeperHistoryData(
                    mDeviceId,
                    MAX_LIMIT,
                    DEFAULT_OFFSET,
                    object : IThingResultCallback<SweeperHistory> {
                        override fun onError(errorCode: String?, errorMessage: String?) {
                            mEmptyData.setLiveDataValue(true)
                            LogUtil.d(
                                TAG, "getSweepHistoryData error " +
                                        " errorCode = $errorCode ,errorMessage = $errorMessage"
                            )
                        }

                        override fun onSuccess(result: SweeperHistory?) {
                            // A null result is only logged, so any previously published list and
                            // totals stay as they were.
                            if (result == null) {
                                LogUtil.d(TAG, "getSweepHistoryData success data = null")
                            } else {
                                LogUtil.d(TAG, "getSweepHistoryData success size = ${result.totalCount}")
                                // Entries that failed to decode are filtered out, so the list can
                                // be shorter than the logged totalCount.
                                val cleanRecordList: MutableList<SweeperCleanRecord> = result.datas.map {
                                    transform2SweeperCleanRecord(it)
                                }.filterNotNull().toMutableList()
                                mCleanRecordList.setLiveDataValue(cleanRecordList)
                                mEmptyData.setLiveDataValue(cleanRecordList.isNullOrEmpty())
                                mTotalCleanParams.setLiveDataValue(calTotalCleanParams(cleanRecordList))
                            }
                        }
                    })
            }

        })
    }


    /**
     * cleanTime is in minutes when isMinute is true and in hours otherwise. cleanTimes is the
     * number of records that were summed.
     */
    data class TotalCleanParams(
        val cleanTime: String,
        val cleanArea: String,
        val cleanTimes: Int,
        val isMinute: Boolean,
        val isSquareMeter: Boolean,
    )
}
