package com.dortevex.renvevik.ota.api;

/**
 * Receives the outcome of one firmware package download; both methods report a file path.
 */
public interface FMDownloadCallback {
    /**
     * 下载成功回调
     * @param content 下载文件的绝对路径
     */
    void onDownloadSuccess(String content);

    /**
     * 下载失败回调
     * @param filePath 文件路径
     * @param reason 失败原因
     */
    void onDownloadFailed(String filePath, String reason);
}
