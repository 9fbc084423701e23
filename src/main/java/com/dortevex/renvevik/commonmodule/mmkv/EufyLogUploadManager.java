/*
 * Buffers log messages in a dedicated MMKV store and hands them to a registered listener in
 * batches. Each message is saved under a fresh random key. Once a listener is set, reaching 20
 * stored entries or an immediate request sends every stored value in one list. Uploading does not
 * remove entries; only clearAll empties the store.
 */
package com.dortevex.renvevik.commonmodule.mmkv;

import com.dortevex.basiccomp.utils.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EufyLogUploadManager {
    private static final int MAX_LOG_UPLOAD_LENGTH = 20;
    private MMKV mmkv;
    private EufyLogUploadListener logUploadListener;
    private static final String LOG_UPLOAD_FILE_NAME = "eufyLogUpload";

    /**
     * Holder class: the JVM initialises INSTANCE only when getInstance first touches it, so one
     * manager is created lazily on first use.
     */
    private static class SingleTonHoler {
        private static final EufyLogUploadManager INSTANCE = new EufyLogUploadManager();
    }

    public static EufyLogUploadManager getInstance() {
        return SingleTonHoler.INSTANCE;
    }

    /**
     * Opens the store on first use and reuses it afterwards, so MMKV must be initialised before
     * the first log call.
     */
    private MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = EufyMMKVManager.mmkvWithID(LOG_UPLOAD_FILE_NAME);
        }
        return mmkv;
    }

    private void logUpload(String message, boolean uploadNow) {
        MMKV mmkv = getMmkv();
        // 传入保存的key-value对
        mmkv.putString(UUID.randomUUID().toString(), message);
        LogUtil.d("EufyLogUploadManager", message);

        // 假如已经设置了日志上传的接口 logUploadListener，那么保存日志达到 20条，或者立马上传
        if (logUploadListener != null && (uploadNow ||  mmkv.count() >= MAX_LOG_UPLOAD_LENGTH)) {
            String[] keys = mmkv.allKeys();
            List<String> list = new ArrayList<>();
            for (String key : keys) {
                list.add(mmkv.getString(key, ""));
            }
            // 日志上传
            logUploadListener.logUpload(list);
        }
    }

    /**
     * 清除所有保存的日志数据
     */
    public void clearAll() {
        getMmkv().edit().clear().apply();
    }

    /**
     * 立即上传日志
     */
    public void logUploadImmediately(String message) {
        logUpload(message, true);
    }

    /**
     * 非立即上传，保存的日志达到20条时触发上传
     */
    public void logUpload(String message) {
        logUpload(message, false);
    }

    public void setLogUploadListener(EufyLogUploadListener logUploadListener) {
        this.logUploadListener = logUploadListener;
    }
}
