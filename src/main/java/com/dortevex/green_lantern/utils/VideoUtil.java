/*
 * Opens a URL with whatever activity handles ACTION_VIEW for it, taking the MIME type from the
 * URL's file extension. An empty URL is ignored, and any exception, such as no matching activity,
 * is logged instead of thrown.
 */
package com.dortevex.green_lantern.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.dortevex.basiccomp.utils.LogUtil;

public class VideoUtil {
    static String TAG = "VedioUtil";

    public static void openVideoPlayer(Context context, String url) {
        try {
            LogUtil.d(TAG, "openSystemVideoPlayer() url = ", url);
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // 根据文件后缀名获取文件类型
            String fileMimeType;
            String videoSuffix = MimeTypeMap.getFileExtensionFromUrl(url);
            // For an extension MimeTypeMap does not know, the type is null.
            fileMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(videoSuffix);
            // 根据文件路径获取Uri
            Uri uri = Uri.parse(url);

            // 通过Intent打开系统播放器
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, fileMimeType);
            // Needed when the context is not an Activity, because Android refuses to start an
            // activity from outside one without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(TAG, "openSystemVideoPlayer() e = ", e.getMessage());
        }
    }

}
