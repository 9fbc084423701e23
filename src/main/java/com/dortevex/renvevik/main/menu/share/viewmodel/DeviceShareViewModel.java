/*
 * Loads the user's shares in one request and receives two lists: the user's own devices and
 * devices shared to the user. On success it replaces any missing list with an empty one, updates
 * the two empty-state visibility fields, and hands both lists to showShareLists. The request's
 * start and failure pass straight through to onLoadStart and onRequestFailed. Nothing loads until
 * requestShareList is called, and nothing happens if no callback was supplied.
 */
package com.dortevex.renvevik.main.menu.share.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core.netscene.bean.ActiveMyDeviceBean;
import com.dortevex.core.netscene.respond.DeviceShareRespond;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class DeviceShareViewModel extends BaseViewModel {
    /**
     * Starts INVISIBLE, so the placeholder keeps its space without showing. After a successful
     * load it becomes VISIBLE or GONE, and a failed load leaves it unchanged.
     */
    public ObservableField<Integer> myDeviceEmptyVisibility = new ObservableField<>(View.INVISIBLE);
    public ObservableField<Integer> sharedToMeEmptyVisibility = new ObservableField<>(View.INVISIBLE);
    private DeviceShareCallBack callBack = null;

    public DeviceShareViewModel(Activity activity, DeviceShareCallBack shareCallBack) {
        super(activity);
        this.callBack = shareCallBack;
    }

    public void requestShareList() {
        // The callback is checked only here; the network callbacks below use it without checking
        // again, relying on the field being set only in the constructor.
        if (null == callBack) {
            LogUtil.error(this, "request() null == mCallBack");
            return;
        }

        RetrofitHelper.loadDeviceShares(new NetCallback<DeviceShareRespond>() {
            @Override
            public void onStart() {
                callBack.onLoadStart();
            }

            @Override
            public void onFail(int errorCode, String message) {
                LogUtil.error(DeviceShareViewModel.this, "onCallbackFail() code = ", String.valueOf(errorCode), ", " +
                        "message = ", message);
                callBack.onRequestFailed(errorCode, message);
            }

            @Override
            public void onSuccess(DeviceShareRespond shareRespond) {
                LogUtil.debug(DeviceShareViewModel.this, "onCallbackSuccess() respond = " + shareRespond);

                // Empty lists are written back into the response in place of null, so isEmpty and
                // showShareLists below never receive null.
                if (null == shareRespond.my_device_list) {
                    shareRespond.my_device_list = new ArrayList<>();
                }

                if (null == shareRespond.shared_to_me_list) {
                    shareRespond.shared_to_me_list = new ArrayList<>();
                }

                // An empty list shows its placeholder with VISIBLE; a non-empty one removes it
                // with GONE rather than returning it to INVISIBLE.
                myDeviceEmptyVisibility.set(shareRespond.my_device_list.isEmpty() ? View.VISIBLE : View.GONE);
                sharedToMeEmptyVisibility.set(shareRespond.shared_to_me_list.isEmpty() ? View.VISIBLE : View.GONE);
                callBack.showShareLists(shareRespond.my_device_list, shareRespond.shared_to_me_list);
            }
        });
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }

    public interface DeviceShareCallBack {
        void onLoadStart();

        void onRequestFailed(int code, String message);

        void showShareLists(List<ActiveMyDeviceBean> sharedByMeBeans, List<ActiveDeviceShareToMeBean> sharedToMeBeans);
    }
}
