/*
 * Thin wrapper over the Universal Image Loader singleton. Each call makes sure the loader is
 * initialised, builds display options that cache in memory and on disk, and starts loading the URL
 * into the view.
 */
package com.selmetro.smarthome.mvp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Loads a picture from its URL into an image view (Universal Image Loader), with an optional placeholder. */
public class ImageLoaderUtil {

    private static ImageLoader loader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            // Initialised once with the default configuration, on the application context, so the
            // loader does not keep the calling activity.
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    private static DisplayImageOptions.Builder options() {
        // A new builder is made per call, so one call's placeholder never carries over to another.
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loader(context).displayImage(url, imageView, options().build());
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId) {
        // The one placeholder is shown while loading, for an empty URL and after a failure.
        loader(context).displayImage(url, imageView, options().showImageOnLoading(placeholderResId)
                .showImageForEmptyUri(placeholderResId).showImageOnFail(placeholderResId).build());
    }

    public static void loadImage(Context context, String url, ImageView imageView, Drawable placeholder) {
        loader(context).displayImage(url, imageView, options().showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder).showImageOnFail(placeholder).build());
    }

    public static void clearMemory(Context context) {
        // Clears only the memory cache; pictures cached on disk remain.
        loader(context).clearMemoryCache();
    }
}
