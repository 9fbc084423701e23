/*
 * Wraps three voice-file endpoints of the cloud API for one device. Each request is sent as
 * version 1.0 with the device id as post data, and its answer comes back asynchronously through
 * the caller's ResultListener.
 */
package com.tuya.sdk.sweeper.business;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.sweeper.bean.SweeperFileListInfoBean;
import com.tuya.smart.android.sweeper.bean.SweeperProgressbean;

import java.util.ArrayList;

public class SweeperFileDownloadBusiness extends Business {
    /**
     * API names passed to ApiParams; they are instance fields, but nothing in this class reassigns
     * them.
     */
    private String GET_FILE_LIST = "tuya.m.product.voice.list";
    private String CONFIRM_DOWNLOAD = "tuya.m.product.voice.download";
    private String QUERY_DOWNLOAD_PROGRESS = "tuya.m.product.voice.rate";

    public void getFileList(String devId, ResultListener<ArrayList<SweeperFileListInfoBean>> resultListener) {
        // Only this request sets the session-required flag. asyncArrayList decodes the reply into
        // a list of SweeperFileListInfoBean rather than a single object.
        TuyaApiParams params = new ApiParams(GET_FILE_LIST, "1.0");
        params.putPostData("deviceId", devId);
        params.setSessionRequire(true);
        asyncArrayList(params, SweeperFileListInfoBean.class, resultListener);
    }

    public void confirmDownload(long fileId, String devId, ResultListener<String> resultListener) {
        TuyaApiParams params = new ApiParams(CONFIRM_DOWNLOAD, "1.0");
        params.putPostData("id", fileId);
        params.putPostData("deviceId", devId);
        // The reply is handed back as a raw String; SweeperFileDownload parses it as JSON to read
        // the status.
        asyncRequest(params, String.class, resultListener);
    }

    public void queryProgress(String devId, ResultListener<SweeperProgressbean> resultListener) {
        TuyaApiParams params = new ApiParams(QUERY_DOWNLOAD_PROGRESS, "1.0");
        params.putPostData("deviceId", devId);
        asyncRequest(params, SweeperProgressbean.class, resultListener);
    }
}
