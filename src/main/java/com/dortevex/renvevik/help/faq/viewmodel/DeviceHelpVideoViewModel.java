/*
 * Holds a device id and a network callback from the caller so a video screen can request the
 * device's help resources. fetchVideos sends the same RetrofitHelper.loadHelpResource request that
 * DeviceHelpResourcesViewModel sends, and leaves all response handling to that callback.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

/**
 * <b>description</b>：设备帮助视频资源 <br>
 */
public class DeviceHelpVideoViewModel extends BaseViewModel {
    private String deviceId = "";
    public NetCallback callback;

    public DeviceHelpVideoViewModel(Activity activity, String deviceId, String title, NetCallback callback) {
        super(activity);
        BaseActivity baseActivity = (BaseActivity) activity;
        this.callback = callback;
        this.deviceId = deviceId;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }



    /**
     * Each call sends a new request with the stored callback; nothing is cached or checked here.
     */
    public void fetchVideos() {
        RetrofitHelper.loadHelpResource(deviceId, callback);
    }

}
