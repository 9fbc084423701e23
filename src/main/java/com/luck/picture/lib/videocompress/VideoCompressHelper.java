/*
 * Compresses a list of picked media one item at a time and reports progress and results to a
 * listener on the main thread. A Builder collects the list, output directory, quality, size
 * threshold and listener; start3 builds a helper, and start2 queues each item on AsyncTask's
 * serial executor. For each item, startCompress either reuses an existing compressed file, hands a
 * video to compress2, or reports the item's current path. compress2 picks or creates an output
 * file under the target directory and runs the VideoCompress entry chosen by quality. Results are
 * written onto the LocalMedia objects in place, and worker code posts Message codes to a
 * main-looper Handler whose handleMessage forwards them to the listener, with list-wide success
 * posted once the shared index reaches the last item.
 */
package com.luck.picture.lib.videocompress;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.compress.Checker;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.DESUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 视频压缩的帮助类
 */
public class VideoCompressHelper implements Handler.Callback{
    /**
     * Tag for the LogUtil debug lines and for the Log.isLoggable check in getVideoCacheDir.
     */
    private static final String TAG = "VideoCompressHelper";

    /**
     * Marker annotation with source retention and no members; it tags quality ints in the Builder
     * but does not limit their values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CompressQuality {
    }

    /**
     * The caller's own list, kept by reference from the Builder; dispatchResult edits its elements
     * in place, and the success message carries this same list.
     */
    private List<LocalMedia> mediaList;
    private String targetDir;
    /**
     * Selects the VideoCompress call in compress2: 3 goes to b, 1 to a and 2 to c; the Builder
     * default is 3.
     */
    private int compressQuality;
    /**
     * Taken from SdkVersionUtils.isQ() in the Builder, which has no setter for it; it switches
     * path handling in compress2 and dispatchResult.
     */
    private boolean isAndroidQ;
    /**
     * 原始文件最小压缩值
     */
    private int leastCompressSize;
    /**
     * May be null; then start2 skips its direct calls and handleMessage drops every message.
     */
    private OnVideoCompressListener compressListener;
    /**
     * Position of the item being worked on. start2 resets it to -1 and each startCompress raises
     * it by one first, so with the serial executor it follows list order (0, 1, 2 for three
     * items); dispatchResult compares it with the last position.
     */
    private int index = -1;
    /**
     * Bound to the main looper in the constructor, so messages posted from background threads are
     * handled on the main thread.
     */
    private Handler handler;
    /**
     * 压缩视频后是否将视频进行存到MP4格式
     */
    private boolean isSaveMp4;

    /**
     * Copies the Builder's settings; targetDir may still be empty here and is then filled on first
     * use by createOutputFile.
     */
    private VideoCompressHelper(Builder builder) {
        this.mediaList = builder.mediaList;
        this.targetDir = builder.targetDir;
        this.compressListener = builder.compressListener;
        this.compressQuality = builder.compressQuality;
        this.isAndroidQ = builder.isAndroidQ;
        this.leastCompressSize = builder.leastCompressSize;
        this.isSaveMp4 = builder.isSaveMp4;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Returns a fresh Builder with the defaults set in its constructor; nothing runs until start3.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * start compress2
     */
    private void start2(Context context) {
        // 执行压缩
        LogUtil.d(this, "start()");

        // This first onStart runs on the caller's thread, not through the handler, and comes
        // before any per-item onStart from MSG_COMPRESS_START.
        if (compressListener != null) {
            compressListener.onStart();
        }

        // An empty list, as judged by ListUtils.isEmpty, reports success at once with that same
        // list and queues no work.
        if (ListUtils.isEmpty(mediaList)) {
            if (compressListener != null) {
                compressListener.onSuccess(mediaList);
            }
            return;
        }

        Iterator<LocalMedia> iterator = mediaList.iterator();
        // Reset before queueing so that a new run counts its items from zero.
        index = -1;
        while (iterator.hasNext()) {
            LocalMedia media = iterator.next();
            // SERIAL_EXECUTOR runs the queued tasks one after another in submission order on a
            // background thread, so items start in list order while this loop returns at once.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> VideoCompressHelper.this.startCompress(media, context));
        }
    }


    /**
     * 开始执行压缩视频任务
     *
     * @param media   localMedia
     * @param context
     */
    private void startCompress(final LocalMedia media, final Context context) {
        // Raised on the executor thread before the item's branch runs; dispatchResult later reads
        // it to decide whether this is the last item.
        index++;
        // Gives the listener one onStart per item, delivered on the main thread.
        handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_START));
        LogUtil.d(TAG, "start() index = " + index);

