/*
 * Data-binding adapters that map layout attributes onto view properties. The adapters cover
 * visibility, text, images, tints, backgrounds, enablement and ConstraintLayout sizing. Click
 * throttling stores the last accepted click time as a tag on a view. By default that view is the
 * host activity's decor view, so one interval is shared across the screen.
 */
package com.dortevex.renvevik.common.bindingAdapter

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.renvevik.common.R
import kotlin.jvm.JvmStatic

@Suppress("unused")
object ViewAdapter {

    /**
     * Unwraps the ContextWrapper chain until it reaches an Activity, and returns null if none is
     * found.
     */
    private fun getActivity(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun View.determineTriggerSingleClick(
        interval: Int = DEFAULT_SINGLE_CLICK_INTERVAL,
        isShareSingleClick: Boolean = true,
        listener: View.OnClickListener
    ) {
        // When sharing is on, all views in one activity read and write the same decor-view
        // timestamp, so one accepted click blocks clicks on other views for the interval. The view
        // itself is used when no activity window exists.
        val decorView = if (!isShareSingleClick) {
            this
        } else {
            getActivity(this)?.window?.decorView ?: this
        }
        val lastMillis =
            decorView.getTag(R.id.single_click_tag_last_single_click_millis) as? Long ?: 0L
        // For example, with an interval of 1000 and the last accepted click at 5000 ms, a click at
        // 5600 is dropped (600 < 1000) and a click at 6000 is accepted and becomes the new
        // timestamp.
        if (SystemClock.uptimeMillis() - lastMillis >= interval) {
            decorView.setTag(
                R.id.single_click_tag_last_single_click_millis,
                SystemClock.uptimeMillis()
            )
            listener.onClick(this)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["onSingleClick", "interval", "isShare"], requireAll = false)
    fun View.onSingleClick(
        interval: Int? = DEFAULT_SINGLE_CLICK_INTERVAL,
        isShareSingleClick: Boolean? = true,
        listener: View.OnClickListener? = null
    ) {
        // A null listener leaves any existing click listener in place instead of clearing it.
        if (listener == null) {
            return
        }
        // The attributes can be omitted, so null interval and share values fall back to 1000 ms
        // and sharing on.
        setOnClickListener {
            determineTriggerSingleClick(
                interval ?: DEFAULT_SINGLE_CLICK_INTERVAL,
                isShareSingleClick ?: true,
                listener
            )
        }
    }

    @JvmStatic
    @BindingAdapter("setVisible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setIntText")
    fun setIntText(view: TextView, value: Int) {
        view.text = value.toString()
    }

    @JvmStatic
    @BindingAdapter("setBooleanText")
    fun setBooleanText(view: TextView, value: Boolean) {
        view.text = value.toString()
    }

    @JvmStatic
    @BindingAdapter("setSelected")
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter(value = ["setSrcDrawableId", "tint"], requireAll = false)
    fun setSrcDrawableId(view: ImageView, drawableId: Int, colorStateList: ColorStateList?) {
        when (colorStateList != null) {
            true -> {
                val drawable =
                    ResourcesCompat.getDrawable(view.resources, drawableId, view.context.theme)
                // The drawable is mutated so that tinting does not change other users of the same
                // drawable resource. If the drawable can't be loaded, the image is left as it was.
                val drawableVector = drawable?.mutate()
                drawableVector?.let {
                    DrawableCompat.setTintList(it, colorStateList)
                    view.setImageDrawable(drawableVector)
                }
            }
            else -> {
                view.setImageResource(drawableId)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setSrcBitmap")
    fun setSrcBitmap(view: ImageView, bitmap: Bitmap) {
        view.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter("setDrawable")
    fun setDrawable(view: ImageView, value: Int) {
        view.setImageResource(value)
    }

    @JvmStatic
    @BindingAdapter("drawableTop")
    fun setDrawableTop(view: TextView, value: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(view.context, value), null,
            null
        )
    }

    @JvmStatic
    @BindingAdapter("drawableTop")
    fun setDrawableTop(view: View, enable: Boolean) {
        view.isEnabled = enable
    }

    @JvmStatic
    @BindingAdapter("setViewEnable")
    fun setViewEnable(view: View, isEnable: Boolean) {
        view.isEnabled = isEnable
    }

    @JvmStatic
    @BindingAdapter("viewAlphaEnable")
    fun setViewAlphaEnable(view: View, isEnable: Boolean) {
        // The view shows at half opacity when disabled and fully opaque when enabled.
        view.alpha = if (isEnable) 1.0f else 0.5f
        view.isEnabled = isEnable
    }


    @JvmStatic
    @BindingAdapter(value = ["viewBackgroundTint"])
    fun setViewBackgroundTint(view: View, @ColorRes tintColor: Int) {
        view.backgroundTintList =
            ResourcesCompat.getColorStateList(
                view.resources,
                tintColor,
                view.context.theme
            )
    }

    @JvmStatic
    @BindingAdapter(value = ["viewBackgroundColorAttr"])
    fun setViewBackgroundColorAttr(view: View, @AttrRes @ColorRes colorRes: Int) {
        view.setBackgroundColor(ThemeAttrValueUtil.getColorValue(colorRes))
    }

    @JvmStatic
    @BindingAdapter(value = ["viewBackgroundColorRes"])
    fun setViewBackgroundColorRes(view: View, @AttrRes @ColorRes colorRes: Int) {
        view.setBackgroundColor(ThemeAttrValueUtil.getColorValue(colorRes))
    }

    // Currently does nothing.
    @JvmStatic
    @BindingAdapter(value = ["setViewPressState"])
    fun setViewPressState(view: View, isNeed: Boolean) {
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:setViewBackgroundRes"])
    fun setViewBackgroundRes(view: View, @DrawableRes drawableId: Int) {
        view.setBackgroundResource(drawableId)
    }

    @JvmStatic
    @BindingAdapter("setTextColorRes")
    fun setTextColorRes(view: TextView, @AttrRes @ColorRes textColor: Int) {
        // A zero resource id is not a valid resource, so the current colour is kept.
        if (textColor == 0) return
        view.setTextColor(ThemeAttrValueUtil.getColorValue(textColor))
    }

    @JvmStatic
    @BindingAdapter("setImageTint")
    fun setImageTint(imageView: ImageView, @AttrRes @ColorRes tintColor: Int) {
        if (tintColor == 0) return
        // SRC_ATOP colours only the image's non-transparent pixels.
        imageView.setColorFilter(
            ThemeAttrValueUtil.getColorValue(tintColor),
            PorterDuff.Mode.SRC_ATOP
        )
    }


    @JvmStatic
    @BindingAdapter(value = ["setTextStyle"])
    fun setTextStyle(view: TextView, fontStyle: Int) {
        // fontStyle takes a Typeface style such as NORMAL, BOLD, ITALIC or BOLD_ITALIC.
        view.typeface = Typeface.defaultFromStyle(fontStyle)
    }

    @JvmStatic
    @BindingAdapter(value = ["setHeight"])
    fun setHeight(view: View, value: Int) {
        val layoutParams = view.layoutParams
        // Only ConstraintLayout params are changed, but the params are always reassigned, which
        // requests a new layout.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.height = value
        }
        view.layoutParams = layoutParams
    }


    @JvmStatic
    @BindingAdapter(value = ["setMarginTop"])
    fun setMarginTop(view: View, value: Int) {
        val layoutParams = view.layoutParams
        // As with setHeight, any other parent params type keeps its margin unchanged.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topMargin = value
        }
        view.layoutParams = layoutParams
    }

    /**
     * The throttling window, in milliseconds of SystemClock.uptimeMillis.
     */
    private const val DEFAULT_SINGLE_CLICK_INTERVAL: Int = 1000
}
