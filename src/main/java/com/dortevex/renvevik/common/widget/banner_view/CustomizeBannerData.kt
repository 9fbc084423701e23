/*
 * One banner page: its display type and an image source, which is a drawable, a resource id (-1
 * for none) or a path.
 */
package com.dortevex.renvevik.common.widget.banner_view

import android.graphics.drawable.Drawable

data class CustomizeBannerData(
    val showType: ShowType? = ShowType.SHOW_TYPE_IMAGE,
    val drawableId: Int = -1,
    val drawable: Drawable? = null,
    val path: String? = null,
) {
    enum class ShowType {
        SHOW_TYPE_IMAGE,
        SHOW_TYPE_GIF,
        SHOW_TYPE_PAG
    }
}
