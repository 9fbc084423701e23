/*
 * Loads a device's firmware version history from one of two sources and keeps a growing list for a
 * RecyclerView adapter. loadFirmwareHistories queries the app's firmware service on an IO thread
 * and reports on the main thread; fetchTuyaHistories asks the Tuya network helper and turns each
 * returned record into the same VersionHistoriesBean type. Both report through the
 * OnFirmwareHistoryCallback given to the constructor. addHistories appends entries to the shown
 * list and needs initAdapter to have run first, since only initAdapter creates the adapter.
 */
package com.dortevex.renvevik.ota.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.FirmwareHistorysBean;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.ota.api.FirmwareUpdateFactory;
import com.dortevex.renvevik.ota.view.FirmwareHistoryAdapter;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.lib_tuya.ota.HistoryBean;
import com.tuya.smart.sdk.api.IRequestCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint warning for the Disposable returned by subscribe, which
 * loadFirmwareHistories does not keep.
 */
@SuppressLint("CheckResult")
public class FirmwareHistoryViewModel extends BaseViewModel {

    /**
     * The list the adapter shows; addHistories only appends, so adding the same entries twice
     * shows them twice.
     */
    private List<FirmwareHistorysBean.VersionHistoriesBean> histories;
    private FirmwareHistoryAdapter adapter;
    private Device device;
    /**
     * loadFirmwareHistories calls it without a null check, while fetchTuyaHistories skips
     * reporting when it is null.
     */
    private OnFirmwareHistoryCallback callback = null;

    public FirmwareHistoryViewModel(Activity activity, Device device, OnFirmwareHistoryCallback callback) {
        super(activity);
        this.device = device;
        histories = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public void onCreate() {
    }

    /**
     * Copies each record's version and description into a collapsed history entry, keeping their
     * order; an empty input gives an empty list.
     */
    private List<FirmwareHistorysBean.VersionHistoriesBean> toVersionHistories(List<HistoryBean> historys) {
        List<FirmwareHistorysBean.VersionHistoriesBean> histories = new ArrayList<>();

        for (HistoryBean bean : historys) {
            FirmwareHistorysBean.VersionHistoriesBean item = new FirmwareHistorysBean.VersionHistoriesBean();
            item.setIfExpand(false);
            item.setChange_log(bean.getDesc());
            item.setVersion(bean.getVersion());
            histories.add(item);
        }
        return histories;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * Fetches on the IO scheduler and handles the result on the main thread. Code 1 passes the
     * histories on; if that callback throws, the failure is reported with code 1 and the response
     * message. Code 401 closes every activity, other codes report failure, and a transport error
     * reports code 205 with the throwable's message.
     */
    public void loadFirmwareHistories() {
        FirmwareUpdateFactory.getInstance().getFirmwareService().getFirmwareHistory(device.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FirmwareHistorysBean>() {
                    @Override
                    public void accept(FirmwareHistorysBean firmwareHistorysBean) throws Exception {
                        LogUtil.d("history", "firmwareHistorysBean = " + firmwareHistorysBean);
                        switch (firmwareHistorysBean.getRes_code()) {

                            case 1:
                                try {
                                    callback.onHistoriesLoaded(firmwareHistorysBean.getVersion_histories());
                                } catch (Exception ex) {
                                    LogUtil.d("history", "exception = " + ex);
                                    callback.onFailed(firmwareHistorysBean.getRes_code(), firmwareHistorysBean.getMessage());
                                }
                                break;
                            case 401:
                                AppActivityManager.getInstance().finishAllActivities();
                                break;
                            default:
                                callback.onFailed(firmwareHistorysBean.getRes_code(), firmwareHistorysBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailed(205, throwable.getMessage());
                    }
                });
    }

    /**
     * The result's text is parsed as a JSON array and each element is parsed again as a
     * HistoryBean; elements that parse to null are skipped, and a null or empty array yields an
     * empty list rather than a failure.
     */
    public void fetchTuyaHistories(String deviceId) {
        TuyaNetworkHelper.getFirmwareUpdateHistories(deviceId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d(FirmwareHistoryViewModel.this, "fetchTuyaDeviceFirmwareUpdateHistory() onSuccess o = " + result);
                JSONArray array = JSON.parseArray(result.toString());
                if (array != null && array.size() != 0) {
                    List<HistoryBean> records = new ArrayList<>();
                    for (Object object : array) {
                        HistoryBean historyBean = JSON.parseObject(object.toString(), HistoryBean.class);
                        if (historyBean != null) {
                            records.add(historyBean);
                        }
                    }
                    if (callback != null) {
                        callback.onHistoriesLoaded(toVersionHistories(records));
                    }
                } else {
                    if (callback != null) {
                        callback.onHistoriesLoaded(new ArrayList<FirmwareHistorysBean.VersionHistoriesBean>());
                    }
                }
            }

            @Override
            public void onFailure(String s, String reason) {
                LogUtil.d(FirmwareHistoryViewModel.this, "fetchTuyaDeviceFirmwareUpdateHistory() onFailure s = " + s + ", reason = " + reason);
                if (callback != null) {
                    // A numeric failure code is passed on as an int, e.g. "1004" becomes 1004; an
                    // empty or non-numeric code becomes 206.
                    int code = 206;
                    if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                        code = Integer.valueOf(s);
                    }
                    callback.onFailed(code, reason);
                }
            }
        });
    }

    public Device getDevice() {
        return device;
    }

    /**
     * Needs initAdapter to have run, since only it creates the adapter.
     */
    public void addHistories(List<FirmwareHistorysBean.VersionHistoriesBean> histories) {
        this.histories.addAll(histories);
        adapter.setHistories(this.histories);
    }

    /**
     * The adapter is created once and reused; attaching it to another RecyclerView hands it the
     * same accumulated list.
     */
    public void initAdapter(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new FirmwareHistoryAdapter(activity);
        }
        recyclerView.setAdapter(adapter);
        adapter.setHistories(this.histories);
    }

    /**
     * Both load paths report here; codes 205 and 206 come from this class, for transport errors
     * and for Tuya failures without a numeric code.
     */
    public interface OnFirmwareHistoryCallback {
        public void onHistoriesLoaded(List<FirmwareHistorysBean.VersionHistoriesBean> histories);

        void onFailed(int code, String message);
    }
}
