/*
 * Hands out display options that cache each image in memory and on disk. Before that, it starts
 * the shared image loader with default settings if the loader has not been started yet.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Display options of the older screens' icons and avatars (memory and disk cache). */
public class ImageLoaderUtils {
    public static DisplayImageOptions getOptions(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            // Passes the application context, so the shared loader is not tied to the screen that
            // happened to call first.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }
}
