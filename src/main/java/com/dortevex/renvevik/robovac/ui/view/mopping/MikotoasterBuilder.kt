/*
 * Collects a MikotoasterDialog's texts, colours, placement and click listener in internal fields;
 * each setter returns the builder for chaining. create hands the builder itself to the dialog,
 * which reads the fields in onCreate.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.content.Context
import androidx.annotation.ColorInt

/**
 * Builds a MikotoasterDialog; each setter returns the builder.
 */
class MikotoasterBuilder(private val context: Context) {

    /**
     * Both callbacks get the dialog, so the listener can dismiss it when self-dismiss is off.
     */
    interface IClickEventListener {
        fun onLeftClick(dlg: MikotoasterDialog)
        fun onRightClick(dlg: MikotoasterDialog)
    }

    internal var title: String? = null
    internal var content: String? = null
    internal var leftBtnInfo: String? = null
    internal var rightBtnInfo: String? = null
    /**
     * Null keeps the layout's own colour.
     */
    internal var rightBtnTextColor: Int? = null
    internal var isBottomDialog = false
    internal var isSelfDismiss = false
    /**
     * Defaults are centred, not self-dismissing, and not cancelled by touches outside.
     */
    internal var canceledOnTouchOutside = false
    internal var clickListener: IClickEventListener? = null

    fun setTitle(title: String?): MikotoasterBuilder = apply { this.title = title }

    fun setContent(content: String?): MikotoasterBuilder = apply { this.content = content }

    fun setLeftBtnInfo(text: String?): MikotoasterBuilder = apply { leftBtnInfo = text }

    fun setRightBtnInfo(text: String?): MikotoasterBuilder = apply { rightBtnInfo = text }

    fun setRightBtnTextColor(@ColorInt color: Int): MikotoasterBuilder = apply { rightBtnTextColor = color }

    fun setBottomDialog(bottom: Boolean): MikotoasterBuilder = apply { isBottomDialog = bottom }

    /** true: the dialog dismisses itself when a button is clicked, before the listener runs. */
    fun setISelfDismiss(selfDismiss: Boolean): MikotoasterBuilder = apply { isSelfDismiss = selfDismiss }

    fun setCanceledOnTouchOutside(cancel: Boolean): MikotoasterBuilder = apply { canceledOnTouchOutside = cancel }

    fun setClickListener(listener: IClickEventListener?): MikotoasterBuilder = apply { clickListener = listener }

    /**
     * The builder is passed, not copied, so setters called after create but before the dialog is
     * first shown still take effect.
     */
    fun create(): MikotoasterDialog = MikotoasterDialog(context, this)
}
