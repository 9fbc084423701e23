/*
 * Fills a shared header binding in one call: it sets the title and loads the left and right icons,
 * each tinted with its own colour resource.
 */
package com.selmetro.smarthome.customvoice.extention

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils

/**
 * The extension of the library APP  only! Not Android SDK
 */

fun CommonHeaderViewbindingLayoutBinding.initHeader(
        title: CharSequence,
        @DrawableRes leftDrawableRes: Int,
        @DrawableRes rightDrawableRes: Int?,
        @ColorRes leftColorRes: Int,
        @ColorRes rightColorRes: Int
) {
    viewbindingTitle.text = title


    viewbindingBtnLeft.setImageDrawable(VectorDrawableUtils.changeSvgDrawableColor(leftDrawableRes, root.context.getColorCompat(leftColorRes)))

    // A null right drawable leaves the right button unchanged, and rightColorRes is then ignored.
    rightDrawableRes?.let {
        viewbindingBtnRight.setImageDrawable(VectorDrawableUtils.changeSvgDrawableColor(it, root.context.getColorCompat(rightColorRes)))
    }
}
