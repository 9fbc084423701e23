package com.selmetro.smarthome.ui.usr.settings;

/**
 *
 * FM Download Callback interface
 * used to fetch data from FMHttpUtil
 */
public interface FMDownloadCallback {
	/**
	 * 获取到本地文件路径
	 * @param filePath
	 */
	void fileDownloadOK(String filePath);

	/**
	 * 升级包下载失败
	 */
	void fileDownLoadError(String filePath,String message);
}
