/*
 * Keeps a device's wet/dry cleaning summary and its paged record list, and exposes them to the UI
 * as read-only LiveData along with a load-more flag and a load state. getCleanDataBean requests
 * one page at a time: a refresh restarts at page 1, and any other call moves to the next page.
 * Each page's records are appended to a single mutable list, which is posted again after every
 * change. deleteSweeperHistoryData removes one record or all of them on the server, then updates
 * that same list and the summary totals in place. A delete succeeds only after a first page has
 * loaded, because its success handler reads the summary set by page 1.
 */
package com.dortevex.renvevik.wetdryvac.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.WetDryCleanBean
import com.dortevex.core2.netscene.respond.WetDryCleanBean.WetDryCleanRecordBean
import com.dortevex.core2.netscene.respond.WetDryDeleteCleanBean
import com.dortevex.core2.netscene.respond.WetDryDeleteCleanBeanBody
import com.dortevex.renvevik.common.data.CommonState

class WetDryCleaningRecordsViewModel : ViewModel() {

    /**
     * Summary totals (clean_time, clean_ups) taken from the first page of a fetch and adjusted
     * locally after deletes.
     */
    private val mCleanBean = MutableLiveData<WetDryCleanBean>()

    /**
     * Starts at NONE; FAIL means no records are shown, whether a fetch failed, came back empty, or
     * a delete left the list empty.
     */
    private val mGetDataState: MutableLiveData<CommonState> =
        MutableLiveData(CommonState.COMMON_STATE_NONE)

    private val mCleanRecordList = MutableLiveData<MutableList<WetDryCleanRecordBean>>()
    /**
     * Starts true, is reset to true on refresh, and turns false once a page comes back with no
     * records.
     */
    private val mCanLoadMore = MutableLiveData(true)

    /**
     * Sent with every page request.
     */
    private val mPageSize = 10L
    /**
     * Pages are 1-based. A refresh resets this to 1, and load-more advances it before the request.
     * A failed load-more request steps it back.
     */
    private var mPageNo = 1L

    fun deleteSweeperHistoryData(index: Int, isRemoveAll: Boolean) {
        // Returns without a request when no list has loaded yet or the index is past its end.
        val dataList = mCleanRecordList.value ?: return
        if (dataList.size <= index) return

        val coreCleanRecordBean = dataList[index]

        val sweeperDeleteCleanBeanBody = WetDryDeleteCleanBeanBody()
        // An id of 0 counts as no id, so data_ids stays empty and only the is_remove_all flag is
        // sent.
        if (coreCleanRecordBean.id != 0) {
            sweeperDeleteCleanBeanBody.data_ids.add(coreCleanRecordBean.id)
        }
        sweeperDeleteCleanBeanBody.is_remove_all = isRemoveAll

        EufyRetrofitHelper.deleteWetDryClean(
            sweeperDeleteCleanBeanBody,
            object : NetCallback<WetDryDeleteCleanBean> {
                override fun onCallbackStart() {
                }

                override fun onCallbackFail(code: Int, message: String) {
                    LogUtil.e(this, "deleteSweeperHistoryData==code${code}message$message")
                }

                override fun onCallbackSuccess(respond: WetDryDeleteCleanBean) {
                    // Local state changes only when the response code is 0; failures are just
                    // logged.
                    if (respond.code == 0) {
                        // Throws if no first page has set the summary yet.
                        val wetDryCleanBean = mCleanBean.value!!
                        if (isRemoveAll) {
                            dataList.clear()
                            wetDryCleanBean.clean_time = 0
                            wetDryCleanBean.clean_ups = 0
                        } else {
                            dataList.removeAt(index)
                            // The totals follow the removed record; for example, clean_time 300
                            // with a run_time of 120 becomes 180.
                            wetDryCleanBean.clean_time -= coreCleanRecordBean.run_time
                            wetDryCleanBean.clean_ups -= 1
                        }

                        if (dataList.isNullOrEmpty()) {
                            LiveDataHelp.postOrSetValue(
                                mGetDataState,
                                CommonState.COMMON_STATE_FAIL
                            )
                        }

                        // Posts the same list instance it changed, so observers are notified of
                        // the in-place removal.
                        LiveDataHelp.postOrSetValue(mCleanRecordList, dataList)
                        LiveDataHelp.postOrSetValue(mCleanBean, wetDryCleanBean)
                    }
                }
            })
    }

