/*
 * Holds one list row for a found device: image, text, clickable flag and tag go to the
 * SimpleImgTextBean constructor, plus an extra deviceApplication string.
 */
package com.dortevex.configure_v4.model

import android.graphics.drawable.Drawable
import com.dranetor.ui.widget.list.bean.SimpleImgTextBean

data class SearchedDeviceBean(
    override var img: Drawable?=null,
    override var text: String="",
    override var clickable: Boolean= true,
    override var tag : String = "",
    var deviceApplication: String = ""
): SimpleImgTextBean(img,text,clickable,tag) {
}
