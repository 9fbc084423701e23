/*
 * Sets an ImageView drawable, but ignores resource id 0 and leaves the current image unchanged in
 * that case.
 */
package com.dortevex.configure.common.utils

import android.widget.ImageView

object ViewUtil {
    /**
     * 设置ImageView的ResId
     */
    fun setImageResourceSafely(imageView: ImageView, resId: Int) {
        if (resId == 0) {
            return
        }
        imageView.setImageResource(resId)
    }
}
