/*
 * Gathers cleaning-history records for the history screen and derives the total area, total time
 * and record count shown there. requestData2 sizes requestLatch to the whole list and starts a
 * worker thread that asks the sweeper SDK for each record's bytes in batches of at most ten,
 * waiting for each batch before starting the next. A second thread waits on requestLatch and then
 * calls notifyData2. Every success or failure callback counts down both latches, so neither thread
 * is left waiting on a record that failed or could not be parsed. loadT2150Data instead adds
 * already-parsed records, drops duplicates by rawDp and notifies; refreshUi then sorts the shared
 * list, hands it to the activity and sums the totals on the UI thread.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.robovac.ui.adapter.CleanHistoryAdapter;
import com.dortevex.renvevik.robovac.ui.view.CleanedHistoryActivity;
import com.dortevex.lib_tuya.model.robovac.CleanHistoryData;
import com.dortevex.lib_tuya.model.robovac.T2150CleanHistoryData;
import com.tuya.smart.android.sweeper.ITuyaByteDataListener;
import com.tuya.smart.android.sweeper.bean.SweeperHistoryBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 清扫历史页面的 VModel
 */

public class CleanedHistoryViewModel extends BaseViewModel {
    /**
     * 清扫的累计面积
     */
    public ObservableField<String> cleanedArea = new ObservableField<>("0");
    /**
     * 清扫的累计时长
     */
    public ObservableField<String> cleanedTime = new ObservableField<>("0");
    /**
     * 清扫的累计次数
     */
    public ObservableField<String> cleanCount = new ObservableField<>("0");
    /**
     * Counts the records of the current request that have not answered yet. requestData2 creates
     * it before startBatchFetch, which reads its count, so that order must hold.
     */
    private CountDownLatch requestLatch = null;
    /**
     * Counts the answers still due in the current batch; the fetch thread replaces it after each
     * batch completes.
     */
    private CountDownLatch batchLatch = null;
    /**
     * Records are added from SDK callbacks and loaders, and this one list object is what refreshUi
     * sorts and passes to the activity.
     */
    private List<CleanHistoryAdapter.DisplayData> displayDataList = new LinkedList<>();

    public CleanedHistoryViewModel(CleanedHistoryActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        // No backing model is used; all state lives in this view model's fields.
        return null;
    }

    /**
     * 去重
     */
    private void removeDuplicateRecords() {
        // Sorting first means duplicates are judged in display order. The backward walk keeps the
        // last-sorted record of each rawDp. Example: sorted [A(x), B(y), C(x)] keeps C, then B,
        // drops A, giving [B, C].
        Collections.sort(displayDataList);

        List<CleanHistoryAdapter.DisplayData> displayDataTempList = new LinkedList<>();
        for (int index = displayDataList.size() - 1; index >= 0; index--) {
            CleanHistoryAdapter.DisplayData displayData = displayDataList.get(index);
            if (!isDuplicate(displayData, displayDataTempList)) {
                // Inserting at the front while walking backwards keeps the kept records in sorted
                // order.
                displayDataTempList.add(0, displayData);
            }
        }

        // The field keeps the same list object, and its contents are replaced.
        displayDataList.clear();
        displayDataList.addAll(displayDataTempList);
    }

    /**
     * 通过涂鸦 Sweeper SDK 获取清扫历史数据(SweeperHistoryBean)
     */
    private void fetchHistoryByteData(final SweeperHistoryBean sweeperHistoryBean) {
        LogUtil.debug(this, "getSweeperByteData() sweeperHistoryBean = " + sweeperHistoryBean.getId());
        // The request uses the record's bucket and file, and the listener is called back
        // asynchronously, not on the calling thread.
        TuyaHomeSdk.getSweeperInstance().getSweeperByteData(sweeperHistoryBean.getBucket(), sweeperHistoryBean.getFile(), new ITuyaByteDataListener() {
            @Override
            public void onFailure(int code, String error) {
                // Counting down on failure stops both the batch loop and the final waiting thread
                // from blocking forever on an unreachable record.
                requestLatch.countDown();
                batchLatch.countDown();
            }

            @Override
            public void onSweeperByteData(byte[] data) {
                try {
                    // Bytes are decoded with the platform default charset before Gson parses them
                    // as JSON.
                    String content = new String(data);
                    CleanHistoryData historyData = new Gson().fromJson(content, CleanHistoryData.class);
                    // Pairing the parsed data with its bean keeps the record's id, which
                    // removeRecordsById matches later.
                    CleanHistoryAdapter.DisplayData displayData = new CleanHistoryAdapter.DisplayData(historyData, sweeperHistoryBean);
                    displayDataList.add(displayData);
                } catch (Exception e) {
                    // 针对 json 解析异常的处理
                    // 脏数据不影响程序正常运行情况下将其丢弃
                    LogUtil.debug(CleanedHistoryViewModel.this, "getSweeperByteData() JSONException Id = " + sweeperHistoryBean.getId());
                }

                // Reached after both a good parse and a discarded record, so each record frees
                // exactly one slot in each latch.
                requestLatch.countDown();
                batchLatch.countDown();
            }
        });
    }