    val canLoadMore: LiveData<Boolean>
        get() {
            return mCanLoadMore
        }

    val cleanBean: LiveData<WetDryCleanBean>
        get() {
            return mCleanBean
        }

    fun getCleanDataBean(deviceId: String, isRefresh: Boolean) {
        if (isRefresh) {
            // Clears the shown list in place without posting, so observers see the change with the
            // next post.
            mCleanRecordList.value?.clear()
            mPageNo = 1
            LiveDataHelp.postOrSetValue(mCanLoadMore, true)
        } else {
            mPageNo += 1
        }

        EufyRetrofitHelper.fetchWetDryClean(
            deviceId,
            mPageNo,
            mPageSize,
            object : NetCallback<WetDryCleanBean> {
                override fun onCallbackStart() {

                }

                override fun onCallbackFail(code: Int, message: String) {
                    // Undoes the page advance so the next load-more asks for the same page again;
                    // for example, a failed page 3 sets mPageNo back to 2, and the next call
                    // requests 3.
                    if (!isRefresh && mPageNo > 1L) {
                        mPageNo -= 1
                    }
                    // Records already shown are kept; FAIL is posted only when nothing is
                    // displayed.
                    if (mCleanRecordList.value.isNullOrEmpty()) {
                        LiveDataHelp.postOrSetValue(
                            mGetDataState,
                            CommonState.COMMON_STATE_FAIL
                        )
                    }
                }

                override fun onCallbackSuccess(wetDryCleanBean: WetDryCleanBean?) {
                    if (wetDryCleanBean != null) {
                        // Only page 1 replaces the summary; later pages contribute only their
                        // records.
                        if (mPageNo == 1L) {
                            LiveDataHelp.postOrSetValue(mCleanBean, wetDryCleanBean)
                        }
                        val cleanRecordList: List<WetDryCleanRecordBean>? = wetDryCleanBean.list
                        if (cleanRecordList.isNullOrEmpty()) {
                            // This branch runs only for an empty page, so the size is 0, which is
                            // less than 10, and load-more is always switched off here; a short
                            // page that still has records leaves it on.
                            if ((cleanRecordList?.size ?: 0) < mPageSize) {
                                LiveDataHelp.postOrSetValue(mCanLoadMore, false)
                            }
                            if (mCleanRecordList.value.isNullOrEmpty()) {
                                LiveDataHelp.postOrSetValue(
                                    mGetDataState,
                                    CommonState.COMMON_STATE_FAIL
                                )
                            }
                        } else {
                            // SUCCESS is posted before the records are appended and the list is
                            // posted.
                            LiveDataHelp.postOrSetValue(
                                mGetDataState,
                                CommonState.COMMON_STATE_SUCCESS
                            )
                            // A new list is created only when none exists yet; otherwise the page
                            // is appended to the existing list.
                            val list =
                                mCleanRecordList.value ?: mutableListOf<WetDryCleanRecordBean>()
                            list.addAll(wetDryCleanBean.list)
                            LiveDataHelp.postOrSetValue(mCleanRecordList, list)
                        }
                    } else {
                        if (mCleanRecordList.value.isNullOrEmpty()) {
                            LiveDataHelp.postOrSetValue(
                                mGetDataState,
                                CommonState.COMMON_STATE_FAIL
                            )
                        }
                    }
                }
            })
    }

    val dataState: LiveData<CommonState>
        get() {
            return mGetDataState
        }

    val recordList: LiveData<MutableList<WetDryCleanRecordBean>>
        get() {
            return mCleanRecordList
        }
}
