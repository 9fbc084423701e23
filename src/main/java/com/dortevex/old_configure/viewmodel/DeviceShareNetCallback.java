/*
 * Relays the result of a device-share request to DeviceShareViewModel: it sets the view model's
 * two empty-state visibilities and calls its DeviceShareCallBack on start, success and failure.
 */
package com.dortevex.old_configure.viewmodel;

import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core.netscene.respond.DeviceShareRespond;

import java.util.ArrayList;

class DeviceShareNetCallback implements NetCallback<DeviceShareRespond> {
    /**
     * Must be set, along with its callback, before any network callback fires, since each method
     * dereferences both.
     */
    DeviceShareViewModel viewModel;
    // 分享的设备访问之后返回调用
    @Override
    public void onCallbackSuccess(DeviceShareRespond respond) {
        LogUtil.d(viewModel, "onCallbackSuccess() respond = " + respond);

        // Null lists become empty lists, so the empty checks and the success callback never get
        // null; an empty list shows the matching empty view.
        if (respond.my_device_list == null) {
            respond.my_device_list = new ArrayList<>();
        }

        if (respond.shared_to_me_list == null) {
            respond.shared_to_me_list = new ArrayList<>();
        }

        viewModel.emptyMyDeviceVisibility.set(respond.my_device_list.isEmpty() ? View.VISIBLE : View.GONE);

        viewModel.emptySharedVisibility.set(respond.shared_to_me_list.isEmpty() ? View.VISIBLE : View.GONE);

        // 设备分享完执行
        viewModel.callback.onDevicesShareSuccess(respond.my_device_list, respond.shared_to_me_list);
    }

    @Override
    public void onCallbackFail(int code, String message) {
        LogUtil.e(viewModel, "onCallbackFail() code = ", String.valueOf(code), ", message = ", message);
        viewModel.callback.onDevicesShareError(code, message);
    }

    @Override
    public void onCallbackStart() {
        viewModel.callback.onDevicesShareStart();
    }
}
