/*
 * Opens a video path or URL in whichever installed app handles viewing its type, logging and
 * swallowing any failure.
 */
package com.dortevex.renvevik.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.dortevex.basiccomp.utils.LogUtil;

public class VideoUtils {

    /*
     * systemVideo
     */
    public static void openSystemVideoPlayer2(Context context, String videoPath) {
        try {
            LogUtil.error("VideoUtils", "openSystemVideoPlayer() url = ", videoPath);
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(videoPath);
            // The MIME type comes from the path's extension; an unknown extension yields null, so
            // the intent carries no type.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(videoPath), mimeType);
            // Needed because the context may not be an Activity, and starting an activity from any
            // other context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.errorThrowable("VideoUtils", "openSystemVideoPlayer() e = ", e);
        }

    }
}
