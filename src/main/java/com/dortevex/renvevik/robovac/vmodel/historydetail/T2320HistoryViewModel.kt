/*
 * Loads, shows, opens and deletes mopping clean history for one device through the sweeper SDK.
 * Each record's Base64 `extend` text is decoded into a CleanRecordDesc protobuf and wrapped in
 * MoppingDisplayData. Records go into the shared mDataList and are saved to a local database
 * through SweeperCleanHistoryDBHelper. Every SDK success callback returns early once the activity
 * is gone. Fetch results are logged through reportBigData.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.utils.UnitsUtils
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.SweeperCleanHistoryDBHelper
import com.calverex.smart.android.common.utils.Base64
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback
import com.calverex.smart.android.sweeper.bean.SweeperHistory
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import org.json.JSONException
import org.json.JSONObject
import proto.cloud.CleanRecord
import java.util.LinkedList

class T2320HistoryViewModel(context: Context, device: TuyaMopping) : HistoryVModel<TuyaMopping>(context, device) {

    override fun requestHistoryData(callback: IHistoryCallback?) {
        // Asks for up to 100 records from offset 0, so older records beyond the first 100 are not
        // fetched.
        ThingHomeSdk.getSweeperInstance().getSweeperHistoryData(mRobovac.id, 100, 0, object :
            IThingResultCallback<SweeperHistory> {
            override fun onSuccess(sweeperHistory: SweeperHistory?) {
                // On success, `callback` is never called; the screen learns of new data only
                // through notifyData().
                if (!isActivityAlive()) {
                    return
                }
                sweeperHistory?.run {
                    for (datas in sweeperHistory.datas) {
                        val displayData = createDisplayData(datas)
                        // Duplicates are skipped using DisplayData equality, so calling this again
                        // does not add the same entries twice.
                        if (!mDataList.contains(displayData)) {
                            mDataList.add(displayData)
                        }
                    }
                    // The count is the number of records received, which counts duplicates that
                    // were skipped.
                    reportBigData(true, datas.size, "", "")
                    notifyData()

                    // The database is written with the whole list, after the view has been
                    // notified.
                    mContext.runOnUiThread {
                        SweeperCleanHistoryDBHelper.getInstance().saveSweeperByteDataListInDB(mRobovac.id, mDataList)
                    }
                }
            }

            override fun onError(code: String, errorMessage: String) {
                callback?.onError(code, errorMessage)
                reportBigData(false, 0, code, errorMessage)
            }
        })
    }

    private fun createDisplayData(sweeperHistoryBean: SweeperHistoryBean?): DisplayData {
        // A null bean fails at `!!`, and `extend` that does not decode to a valid CleanRecordDesc
        // makes parseFrom throw. Either way, the exception escapes into onSuccess.
        val extend = sweeperHistoryBean!!.extend
        val bytes = extend.toByteArray()
        val decodeBase64 = Base64.decodeBase64(bytes)
        val desc = CleanRecord.CleanRecordDesc.parseFrom(decodeBase64)
        return MoppingDisplayData(desc, sweeperHistoryBean)
    }

    /**
     * Sends a log event with JSON such as {"result":"success","count":12}, or result "error" with
     * the SDK code and msg. A JSONException is only printed.
     */
    private fun reportBigData(result: Boolean, count: Int, code: String, msg: String) {
        try {
            val `object` = JSONObject()
            if (result) {
                `object`.put("result", "success")
                `object`.put("count", count)
            } else {
                `object`.put("result", "error")
                `object`.put("code", code)
                `object`.put("msg", msg)
            }

            EufyEventReport.reportLogEvent("ROBOVAC_HISTORY", "TUYA_API", `object`.toString(), mRobovac.productCode, mRobovac.id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun jump2Detail(data: DisplayData?) {
        // Any DisplayData that is not a MoppingDisplayData throws ClassCastException here.
        val bean = data as MoppingDisplayData
        val b = bean.sweeperHistoryBean

        val bundle = Bundle()
        // Bucket and file identify the stored record that the detail screen loads, and the
        // converted time, duration and area values travel with them.
        bundle.putString("clean_bucket", b.bucket)
        bundle.putString("clean_file", b.file)
        bundle.putLong("clean_end_time", bean.startTime)
        bundle.putLong("clean_time", bean.sweepTime)
        bundle.putLong("clean_area", bean.sweepAre)
        bundle.putString("device_id", mRobovac.id)

        Utils.startActivity("/mopping/history/detail", bundle)
    }


    override fun deleteSingleHistory(data: DisplayData?, callback: IHistoryCallback?) {
        // Uses the same id-list API as deleteAllHistory, with one entry.
        val dataList = LinkedList<String>()
        data as MoppingDisplayData
        dataList.add(data.sweeperHistoryBean.id.toString())
        ThingHomeSdk.getSweeperInstance()
            .deleteSweeperHistoryData(mRobovac.id, dataList, object : IThingDelHistoryCallback {
                override fun onSuccess() {
                    if (!isActivityAlive()) {
                        return
                    }
                    // For each deleted id, the first matching entry is dropped from memory and its
                    // database row is removed. The `break` stops the loop right after remove(), so
                    // the list is not iterated after it changes.
                    for (s in dataList) {
                        for (displayData in mDataList) {
                            displayData as MoppingDisplayData
                            if (TextUtils.equals(s, displayData.sweeperHistoryBean.id.toString())) {
                                mDataList.remove(displayData)
                                break
                            }
                        }
                        SweeperCleanHistoryDBHelper.getInstance().deleteSingleHistoryInDB(mRobovac.id, s)
                    }
                    callback?.onSuccess()
                }

                override fun onError(code: String, errorMsg: String) {
                    callback?.onError(code, errorMsg)
                }
            })

    }

    override fun deleteAllHistory(callback: IHistoryCallback?) {
        val dataList = LinkedList<String>()
        // Collects the id of every loaded record, so only records already in mDataList get deleted
        // on the server.
        for (data in mDataList) {
            data as MoppingDisplayData
            dataList.add(data.sweeperHistoryBean.id.toString())
        }
        ThingHomeSdk.getSweeperInstance()
            .deleteSweeperHistoryData(mRobovac.id, dataList, object : IThingDelHistoryCallback {
                override fun onSuccess() {
                    if (!isActivityAlive()) {
                        return
                    }
                    // Memory is cleared and the view refreshed before the callback. The database
                    // is cleared last.
                    mDataList.clear()
                    notifyData()
                    callback?.onSuccess()
                    SweeperCleanHistoryDBHelper.getInstance().deleteAllHistoryInDB(mRobovac.id)
                }

                override fun onError(code: String?, errorMsg: String?) {
                    callback?.onError(code, errorMsg)
                }
            })
    }

    /**
     * Converts a decoded record into display units. For example, startTime 1700000000 s becomes
     * 1700000000000 ms, and duration 150 s becomes 2 minutes through integer division. Area goes
     * through UnitsUtils with the app context. With null data, these fields keep DisplayData's
     * defaults.
     */
    class MoppingDisplayData(data: CleanRecord.CleanRecordDesc?, bean: SweeperHistoryBean) : DisplayData() {
        /**
         * Always assigned in init, so reading it never throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sweeperHistoryBean: SweeperHistoryBean

        init {
            if (data != null) {
                startTime = data.startTime * 1000
                sweepAre = UnitsUtils.getUnitSquare(data.area.toLong(), Utils.getContext())
                sweepTime = (data.duration / 60).toLong()
            }

            sweeperHistoryBean = bean
        }
    }

}
