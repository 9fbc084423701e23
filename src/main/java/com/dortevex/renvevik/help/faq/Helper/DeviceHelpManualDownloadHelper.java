/*
 * Downloads help-manual files over HTTP into an app-specific external "manual" folder, one
 * AsyncTask per request. A single shared instance keeps a list of running tasks so cancelAllTasks
 * can detach their callbacks and abort their OkHttp calls. Each task gets the body through
 * DownloadOkHttpManager, reporting network progress as 0–95, then streams it to disk and reports
 * writing as the last 95–100. When the task ends, onPostExecute sends the saved path or an error
 * to the callback, and every finish or cancel path calls release, which takes the task off the
 * shared list.
 */
package com.dortevex.renvevik.help.faq.Helper;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.engine.okhttp.download.DownloadCallback;
import com.dortevex.core.netscene.engine.okhttp.download.DownloadOkHttpManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.help.faq.listener.SimpleDownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DeviceHelpManualDownloadHelper {
    /**
     * Created eagerly when the class loads, so the constructor's call to Utils.getAppContext runs
     * at that point.
     */
    private static final DeviceHelpManualDownloadHelper instance = new DeviceHelpManualDownloadHelper();

    private String manualDir = "";

    private ArrayList<DownloadFileTask> downloadTasks = new ArrayList<>();

    private DeviceHelpManualDownloadHelper() {
        // Built once from the external files directory with a trailing separator, so a bare file
        // name can simply be appended later.
        manualDir = Utils.getAppContext().getExternalFilesDir(null) + File.separator + "manual" + File.separator;
    }

    public static DeviceHelpManualDownloadHelper getInstance() {
        return instance;
    }

    /**
     * 创建手册文件路径
     */
    private void createManualDir() {
        File dir = new File(manualDir);
        // Makes the folder before each write, since the first download may find it missing.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private String getFileNameFromPath(String serverPath) {
        String fileName = "";
        if (!TextUtils.isEmpty(serverPath) && serverPath.length() > 1) {
            // With no slash, lastIndexOf gives -1 and substring(0) keeps the whole string;
            // "docs/a.pdf" gives "a.pdf".
            int start = serverPath.lastIndexOf("/");
            fileName = serverPath.substring(start + 1);
        }

        LogUtil.debug(this, "getFileNameFromNetworkPath fileName = " + fileName);
        return fileName;
    }

    /**
     * Synchronized so concurrent callers append to the task list one at a time; onStart fires only
     * after the task has been queued.
     */
    public synchronized void downloadManual(String url, DownloadCallback callback) {
        DownloadFileTask task = new DownloadFileTask(url, callback);
        task.execute();
        downloadTasks.add(task);

        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * Clears each callback first, so a task that still finishes delivers nothing to its old
     * listener.
     */
    public void cancelAllTasks() {
        for (DownloadFileTask task : downloadTasks) {
            task.callback = null;
            if (task.call != null && !task.call.isCanceled()) {
                task.call.cancel();

                LogUtil.debug("DeviceHelpManualDownloadUtils", "cancelAllTask() 取消正在下载中的请求");
            }
            // Interrupts the background thread as well, in case the HTTP call had not yet been
            // created.
            task.cancel(true);
        }

        // Empties the list at once instead of waiting for each task's release to remove itself.
        downloadTasks.clear();
    }

    /**
     * Runs on AsyncTask threads: doInBackground off the main thread, and the progress, result and
     * cancel hooks on the main thread.
     */
    private class DownloadFileTask extends AsyncTask<String, Long, String> {
        private String url;
        private DownloadCallback callback;

        /**
         * Stored when the request is created so cancelAllTasks can abort a blocking execute from
         * another thread.
         */
        private Call call;

        public DownloadFileTask(String url, DownloadCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(String... strings) {
            ResponseBody body = null;
            try {
                DownloadOkHttpManager.init(new SimpleDownloadCallback() {
                    @Override
                    public void onProgress2(int progress, long downloaded, long total) {
                        super.onProgress2(progress, downloaded, total);
                        //网络下载进度占比先设为0.95
                        publishProgress((long) (0.95f * progress), downloaded, total);
                    }
                });

                OkHttpClient client = DownloadOkHttpManager.getClient();
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                // Assigned before execute so the call is already visible to cancelAllTasks while
                // it blocks.
                call = client.newCall(builder.build());

                Response response = call.execute();
                body = response.body();
                // A non-2xx status or missing body yields "", which onPostExecute turns into the
                // error callback.
                if (!response.isSuccessful() || body == null) {
                    LogUtil.debug("DeviceHelpManualDownloadUtils", "doInBackground http code : " + response.code());
                    return "";
                }
                return writeResponseBodyToDisk(body, url);
            } catch (IOException e) {
                LogUtil.errorThrowable("DeviceHelpManualDownloadUtils", "doInBackground IOException : ", e);
            } finally {
                // Closes the body on every path, including after writeResponseBodyToDisk has read
                // it.
                if (body != null) {
                    body.close();
                }
            }

            return "";
        }

        /**
         * @param body              网络下载的响应体
         * @param networkFilePath   网络连接
         * @return 保存后的文件路径，失败时为空字符串
         */
        private String writeResponseBodyToDisk(ResponseBody body, String networkFilePath) {
            try {
                InputStream inputStream = null;
                OutputStream outputStream = null;

                try {
                    createManualDir();
                    // The name comes from the last path segment of the URL, so downloads with the
                    // same file name overwrite each other.
                    File manualFile = new File(manualDir + getFileNameFromPath(networkFilePath));

                    LogUtil.debug("DeviceHelpManualDownloadUtils", "file path: " + manualFile.getAbsolutePath());

                    byte[] fileReader = new byte[4096];

                    // contentLength is -1 when the server sends no length; the progress formula
                    // then stays at 95 until the end.
                    long fileSize = body.contentLength();
                    long fileSizeDownloaded = 0;

                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(manualFile);

                    while (true) {
                        int read = inputStream.read(fileReader);

                        if (read == -1) {
                            break;
                        }

                        outputStream.write(fileReader, 0, read);

                        // Long division runs first, then the 5% share: 50 of 100 bytes gives
                        // 50*100/100 = 50, times 0.05 is 2, plus 95 is 97; at 100 of 100 it
                        // reaches 100.
                        fileSizeDownloaded += read;

                        //写入文件的进度占剩余的0.05
                        long progress = fileSize > 0 ? (long) (fileSizeDownloaded * 100 / fileSize * 0.050000012f) : 0;
                        progress += 95;

                        // This phase reports sizes in KB (bytes/1024), while the network phase
                        // passes through whatever units its callback gave.
                        publishProgress(progress, fileSizeDownloaded / 1024, fileSize / 1024);

                        LogUtil.debug("DeviceHelpManualDownloadUtils", "file download: " + fileSizeDownloaded + " of " + fileSize);
                    }

                    outputStream.flush();

                    // A non-empty absolute path is the success signal for onPostExecute.
                    return manualFile.getAbsolutePath();
                } catch (IOException e) {
                } finally {
                    LogUtil.debug("DeviceHelpManualDownloadUtils", "writeResponseBodyToDisk finally");
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } catch (IOException e) {
            }

            // An IOException from the copy or from closing the streams ends here and returns "" as
            // failure.
            return "";
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            super.onProgressUpdate(values);

            // Requires all three values, matching the (percent, downloaded, total) order used by
            // both publishProgress calls.
            if (callback != null && values != null && values.length > 2) {
                callback.onProgress2(values[0].intValue(), values[1], values[2]);
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (callback != null) {
                // An empty result covers every failure, so each is reported as the
                // network-disconnect message with code 205.
                if (!TextUtils.isEmpty(s)) {
                    callback.onComplete(url, s);
                } else {
                    String error = Utils.getAppContext().getString(R.string.common_network_disconnect);

                    callback.onError(205, error);
                }
            }

            // Runs after the callback so the listener is notified before the task is removed from
            // the shared list.
            release();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            release();
        }

        @Override
        protected void onCancelled(String s) {
            super.onCancelled(s);

            release();
        }

        /**
         * Detaches the callback and call; every finish or cancel path runs it, so the list only
         * keeps unfinished tasks.
         */
        private void release() {
            callback = null;
            call = null;
            downloadTasks.remove(this);
        }
    }
}
