/*
 * Uploads the media picked for a feedback report and hands the resulting URLs to an
 * OnFileUploadListener. uploadFeedbackFiles2 reports onStart. It then either succeeds at once on
 * an empty selection or starts a chain in which uploadFileAt sends one file through RetrofitHelper
 * and moves to the next index from that call's success callback, so files go up one after another.
 * uploadBytes is a separate path: each call PUTs one file's bytes and appends to a list shared by
 * all calls of a batch.
 */
package com.dortevex.renvevik.help.feedback.Helper;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.UploadFeedbackFileResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploadHelper {
    /**
     * Chooses which LocalMedia path to use from two flags: a cut, uncompressed picture gives its cut
     * path, any other uncompressed one its path, and a compressed one its compressed path.
     */
    public static String getMediaPath(LocalMedia media) {
        // A null item yields an empty path, which uploadFileAt treats as a skip.
        if (media == null) return "";
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        }
        if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
            return media.getPath();
        } else {
            return media.getCompressPath();
        }
    }

    private static void startUpload(List<LocalMedia> selectList, OnFileUploadListener listener) {
        uploadFileAt(selectList, 0, new ArrayList(), listener);
    }

    /**
     * Skipped items (no path, or no file on disk) jump straight to the next index and add no URL,
     * so the result can be shorter than selectList and its positions need not match. A failure
     * ends the chain and no later file is sent. onSuccess fires once, either here past the end or
     * in the callback for the last index.
     */
    private static void uploadFileAt(List<LocalMedia> selectList, int currentUploadIndex, List uploadedUrls, OnFileUploadListener listener) {
        LogUtil.d("FileUploadHelper", "uploadFeedbackFiles() currentUploadIndex = " + currentUploadIndex + ", uploadedUrls.size = " + uploadedUrls.size());

        // Reached when trailing items are skipped, e.g. 3 items where index 2 has no file: after
        // index 1 succeeds the chain calls index 2, skips it, and lands here with 2 URLs.
        if (currentUploadIndex >= selectList.size()) {
            if (listener != null) {
                listener.onSuccess(uploadedUrls);
            }
            return;
        }
        LocalMedia currentMedia = selectList.get(currentUploadIndex);
        String path = getMediaPath(currentMedia);

        if (TextUtils.isEmpty(path)) {
            // 路径为空时跳过
            uploadFileAt(selectList, currentUploadIndex + 1, uploadedUrls, listener);
            return;
        }
        File currentFile = null;
        // When the Android Q path is set it is used instead of the path. The empty-path check above still runs
        // first.
        if (!TextUtils.isEmpty(currentMedia.getAndroidQToPath())) {
            currentFile = new File(currentMedia.getAndroidQToPath());
        } else {
            currentFile = new File(path);
        }
        if (!currentFile.exists()) {
            // 文件不存在时跳过
            uploadFileAt(selectList, currentUploadIndex + 1, uploadedUrls, listener);
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), currentFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", currentFile.getName(), requestFile);

        RetrofitHelper.uploadFeedbackFile(file, new SimpleNetCallback<UploadFeedbackFileResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(UploadFeedbackFileResponse response) {
                super.onSuccess(response);
                uploadedUrls.add(response.getUrl());

                if (currentUploadIndex >= selectList.size() - 1) {
                    if (listener != null) {
                        listener.onSuccess(uploadedUrls);
                    }
                } else {
                    uploadFileAt(selectList, currentUploadIndex + 1, uploadedUrls, listener);
                }
            }

            @Override
            public void onFail(int errorCod, String errorMsg) {
                super.onFail(errorCod, errorMsg);
                if (listener != null) {
                    // currentUploadIndex is the selection index of the failed item, with skipped
                    // items counted.
                    listener.onError(errorCod, errorMsg, currentUploadIndex);
                }
            }
        });
    }

    public static void uploadFeedbackFiles2(List<LocalMedia> selectList, OnFileUploadListener listener) {
        // This list is only handed out on the empty-selection path; startUpload builds the list a
        // real upload fills.
        ArrayList<String> uploadedUrls = new ArrayList<String>();// 存放上传后返回的URL
        if (listener != null) {
            listener.onStart();
        }
        if (ListUtils.isEmpty(selectList)) {
            if (listener != null) {
                listener.onSuccess(uploadedUrls);
            }
            return;
        }
        // 上传文件
        startUpload(selectList, listener);
    }


    /** The whole file in memory, or null when it cannot be read. */
    public static byte[] readFileBytes(File file) {
        try {
            // On IOException the null result makes uploadBytes report an error instead of sending.
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            LogUtil.d("FileUploadHelper", "readFileBytes() " + e);
            return null;
        }
    }

    /**
     * PUTs one file of a batch to the upload URL the cloud handed out, on the calling thread. The
     * file's address (the URL without its signing query) joins urls; once every file of medias is
     * up, onSuccess gets them all.
     */
    public static void uploadBytes(String url, byte[] bytes, String contentType, List<LocalMedia> medias,
                                   List<String> urls, OnFileUploadListener listener) {
        // listener is used without a null check in this method, so it must be non-null. The index
        // reported here is medias.size(), not a batch position.
        if (bytes == null) {
            listener.onError(-1, "no file", medias.size());
            return;
        }
        Request request = new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse(TextUtils.isEmpty(contentType) ? "application/octet-stream" : contentType), bytes))
                .build();
        // execute() blocks the calling thread. try-with-resources closes the response on every
        // path, including the early return.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // The index reported on failure is the number of URLs the batch has collected so
                // far.
                listener.onError(response.code(), response.message(), urls.size());
                return;
            }
        } catch (IOException e) {
            listener.onError(-1, e.getMessage(), urls.size());
            return;
        }
        // Drops the query string, e.g. "a.jpg?sig=1" keeps "a.jpg"; a URL without '?' is kept
        // whole.
        int query = url.indexOf('?');
        // Calls of one batch may finish on different threads and share urls, so the add and the
        // size check share one lock. Only the call whose add brings the size up to medias.size()
        // goes on, e.g. with 3 medias the third finisher reports success.
        synchronized (urls) {
            urls.add(query < 0 ? url : url.substring(0, query));
            if (urls.size() < medias.size()) {
                return;
            }
        }
        listener.onSuccess(urls);
    }

    /**
     * The meaning of onError's last argument depends on the path: the selection index in the
     * Retrofit chain, or the count of finished files (or medias.size()) in uploadBytes.
     */
    public interface OnFileUploadListener {
        public void onStart();

        public void onError(int ret, String msg, int currentUploadIndex);

        public void onSuccess(List<String> uploadedUrls);
    }
}
