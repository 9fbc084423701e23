/*
 * Holds the state that DeviceShareNetCallback writes to: the visibility of the empty views for my
 * devices and for devices shared to me, and the callback it notifies.
 */
package com.dortevex.old_configure.viewmodel;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableField;

import com.dortevex.core.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core.netscene.bean.ActiveMyDeviceBean;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import java.util.List;

@SuppressLint("CheckResult")
public class DeviceShareViewModel extends BaseViewModel {

    public ObservableField<Integer> emptyMyDeviceVisibility;  // 我分享的设备列表没有数据显示没有设备
    public ObservableField<Integer> emptySharedVisibility;  // 共享给我的列表没有数据显示没有设备
    /**
     * Package-private so that DeviceShareNetCallback, in the same package, can call it.
     */
    DeviceShareCallBack callback;  // 设备分享请求结果的回调

    /**
     * The success call gets non-null lists, since DeviceShareNetCallback replaces null lists with
     * empty ones first.
     */
    public interface DeviceShareCallBack {
        // dev 几个设备分享访问调用失败
        void onDevicesShareError(int code, String message);

        // dev 几个设备分享开始访问调用
        void onDevicesShareStart();

        // dev 几个设备分享访问调用成功
        void onDevicesShareSuccess(List<ActiveMyDeviceBean> deviceBeans, List<ActiveDeviceShareToMeBean> sharetoMeBeans);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}