        // An existing file at getCompressPath() is handed back as the result without compressing; if it is
        // missing, the item is compressed.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            if (new File(media.getCompressPath()).exists()) {
                dispatchResult(media, new File(media.getCompressPath()));
            } else {
                compress2(context, media);
            }
        } else {
            // For an item not yet compressed, a video type goes to compress2; any other type is
            // reported unchanged, using its path from getMediaPath.
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                compress2(context, media);
            } else {
                dispatchResult(media, new File(getMediaPath(media)));
            }
        }
    }

    /**
     * Returns "" for null media; otherwise picks the cut path, the compressed path, or the Android Q
     * path with the original path as the fallback when that is empty.
     */
    private static String getMediaPath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        String path;
        // The cut path wins only while the item is not compressed; once it is compressed, the
        // compress path is used, even for cut media.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else {
            if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
            }
        }
        return path;
    }

    /**
     * 调用 {@link VideoCompress} 执行压缩视频操作
     */
    private void compress2(final Context context, LocalMedia media) {
        LogUtil.d(TAG, "compress()");
        // A null item throws NullPointerException with this message before any path work.
        Objects.requireNonNull(media, "Compress LocalMedia Can't be empty");
        // srcPath is what the compressor reads and what the non-Android-Q passthrough reports.
        String srcPath = getMediaPath(media);
        String newPath;
        // On Android Q the size check reads the real path, or a path derived from srcPath parsed as a Uri;
        // the compressor still reads srcPath.
        if (isAndroidQ) {
            if (!TextUtils.isEmpty(media.getRealPath())) {
                newPath = media.getRealPath();
            } else {
                newPath = PictureFileUtils.getPath(context,
                        Uri.parse(srcPath));
            }
        } else {
            newPath = srcPath;
        }
        LogUtil.d(TAG, "compress() newPath = " + newPath + ", srcPath = " + srcPath + ", " + media.toString());

        // An empty newPath skips all work and ends this item in the final else with
        // MSG_COMPRESS_FAIL, carrying an IOException that has no message.
        if (!TextUtils.isEmpty(newPath)) {
            // 生成压缩后的输出文件
            Checker checker = Checker.SINGLE;
            // Suffix derived by Checker from the mime type; createOutputFile uses it only when
            // isSaveMp4 is off and the suffix is not empty.
            String suffix = checker.extSuffix(media.getMimeType());
            File outFile = createOutputFile(context, media, TextUtils.isEmpty(suffix) ? checker.extSuffix(media.getMimeType()) : suffix);

            // 压缩视频文件已存在
            if (outFile.exists()) {
                // The output name depends only on the media's path, width and height, so a file
                // left by an earlier run for the same media is reported instead of compressing
                // again.
                LogUtil.d(TAG, "compress() outFile = " + outFile.getAbsolutePath());
                dispatchResult(media, outFile);
                return;
            }
            // 判断是否需要压缩
            boolean isCompress = checker.needCompress(leastCompressSize, newPath);
            // When needCompress returns false the source is passed through unchanged in the else branch
            // below.
            LogUtil.d(TAG, "compress() isCompress = " + isCompress + ", compressQuality = " + compressQuality);

            // Each case passes srcPath, the output path and a listener whose four callbacks post
            // to the handler.
            if (isCompress) {
                switch (compressQuality) {
                    case 3:
                        VideoCompress.b(srcPath, outFile.getAbsolutePath(), new VideoCompress.CompressListener() {
                            @Override
                            public void onStart() {
                                LogUtil.d(TAG, "compress() onStart");
                            }

                            @Override
                            public void onSuccess() {
                                LogUtil.d(TAG, "compress() onSuccess");

                                // The finished file is checked against the same threshold as the
                                // source; if it still needs compressing, it is deleted and a
                                // cancel is posted, so no result is dispatched for this item.
                                if (checker.needCompress(leastCompressSize, outFile.getAbsolutePath())) {
                                    if (outFile.isFile() && outFile.exists()) {
                                        LogUtil.d(TAG, "compress() outFile exceeds limit delete, length = " + outFile.length());
                                        outFile.delete();
                                    }
                                    handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_CANCEL));
                                } else {
                                    dispatchResult(media, outFile);
                                }
                            }

                            @Override
                            public void onProgress(float percent) {
                                LogUtil.d(TAG, "compress() percent = " + percent);
                                // The float percent is cut to an int (42.7 becomes 42) and boxed
                                // as msg.obj for handleMessage to unbox.
                                handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, (int) percent));
                            }

                            @Override
                            public void onFail() {
                                LogUtil.d(TAG, "compress() onFai");
                                // The failure carries a bare IOException, which the listener
                                // receives through onError on the main thread.
                                handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_FAIL, new IOException()));
                            }
                        });
                        break;
                    // Quality 1 uses VideoCompress.a with a listener that behaves like the one for
                    // quality 3.
                    case 1:
                        VideoCompress.a(srcPath, outFile.getAbsolutePath(), new VideoCompress.CompressListener() {
                            @Override
                            public void onStart() {
                                LogUtil.d(TAG, "compress() onStart");
                            }

                            @Override
                            public void onSuccess() {
                                LogUtil.d(TAG, "compress() onSuccess");

                                if (checker.needCompress(leastCompressSize, outFile.getAbsolutePath())) {
                                    if (outFile.isFile() && outFile.exists()) {
                                        LogUtil.d(TAG, "compress() outFile exceeds limit delete, length = " + outFile.length());
                                        outFile.delete();
                                    }
                                    handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_CANCEL));
                                } else {
                                    dispatchResult(media, outFile);
                                }
                            }

                            @Override
                            public void onProgress(float percent) {
                                LogUtil.d(TAG, "compress() percent = " + percent);
                                handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, (int) percent));
                            }

                            @Override
                            public void onFail() {
                                LogUtil.d(TAG, "compress() onFai");
                                handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_FAIL, new IOException()));
                            }
                        });
                        break;
                    // Quality 2 uses VideoCompress.c with a listener that behaves like the one for
                    // quality 3.
                    case 2:
                        VideoCompress.c(srcPath, outFile.getAbsolutePath(), new VideoCompress.CompressListener() {
                            @Override
                            public void onStart() {
                                LogUtil.d(TAG, "compress() onStart");
                            }

                            @Override
                            public void onSuccess() {
                                LogUtil.d(TAG, "compress() onSuccess");
                                if (checker.needCompress(leastCompressSize, outFile.getAbsolutePath())) {
                                    if (outFile.isFile() && outFile.exists()) {
                                        LogUtil.d(TAG, "compress() outFile exceeds limit delete, length = " + outFile.length());
                                        outFile.delete();
                                    }
                                    handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_CANCEL));
                                } else {
                                    dispatchResult(media, outFile);
                                }
                            }

                            @Override
                            public void onProgress(float percent) {
                                LogUtil.d(TAG, "compress() percent = " + percent);
                                handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, (int) percent));
                            }

                            @Override
                            public void onFail() {
                                LogUtil.d(TAG, "compress() onFai");
                                handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_FAIL, new IOException()));
                            }
                        });
                        break;
                }
            } else {
                // A source that needs no compression is reported without a new compressed file. On
                // Android Q, cut media report their cut path and other media report the path
                // returned by AndroidQTransformUtils.copyPathToAndroidQ; elsewhere newPath is
                // reported.
                File resultFile;
                if (isAndroidQ) {
                    String outFilePath;
                    if (media.isCut()) {
                        outFilePath = media.getCutPath();
                    } else {
                        String cameraPath = AndroidQTransformUtils.copyPathToAndroidQ(context, srcPath, media.getWidth(),
                                media.getHeight(),
                                media.getMimeType(), "");
                        // A null result sends a failure message for this item.
                        if (cameraPath == null) {
                            handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_FAIL, new IOException()));
                            return;
                        }
                        outFilePath = cameraPath;
                    }
                    resultFile = new File(outFilePath);
                } else {
                    // Off Android Q, newPath equals srcPath, so the original file is reported.
                    resultFile = new File(newPath);
                }
                dispatchResult(media, resultFile);
            }

        } else {
            handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_FAIL, new IOException()));
        }
    }

    /**
     * 获取视频缓存文件夹
     */
    public static File getVideoCacheDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable; then only an error
        // is logged and null goes back to createOutputFile, which falls back to the internal cache
        // dir.
        File cacheDirFile = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (cacheDirFile != null) {
            // mkdirs also returns false when the folder already exists, so null is returned only
            // when it failed and no directory is there.
            if (!cacheDirFile.mkdirs() && (!cacheDirFile.exists() || !cacheDirFile.isDirectory())) {
                return null;
            }
        } else if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, "default disk cache dir is null");
        }
        return cacheDirFile;
    }

    /**
     * Output names built by createOutputFile start with this prefix, which isCompressedFile tests
     * for.
     */
    private static final String PREFIX = "VIDEO_CP_";

    /**
     * 创建视频压缩输出文件
     */
    private File createOutputFile(Context context, final LocalMedia media, String mimeType) {
        // The resolved cache dir is stored in targetDir, so later items reuse it; if it is
        // unavailable, the app's internal cache dir is used.
        if (TextUtils.isEmpty(this.targetDir)) {
            File externalFile = getVideoCacheDir(context);
            if (externalFile != null) {
                this.targetDir = externalFile.getAbsolutePath();
            } else {
                this.targetDir = context.getCacheDir().getAbsolutePath();
            }
        }
        String fileName = "";
        // 使用自定义前缀的名称命名
        try {
            // The key is made from the DESUtils.b byte field and passed, with the media's path,
            // width and height, to DESUtils.b; its string result names the file.
            String key = new String(DESUtils.b);
            // Built from getPath(), getWidth() and getHeight(), so the same media always maps to the same file name.
            String ext2Md5 = DESUtils.b(key, media.getPath(), media.getWidth(), media.getHeight());
            if (!TextUtils.isEmpty(ext2Md5)) {
                // With isSaveMp4 on (the default), the name is targetDir + separator + "VIDEO_CP_"
                // + the upper-cased result + ".mp4".
                fileName = targetDir + File.separator + PREFIX + (ext2Md5.toUpperCase()) + ((isSaveMp4 || TextUtils.isEmpty(mimeType)) ? ".mp4" : mimeType);
            } else {
                // An empty result falls back to a name from DateUtils.getCreateFileName with the
                // same prefix and the same extension rule.
                fileName = targetDir + File.separator + DateUtils.getCreateFileName(PREFIX) +
                        ((isSaveMp4 || TextUtils.isEmpty(mimeType)) ? ".mp4" : mimeType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(fileName);
    }

    /**
     * 判断压缩的文件是压缩后的文件则不压缩
     *
     * @param fileName
     * @return
     */
    public static boolean isCompressedFile(String fileName) {
        // Expects a bare file name: "VIDEO_CP_X.mp4" returns true, but a full path such as
        // "/dir/VIDEO_CP_X.mp4" starts with the directory and returns false.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        return fileName.startsWith(PREFIX);
    }

    /**
     * 分发回调结果
     */
    private void dispatchResult(LocalMedia media, File outFile) {
        // A null or empty list here leaves the item untouched and posts a failure message instead.
        if (mediaList != null && mediaList.size() > 0) {
            // Gif output and media whose type passes PictureMimeType.isHasVideo get a false flag and an
            // empty path.
            boolean isGif = PictureMimeType.isGif(outFile.getAbsolutePath());
            boolean eqVideo = PictureMimeType.isHasVideo(media.getMimeType());
            media.setCompressed(!isGif && !eqVideo);
            media.setCompressPath(isGif || eqVideo ? "" : outFile.getAbsolutePath());

            // On Android Q, the Android Q path mirrors the compress path just set (empty for gif
            // or video types); elsewhere it is cleared to null.
            media.setAndroidQToPath(isAndroidQ ? media.getCompressPath() : null);

            // Success for the whole list is posted only when index is the last position, for
            // example index 2 in a three-item list; earlier items only update their LocalMedia.
            boolean isLast = index == mediaList.size() - 1;
            if (isLast) {
                handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_SUCCESS, mediaList));
            }
        } else {
            handler.sendMessage(handler.obtainMessage(MSG_COMPRESS_FAIL, new IOException()));
        }
    }

    /**
     * Message codes posted to the handler and switched on in handleMessage: success is 0 and the
     * others run from 1 to 4.
     */
    private static final int MSG_COMPRESS_START = 1;
    private static final int MSG_COMPRESS_SUCCESS = 0;
    private static final int MSG_COMPRESS_FAIL = 2;
    private static final int MSG_COMPRESS_CANCEL = 3;
    private static final int MSG_PROGRESS = 4;

    @Override
    public boolean handleMessage(Message msg) {
        // Without a listener every message is dropped; returning false in all cases lets the
        // Handler still run its own handleMessage.
        if (compressListener == null) {
            return false;
        }
        switch (msg.what) {
            case MSG_COMPRESS_START:
                compressListener.onStart();
                break;
            case MSG_COMPRESS_SUCCESS:
                // Unchecked cast of the list that dispatchResult put in msg.obj.
                compressListener.onSuccess((List<LocalMedia>) msg.obj);
                break;
            case MSG_COMPRESS_FAIL:
                compressListener.onError((Throwable) msg.obj);
                break;
            case MSG_COMPRESS_CANCEL:
                // A cancel, posted when the compressed file still fails the size check, goes to
                // the listener's b().
                compressListener.b();
                break;
            case MSG_PROGRESS:
                compressListener.onProgress(((int) msg.obj));
                break;
        }
        return false;
    }

    /**
     * Collects the settings for one run; the helper is built privately and started through start3.
     */
    public static class Builder {
        private Context context;

        /**
         * 是否将原视频压缩后的视频转移到MP4格式文件中
         */
        private boolean isSaveMp4;
        /**
         * 压缩视频的相关参数
         */
        private List<LocalMedia> mediaList;
        /**
         * 图片压缩后输出目录
         */
        private String targetDir;
        /**
         * 视频压缩目标分辨率
         */
        @CompressQuality
        private int compressQuality;
        private OnVideoCompressListener compressListener;
        private boolean isAndroidQ;
        private int leastCompressSize;

        /**
         * Defaults are quality 3, threshold 20480, an empty list, isAndroidQ from
         * SdkVersionUtils.isQ() and isSaveMp4 true; no setter changes the last two.
         */
        Builder(Context context) {
            this.compressQuality = 3;
            this.leastCompressSize = 20480;
            this.context = context;
            this.mediaList = new ArrayList<>();
            this.isAndroidQ = SdkVersionUtils.isQ();
            this.isSaveMp4 = true;
        }

        private VideoCompressHelper build() {
            return new VideoCompressHelper(this);
        }

        /**
         * 设置不压缩阈值
         *
         * @param size
         * @return
         */
        public Builder setLeastCompressSize(int size) {
            // Passed unchanged to Checker.needCompress, both for the source and for the compressed
            // file.
            this.leastCompressSize = size;
            return this;
        }

        public <T> Builder setMediaList(List<LocalMedia> list) {
            // Stored by reference; dispatchResult later edits its LocalMedia elements in place.
            this.mediaList = list;
            return this;
        }

        public Builder setCompressListener(OnVideoCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public Builder setCompressQuality(@CompressQuality int compressQuality) {
            // Only 1, 2 and 3 select a VideoCompress call in compress2.
            this.compressQuality = compressQuality;
            return this;
        }

        /**
         * When left empty, createOutputFile picks the movies folder in external app files, or else
         * the cache dir.
         */
        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public void start3() {
            // Each call builds a new helper with its own handler and index, so one Builder can
            // start several runs.
            build().start2(context);
        }

        @Override
        public String toString() {
            return "Builder{" +
                    ", mTargetDir='" + targetDir + '\'' +
                    ", compressQuality=" + compressQuality +
                    ", mCompressListener=" + compressListener +
                    ", mediaList=" + mediaList +
                    ", isAndroidQ=" + isAndroidQ +
                    ", mLeastCompressSize=" + leastCompressSize +
                    ", isSaveMp4=" + isSaveMp4 +
                    '}';
        }
    }

}
