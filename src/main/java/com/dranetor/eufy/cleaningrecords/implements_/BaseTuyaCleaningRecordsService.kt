/*
 * Provides an abstract cleaning-records service for one device on top of the sweeper kit from the
 * Thing Optimus SDK. Each list or detail request first initializes the device's cloud config and
 * only then asks for history or byte data. The request also starts its own timer and an
 * AtomicBoolean, so only the first of timeout, failure or success reaches the caller's callback.
 * Subclasses turn raw history and bytes into the common record types through parseHistory and
 * parseDetail.
 */
package com.dranetor.eufy.cleaningrecords.implements_

import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsDetailData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsList
import com.dranetor.eufy.cleaningrecords.interfaces.ICleaningRecordsService
import com.weldelia.eufyutils.utils.extensions.toHexString
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.calverex.smart.android.sweeper.IThingByteDataListener
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback
import com.calverex.smart.android.sweeper.bean.SweeperHistory
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.optimus.sdk.ThingOptimusSdk
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseTuyaCleaningRecordsService(private val devId: String) : ICleaningRecordsService {

    /**
     * Obtained once per service instance and shared by every request that the instance makes.
     */
    private val sweeperKit: IThingSweeperKit =
        ThingOptimusSdk.getManager(IThingSweeperKitSdk::class.java).sweeperInstance
    // Invokes the callback if no result has arrived within 10 seconds, unless the returned timer
    // is disposed first; each request keeps its own.
    private fun startTimeout(callback: () -> Unit): Disposable =
        Observable.timer(10, TimeUnit.SECONDS)
            .subscribe { callback() }

    protected fun getDeviceId(): String {
        return devId
    }

    override fun fetchRecordDetail(
        commonCleaningRecordsData: CommonCleaningRecordsData,
        callback: CommonCallback<CommonCleaningRecordsDetailData>
    ) {
        // Whichever path flips this from false to true first reports to the callback; any later
        // path returns without calling it.
        val finished = AtomicBoolean(false)
        val timeout = startTimeout {
            if (finished.compareAndSet(false, true)) callback.fail(-1, "timeout")
        }
        // Byte data can be fetched only after config succeeds, because the bucket that
        // onConfigSuccess receives is passed into getSweeperByteData.
        sweeperKit.initCloudConfig(devId, object : IThingCloudConfigCallback {
            override fun onConfigSuccess(bucket: String?) {
                LogUtil.d(tag, "onConfigSuccess bucket = $bucket")
                sweeperKit.getSweeperByteData(
                    bucket,
                    commonCleaningRecordsData.getDataPath(),
                    object : IThingByteDataListener {
                        override fun onFailure(code: Int, msg: String?) {
                            if (!finished.compareAndSet(false, true)) return
                            callback.fail(code, msg ?: "")
                            timeout.dispose()
                            LogUtil.d(tag, "getSweeperByteData fail  code = $code ,msg = $msg")
                        }

                        override fun onSweeperByteData(data: ByteArray?) {
                            if (!finished.compareAndSet(false, true)) return
                            // The flag already keeps the timer from reporting, and disposing it
                            // also stops the timer from firing at all.
                            timeout.dispose()
                            LogUtil.d(
                                tag,
                                "getSweeperByteData success data = ${data?.toHexString()}}"
                            )
                            // Null or zero-length data never reaches parseDetail and is reported
                            // as fail(-1, "data is empty"); parseDetail's result is non-null, so
                            // only those inputs take the fail branch.
                            val commonData = data?.takeIf { it.isNotEmpty() }?.let { parseDetail(commonCleaningRecordsData, it) }

                            if (commonData == null) {
                                callback.fail(-1, "data is empty")
                            } else {
                                callback.success(commonData)
                            }
                        }
                    })
            }

            override fun onConfigError(errorCode: String?, errorMessage: String?) {
                if (!finished.compareAndSet(false, true)) return
                // Kotlin templates print null as "null", so a config error with no code or message
                // is reported as "null-null".
                callback.fail(-1, "$errorCode-$errorMessage")
                timeout.dispose()
                LogUtil.d(tag, "onConfigError errorCode = $errorCode  errorMessage = $errorMessage")
            }
        })
    }

    /**
     * This path reports config and history errors with code -2 and empty results with -1, whereas
     * fetchRecordDetail uses -1 for its config error.
     */
    override fun fetchRecordList(callback: CommonCallback<CommonCleaningRecordsList>) {
        val finished = AtomicBoolean(false)
        val timeout = startTimeout {
            if (finished.compareAndSet(false, true)) callback.fail(-1, "timeout")
        }
        sweeperKit.initCloudConfig(devId, object : IThingCloudConfigCallback {
            override fun onConfigError(errorCode: String?, errorMessage: String?) {
                if (!finished.compareAndSet(false, true)) return
                callback.fail(-2, "$errorCode-$errorMessage")
                timeout.dispose()
            }

            override fun onConfigSuccess(bucket: String?) {
                LogUtil.d(tag, "onConfigSuccess bucket = $bucket")
                // The bucket from config is not used here; the history is requested by device id,
                // which getDeviceId returns unchanged from the constructor.
                sweeperKit.getSweeperHistoryData(getDeviceId(), 100, 0, object : IThingResultCallback<SweeperHistory> {
                    override fun onSuccess(history: SweeperHistory?) {
                        if (!finished.compareAndSet(false, true)) return
                        timeout.dispose()
                        // A null history fails without calling parseHistory, and a null result
                        // from parseHistory fails with the same message.
                        if (history == null) {
                            LogUtil.d(tag, "getSweepHistoryData success data = null")
                            callback.fail(-1, "data empty")
                            return
                        }
                        val commonData = parseHistory(history)

                        if (commonData == null) {
                            callback.fail(-1, "data empty")
                        } else {
                            callback.success(commonData)
                        }
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        if (!finished.compareAndSet(false, true)) return
                        callback.fail(-2, "$errorCode-$errorMessage")
                        timeout.dispose()
                        LogUtil.d(tag, "getSweepHistoryData error  errorCode = $errorCode ,errorMessage = $errorMessage")
                    }
                })
            }
        })
    }

    /**
     * Unlike the fetch methods, this has no timer or finished flag, so the callback fires only if
     * the SDK calls one of these two methods. It receives whatever they report.
     */
    override fun deleteRecord(
        commonCleaningRecordsData: CommonCleaningRecordsData,
        callback: CommonCallback<Boolean>
    ) {

        // Only the single record id from the given record is sent for deletion.
        sweeperKit.deleteSweeperHistoryData(devId, listOf(
            commonCleaningRecordsData.getRecordId()
        ), object : IThingDelHistoryCallback {
            override fun onError(errorCode: String?, errorMessage: String?) {
                callback.fail(-1, "$errorCode-$errorMessage")
                LogUtil.d(
                    tag,
                    "deleteSweeperCleanRecord onerror errorCode = $errorCode,errorMessage = $errorMessage"
                )
            }

            override fun onSuccess() {
                callback.success(true)
            }
        })
    }

    /**
     * A null return makes fetchRecordList report "data empty"; parseDetail must always return a
     * value.
     */
    abstract fun parseHistory(history: SweeperHistory): CommonCleaningRecordsList?
    abstract fun parseDetail(
        commonCleaningRecordsData: CommonCleaningRecordsData,
        data: ByteArray
    ): CommonCleaningRecordsDetailData

    companion object {
        /**
         * Inside a companion object, this refers to the companion itself, so the tag is the
         * companion's simple name and is the same for every subclass.
         */
        val tag: String? = this::class.simpleName
    }
}