    private boolean isDuplicate(CleanHistoryAdapter.DisplayData displayData, List<CleanHistoryAdapter.DisplayData> list) {
        // A null or empty rawDp never counts as a duplicate, so such records are always kept.
        if (TextUtils.isEmpty(displayData.rawDp)) {
            return false;
        }

        // A linear scan over the records kept so far, comparing rawDp text.
        for (CleanHistoryAdapter.DisplayData data : list) {
            if (TextUtils.equals(data.rawDp, displayData.rawDp)) {
                return true;
            }
        }
        return false;
    }

    private void refreshUi() {
        // For any other activity type, nothing is shown and the totals keep their previous values.
        if (activity instanceof CleanedHistoryActivity) {
            Collections.sort(displayDataList);
            ((CleanedHistoryActivity) activity).updateHistoryList(displayDataList);

            // Totals are int sums over all records. Example: areas 20 and 35 with times 30 and 45
            // give area "55", time "75" and count "2".
            int tempCleanedArea = 0;
            int tempCleanedTime = 0;
            for (CleanHistoryAdapter.DisplayData displayData : displayDataList) {
                tempCleanedTime += displayData.sweepTime;
                tempCleanedArea += displayData.sweepArea;
            }
            cleanedArea.set(String.valueOf(Integer.valueOf(tempCleanedArea)));
            cleanedTime.set(String.valueOf(Integer.valueOf(tempCleanedTime)));
            cleanCount.set(String.valueOf(displayDataList.size()));
        }
    }

    private void startBatchFetch(final List<SweeperHistoryBean> list) {
        new Thread("SweeperByteData") {
            @Override
            public void run() {
                super.run();
                // Batch size is the smaller of the records still outstanding and ten. With 23
                // records, the batches are 10, 10 and 3. With an empty list, the size is 0, the
                // loop never runs, and the waiting thread notifies at once.
                batchLatch = new CountDownLatch(Math.min((int) requestLatch.getCount(), 10));
                int loop = (int) batchLatch.getCount();
                for (SweeperHistoryBean historyBean : list) {
                    // Decrementing before the request means the wait happens right after the last
                    // request of each batch is sent.
                    loop--;
                    fetchHistoryByteData(historyBean);
                    if (loop <= 0) {
                        try {
                            batchLatch.await();
                            // Read after the batch has finished, so requestLatch already reflects
                            // every answer from that batch.
                            batchLatch = new CountDownLatch(Math.min((int) requestLatch.getCount(), 10));
                            loop = (int) batchLatch.getCount();
                        } catch (InterruptedException e) {
                            LogUtil.error(CleanedHistoryViewModel.this, "requestData() mCountDownLatch.wait error");
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * 加载清扫历史数据
     */
    public void loadT2150Data(T2150CleanHistoryData data) {
        CleanHistoryAdapter.DisplayData displayData;
        // With null data or a null datas list, nothing is added, but the existing records are
        // still deduplicated and refreshed.
        if (data != null && data.datas != null) {
            for (T2150CleanHistoryData.Data data2 : data.datas) {
                displayData = new CleanHistoryAdapter.DisplayData(data2);
                displayDataList.add(displayData);
            }
        }
        removeDuplicateRecords();
        notifyData2();
    }

    /**
     * 通知清扫历史数据
     */
    public void notifyData2() {
        LogUtil.debug(this, "notifyData() end");
        // When the activity is gone or finishing, nothing is posted. Callers may be background
        // threads, so the refresh is moved to the UI thread.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> refreshUi());
        }
    }

    /**
     * 删除一条或者多条清扫历史
     *
     * @param idList
     */
    public void removeRecordsById(List<String> idList) {
        // Each id removes at most the first record whose bean id, as a string, matches. Stopping
        // right after the removal ends that iteration over the changed list. No UI refresh is
        // triggered here.
        for (String id : idList) {
            for (CleanHistoryAdapter.DisplayData displayData : displayDataList) {
                if (TextUtils.equals(id, String.valueOf(displayData.historyBean.getId()))) {
                    displayDataList.remove(displayData);
                    break;
                }
            }
        }
    }

    /**
     * 删除清扫历史
     *
     * @param uuid
     */
    public void removeRecordById(String uuid) {
        // Matches on the record's uuid instead of the bean id and removes at most one record; no
        // refresh follows.
        for (CleanHistoryAdapter.DisplayData displayData : displayDataList) {
            if (TextUtils.equals(uuid, displayData.uuid)) {
                displayDataList.remove(displayData);
                break;
            }
        }
    }

    /**
     * 批量请求历史数据
     *
     * @param list
     */
    public void requestData2(List<SweeperHistoryBean> list) {
        // Must be created before startBatchFetch, which sizes its first batch from this count.
        requestLatch = new CountDownLatch(list.size());

        LogUtil.debug(this, "requestData() before");
        startBatchFetch(list);
        // Waits until every record has answered or failed, then notifies once.
        new Thread("HistoryData") {
            @Override
            public void run() {
                super.run();
                try {
                    requestLatch.await();
                } catch (InterruptedException e) {
                    LogUtil.error(CleanedHistoryViewModel.this, "requestData() mCountDownLatch.wait error");
                }

                notifyData2();
            }
        }.start();
    }
}
