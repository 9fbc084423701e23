package com.selmetro.smarthome.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** A picture file read for upload. */
public class BitmapUtils {
    public static Bitmap readFromFileAndSize(String file) {
        return BitmapFactory.decodeFile(file);
    }
}
