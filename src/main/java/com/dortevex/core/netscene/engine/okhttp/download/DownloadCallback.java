/*
 * Download events. DownloadResponseBody calls onProgress2 on the main thread with lengths divided
 * by 1024.
 */
package com.dortevex.core.netscene.engine.okhttp.download;

/**
 * 主要用于刷新下载进度条
 */
public interface DownloadCallback {

    public void onStart();

    public void onProgress2(int progress, long completeLength, long totalLength);

    public void onComplete(String path, String fileUrl);

    public void onError(int error, String message);
}
