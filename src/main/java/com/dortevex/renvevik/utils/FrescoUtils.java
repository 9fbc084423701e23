/*
 * Points a Fresco SimpleDraweeView at either a drawable resource or a URL string.
 */
package com.dortevex.renvevik.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoUtils {

    //公共方法
    public static String normalizeUrl(String url) {
        // Returns url unchanged, null included; setUriImage sends every string through it before
        // parsing.
        return url;
    }

    /**
     * Loads the drawable through a res-scheme URI whose path is the resource id as text, with
     * auto-play on so animated images start by themselves.
     */
    public static void setResImage(SimpleDraweeView imageView, int drawableId) {
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(drawableId)).build();
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri);
        draweeControllerBuilder.setAutoPlayAnimations(true);
        imageView.setController(draweeControllerBuilder.build());
    }

    //设置网络图片
    public static void setUriImage(SimpleDraweeView imageView, String uri) {
        final String myUri = normalizeUrl(uri);
        // A null or empty string leaves the view's current image in place.
        if (!TextUtils.isEmpty(myUri)) {
            imageView.setImageURI(Uri.parse(myUri));
        }
    }
}
