/*
 * Gives default DownloadCallback handlers for start, error, progress and completion that only
 * write a debug log line, so a subclass overrides just the events it acts on. The class is
 * abstract and cannot be created directly, and all of its logging uses one shared tag.
 */
package com.dortevex.renvevik.help.faq.listener;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.engine.okhttp.download.DownloadCallback;

public abstract class SimpleDownloadCallback implements DownloadCallback {

    protected static final String TAG = "SimpleDownloadCallback";

    @Override
    public void onStart() {
        LogUtil.d(TAG, "onCallbackStart(): start.");
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil.d(TAG, "onCallbackFail(): fail. code = " + code + ". message = " + msg);
    }

    /**
     * Sizes are logged in kilobytes as passed in, and progress is logged as received with no range
     * check.
     */
    @Override
    public void onProgress2(int progress, long downloadedLengthKb, long totalLengthKb) {
        LogUtil.d(TAG, "onProgress(): progress = " + progress + ", downloadedLengthKb = " + downloadedLengthKb + ", totalLengthKb = " + totalLengthKb);
    }

    @Override
    public void onComplete(String downloadUrl, String dstFilePath) {
        LogUtil.d(TAG, "onCallbackSuccess(): success. downloadUrl = " + downloadUrl + ", localFilePath = " + dstFilePath);
    }
}
