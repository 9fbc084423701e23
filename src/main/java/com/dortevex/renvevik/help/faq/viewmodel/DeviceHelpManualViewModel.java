/*
 * Loads the list of manual languages for a product from the server and downloads a chosen manual
 * file, reporting both through callbacks given at construction. fetchLanguages turns each server
 * language entry into a LanguageItem whose extra info holds that entry's URL, the kind of value
 * downloadManual takes. downloadManual first looks for a local path stored under the URL key and
 * reports that file as an immediate success. Otherwise it starts a download through the shared
 * DeviceHelpManualDownloadHelper and passes on its start, progress, error and completion events.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.engine.okhttp.download.DownloadCallback;
import com.dortevex.core.netscene.respond.GetDeviceHelpManualLanguageResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.help.faq.Helper.DeviceHelpManualDownloadHelper;
import com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <b>description</b>：用户指南 <br>
 */
public class DeviceHelpManualViewModel extends BaseViewModel {
    private String productCode = "";
    private String productName = "";
    /**
     * May be null; every event is dropped when it is.
     */
    private OnManualDownloadCallback downloadCallback;
    /**
     * May be null; both the language result and the language error are dropped when it is.
     */
    private OnManualLanguagesCallback languagesCallback;

    public interface OnManualDownloadCallback {
        void onDownloadSuccess(String url, String path);

        void onDownloadProgress(int progress);

        void onDownloadError(int code, String msg);

        void onDownloadStart(String url);
    }

    public interface OnManualLanguagesCallback {
        void onLanguagesLoaded(List<LanguageItem> data);

        void onLanguagesError(int code, String msg);

    }

    public DeviceHelpManualViewModel(Activity activity, String productCode, String productName, OnManualDownloadCallback callback, OnManualLanguagesCallback languageCallback) {
        super(activity);
        this.productCode = productCode;
        this.productName = productName;
        this.downloadCallback = callback;
        this.languagesCallback = languageCallback;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * Returns the absolute path only when a file exists at the given path string. Empty input, a
     * missing file or any exception gives an empty string, which downloadManual treats as no
     * cached copy.
     */
    private String getValidFilePath(String url) {
        String filePath = "";
        if (TextUtils.isEmpty(url)) {
            return filePath;
        }

        try {
            File file = new File(url);
            if (file.exists()) {
                LogUtil.debug(tag, "file lastModified: " + file.lastModified());
                filePath = file.getAbsolutePath();
            }
        } catch (Exception e) {
        }

        return filePath;
    }


    /**
     * An empty or null URL is reported as error code 101 with an empty message, and nothing else
     * happens.
     */
    public void downloadManual(final String url) {
        if (TextUtils.isEmpty(url)) {
            if (downloadCallback != null) {
                downloadCallback.onDownloadError(101, "");
            }
            return;
        }
        // Cancels every task on the shared helper before anything else, even when a cache hit
        // below makes a download unnecessary, so a newer request replaces any download still
        // running.
        DeviceHelpManualDownloadHelper.getInstance().cancelAllTasks();

        // 已下载过的文件直接使用本地缓存
        String preUrl = SpHelper.getRobovacMapDataByKey(activity, url);
        // The value stored for this URL key is treated as a local file path. If that file still
        // exists, success is reported with the original URL and the cached path, and no download
        // starts.
        String filePath = getValidFilePath(preUrl);
        if (!TextUtils.isEmpty(filePath)) {
            if (downloadCallback != null) {
                downloadCallback.onDownloadSuccess(url, filePath);
            }
            return;
        }

        DeviceHelpManualDownloadHelper.getInstance().downloadManual(url, new DownloadCallback() {
            @Override
            public void onStart() {
                if (downloadCallback != null) {
                    downloadCallback.onDownloadStart(url);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (downloadCallback != null) {
                    downloadCallback.onDownloadError(errorCode, errorMsg);
                }
            }

            @Override
            public void onProgress2(int progress, long curDownloadKb, long totalKb) {
                LogUtil.debug(tag, "downloadFileWithDynamicUrlAsync() onProgress = " + progress + ", downloadedLengthKb = " + curDownloadKb + ", totalLengthKb = " + totalKb);
                if (downloadCallback != null) {
                    downloadCallback.onDownloadProgress(progress);
                }
            }

            @Override
            public void onComplete(String url, String path) {
                if (downloadCallback != null) {
                    downloadCallback.onDownloadSuccess(url, path);
                }
            }
        });
    }

    /**
     * Does nothing when productCode is null or empty. Results that arrive after the activity is
     * gone are dropped, so neither language callback runs on a closed screen.
     */
    public void fetchLanguages() {
        if (TextUtils.isEmpty(productCode)) {
            return;
        }

        RetrofitHelper.loadHelpManualLanguage(productCode, productName, new SimpleNetCallback<GetDeviceHelpManualLanguageResponse>() {
            @Override
            public void onFail(int httpCode, String errMsg) {
                super.onFail(httpCode, errMsg);
                if (isActivityAlive()) {
                    LogUtil.debug(DeviceHelpManualViewModel.this, "getDeviceHelpManualLanguageList() error..." + errMsg);
                    if (languagesCallback != null) {
                        languagesCallback.onLanguagesError(httpCode, errMsg);
                    }
                }
            }

            @Override
            public void onSuccess(GetDeviceHelpManualLanguageResponse responseBean) {
                super.onSuccess(responseBean);
                if (isActivityAlive()) {
                    LogUtil.debug(DeviceHelpManualViewModel.this, "getDeviceHelpManualLanguageList() responseBean = " + responseBean);
                    if (languagesCallback != null) {
                        languagesCallback.onLanguagesLoaded(convertLanguages(responseBean));
                    }
                }
            }
        });
    }

    /**
     * Maps each entry to a LanguageItem: the language becomes the name, the language code the hint
     * and the manual URL the extra info, and every item starts unselected and unflagged. An empty
     * list gives an empty result, which is still delivered to onLanguagesLoaded.
     */
    private List<LanguageItem> convertLanguages(GetDeviceHelpManualLanguageResponse respone) {
        List<LanguageItem> languages = new ArrayList<>();
        if (ListUtils.isEmpty(respone.getList())) {
            return languages;
        }

        LanguageItem item;
        for (GetDeviceHelpManualLanguageResponse.LanguageBean data : respone.getList()) {
            item = new LanguageItem();
            item.setName(data.getLanguage());
            item.setHint(data.getLanguage_code());
            item.setExtraInfo(data.getUrl());
            item.setSelected(false);
            item.setFlagged(false);
            languages.add(item);
        }
        return languages;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }


}
