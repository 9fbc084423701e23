/*
 * Loads the share list for one device and holds the loading and has-devices flags for the screen.
 * requestShareList forwards the request's start, failure and result to ShareListCallback. Neither
 * flag is changed by the request itself; both change only when onDataLoaded is called.
 */
package com.dortevex.renvevik.main.menu.share.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.respond.ShareListRespond;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class ShareMineDeviceViewModel extends BaseViewModel {
    public ObservableField<Boolean> hasDevices = new ObservableField<>(false);
    /**
     * Starts true and is cleared only by onDataLoaded, so a failed request leaves it true unless
     * onDataLoaded is called.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    private ShareListCallback callback = null;

    public ShareMineDeviceViewModel(Activity activity, ShareListCallback shareListCallback) {
        super(activity);
        this.callback = shareListCallback;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Null and empty lists are treated alike and both set hasDevices to false; loading is cleared
     * in every case.
     */
    public void onDataLoaded(List dataList) {
        loading.set(false);
        if (null == dataList || dataList.isEmpty()) {
            hasDevices.set(false);
        } else {
            hasDevices.set(true);
        }
    }

    public void requestShareList(String deviceId) {
        // Without a callback no request is sent and nothing is logged.
        if (null == callback) {
            return;
        }

        LogUtil.debug(this, "request() deviceId = " + deviceId);
        RetrofitHelper.loadShareList(deviceId, new NetCallback<ShareListRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(ShareMineDeviceViewModel.this, "onCallbackStart()");
                callback.onLoadStart();
            }

            @Override
            public void onFail(int errorCode, String message) {
                LogUtil.debug(ShareMineDeviceViewModel.this, "onCallbackFail() code = " + errorCode + ", message = " +
                        message);
                callback.onLoadFailed(errorCode, message);
            }

            @Override
            public void onSuccess(ShareListRespond shareListRespond) {
                LogUtil.debug(ShareMineDeviceViewModel.this, "onCallbackSuccess() respond = " + shareListRespond);
                // share_list is passed on as received, with no null check here; onDataLoaded
                // accepts null.
                callback.showShareList(shareListRespond.share_list);
            }
        });
    }

    public interface ShareListCallback {
        void onLoadStart();

        void onLoadFailed(int errCode, String message);

        void showShareList(ArrayList<DeviceShareBean> sharedBeans);
    }
}
