/*
 * Turns a picked photo upright in three steps: getRealFilePath maps the URI to a file path,
 * readPictureDegree reads the rotation angle from that file's EXIF orientation tag, and
 * rotateBitmap turns the decoded bitmap by that angle. When a URI, file or bitmap is missing,
 * readPictureDegree falls back to 0 and the other two to null.
 */
package com.selmetro.smarthome.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/** The picked avatar picture: its file path, its camera rotation, and turning it upright. */
public class PictureUtils {

    /** The file path behind a file or media-store URI, or null. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // Treats a URI without a scheme as a bare path, just like a file URI, whose path is the
        // file path itself.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Asks the content provider for the media DATA column, and try-with-resources closes
            // the cursor. An empty result, or a result without that column, falls through to null.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        // Other schemes, and content URIs that give no row, also end here with null.
        return null;
    }

    /** The rotation (0, 90, 180 or 270) the camera wrote into the picture's EXIF data. */
    public static int readPictureDegree(String path) {
        try {
            // A picture without the tag counts as normal orientation, which maps to 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Mirrored, transposed and undefined orientations also give 0, so only pure
                    // rotations are corrected.
                    return 0;
            }
        } catch (IOException e) {
            // A file that cannot be opened or parsed is treated as upright.
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // createBitmap sizes the output to the rotated bounds, so a 400x300 picture turned 90
        // degrees comes back 300x400. Filtering smooths the resampled pixels.
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
